/*
 * Concrete binding for the address selection header. A slot table maps five view ids to slots 2 to
 * 6, while slot 0 holds the root FrameLayout and slot 1 an inner LinearLayout, both kept in
 * private fields. The five id views go to TopSelectAddressBinding by parameter order, and
 * rebinding only sets and clears a dirty flag without writing to any view.
 */
package com.fenvobex.djmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvobex.djmuser.R;

public class TopSelectAddressBindingImpl extends TopSelectAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry: mapBindings fills it from the inner layout's binding tag.
        // Without that tag, bindings[1] would be null and the setTag call on llContent would
        // throw.
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.et_address, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.tcl_tag, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
    }
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.LinearLayout llContent;

    public TopSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers the root, the tagged inner layout and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TopSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (co.lujun.androidtagview.TagContainerLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        // Both binding tags are cleared once their slots are filled, so the views no longer carry
        // them.
        this.llContent.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
