package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivityBusinessVirtualCardLimitAktarmaBindingImpl extends ActivityBusinessVirtualCardLimitAktarmaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changeAmountTransfer, 1);
        sViewsWithIds.put(R.id.continueButton, 2);
        sViewsWithIds.put(R.id.copyCardNumberButton, 3);
        sViewsWithIds.put(R.id.limitDuration, 4);
        sViewsWithIds.put(R.id.mainCardAvailableLimit, 5);
        sViewsWithIds.put(R.id.maxVirtualCardLimit, 6);
        sViewsWithIds.put(R.id.resetLimitButton, 7);
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.virtualCardAvailableLimit, 9);
        sViewsWithIds.put(R.id.virtualCardCvv, 10);
        sViewsWithIds.put(R.id.virtualCardExpireDate, 11);
        sViewsWithIds.put(R.id.virtualCardNumber, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessVirtualCardLimitAktarmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessVirtualCardLimitAktarmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[7]
            , (bindings[8] != null) ? com.mirabex.parakod.databinding.ToolbarLayoutBinding.bind((View) bindings[8]) : null
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
