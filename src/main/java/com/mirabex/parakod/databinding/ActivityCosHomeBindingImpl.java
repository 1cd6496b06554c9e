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
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"tool_bar"},
            new int[] {10},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCosHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCosHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (ToolBarBinding) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnContinue.setTag(null);
        this.etAddresses.setTag(null);
        this.etIdentityNo.setTag(null);
        this.etIdentityType.setTag(null);
        this.etName.setTag(null);
        this.etPassportAnother.setTag(null);
        this.etPhone.setTag(null);
        this.etSurname.setTag(null);
        this.layoutForMe.setTag(null);
        setContainedBinding(this.layoutToolbar);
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
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
