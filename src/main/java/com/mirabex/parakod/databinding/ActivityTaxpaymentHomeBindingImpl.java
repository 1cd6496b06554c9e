package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_taxpayment_home. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityTaxpaymentHomeBindingImpl extends ActivityTaxpaymentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"template_tax_pay_for_me", "cardview_select_button"},
            new int[] {6, 7},
            new int[] {R.layout.template_tax_pay_for_me, R.layout.cardview_select_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaxpaymentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTaxpaymentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[5]
            , (TemplateTaxPayForMeBinding) bindings[6]
            , (CardviewSelectButtonBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etAddresses.setTag(null);
        this.etIdentityNo.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etSurname.setTag(null);
        setContainedBinding(this.layoutMyInfo);
        setContainedBinding(this.layoutTaxType);
        this.otherTaxInfo.setTag(null);
        this.rbForMe.setTag(null);
        this.rgCitizenType.setTag(null);
        this.step1Next.setTag(null);
        this.taxNumber.setTag(null);
        this.toolbarMd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutMyInfo.invalidateAll();
        layoutTaxType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMyInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutTaxType.hasPendingBindings()) {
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
        layoutMyInfo.setLifecycleOwner(lifecycleOwner);
        layoutTaxType.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutMyInfo);
        executeBindingsOn(layoutTaxType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
