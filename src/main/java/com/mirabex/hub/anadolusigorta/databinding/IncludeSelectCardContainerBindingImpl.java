package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of include_select_card_container. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag.
 */
public class IncludeSelectCardContainerBindingImpl extends IncludeSelectCardContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCityLogo, 1);
        sViewsWithIds.put(R.id.layoutCardInfo, 2);
        sViewsWithIds.put(R.id.layoutEmptyCard, 3);
        sViewsWithIds.put(R.id.layoutNoCard, 4);
        sViewsWithIds.put(R.id.layoutSelectedCard, 5);
        sViewsWithIds.put(R.id.linearCardInfo, 6);
        sViewsWithIds.put(R.id.tvAvailableLimit, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.tvButtonName, 9);
        sViewsWithIds.put(R.id.tvCardBalance, 10);
        sViewsWithIds.put(R.id.tvCardDate, 11);
        sViewsWithIds.put(R.id.tvCardInfo, 12);
        sViewsWithIds.put(R.id.tvCardLimit, 13);
        sViewsWithIds.put(R.id.tvCardName, 14);
        sViewsWithIds.put(R.id.tvCardNo, 15);
        sViewsWithIds.put(R.id.tvCardNumber, 16);
        sViewsWithIds.put(R.id.tvSelectCard, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeSelectCardContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private IncludeSelectCardContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
