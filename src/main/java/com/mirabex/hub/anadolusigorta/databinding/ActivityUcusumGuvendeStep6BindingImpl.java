package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_ucusum_guvende_step6. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag and running the included bindings.
 */
public class ActivityUcusumGuvendeStep6BindingImpl extends ActivityUcusumGuvendeStep6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"include_select_card_container", "toolbar_steps"},
            new int[] {4, 6},
            new int[] {R.layout.include_select_card_container, R.layout.toolbar_steps});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOnayla, 1);
        sViewsWithIds.put(R.id.cbKvk, 2);
        sViewsWithIds.put(R.id.layoutKvkInfo, 3);
        sViewsWithIds.put(R.id.layoutSecondFlight, 5);
        sViewsWithIds.put(R.id.tvCurrentStep, 7);
        sViewsWithIds.put(R.id.tvFirstFlightAirport, 8);
        sViewsWithIds.put(R.id.tvFirstFlightArrival, 9);
        sViewsWithIds.put(R.id.tvFirstFlightDeparture, 10);
        sViewsWithIds.put(R.id.tvFirstFlightNumber, 11);
        sViewsWithIds.put(R.id.tvKvkText, 12);
        sViewsWithIds.put(R.id.tvSecondFlightAirport, 13);
        sViewsWithIds.put(R.id.tvSecondFlightArrival, 14);
        sViewsWithIds.put(R.id.tvSecondFlightDeparture, 15);
        sViewsWithIds.put(R.id.tvSecondFlightNumber, 16);
        sViewsWithIds.put(R.id.tvTotalAmount, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUcusumGuvendeStep6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUcusumGuvendeStep6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (IncludeSelectCardContainerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ToolbarStepsBinding) bindings[6]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[7]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[13]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[14]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[15]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[16]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[17]
            );
        setContainedBinding(this.layoutPaymentCard);
        setContainedBinding(this.stepsToolbar);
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
        layoutPaymentCard.invalidateAll();
        stepsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPaymentCard.hasPendingBindings()) {
            return true;
        }
        if (stepsToolbar.hasPendingBindings()) {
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
        layoutPaymentCard.setLifecycleOwner(lifecycleOwner);
        stepsToolbar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutPaymentCard);
        executeBindingsOn(stepsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
