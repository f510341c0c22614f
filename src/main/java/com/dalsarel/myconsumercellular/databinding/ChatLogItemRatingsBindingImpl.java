/*
 * Shows "Chat rated " followed by the message's ratings in the row's TextView at slot 1, and
 * exposes the Button at slot 2. setMessage registers the ChatItem as observed field 0, stores it,
 * sets bit 0x1 and requests a rebind. An all-properties change on the item sets 0x1 again through
 * onFieldChange. executeBindings takes and clears the flags under the lock, and on bit 0x1 or the
 * full-refresh bit 0x2 it rebuilds and writes the text.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class ChatLogItemRatingsBindingImpl extends ChatLogItemRatingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id entry. The TextView still gets slot 1, as the constructor's
        // cast of bindings[1] shows.
        sViewsWithIds.put(R.id.leave_comment_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ChatLogItemRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root, the TextView and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatLogItemRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setMessage registers the ChatItem in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // setRootTag then records this binding on the root so that a later bind call can find it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask in executeBindings, so the first pass writes the
                // text even before any message is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The method returns false for any id other than message, which tells the caller the
        // variable does not belong to this layout.
        if (BR.message == variableId) {
            setMessage((com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem Message) {
        // This moves the slot-0 listener to the new ChatItem, so the old item stops marking this
        // row dirty.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        // Because the rebind is only scheduled, repeated setMessage calls share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the message.
                return onChangeMessage((com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem Message, int fieldId) {
        // Only BR._all is handled. A change reported for a single named property returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem message = mMessage;
        java.lang.Object messageRatings = null;
        java.lang.String messageRatingsJavaLangString = null;

        // The mask 0x3 covers the message bit and the full-refresh bit. Either bit triggers a
        // rebuild of the text.
        if ((dirtyFlags & 0x3L) != 0) {


            // If getRatings returns 4, the text becomes "Chat rated 4". A null message leaves
            // messageRatings null, and Java's string concatenation then produces "Chat rated
            // null".
            if (message != null) {
                // read message.ratings
                messageRatings = message.getRatings();
            }


                    // read ("Chat rated ") + (message.ratings)
                    messageRatingsJavaLangString = "Chat rated " + messageRatings;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is only written on a pass where 0x1 or 0x2 was set, so a pass with no new
            // input leaves the TextView untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageRatingsJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
