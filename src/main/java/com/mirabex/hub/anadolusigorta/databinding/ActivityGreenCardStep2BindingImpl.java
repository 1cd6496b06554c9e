package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_green_card_step2. The layout declares no variables; the included layouts are bound
 * with it.
 */
public class ActivityGreenCardStep2BindingImpl extends ActivityGreenCardStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"include_select_card_container", "include_select_installment", "toolbar_steps"},
            new int[] {4, 5, 7},
            new int[] {R.layout.include_select_card_container, R.layout.include_select_installment, R.layout.toolbar_steps});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.g, 6);
        sViewsWithIds.put(R.id.k, 8);
        sViewsWithIds.put(R.id.l, 9);
        sViewsWithIds.put(R.id.n, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGreenCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGreenCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (IncludeSelectCardContainerBinding) bindings[4]
            , (IncludeSelectInstallmentBinding) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (ToolbarStepsBinding) bindings[7]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[10]
            );
        setContainedBinding(this.e);
        setContainedBinding(this.f);
        setContainedBinding(this.h);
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
        e.invalidateAll();
        f.invalidateAll();
        h.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (e.hasPendingBindings()) {
            return true;
        }
        if (f.hasPendingBindings()) {
            return true;
        }
        if (h.hasPendingBindings()) {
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
        e.setLifecycleOwner(lifecycleOwner);
        f.setLifecycleOwner(lifecycleOwner);
        h.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(e);
        executeBindingsOn(f);
        executeBindingsOn(h);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
