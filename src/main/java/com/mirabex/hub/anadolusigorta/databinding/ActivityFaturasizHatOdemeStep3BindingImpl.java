package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_faturasiz_hat_odeme_step3. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag and running the included bindings.
 */
public class ActivityFaturasizHatOdemeStep3BindingImpl extends ActivityFaturasizHatOdemeStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_ph_steps_bagis"},
            new int[] {7},
            new int[] {R.layout.toolbar_ph_steps_bagis});
        // the card container is tagged, as it holds the selected card's include
        sIncludes.setIncludes(2,
            new String[] {"include_select_card_container"},
            new int[] {5},
            new int[] {R.layout.include_select_card_container});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 1);
        sViewsWithIds.put(R.id.cardGroupList, 3);
        sViewsWithIds.put(R.id.componentContainer, 4);
        sViewsWithIds.put(R.id.tvInfo, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFaturasizHatOdemeStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaturasizHatOdemeStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.mirabex.hub.ui.components.PHCardComponent2) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (IncludeSelectCardContainerBinding) bindings[5]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[6]
            , (ToolbarPhStepsBagisBinding) bindings[7]
            );
        this.cardDeposit.setTag(null);
        setContainedBinding(this.includeDeposit);
        setContainedBinding(this.viewAppBar);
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
        includeDeposit.invalidateAll();
        viewAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDeposit.hasPendingBindings()) {
            return true;
        }
        if (viewAppBar.hasPendingBindings()) {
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
        includeDeposit.setLifecycleOwner(lifecycleOwner);
        viewAppBar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includeDeposit);
        executeBindingsOn(viewAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
