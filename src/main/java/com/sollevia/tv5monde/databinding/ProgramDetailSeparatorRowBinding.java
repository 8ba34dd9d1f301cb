/*
 * Declares the binding for the separator row layout, which exposes one TextView and no variables.
 * Its static factories inflate the layout or bind an existing view, each routing into
 * ViewDataBinding with the program_detail_separator_row layout id and the default component when
 * none is given.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class ProgramDetailSeparatorRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView programDetailSeparatorText;

    /**
     * Only stores the text view; subclasses locate it and pass it in.
     */
    protected ProgramDetailSeparatorRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView programDetailSeparatorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programDetailSeparatorText = programDetailSeparatorText;
    }

    @NonNull
    public static ProgramDetailSeparatorRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailSeparatorRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for this layout id is of this type.
        return (ProgramDetailSeparatorRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_detail_separator_row, root, attachToRoot, component);
    }
    @NonNull
    public static ProgramDetailSeparatorRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailSeparatorRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached, so the caller must add it to a container.
        return (ProgramDetailSeparatorRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_detail_separator_row, null, false, component);
    }
    @NonNull
    public static ProgramDetailSeparatorRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailSeparatorRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated separator row layout.
        return (ProgramDetailSeparatorRowBinding)bind(component, view, R.layout.program_detail_separator_row);
    }
}
