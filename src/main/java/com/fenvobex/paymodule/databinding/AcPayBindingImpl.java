/*
 * Fills AcPayBinding from the ac_pay layout. The static tables tell mapBindings which index
 * receives which view, and the constructor passes those views to the parent. The layout has no
 * variables or expressions, so the dirty flags only record that a rebind is due, and each rebind
 * just forwards to the included top bar.
 */
package com.fenvobex.paymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.databinding.IncludeTopBarBinding;
import com.fenvobex.paymodule.BR;

public class AcPayBindingImpl extends AcPayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the included top bar, 2 the row container and 3
    // the submit view; the include is declared on slot 0's layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"include_top_bar"}, new int[]{1}, new int[]{R.layout.include_top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fenvobex.paymodule.R.id.ll_pay_group, 2);
    sViewsWithIds.put(com.fenvobex.paymodule.R.id.tv_submit, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by the top bar and 0x2 a full invalidation. Starting at -1
   * sets every bit, so the first check sees pending work.
   */
  private long mDirtyFlags = -1;

  public AcPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AcPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers the top bar binding, which onFieldChange sees as field 0.
    super(bindingComponent, root, 1
        , (IncludeTopBarBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
    );

    setContainedBinding(this.includeTopBar);
    this.mboundView0 = ((LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    includeTopBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeTopBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTopBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTopBar((IncludeTopBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTopBar(IncludeTopBarBinding IncludeTopBar, int fieldId) {
    // Only BR._all marks the top bar dirty; any other field id returns false.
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
    synchronized(this) {
      // Flags are cleared under the lock before the include runs, so a change that arrives during
      // the rebind sets a bit that lasts until the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTopBar);
  }
}
