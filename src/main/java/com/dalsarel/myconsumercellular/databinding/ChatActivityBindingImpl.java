/*
 * Fills the ChatActivityBinding fields from the chat_activity view tree and runs a binding pass
 * that writes nothing, because the layout binds no variables. The static sViewsWithIds table gives
 * each id-bearing view a slot in the array that mapBindings fills, and slot 0 holds the root
 * FrameLayout. The dirty-flag word starts at all ones. invalidateAll narrows it to the single flag
 * 0x1 and requests a rebind, executeBindings clears it, and after that first pass
 * hasPendingBindings reports false.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public class ChatActivityBindingImpl extends ChatActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 are assigned here, and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLayout, 1);
        sViewsWithIds.put(R.id.progressIcon, 2);
        sViewsWithIds.put(R.id.progressText, 3);
        sViewsWithIds.put(R.id.chatLayout, 4);
        sViewsWithIds.put(R.id.chat_recycler, 5);
        sViewsWithIds.put(R.id.chat_toolbar, 6);
        sViewsWithIds.put(R.id.upvote_chat_button, 7);
        sViewsWithIds.put(R.id.downvote_chat_button, 8);
        sViewsWithIds.put(R.id.email_transcript_button, 9);
        sViewsWithIds.put(R.id.chat_input_container, 10);
        sViewsWithIds.put(R.id.chat_input, 11);
        sViewsWithIds.put(R.id.chat_send_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ChatActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root slot plus the twelve views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. The arguments follow
        // the superclass parameter order, not slot order: chatInput comes first but is read from
        // slot 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dalsarel.views.ButtonCCI) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // setRootTag on the next line records this binding on the root view, so a later bind call
        // on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes sure the first frame goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the one flag this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a pass is still owed. This binding has no child bindings
            // that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are registered, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only has to clear the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
