package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivityCardLimitIncreaseBindingImpl extends ActivityCardLimitIncreaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoLimitInfo, 1);
        sViewsWithIds.put(R.id.autoLimitOptions, 2);
        sViewsWithIds.put(R.id.autoLimitTitle, 3);
        sViewsWithIds.put(R.id.btnContinue, 4);
        sViewsWithIds.put(R.id.edtMonthlyAverageIncome, 5);
        sViewsWithIds.put(R.id.edtNewCardLimit, 6);
        sViewsWithIds.put(R.id.lytCardInfo, 7);
        sViewsWithIds.put(R.id.lytMonthlyIncome, 8);
        sViewsWithIds.put(R.id.rbAutoLimitYes, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txtCardLimit, 11);
        sViewsWithIds.put(R.id.txtCardNo, 12);
        sViewsWithIds.put(R.id.txtCurrentLimit, 13);
        sViewsWithIds.put(R.id.lytSelectCard, 14);
        sViewsWithIds.put(R.id.rbAutoLimitNo, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardLimitIncreaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCardLimitIncreaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[4]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[5]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[9]
            , (bindings[10] != null) ? com.mirabex.parakod.databinding.ToolbarBinding.bind((View) bindings[10]) : null
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[13]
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
