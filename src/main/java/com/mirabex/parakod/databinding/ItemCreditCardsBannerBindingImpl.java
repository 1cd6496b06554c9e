package com.mirabex.parakod.databinding;

import android.view.View;

import com.mirabex.parakod.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCreditCardsBannerBindingImpl extends ItemCreditCardsBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private com.mirabex.parakod.facelift.creditcards.model.CreditCardsBannerItemUIModel mBannerItem;
    @Nullable
    private com.mirabex.parakod.facelift.recyclerview.Action mBannerItemClick;

    public ItemCreditCardsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCreditCardsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.bannerItem == variableId) {
            setBannerItem((com.mirabex.parakod.facelift.creditcards.model.CreditCardsBannerItemUIModel) variable);
        }
        else if (BR.bannerItemClick == variableId) {
            setBannerItemClick((com.mirabex.parakod.facelift.recyclerview.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBannerItem(@Nullable com.mirabex.parakod.facelift.creditcards.model.CreditCardsBannerItemUIModel BannerItem) {
        this.mBannerItem = BannerItem;
    }

    public void setBannerItemClick(@Nullable com.mirabex.parakod.facelift.recyclerview.Action BannerItemClick) {
        this.mBannerItemClick = BannerItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannerItemClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirabex.parakod.facelift.recyclerview.Action bannerItemClick = mBannerItemClick;
        if ((dirtyFlags & 0x6L) != 0) {
            // the whole banner is the tap target of its click action
            this.mboundView0.setOnClickListener(bannerItemClick == null ? null : v -> bannerItemClick.run());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
