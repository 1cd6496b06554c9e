package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class MmMagentaMenuItemBindingImpl extends MmMagentaMenuItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow2, 1);
        sViewsWithIds.put(R.id.logoMenu, 2);
        sViewsWithIds.put(R.id.menuArrow, 3);
        sViewsWithIds.put(R.id.menuExpandButton, 4);
        sViewsWithIds.put(R.id.mm1, 5);
        sViewsWithIds.put(R.id.mm2, 6);
        sViewsWithIds.put(R.id.mm3, 7);
        sViewsWithIds.put(R.id.mm4, 8);
        sViewsWithIds.put(R.id.mm5, 9);
        sViewsWithIds.put(R.id.mm6, 10);
        sViewsWithIds.put(R.id.mm7, 11);
        sViewsWithIds.put(R.id.mm8, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MmMagentaMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MmMagentaMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[5]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[6]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[7]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[8]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[9]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[10]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[11]
            , (com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
