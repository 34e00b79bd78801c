/*
 * Concrete binding for ac_account_center that finds its views once and keeps the included top bar
 * binding in step with this one. mapBindings fills a seven-slot array from the view tree using the
 * static tables, and the private constructor casts each slot into a parent field. A long of dirty
 * bits, guarded by synchronizing on this, records pending work: invalidateAll and top bar changes
 * set bits, hasPendingBindings reads them, and executeBindings clears them. executeBindings then
 * runs only the top bar's pending bindings.
 */
package com.fenvobex.djmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.BR;

public class AcAccountCenterBindingImpl extends AcAccountCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the include declared inside it, and slots 2 to 6
        // the views with ids put below, seven in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_top_bar"},
            new int[] {1},
            new int[] {com.fenvobex.djmuser.R.layout.include_top_bar});
        // These slot numbers decide which array entry becomes which field; for example, tv_balance
        // lands in bindings[2] and becomes tvBalance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_balance, 2);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.ll_tixian, 3);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_tixian, 4);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.et_money, 5);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAccountCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcAccountCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the include watched as local field 0. Arguments
        // follow the parent's parameter order, not slot order, so etMoney comes from bindings[5].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.fenvobex.commonmodule.databinding.IncludeTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.includeTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view. setRootTag then stores this binding on
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with bit 1, so the all-ones start value of mDirtyFlags is
                // dropped on the first call, which the constructor makes.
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
     * Only a whole-object change (BR._all) counts: it sets bit 0, so flags of 0x2 after
     * construction become 0x3. Any other field id returns false and marks nothing.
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
