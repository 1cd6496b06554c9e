package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_tpc_information_and_card_selection. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityTpcInformationAndCardSelectionBindingImpl extends ActivityTpcInformationAndCardSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"layout_penalty_information"},
            new int[] {4},
            new int[] {R.layout.layout_penalty_information});
        sIncludes.setIncludes(7, 
            new java.lang.String[] {"layout_tax_information"},
            new int[] {2},
            new int[] {R.layout.layout_tax_information});
        sIncludes.setIncludes(9, 
            new java.lang.String[] {"popup_info"},
            new int[] {3},
            new int[] {R.layout.popup_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTpcInformationAndCardSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTpcInformationAndCardSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (LayoutTaxInformationBinding) bindings[2]
            , (PopupInfoBinding) bindings[3]
            , (LayoutPenaltyInformationBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[13]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnContinue.setTag(null);
        setContainedBinding(this.includeDebtDetail);
        setContainedBinding(this.includeInformationInfo);
        setContainedBinding(this.includePersonalInfo);
        this.ivInfo.setTag(null);
        this.layoutCardSelection.setTag(null);
        this.layoutDebt.setTag(null);
        this.layoutDebtSelection.setTag(null);
        this.layoutInformation.setTag(null);
        this.tvCardBalance.setTag(null);
        this.tvCardLimit.setTag(null);
        this.tvCardName.setTag(null);
        this.tvContract.setTag(null);
        this.tvSelectedDebt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeDebtDetail.invalidateAll();
        includeInformationInfo.invalidateAll();
        includePersonalInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDebtDetail.hasPendingBindings()) {
            return true;
        }
        if (includeInformationInfo.hasPendingBindings()) {
            return true;
        }
        if (includePersonalInfo.hasPendingBindings()) {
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
        includeDebtDetail.setLifecycleOwner(lifecycleOwner);
        includeInformationInfo.setLifecycleOwner(lifecycleOwner);
        includePersonalInfo.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includeDebtDetail);
        executeBindingsOn(includeInformationInfo);
        executeBindingsOn(includePersonalInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
