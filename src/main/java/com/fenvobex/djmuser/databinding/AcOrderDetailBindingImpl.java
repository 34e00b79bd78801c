/*
 * Locates the order detail map view and the included top bar's binding in an inflated
 * ac_order_detail tree, and keeps the outer and included bindings in step. Dirty bit 0x2 covers
 * this layout, and bit 0x1 is set when the included binding reports a change through the watched
 * local field 0. Invalidation, the pending check, lifecycle owner and each binding pass are all
 * forwarded to the included binding, so callers need only drive the outer one.
 */
package com.fenvobex.djmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.BR;

public class AcOrderDetailBindingImpl extends AcOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root, included top bar and map.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Within the root (index 0), the include tagged include_top_bar goes in slot 1 and is
        // inflated from the include_top_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.fenvobex.djmuser.R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, after the include's slot 1.
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.mv_map, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes includeTopBar observed local field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.fenvobex.commonmodule.databinding.IncludeTopBarBinding) bindings[1]
            , (com.amap.api.maps.MapView) bindings[2]
            );
        // Registers the included binding as a child so the library tracks it and routes its
        // changes to this binding.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this layout dirty with bit 0x2; the included binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here, even when this
        // binding's own flag is zero.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here; any id returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both share one lifecycle.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included top bar, matching the field count of 1 passed to the
                // superclass.
                return onChangeIncludeTopBar((com.fenvobex.commonmodule.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopBar(com.fenvobex.commonmodule.databinding.IncludeTopBarBinding IncludeTopBar, int fieldId) {
        switch (fieldId) {
            // BR._all reports that the whole included binding changed; it sets bit 0x1 and returns
            // true so a rebind follows. Other field ids are ignored.
            case BR._all: {
                synchronized(this) {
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
            // The flag is cleared before the child pass so changes that arrive during it stay
            // pending.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
