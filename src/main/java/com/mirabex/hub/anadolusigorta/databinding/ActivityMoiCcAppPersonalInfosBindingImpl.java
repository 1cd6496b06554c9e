package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_moi_cc_app_personal_infos. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag and running the included bindings.
 */
public class ActivityMoiCcAppPersonalInfosBindingImpl extends ActivityMoiCcAppPersonalInfosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"component_info", "component_info", "toolbar_moi"},
            new int[] {2, 4, 6},
            new int[] {R.layout.component_info, R.layout.component_info, R.layout.toolbar_moi});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continueButton, 1);
        sViewsWithIds.put(R.id.homeStateSelect, 3);
        sViewsWithIds.put(R.id.startDateSelect, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoiCcAppPersonalInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMoiCcAppPersonalInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[1]
            , (ComponentInfoBinding) bindings[2]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[3]
            , (ComponentInfoBinding) bindings[4]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[5]
            , (ToolbarMoiBinding) bindings[6]
            );
        setContainedBinding(this.firstInfoInput);
        setContainedBinding(this.secondInfoInput);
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
                mDirtyFlags = 0x8L;
        }
        firstInfoInput.invalidateAll();
        secondInfoInput.invalidateAll();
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
        if (firstInfoInput.hasPendingBindings()) {
            return true;
        }
        if (secondInfoInput.hasPendingBindings()) {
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
        firstInfoInput.setLifecycleOwner(lifecycleOwner);
        secondInfoInput.setLifecycleOwner(lifecycleOwner);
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
            case 2 :
                if (fieldId == com.mirabex.hub.anadolusigorta.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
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
        executeBindingsOn(firstInfoInput);
        executeBindingsOn(secondInfoInput);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
