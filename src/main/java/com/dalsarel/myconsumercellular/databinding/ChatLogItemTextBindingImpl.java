/*
 * Keeps the row's TextView showing the current ChatItem's message. setChatItem and whole-object
 * change events from the item set dirty bit 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the mask under the lock. When either bit was set, it
 * writes the message, or null if no item is set.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.BR;

public class ChatLogItemTextBindingImpl extends ChatLogItemTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatLogItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatLogItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observation slot that setChatItem uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings.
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
        if (BR.chatItem == variableId) {
            setChatItem((com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatItem(@Nullable com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem ChatItem) {
        // Moves slot 0's observation to the new item, or drops it for null, so later changes to
        // that item reach onFieldChange.
        updateRegistration(0, ChatItem);
        this.mChatItem = ChatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatItem((com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatItem(com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem ChatItem, int fieldId) {
        // Only a whole-object change marks the row dirty; a change to one named property returns
        // false and leaves the text alone.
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
            // Swapped under the lock so that a set arriving mid-pass marks the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatItemMessage = null;
        com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem chatItem = mChatItem;

        // Example: after setChatItem alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // message is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatItem != null) {
                    // read chatItem.message
                    chatItemMessage = chatItem.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationText, chatItemMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatItem
        flag 1 (0x2L): null
    flag mapping end*/
}
