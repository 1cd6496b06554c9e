package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_yurt_disi_para_transferi_step1. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityYurtDisiParaTransferiStep1BindingImpl extends ActivityYurtDisiParaTransferiStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"header_info_layout_no_margin", "tool_bar"},
            new int[] {13, 19},
            new int[] {R.layout.header_info_layout_no_margin, R.layout.tool_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYurtDisiParaTransferiStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityYurtDisiParaTransferiStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (HeaderInfoLayoutNoMarginBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (ToolBarBinding) bindings[19]
            , (android.view.View) bindings[20]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnContinue.setTag(null);
        this.btnScanQr.setTag(null);
        this.etAmount.setTag(null);
        this.etCurrency.setTag(null);
        this.etExplanation.setTag(null);
        this.etPaymentType.setTag(null);
        this.etReceiverCardNo.setTag(null);
        this.etReceiverName.setTag(null);
        this.etSenderCard.setTag(null);
        this.layoutAmount.setTag(null);
        this.layoutCurrency.setTag(null);
        this.layoutExplanation.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.layoutInfo.setTag(null);
        this.layoutPaymentType.setTag(null);
        this.layoutReceiverCardNo.setTag(null);
        this.layoutReceiverName.setTag(null);
        this.layoutSenderCard.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.senderCardArrow.setTag(null);
        this.tvInfo.setTag(null);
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
