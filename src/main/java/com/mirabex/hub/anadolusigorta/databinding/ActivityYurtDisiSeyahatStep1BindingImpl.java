package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_yurt_disi_seyahat_step1. The layout declares no variables; the included layouts are bound
 * with it.
 */
public class ActivityYurtDisiSeyahatStep1BindingImpl extends ActivityYurtDisiSeyahatStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_steps"},
            new int[] {5},
            new int[] {R.layout.toolbar_steps});
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.h, 6);
        sViewsWithIds.put(R.id.j, 7);
        sViewsWithIds.put(R.id.l, 8);
        sViewsWithIds.put(R.id.n, 9);
        sViewsWithIds.put(R.id.p, 10);
        sViewsWithIds.put(R.id.r, 11);
        sViewsWithIds.put(R.id.t, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYurtDisiSeyahatStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityYurtDisiSeyahatStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (ToolbarStepsBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[7]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[8]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[9]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[10]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[11]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[12]
            );
        setContainedBinding(this.e);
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
        e.invalidateAll();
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
        executeBindingsOn(e);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
