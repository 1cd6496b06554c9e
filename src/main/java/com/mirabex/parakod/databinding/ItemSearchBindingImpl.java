package com.mirabex.parakod.databinding;

import android.view.View;

import com.mirabex.parakod.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.mirabex.parakod.facelift.homepage.model.SearchResultUIModel mPastSearchItem;
    @Nullable
    private com.mirabex.parakod.facelift.recyclerview.Action mPastSearchItemClick;

    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.pastSearchItem == variableId) {
            setPastSearchItem((com.mirabex.parakod.facelift.homepage.model.SearchResultUIModel) variable);
        }
        else if (BR.pastSearchItemClick == variableId) {
            setPastSearchItemClick((com.mirabex.parakod.facelift.recyclerview.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPastSearchItem(@Nullable com.mirabex.parakod.facelift.homepage.model.SearchResultUIModel PastSearchItem) {
        this.mPastSearchItem = PastSearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pastSearchItem);
        super.requestRebind();
    }

    public void setPastSearchItemClick(@Nullable com.mirabex.parakod.facelift.recyclerview.Action PastSearchItemClick) {
        this.mPastSearchItemClick = PastSearchItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pastSearchItemClick);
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
        com.mirabex.parakod.facelift.homepage.model.SearchResultUIModel pastSearchItem = mPastSearchItem;
        com.mirabex.parakod.facelift.recyclerview.Action pastSearchItemClick = mPastSearchItemClick;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pastSearchItem == null ? null : pastSearchItem.getText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pastSearchItem == null ? null : pastSearchItem.getCategory());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the whole row is the tap target of its click action
            this.mboundView0.setOnClickListener(pastSearchItemClick == null ? null : v -> pastSearchItemClick.run());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
