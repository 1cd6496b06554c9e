package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_kasko_step5. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag.
 */
public class ActivityKaskoStep5BindingImpl extends ActivityKaskoStep5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_steps_help"},
            new int[] {3},
            new int[] {R.layout.toolbar_steps_help});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.i, 5);
        sViewsWithIds.put(R.id.k, 6);
        sViewsWithIds.put(R.id.m, 7);
        sViewsWithIds.put(R.id.o, 8);
        sViewsWithIds.put(R.id.q, 9);
        sViewsWithIds.put(R.id.t, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKaskoStep5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityKaskoStep5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (ToolbarStepsHelpBinding) bindings[3]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[4]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[5]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[6]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[7]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[10]
            );
        setContainedBinding(this.c);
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
        c.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (c.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(c);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
