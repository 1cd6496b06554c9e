package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_cos_home. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityCosHomeBindingImpl extends ActivityCosHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"template_cos_for_me", "tool_bar"},
            new int[] {10, 11},
            new int[] {R.layout.template_cos_for_me, R.layout.tool_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCosHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCosHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[9]
            , (TemplateCosForMeBinding) bindings[10]
            , (ToolBarBinding) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnContinue.setTag(null);
        this.containerForAnother.setTag(null);
        this.etAddresses.setTag(null);
        this.etIdentityNo.setTag(null);
        this.etIdentityType.setTag(null);
        this.etName.setTag(null);
        this.etPassportAnother.setTag(null);
        this.etPhone.setTag(null);
        this.etSurname.setTag(null);
        setContainedBinding(this.layoutForMe);
        setContainedBinding(this.layoutToolbar);
        this.rbForMe.setTag(null);
        this.rgRecipient.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutForMe.invalidateAll();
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
        if (layoutForMe.hasPendingBindings()) {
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
        layoutForMe.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutForMe);
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
