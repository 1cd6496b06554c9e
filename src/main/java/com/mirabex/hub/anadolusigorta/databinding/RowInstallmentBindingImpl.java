package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of row_installment. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag.
 */
public class RowInstallmentBindingImpl extends RowInstallmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installmentLayout, 1);
        sViewsWithIds.put(R.id.installmentRadioButton, 2);
        sViewsWithIds.put(R.id.installmentCountText, 3);
        sViewsWithIds.put(R.id.installmentMonthlyPriceText, 4);
        sViewsWithIds.put(R.id.installmentTotalPriceText, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowInstallmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowInstallmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[3]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[4]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag before setRootTag records this binding on the root.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
