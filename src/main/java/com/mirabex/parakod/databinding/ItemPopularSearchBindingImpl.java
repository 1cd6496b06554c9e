package com.mirabex.parakod.databinding;

import android.view.View;

import com.mirabex.parakod.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPopularSearchBindingImpl extends ItemPopularSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.mirabex.parakod.facelift.homepage.model.PopularSearchItemUIModel mPopularSearchItem;
    @Nullable
    private com.mirabex.parakod.facelift.recyclerview.Action mPopularSearchItemClick;

    public ItemPopularSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPopularSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        if (BR.popularSearchItem == variableId) {
            setPopularSearchItem((com.mirabex.parakod.facelift.homepage.model.PopularSearchItemUIModel) variable);
        }
        else if (BR.popularSearchItemClick == variableId) {
            setPopularSearchItemClick((com.mirabex.parakod.facelift.recyclerview.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopularSearchItem(@Nullable com.mirabex.parakod.facelift.homepage.model.PopularSearchItemUIModel PopularSearchItem) {
        this.mPopularSearchItem = PopularSearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popularSearchItem);
        super.requestRebind();
    }

    public void setPopularSearchItemClick(@Nullable com.mirabex.parakod.facelift.recyclerview.Action PopularSearchItemClick) {
        this.mPopularSearchItemClick = PopularSearchItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.popularSearchItemClick);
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
        com.mirabex.parakod.facelift.homepage.model.PopularSearchItemUIModel popularSearchItem = mPopularSearchItem;
        com.mirabex.parakod.facelift.recyclerview.Action popularSearchItemClick = mPopularSearchItemClick;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popularSearchItem == null ? null : popularSearchItem.getText());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the whole row is the tap target of its click action
            this.mboundView0.setOnClickListener(popularSearchItemClick == null ? null : v -> popularSearchItemClick.run());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
