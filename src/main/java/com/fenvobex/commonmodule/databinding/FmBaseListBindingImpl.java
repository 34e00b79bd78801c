/*
 * Binds the fm_base_list layout by mapping its root and one included refresh layout into two
 * slots. It treats the include's binding as a child whose invalidation, pending state and
 * lifecycle owner follow this one. A dirty mask under this object's lock uses 0x2 for a full
 * invalidation and 0x1 for a change reported by the child. executeBindings clears the mask and
 * rebinds the child, which is all this layout binds.
 */
package com.fenvobex.commonmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.commonmodule.BR;
import com.fenvobex.commonmodule.R;

public class FmBaseListBindingImpl extends FmBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The root in slot 0 contains the include tagged include_refresh. Its binding is built
        // from R.layout.include_refresh into slot 1 of 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_refresh"},
            new int[] {1},
            new int[] {R.layout.include_refresh});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FmBaseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmBaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the included binding, which setContainedBinding
        // registers as field 0.
        super(bindingComponent, root, 1
            , (com.fenvobex.commonmodule.databinding.IncludeRefreshBinding) bindings[1]
            );
        setContainedBinding(this.includeFreshGroup);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This removes the mapping tag, then attaches this binding to the root via setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten with 0x2. The child is invalidated too, so the next pass
                // rebinds both.
                mDirtyFlags = 0x2L;
        }
        includeFreshGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This reports pending work while the included binding has unexecuted changes, even if
        // this mask is 0.
        if (includeFreshGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the child observing on the same lifecycle.
        includeFreshGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFreshGroup((com.fenvobex.commonmodule.databinding.IncludeRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFreshGroup(com.fenvobex.commonmodule.databinding.IncludeRefreshBinding IncludeFreshGroup, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A child change adds 0x1. For example, a mask of 0x2 becomes 0x3 until
                        // executeBindings zeroes it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child is executed after the mask is cleared, so its own pending changes are applied
        // in the same pass.
        executeBindingsOn(includeFreshGroup);
    }
    /**
     * The all-ones start is replaced by 0x2 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
