package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_debt_payment_home. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityDebtPaymentHomeBindingImpl extends ActivityDebtPaymentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"debt_payment_home_item3", "debt_payment_home_item2", "tool_bar_gray_help"},
            new int[] {2, 3, 5},
            new int[] {R.layout.debt_payment_home_item3, R.layout.debt_payment_home_item2, R.layout.tool_bar_gray_help});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDebtPaymentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDebtPaymentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (DebtPaymentHomeItem3Binding) bindings[2]
            , (DebtPaymentHomeItem2Binding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (ToolBarGrayHelpBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.a.setTag(null);
        setContainedBinding(this.b);
        setContainedBinding(this.c);
        this.d.setTag(null);
        setContainedBinding(this.e);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        b.invalidateAll();
        c.invalidateAll();
        e.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (b.hasPendingBindings()) {
            return true;
        }
        if (c.hasPendingBindings()) {
            return true;
        }
        if (e.hasPendingBindings()) {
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
        b.setLifecycleOwner(lifecycleOwner);
        c.setLifecycleOwner(lifecycleOwner);
        e.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(b);
        executeBindingsOn(c);
        executeBindingsOn(e);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
