/*
 * Concrete binding for ac_address_add that maps its views into an eight-slot array and forwards
 * lifecycle, invalidation and rebinding to the included top bar. The static tables tell
 * mapBindings where the include sits and which slot each id fills. The private constructor casts
 * those slots into the parent fields and then marks everything dirty. State lives in mDirtyFlags,
 * changed only under the lock on this: bit 1 means invalidate all, and bit 0 means the top bar
 * reported a whole-object change.
 */
package com.fenvobex.djmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.BR;

public class AcAddressAddBindingImpl extends AcAddressAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the top bar include, and slots 2 to 7 the six views with ids,
        // eight in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.fenvobex.djmuser.R.layout.include_top_bar});
        // For example, et_name is put at 5 and et_phone at 6, so the constructor reads etName from
        // bindings[5] and etPhone from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.ll_location, 2);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_address, 3);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_address_detail, 4);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.et_name, 5);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.et_phone, 6);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_submit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the parent's parameters, not the slot numbers; tvSubmit is last
        // and comes from bindings[7].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.fenvobex.commonmodule.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the include as contained in this binding before the flags are reset below.
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing the all-ones start value, then invalidates the
                // include as well so both layouts rebind on the next pass.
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
        // Work is still pending if only the top bar is dirty, even when this binding's own flags
        // are 0.
        if (includeTopBar.hasPendingBindings()) {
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
        // Forwarded so the top bar observes with the same owner as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopBar((com.fenvobex.commonmodule.databinding.IncludeTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0 and returns true; for example, flags of 0 become 0x1. Other ids
     * return false.
     */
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a change reported during that run
            // sets fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
