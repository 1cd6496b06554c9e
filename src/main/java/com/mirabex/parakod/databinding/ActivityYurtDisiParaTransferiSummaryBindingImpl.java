package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_yurt_disi_para_transferi_summary. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityYurtDisiParaTransferiSummaryBindingImpl extends ActivityYurtDisiParaTransferiSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"header_info_layout_no_margin"},
            new int[] {7},
            new int[] {R.layout.header_info_layout_no_margin});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYurtDisiParaTransferiSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityYurtDisiParaTransferiSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[6]
            , (HeaderInfoLayoutNoMarginBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[13]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[14]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[15]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[16]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[17]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[18]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[19]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[20]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[21]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[22]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnApprove.setTag(null);
        this.btnEdit.setTag(null);
        this.cbConfirm.setTag(null);
        this.cbContract.setTag(null);
        this.cbOneClick.setTag(null);
        this.etOneClickName.setTag(null);
        setContainedBinding(this.header);
        this.llCashAdvanceCommission.setTag(null);
        this.llLocalAmount.setTag(null);
        this.tvAmount.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvCashAdvanceCommission.setTag(null);
        this.tvCommission.setTag(null);
        this.tvCommissionMessage.setTag(null);
        this.tvContract.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvImportExportMessage.setTag(null);
        this.tvLocalAmount.setTag(null);
        this.tvLocalAmountLabel.setTag(null);
        this.tvPaymentType.setTag(null);
        this.tvRecipientCard.setTag(null);
        this.tvRecipientName.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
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
        header.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
