package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivityBusinessVirtualCardDetailBindingImpl extends ActivityBusinessVirtualCardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoLimitIncreaseButton, 1);
        sViewsWithIds.put(R.id.availableLimitText, 2);
        sViewsWithIds.put(R.id.cancelCardButton, 3);
        sViewsWithIds.put(R.id.cardDetailsLayout, 4);
        sViewsWithIds.put(R.id.copyCardNumberButton, 5);
        sViewsWithIds.put(R.id.cvvText, 6);
        sViewsWithIds.put(R.id.expireDateText, 7);
        sViewsWithIds.put(R.id.limitIncreaseButton, 8);
        sViewsWithIds.put(R.id.mainCardNoText, 9);
        sViewsWithIds.put(R.id.showCardDetailsButton, 10);
        sViewsWithIds.put(R.id.transactionsButton, 11);
        sViewsWithIds.put(R.id.virtualCardNoText, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessVirtualCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessVirtualCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[11]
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
