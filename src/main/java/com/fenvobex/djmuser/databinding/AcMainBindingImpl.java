/*
 * Locates the nine identified views of an inflated ac_main tree, hands them to AcMainBinding's
 * typed fields, and keeps one dirty flag for the binding cycle. Construction maps the tree into a
 * ten-slot array, passes the slots on, then invalidates so a pass is scheduled. That pass only
 * clears the flag, since the layout binds no expressions and observes no fields.
 */
package com.fenvobex.djmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AcMainBindingImpl extends AcMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of these ids; slot 0 is the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.mv_map, 1);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.iv_my, 2);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_city, 3);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_start_address, 4);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_common_start, 5);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_end_address, 6);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_common_end, 7);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_price, 8);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_submit, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order; for example iv_my, at slot 2, is the
        // first view argument and becomes ivMy, while mv_map, at slot 1, becomes mvMap.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag reset is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
