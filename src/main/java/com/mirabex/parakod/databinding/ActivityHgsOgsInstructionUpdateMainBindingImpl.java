package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_hgs_ogs_instruction_update_main. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityHgsOgsInstructionUpdateMainBindingImpl extends ActivityHgsOgsInstructionUpdateMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"tool_bar"},
            new int[] {10},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHgsOgsInstructionUpdateMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHgsOgsInstructionUpdateMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (ToolBarBinding) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[13]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[14]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[15]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[16]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[17]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[18]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.autoUpgradeAmountLayout.setTag(null);
        this.autoUpgradeLimitLayout.setTag(null);
        this.btnContinue.setTag(null);
        this.etCepNo.setTag(null);
        this.etEposta.setTag(null);
        this.etPlakaNo.setTag(null);
        this.paymentCardLayout.setTag(null);
        this.plateLayout.setTag(null);
        this.switchAutoUpgrade.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.tvAutoUpgradeAmount.setTag(null);
        this.tvAutoUpgradeLimit.setTag(null);
        this.tvCardBalance.setTag(null);
        this.tvCardLimit.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvGadgetId.setTag(null);
        this.tvPlate.setTag(null);
        this.tvSelectTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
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
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
