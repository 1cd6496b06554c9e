package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivityCashAdvanceInstApproveBindingImpl extends ActivityCashAdvanceInstApproveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.approveButton, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.cardNumberText, 3);
        sViewsWithIds.put(R.id.feeAmountText, 4);
        sViewsWithIds.put(R.id.installCountText, 5);
        sViewsWithIds.put(R.id.installmentTotalText, 6);
        sViewsWithIds.put(R.id.interestAmountText, 7);
        sViewsWithIds.put(R.id.interestRateText, 8);
        sViewsWithIds.put(R.id.total_amount_text, 9);
        sViewsWithIds.put(R.id.transactionDateText, 10);
        sViewsWithIds.put(R.id.transactionDescriptionText, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCashAdvanceInstApproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCashAdvanceInstApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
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
