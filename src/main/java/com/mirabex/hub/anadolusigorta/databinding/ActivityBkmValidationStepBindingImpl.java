package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_bkm_validation_step. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag and running the included bindings.
 */
public class ActivityBkmValidationStepBindingImpl extends ActivityBkmValidationStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"big_card_item", "toolbar_ph_steps"},
            new int[] {5, 6},
            new int[] {R.layout.big_card_item, R.layout.toolbar_ph_steps});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnApprove, 1);
        sViewsWithIds.put(R.id.btnCard, 2);
        sViewsWithIds.put(R.id.clRoot, 3);
        sViewsWithIds.put(R.id.lnrInfo, 4);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvInfo, 9);
        sViewsWithIds.put(R.id.tvInstallment, 10);
        sViewsWithIds.put(R.id.tvMerchant, 11);
        sViewsWithIds.put(R.id.tvTip, 12);
        sViewsWithIds.put(R.id.tvTotalAmount, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBkmValidationStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBkmValidationStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (BigCardItemBinding) bindings[5]
            , (ToolbarPhStepsBinding) bindings[6]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[7]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[8]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[10]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[11]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[12]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[13]
            );
        setContainedBinding(this.selectCardContainer);
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        selectCardContainer.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectCardContainer.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectCardContainer.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.mirabex.hub.anadolusigorta.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.mirabex.hub.anadolusigorta.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(selectCardContainer);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
