package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for fragment_home_debt. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class FragmentHomeDebtBindingImpl extends FragmentHomeDebtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"debt_payment_home_item", "debt_payment_home_item1", "debt_payment_home_item1", "debt_payment_home_item1"},
            new int[] {1, 2, 3, 5},
            new int[] {R.layout.debt_payment_home_item, R.layout.debt_payment_home_item1, R.layout.debt_payment_home_item1, R.layout.debt_payment_home_item1});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeDebtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDebtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DebtPaymentHomeItemBinding) bindings[1]
            , (DebtPaymentHomeItem1Binding) bindings[2]
            , (DebtPaymentHomeItem1Binding) bindings[3]
            , (android.view.View) bindings[4]
            , (DebtPaymentHomeItem1Binding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.amount);
        setContainedBinding(this.minPayment);
        setContainedBinding(this.periodEnd);
        this.rows.setTag(null);
        setContainedBinding(this.totalDebt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        amount.invalidateAll();
        minPayment.invalidateAll();
        periodEnd.invalidateAll();
        totalDebt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amount.hasPendingBindings()) {
            return true;
        }
        if (minPayment.hasPendingBindings()) {
            return true;
        }
        if (periodEnd.hasPendingBindings()) {
            return true;
        }
        if (totalDebt.hasPendingBindings()) {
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
        amount.setLifecycleOwner(lifecycleOwner);
        minPayment.setLifecycleOwner(lifecycleOwner);
        periodEnd.setLifecycleOwner(lifecycleOwner);
        totalDebt.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(amount);
        executeBindingsOn(minPayment);
        executeBindingsOn(periodEnd);
        executeBindingsOn(totalDebt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
