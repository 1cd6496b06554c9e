package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class FragmentFaceliftCardDetailsBindingImpl extends FragmentFaceliftCardDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_card_details_card_info"},
            new int[] {2},
            new int[] {com.mirabex.parakod.R.layout.layout_card_details_card_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCashBack, 1);
        sViewsWithIds.put(R.id.layout_card_info, 3);
        sViewsWithIds.put(R.id.layoutCardList, 4);
        sViewsWithIds.put(R.id.layoutDgk, 5);
        sViewsWithIds.put(R.id.textCashbackTitle, 6);
        sViewsWithIds.put(R.id.watchContactlessItem, 7);
        sViewsWithIds.put(R.id.onOn, 8);
        sViewsWithIds.put(R.id.onoff, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFaceliftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFaceliftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (com.mirabex.parakod.databinding.LayoutCardDetailsCardInfoBinding) bindings[2]
            , (bindings[3] != null) ? com.mirabex.parakod.databinding.LayoutCardInfoBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? com.mirabex.parakod.databinding.LayoutCardListBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? com.mirabex.parakod.databinding.LayoutDgkBinding.bind((View) bindings[5]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        setContainedBinding(this.layoutCardDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutCardDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCardDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCardDetail);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardDetail.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
