/*
 * Creates a typed binding for the component_selection layout and exposes two text views, the
 * answer and the question, as final fields. Overloads without a component argument take
 * DataBindingUtil's default component and delegate to the deprecated ones. Those give
 * R.layout.component_selection to ViewDataBinding for inflating or binding. The subclass supplies
 * both views when it calls the protected constructor.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for the selection question: the question text and the answer that opens the selection
 * screen.
 */
public abstract class ComponentSelectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView selectionAnswer;

    @NonNull
    public final TextView selectionQuestion;

    /**
     * Both parameters are TextView, so the compiler cannot catch a caller that passes the question
     * in the answer position; the order here is alphabetical by field name.
     */
    protected ComponentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView selectionAnswer, TextView selectionQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionAnswer = selectionAnswer;
        this.selectionQuestion = selectionQuestion;
    }

    @NonNull
    public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root has no parent yet.
        return ViewDataBinding.<ComponentSelectionBinding>inflateInternal(inflater, R.layout.component_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComponentSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComponentSelectionBinding>inflateInternal(inflater, R.layout.component_selection, null, false, component);
    }

    public static ComponentSelectionBinding bind(@NonNull View view) {
        // For example, for a view from LayoutInflater.inflate(R.layout.component_selection,
        // parent, false), this yields a binding whose fields point at views inside it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ComponentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not component_selection.
        return (ComponentSelectionBinding)bind(component, view, R.layout.component_selection);
    }
}
