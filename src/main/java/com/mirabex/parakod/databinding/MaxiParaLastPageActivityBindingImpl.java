package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for maxi_para_last_page_activity. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class MaxiParaLastPageActivityBindingImpl extends MaxiParaLastPageActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"header_info_layout_no_margin", "tool_bar"},
            new int[] {8, 9},
            new int[] {R.layout.header_info_layout_no_margin, R.layout.tool_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MaxiParaLastPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MaxiParaLastPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[7]
            , (HeaderInfoLayoutNoMarginBinding) bindings[8]
            , (ToolBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[18]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[19]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[20]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[21]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[22]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[23]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[24]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[25]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[26]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[27]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[28]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[29]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[30]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[31]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[32]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[33]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[34]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.adressLayout.setTag(null);
        this.btnContinue.setTag(null);
        this.cbCardAgreement.setTag(null);
        this.cbInformationApprove.setTag(null);
        this.cbMyChildFirstContract.setTag(null);
        this.cbMyChildSecondContract.setTag(null);
        this.informationApprove.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutToolbar);
        this.linearCardAgreement.setTag(null);
        this.llBirthDate.setTag(null);
        this.llMyChildFirstContract.setTag(null);
        this.llMyChildSecondContact.setTag(null);
        this.llNameSurname.setTag(null);
        this.llPhone.setTag(null);
        this.llUserInfo.setTag(null);
        this.moneyLnr.setTag(null);
        this.tvAmount.setTag(null);
        this.tvApprove.setTag(null);
        this.tvAuthDomesticEcom.setTag(null);
        this.tvAuthInternationalEcom.setTag(null);
        this.tvBirthDate.setTag(null);
        this.tvBirthPlace.setTag(null);
        this.tvCardAccountNo.setTag(null);
        this.tvCardName.setTag(null);
        this.tvContractText.setTag(null);
        this.tvDeliveryAdress.setTag(null);
        this.tvDeliveryOption.setTag(null);
        this.tvFatherName.setTag(null);
        this.tvIntTrxnRestricted.setTag(null);
        this.tvKvk.setTag(null);
        this.tvKvkForMyChild.setTag(null);
        this.tvNameSurname.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutHeader.invalidateAll();
        layoutToolbar.invalidateAll();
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
        if (layoutToolbar.hasPendingBindings()) {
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
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
