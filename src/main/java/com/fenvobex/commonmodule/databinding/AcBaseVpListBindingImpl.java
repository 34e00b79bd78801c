/*
 * Concrete binding for ac_base_vp_list that maps the root RelativeLayout and its two includes, the
 * top bar and the tab-and-pager group, into the parent's fields. With no variables or expressions,
 * its state is a dirty-flag word: bit 0x1 marks a top bar change, 0x2 a tab group change and 0x4
 * invalidate-all. Each lifecycle and binding call is forwarded to both includes after the local
 * step.
 */
package com.fenvobex.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.BR;
import com.fenvobex.commonmodule.R;

public class AcBaseVpListBindingImpl extends AcBaseVpListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: 0 is the root, 1 the top bar include and 2 the tab-and-pager include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar", "include_tab_viewpager"},
            new int[] {1, 2},
            new int[] {R.layout.include_top_bar, R.layout.include_tab_viewpager});
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcBaseVpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcBaseVpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields match ids 0 and 1 in onFieldChange; bindings[2] goes first because
        // the parent takes includeTabViewpager before includeTopBar.
        super(bindingComponent, root, 2
            , (com.fenvobex.commonmodule.databinding.IncludeTabViewpagerBinding) bindings[2]
            , (com.fenvobex.commonmodule.databinding.IncludeTopBarBinding) bindings[1]
            );
        setContainedBinding(this.includeTopBar);
        setContainedBinding(this.includeTabViewpager);
        // The root is a RelativeLayout, which BaseVpListAc relies on when it casts getRoot().
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the invalidate-all bit alone, then cascades to both
                // includes before requesting a rebind.
                mDirtyFlags = 0x4L;
        }
        includeTopBar.invalidateAll();
        includeTabViewpager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        if (includeTabViewpager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
        includeTabViewpager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.fenvobex.commonmodule.databinding.IncludeTopBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTabViewpager((com.fenvobex.commonmodule.databinding.IncludeTabViewpagerBinding) object, fieldId);
        }
        // Any local field id other than 0 or 1 reports no change.
        return false;
    }
    private boolean onChangeIncludeTopBar(com.fenvobex.commonmodule.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTabViewpager(com.fenvobex.commonmodule.databinding.IncludeTabViewpagerBinding IncludeTabViewpager, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // For example, a BR._all change on the tab group turns flags of 0 into
                        // 0x2, and hasPendingBindings then returns true.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so a change during execution leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
        executeBindingsOn(includeTabViewpager);
    }
    /**
     * Initially holds all bits; the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
