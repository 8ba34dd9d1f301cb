/*
 * Concrete binding for article_details_activity that forwards ToolbarData to the included toolbar
 * binding. Three dirty bits drive rebinding: 0x1 marks a toolbar change, 0x2 new toolbar data and
 * 0x4 a full invalidation. Setters and invalidation set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, pushes the data to the toolbar when 0x2 or 0x4 is set,
 * then always runs the toolbar's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the toolbar as well.
 */
package com.sollevia.tv5monde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;

public class ArticleDetailsActivityBindingImpl extends ArticleDetailsActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes the view_toolbar layout, whose binding goes to slot 1; the web
    // view takes slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ArticleDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ArticleDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the toolbar binding, observed as field 0.
    super(bindingComponent, root, 1
        , (ViewToolbarBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child so its changes reach onFieldChange.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so a full rebind refreshes both bindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the toolbar also counts as pending for this binding.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the binding id of toolbarData
    if (10 == variableId) {
      setToolbarData((ToolbarData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setToolbarData(@Nullable ToolbarData toolbarData) {
    this.mToolbarData = toolbarData;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings push the new data to the toolbar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included toolbar tied to the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 of the toolbar marks this binding dirty; other ids return false.
        if (fieldId == 0) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ToolbarData toolbarData = mToolbarData;
    // Mask 0x6 covers new data and full invalidation; a toolbar-only change gives 0x1 & 0x6 = 0
    // and skips the push.
    if ((dirtyFlags & 0x6L) != 0) {
        this.toolbar.setToolbarData(toolbarData);
    }
    // Runs even when no bit is set, so the toolbar's own pending work still executes.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
