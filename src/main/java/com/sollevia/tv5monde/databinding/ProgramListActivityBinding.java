/*
 * Declares the binding type for the program list screen. It exposes the day and program lists, a
 * progress bar, a week tab strip and the included toolbar's own binding. It also holds a bindable
 * ToolbarData, which a concrete subclass pushes into views through setToolbarData. The static
 * inflate and bind methods work through program_list_activity and, unless told otherwise, the
 * library's default component, and cast the resulting binding to this type.
 */
package com.sollevia.tv5monde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public abstract class ProgramListActivityBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView days;

	@NonNull
	public final RecyclerView programList;

	@NonNull
	public final ProgressBar progressBar;

	/**
	 * The toolbar is an included layout, so it is exposed as a nested binding rather than as a
	 * plain view.
	 */
	@NonNull
	public final ViewToolbarBinding toolbar;

	@NonNull
	public final TabLayout weeks;

	/**
	 * This field changes only through the abstract setter, and it is null until that setter is
	 * called.
	 */
	@Bindable
	protected ToolbarData mToolbarData;

	/**
	 * _localFieldCount tells the base class how many observable fields the concrete binding
	 * tracks.
	 */
	protected ProgramListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
										 RecyclerView days,
										 RecyclerView programList,
										 ProgressBar progressBar,
										 ViewToolbarBinding toolbar,
										 TabLayout weeks) {
		super(_bindingComponent, _root, _localFieldCount);
		this.days = days;
		this.programList = programList;
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.weeks = weeks;
	}

	public ToolbarData getToolbarData() {
		return mToolbarData;
	}

	public abstract void setToolbarData(@Nullable ToolbarData toolbarData);

	/**
	 * With attachToRoot false, root only supplies layout parameters and the inflated view is not
	 * added to it.
	 */
	@NonNull
	public static ProgramListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ProgramListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ProgramListActivityBinding)inflateInternal(inflater, R.layout.program_list_activity, root, attachToRoot, component);
	}

	/**
	 * Inflates without a parent, so the result is not attached to any view group.
	 */
	@NonNull
	public static ProgramListActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ProgramListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ProgramListActivityBinding)inflateInternal(inflater, R.layout.program_list_activity, null, false, component);
	}

	/**
	 * Binds an already inflated view of this layout, using the default component.
	 */
	public static ProgramListActivityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProgramListActivityBinding bind(@NonNull View view, @Nullable Object component) {
		return (ProgramListActivityBinding)bind(component, view, R.layout.program_list_activity);
	}
}
