/*
 * Base type for the binding of the support_question_item layout, holding the question picture,
 * title and arrow views plus the bindable question reference that subclasses fill through
 * setQuestion. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts. Those counterparts
 * call ViewDataBinding.inflateInternal with this layout id, and the bind overloads follow the same
 * pattern through bind.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.support.model.SupportQuestionItem;

public abstract class SupportQuestionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView questionPicture;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final ImageView selectArrowRight;

    /**
     * A subclass setter writes this reference and getQuestion returns it unchanged, so the getter
     * reflects the last value that was set.
     */
    @Bindable
    protected SupportQuestionItem mQuestion;

    protected SupportQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView questionPicture, TextView questionTitle, ImageView selectArrowRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionPicture = questionPicture;
        this.questionTitle = questionTitle;
        this.selectArrowRight = selectArrowRight;
    }

    /**
     * The implementation both stores the question and schedules a rebind, so calling it is the way
     * to change what the row shows.
     */
    public abstract void setQuestion(@Nullable SupportQuestionItem question);

    @Nullable
    public SupportQuestionItem getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated view is added to root or root only
        // supplies layout parameters.
        return ViewDataBinding.<SupportQuestionItemBinding>inflateInternal(inflater, R.layout.support_question_item, root, attachToRoot, component);
    }

    @NonNull
    public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupportQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the view is inflated without being attached to any
        // container.
        return ViewDataBinding.<SupportQuestionItemBinding>inflateInternal(inflater, R.layout.support_question_item, null, false, component);
    }

    public static SupportQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupportQuestionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the general bind call is cast to this binding type for the
        // support_question_item layout.
        return (SupportQuestionItemBinding)bind(component, view, R.layout.support_question_item);
    }
}
