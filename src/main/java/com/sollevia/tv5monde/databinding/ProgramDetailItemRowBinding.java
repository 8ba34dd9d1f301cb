/*
 * Declares the binding for a program detail item row: it holds the row's views as final fields
 * plus the bindable detail item, and leaves to subclasses how setting that item updates the views.
 * The static factories either inflate the row layout or bind an already inflated one, each
 * funnelling into ViewDataBinding with the program_detail_item_row layout id and, unless one is
 * given, the default binding component.
 */
package com.sollevia.tv5monde.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevia.tv5monde.R;

public abstract class ProgramDetailItemRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout homeSearchRowContainer;
    @NonNull
    public final android.widget.TextView seriesDetailItemDate;
    @NonNull
    public final android.widget.TextView seriesDetailItemDescription;
    @NonNull
    public final android.widget.TextView seriesDetailItemEpisode;
    @NonNull
    public final android.widget.ImageView seriesDetailItemImage;
    @NonNull
    public final android.widget.TextView seriesDetailItemSerieTitle;
    @NonNull
    public final android.widget.TextView seriesDetailItemTitle;
    @NonNull
    public final android.widget.TextView seriesDetailItemType;
    /**
     * Backing field for the bindable detail item; getDetailItem returns it and subclasses assign
     * it in setDetailItem.
     */
    @Bindable
    protected com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem mDetailItem;

    /**
     * The views arrive already located by the subclass; this constructor only stores them, and
     * localFieldCount is how many observable fields the subclass watches.
     */
    protected ProgramDetailItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout homeSearchRowContainer, android.widget.TextView seriesDetailItemDate, android.widget.TextView seriesDetailItemDescription, android.widget.TextView seriesDetailItemEpisode, android.widget.ImageView seriesDetailItemImage, android.widget.TextView seriesDetailItemSerieTitle, android.widget.TextView seriesDetailItemTitle, android.widget.TextView seriesDetailItemType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSearchRowContainer = homeSearchRowContainer;
        this.seriesDetailItemDate = seriesDetailItemDate;
        this.seriesDetailItemDescription = seriesDetailItemDescription;
        this.seriesDetailItemEpisode = seriesDetailItemEpisode;
        this.seriesDetailItemImage = seriesDetailItemImage;
        this.seriesDetailItemSerieTitle = seriesDetailItemSerieTitle;
        this.seriesDetailItemTitle = seriesDetailItemTitle;
        this.seriesDetailItemType = seriesDetailItemType;
    }

    /**
     * Implementations store the item and decide which dirty bits and rebind it triggers.
     */
    public abstract void setDetailItem(@Nullable com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem DetailItem);
    @Nullable
    public com.sollevia.tv5monde.ui.utils.views.ProgramDetailItem getDetailItem() {
        return mDetailItem;
    }

    @NonNull
    public static ProgramDetailItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot false the parent only provides layout
        // parameters and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for the given layout id; the cast holds because that
        // binding is of this type.
        return (ProgramDetailItemRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_detail_item_row, root, attachToRoot, component);
    }
    @NonNull
    public static ProgramDetailItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailItemRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the row to a
        // container itself.
        return (ProgramDetailItemRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.program_detail_item_row, null, false, component);
    }
    @NonNull
    public static ProgramDetailItemRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgramDetailItemRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a program_detail_item_row layout; its binding is created
        // from that layout id and cast to this type.
        return (ProgramDetailItemRowBinding)bind(component, view, R.layout.program_detail_item_row);
    }
}
