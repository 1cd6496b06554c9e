package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Binding for activity_base_result. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityBaseResultBindingImpl extends ActivityBaseResultBinding {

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

    public ActivityBaseResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBaseResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[13]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[14]
            , (android.view.View) bindings[15]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.cardImage.setTag(null);
        this.cardInfoContainer.setTag(null);
        this.cardInfoText.setTag(null);
        this.closeButton.setTag(null);
        this.dateText.setTag(null);
        this.extraInfoContainer.setTag(null);
        this.extraInfoText.setTag(null);
        this.headerText.setTag(null);
        this.maxiPuanLayout.setTag(null);
        this.maxiPuanText.setTag(null);
        this.paymentTypeText.setTag(null);
        this.successText.setTag(null);
        this.transactionReceiptButton.setTag(null);
        this.underSuccessLayout.setTag(null);
        this.underSuccessText.setTag(null);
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
