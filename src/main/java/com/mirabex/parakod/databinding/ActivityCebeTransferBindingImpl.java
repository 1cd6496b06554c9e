package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Binding for activity_cebe_transfer. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityCebeTransferBindingImpl extends ActivityCebeTransferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCebeTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCebeTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[1]
            , (android.view.View) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[6]
            , (android.view.View) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountInput.setTag(null);
        this.cardLayout.setTag(null);
        this.cardText.setTag(null);
        this.contactsButton.setTag(null);
        this.continueButton.setTag(null);
        this.identityNumberInput.setTag(null);
        this.paymentTypeLayout.setTag(null);
        this.paymentTypeText.setTag(null);
        this.phoneInput.setTag(null);
        this.senderNameInput.setTag(null);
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
        // The layout declares no variables.
        return false;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
