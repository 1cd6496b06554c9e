package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_aytemiz_payment_summary. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityAytemizPaymentSummaryBindingImpl extends ActivityAytemizPaymentSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"header_info_layout_no_margin", "tool_bar"},
            new int[] {4, 6},
            new int[] {R.layout.header_info_layout_no_margin, R.layout.tool_bar});
        sIncludes.setIncludes(2, 
            new java.lang.String[] {"maxi_point_view"},
            new int[] {3},
            new int[] {R.layout.maxi_point_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAytemizPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAytemizPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (android.view.View) bindings[2]
            , (MaxiPointViewBinding) bindings[3]
            , (HeaderInfoLayoutNoMarginBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (ToolBarBinding) bindings[6]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[7]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnPay.setTag(null);
        this.maxiPointContainer.setTag(null);
        setContainedBinding(this.maxiPointView);
        setContainedBinding(this.paymentCardHeader);
        this.selectCardContainer.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.tvAmount.setTag(null);
        this.tvAvailableLimit.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCardName.setTag(null);
        this.tvPlate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        maxiPointView.invalidateAll();
        paymentCardHeader.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maxiPointView.hasPendingBindings()) {
            return true;
        }
        if (paymentCardHeader.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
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
        maxiPointView.setLifecycleOwner(lifecycleOwner);
        paymentCardHeader.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(maxiPointView);
        executeBindingsOn(paymentCardHeader);
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
