package com.mirabex.parakod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.R;

/**
 * Binding for activity_generic_add_plate. Its views are found by their binding_N tags; none is bound to a variable.
 */
public class ActivityGenericAddPlateBindingImpl extends ActivityGenericAddPlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"header_info_layout_k_c_sreen", "kvkk_agreements_include", "tool_bar_gray_help", "tool_bar_gray_help"},
            new int[] {5, 6, 9, 10},
            new int[] {R.layout.header_info_layout_k_c_sreen, R.layout.kvkk_agreements_include, R.layout.tool_bar_gray_help, R.layout.tool_bar_gray_help});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGenericAddPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGenericAddPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[2]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[3]
            , (com.mirabex.parakod.customComponents.MaksimumEdittext) bindings[4]
            , (HeaderInfoLayoutKCSreenBinding) bindings[5]
            , (KvkkAgreementsIncludeBinding) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[8]
            , (ToolBarGrayHelpBinding) bindings[9]
            , (ToolBarGrayHelpBinding) bindings[10]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.a.setTag(null);
        this.b.setTag(null);
        this.c.setTag(null);
        this.d.setTag(null);
        setContainedBinding(this.e);
        setContainedBinding(this.h);
        this.k.setTag(null);
        this.o.setTag(null);
        setContainedBinding(this.s);
        setContainedBinding(this.t);
        this.v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e.invalidateAll();
        h.invalidateAll();
        s.invalidateAll();
        t.invalidateAll();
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
        if (h.hasPendingBindings()) {
            return true;
        }
        if (s.hasPendingBindings()) {
            return true;
        }
        if (t.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        e.setLifecycleOwner(lifecycleOwner);
        h.setLifecycleOwner(lifecycleOwner);
        s.setLifecycleOwner(lifecycleOwner);
        t.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(e);
        executeBindingsOn(h);
        executeBindingsOn(s);
        executeBindingsOn(t);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
