/*
 * Builds the concrete binding for this layout: mapBindings walks the root's view tree into an
 * eight-slot array, and the private constructor passes those views up and registers itself on the
 * root. invalidateAll marks one dirty bit and asks for a rebind. executeBindings applies no
 * expressions and only zeroes the flag, so hasPendingBindings is true just between an invalidation
 * and the next rebind.
 */
package com.fenvobex.djmuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogOrderStatus6CommentSuccessBindingImpl extends DialogOrderStatus6CommentSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the seven ids occupy 1 to 7.
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.iv_driver_avatar, 1);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_driver_name, 2);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.ll_star, 3);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_score, 4);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.tv_history_num, 5);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.iv_phone, 6);
        sViewsWithIds.put(com.fenvobex.djmuser.R.id.ll_star_big_group, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOrderStatus6CommentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogOrderStatus6CommentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, so slot 6 (iv_phone) is second and slot 2
        // (tv_driver_name) fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones initial flags into 0x1 and
        // requesting the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because local field count is 0, so no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
