/*
 * Puts a ChatItem's message into agentMessage and a ChatAgent's display name into agentName. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then updates only the views whose inputs changed. The ChatItem
 * is also observed as local field 0, so an all-properties change on it sets its bit again through
 * onFieldChange. The ChatAgent is not observed and only refreshes when it is set again. The bits
 * are 0x1 for message, 0x2 for chatAgent and 0x4 for a full refresh.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class ChatLogItemAgentBindingImpl extends ChatLogItemAgentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // agentMessage and agentName are missing from this table yet still get slots 1 and 2, as
        // the constructor's casts of bindings[1] and bindings[2] show.
        sViewsWithIds.put(R.id.agent_message_frame, 3);
        sViewsWithIds.put(R.id.agent_picture, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatLogItemAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root plus the four exposed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatLogItemAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, the one setMessage registers the
        // ChatItem in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.agentMessage.setTag(null);
        this.agentName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so both text views are written.
                // For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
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
        // The method returns false for any id other than message or chatAgent, which tells the
        // caller the variable does not belong to this layout.
        if (BR.message == variableId) {
            setMessage((com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem) variable);
        }
        else if (BR.chatAgent == variableId) {
            setChatAgent((com.dalsarel.myconsumercellular.chat.chatmodel.ChatAgent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem Message) {
        // This moves the slot-0 listener from the previous ChatItem to the new one, so changes in
        // the old item no longer mark this row dirty.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        // Because the rebind is only scheduled, several setters called in a row share one binding
        // pass.
        super.requestRebind();
    }
    @Override
    public void setChatAgent(@Nullable com.dalsarel.myconsumercellular.chat.chatmodel.ChatAgent ChatAgent) {
        // Unlike setMessage, there is no updateRegistration here, so changes inside the agent
        // object are not observed.
        this.mChatAgent = ChatAgent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatAgent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the message, the only registered field.
                return onChangeMessage((com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem Message, int fieldId) {
        // Only BR._all is handled. A change reported for one named property returns false and
        // marks nothing.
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
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageMessage = null;
        // The pass reads each variable into a local once, so it works with one value throughout
        // even if a setter runs meanwhile.
        com.dalsarel.myconsumercellular.chat.chatmodel.ChatAgent chatAgent = mChatAgent;
        java.lang.String chatAgentDisplayName = null;
        com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem message = mMessage;

        // The mask 0x5 is the message bit or the full-refresh bit. After only setChatAgent, the
        // flags are 0x2 and 0x2 & 0x5 = 0, so the message text is neither read nor written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null message, messageMessage stays null and agentMessage receives null
                // text.
                if (message != null) {
                    // read message.message
                    messageMessage = message.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null agent, agentName receives null text.
                if (chatAgent != null) {
                    // read chatAgent.displayName
                    chatAgentDisplayName = chatAgent.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentMessage, messageMessage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentName, chatAgentDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): chatAgent
        flag 2 (0x4L): null
    flag mapping end*/
}
