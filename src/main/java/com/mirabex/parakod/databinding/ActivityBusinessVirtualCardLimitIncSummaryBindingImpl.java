package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivityBusinessVirtualCardLimitIncSummaryBindingImpl extends ActivityBusinessVirtualCardLimitIncSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.switchOneClick, 2);
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.tvExpireDateDuration, 4);
        sViewsWithIds.put(R.id.tvMainCardAvailableLimit, 5);
        sViewsWithIds.put(R.id.tvMaxVirtualCardLimit, 6);
        sViewsWithIds.put(R.id.tvNewLimit, 7);
        sViewsWithIds.put(R.id.tvVirtualCardAvailableLimit, 8);
        sViewsWithIds.put(R.id.tvVirtualCardCvv, 9);
        sViewsWithIds.put(R.id.tvVirtualCardExpireDate, 10);
        sViewsWithIds.put(R.id.tvVirtualCardNo, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        sViewsWithIds.put(R.id.etOneClick, 13);
        sViewsWithIds.put(R.id.tvOneClickInfo, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessVirtualCardLimitIncSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessVirtualCardLimitIncSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (bindings[3] != null) ? com.mirabex.parakod.databinding.ToolbarLayoutBinding.bind((View) bindings[3]) : null
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[14]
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
