/*
 * Binds one question row: the title text comes from question.getTitle() and a click on the root
 * view calls question.launchFAQ(). setQuestion sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 for the first pass. The root listener is a callback object created once
 * in the constructor that calls back into _internalCallbackOnClick, which reads the current
 * question at click time. For that reason the listener is set only on the initial pass, and
 * changing the question does not replace it.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.generated.callback.OnClickListener;
import com.dalsarel.myconsumercellular.support.model.SupportQuestionItem;

public class SupportQuestionItemBindingImpl extends SupportQuestionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the picture and the arrow are found by id, in slots 2 and 3. Slot 0 is the root and
        // slot 1 is the title, which both carry binding tags.
        sViewsWithIds.put(R.id.question_picture, 2);
        sViewsWithIds.put(R.id.select_arrow_right, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags: 0x1 question, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public SupportQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 covers the root, the title and the two id-only images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass attach the click listener and also set the title,
                // because 0x2 lies inside the 0x3 mask.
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
        // Any id other than BR.question is reported back as not set.
        boolean variableSet = true;
        // 12: question
        if (BR.question == variableId) {
            setQuestion((SupportQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable SupportQuestionItem Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // This bit refreshes only the title; the click listener is left alone because it reads
            // mQuestion when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionTitleTitle = null;
        SupportQuestionItem question = mQuestion;

        // 0x3 combines the question bit and the initial bit. A null question leaves the title
        // null, which clears the text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.title
                    questionTitleTitle = question.getTitle();
                }
        }
        // The listener is attached only when the initial bit 0x2 is present; a later setQuestion
        // produces 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.questionTitle, questionTitleTitle);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback6;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // question
        SupportQuestionItem question = mQuestion;
        // question != null
        boolean questionJavaLangObjectNull = false;



        questionJavaLangObjectNull = (question) != (null);
        // A click on a row that has no question does nothing.
        if (questionJavaLangObjectNull) {




            question.launchFAQ();
        }
    }
}
