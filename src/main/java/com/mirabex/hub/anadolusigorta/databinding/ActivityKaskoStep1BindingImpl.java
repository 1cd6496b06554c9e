package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_kasko_step1. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag and running the included bindings.
 */
public class ActivityKaskoStep1BindingImpl extends ActivityKaskoStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_steps"},
            new int[] {11},
            new int[] {R.layout.toolbar_steps});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDevam, 1);
        sViewsWithIds.put(R.id.etKaskoPlate, 2);
        sViewsWithIds.put(R.id.etOldKaskoPlate, 3);
        sViewsWithIds.put(R.id.etRuhsatCode, 4);
        sViewsWithIds.put(R.id.etRuhsatNo, 5);
        sViewsWithIds.put(R.id.layoutKaskoType, 6);
        sViewsWithIds.put(R.id.layoutOldKaskoPlate, 7);
        sViewsWithIds.put(R.id.layoutOptionInfo, 8);
        sViewsWithIds.put(R.id.layoutRuhsatCode, 9);
        sViewsWithIds.put(R.id.layoutRuhsatNo, 10);
        sViewsWithIds.put(R.id.tvEndDate, 12);
        sViewsWithIds.put(R.id.tvKaskoType, 13);
        sViewsWithIds.put(R.id.tvNameSurname, 14);
        sViewsWithIds.put(R.id.tvPlateTitle, 15);
        sViewsWithIds.put(R.id.tvStartDate, 16);
        sViewsWithIds.put(R.id.tvTckn, 17);
        sViewsWithIds.put(R.id.twoOptions, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKaskoStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityKaskoStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (ToolbarStepsBinding) bindings[11]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[12]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[13]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[14]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[15]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[16]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[17]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions) bindings[18]
            );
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
                mDirtyFlags = 0x2L;
        }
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(stepsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
