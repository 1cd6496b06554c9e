package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of activity_yurt_disi_seyahat_step4. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag.
 */
public class ActivityYurtDisiSeyahatStep4BindingImpl extends ActivityYurtDisiSeyahatStep4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_steps_help", "include_select_card_container", "include_select_installment"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar_steps_help, R.layout.include_select_card_container, R.layout.include_select_installment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYurtDisiSeyahatStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityYurtDisiSeyahatStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[1]
            , (ToolbarStepsHelpBinding) bindings[2]
            , (IncludeSelectCardContainerBinding) bindings[3]
            , (IncludeSelectInstallmentBinding) bindings[4]
            );
        setContainedBinding(this.c);
        setContainedBinding(this.e);
        setContainedBinding(this.f);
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
        f.invalidateAll();
        e.invalidateAll();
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
        if (e.hasPendingBindings()) {
            return true;
        }
        if (f.hasPendingBindings()) {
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
        executeBindingsOn(f);
        executeBindingsOn(e);
        executeBindingsOn(c);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
