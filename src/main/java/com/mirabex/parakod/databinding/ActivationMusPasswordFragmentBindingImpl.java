package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivationMusPasswordFragmentBindingImpl extends ActivationMusPasswordFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 1);
        sViewsWithIds.put(R.id.btnDeleteUser, 2);
        sViewsWithIds.put(R.id.btnForgotPassword, 3);
        sViewsWithIds.put(R.id.etCustomerPassword, 4);
        sViewsWithIds.put(R.id.layoutCaptcha, 5);
        sViewsWithIds.put(R.id.llPopup, 6);
        sViewsWithIds.put(R.id.rlCustomerInfo, 7);
        sViewsWithIds.put(R.id.tilCustomerPassword, 8);
        sViewsWithIds.put(R.id.tvCustomerInfo, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivationMusPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivationMusPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[4]
            , (bindings[5] != null) ? com.mirabex.parakod.databinding.LayoutCaptchaBinding.bind((View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[9]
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
