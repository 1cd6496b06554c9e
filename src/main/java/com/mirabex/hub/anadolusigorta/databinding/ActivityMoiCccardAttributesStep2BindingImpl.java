package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_moi_cccard_attributes_step2. The layout declares no variables; the included layouts are bound
 * with it.
 */
public class ActivityMoiCccardAttributesStep2BindingImpl extends ActivityMoiCccardAttributesStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_ph_steps_bagis"},
            new int[] {14},
            new int[] {R.layout.toolbar_ph_steps_bagis});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.e, 5);
        sViewsWithIds.put(R.id.f, 6);
        sViewsWithIds.put(R.id.g, 7);
        sViewsWithIds.put(R.id.j, 8);
        sViewsWithIds.put(R.id.k, 9);
        sViewsWithIds.put(R.id.n, 10);
        sViewsWithIds.put(R.id.o, 11);
        sViewsWithIds.put(R.id.p, 12);
        sViewsWithIds.put(R.id.q, 13);
        sViewsWithIds.put(R.id.s, 15);
        sViewsWithIds.put(R.id.w, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoiCccardAttributesStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMoiCccardAttributesStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[1]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[2]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[3]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[4]
            , (com.mirabex.hub.ui.components.TitleTextComponent) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions) bindings[10]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions) bindings[11]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions) bindings[12]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions) bindings[13]
            , (ToolbarPhStepsBagisBinding) bindings[14]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[15]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[16]
            );
        setContainedBinding(this.r);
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
        r.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (r.hasPendingBindings()) {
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
        r.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(r);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
