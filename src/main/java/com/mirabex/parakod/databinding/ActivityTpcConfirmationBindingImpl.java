package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_tpc_confirmation. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityTpcConfirmationBindingImpl extends ActivityTpcConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"header_info_layout_no_margin", "layout_penalty_information", "layout_tax_information", "layout_tax_information"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.header_info_layout_no_margin, R.layout.layout_penalty_information, R.layout.layout_tax_information, R.layout.layout_tax_information});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTpcConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTpcConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (HeaderInfoLayoutNoMarginBinding) bindings[2]
            , (LayoutPenaltyInformationBinding) bindings[3]
            , (LayoutTaxInformationBinding) bindings[4]
            , (LayoutTaxInformationBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnPay.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutPayerInfo);
        setContainedBinding(this.layoutPenaltyDetail);
        setContainedBinding(this.layoutTaxDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutHeader.invalidateAll();
        layoutPayerInfo.invalidateAll();
        layoutPenaltyDetail.invalidateAll();
        layoutTaxDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutPayerInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPenaltyDetail.hasPendingBindings()) {
            return true;
        }
        if (layoutTaxDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutPayerInfo.setLifecycleOwner(lifecycleOwner);
        layoutPenaltyDetail.setLifecycleOwner(lifecycleOwner);
        layoutTaxDetail.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutPayerInfo);
        executeBindingsOn(layoutPenaltyDetail);
        executeBindingsOn(layoutTaxDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
