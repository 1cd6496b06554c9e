package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivityBusinessVirtualCardAutoLimitIncreaseBindingImpl extends ActivityBusinessVirtualCardAutoLimitIncreaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancelInstruction, 1);
        sViewsWithIds.put(R.id.btnContinue, 2);
        sViewsWithIds.put(R.id.edit_limit_degistir, 3);
        sViewsWithIds.put(R.id.layoutLimitDuration, 4);
        sViewsWithIds.put(R.id.layoutStartDate, 5);
        sViewsWithIds.put(R.id.rb30Days, 6);
        sViewsWithIds.put(R.id.rb7Days, 7);
        sViewsWithIds.put(R.id.rb90Days, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.txtCvv, 10);
        sViewsWithIds.put(R.id.txtExpireDate, 11);
        sViewsWithIds.put(R.id.txtLimitDuration, 12);
        sViewsWithIds.put(R.id.txtMainCardLimit, 13);
        sViewsWithIds.put(R.id.txtMaxLimit, 14);
        sViewsWithIds.put(R.id.txtStartDate, 15);
        sViewsWithIds.put(R.id.txtVirtualCardLimit, 16);
        sViewsWithIds.put(R.id.txtVirtualCardNo, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBusinessVirtualCardAutoLimitIncreaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessVirtualCardAutoLimitIncreaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (bindings[9] != null) ? com.mirabex.parakod.databinding.ToolbarLayoutBinding.bind((View) bindings[9]) : null
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[13]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[14]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[15]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[16]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[17]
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
