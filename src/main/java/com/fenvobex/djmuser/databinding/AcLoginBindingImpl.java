/*
 * Wires the login layout's inflated views into the binding's typed fields and tracks, through one
 * dirty flag, whether a binding pass is pending. The constructor has the library map the view tree
 * into a slot array using the id table, passes the slots to the superclass, then marks the binding
 * dirty. The scheduled executeBindings only clears that flag, because the layout declares no
 * variables or observed fields.
 */
package com.fenvobex.djmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AcLoginBindingImpl extends AcLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index; slot 0 is kept for the root, so the twelve ids fill slots 1
        // to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.stl_tab, 1);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.et_username, 2);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_code, 3);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.ll_code, 4);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.et_code, 5);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.ll_password, 6);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.et_pwd, 7);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_forget, 8);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.ll_protocol, 9);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.cb_protocol, 10);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_protocol, 11);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_submit, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // cb_protocol was registered at 10, so bindings[10] is cast to CheckBox and passed first.
        // The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a pass, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag needs resetting; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
