package com.mirabex.parakod.databinding;

import android.view.View;

import com.mirabex.parakod.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardDetailsGridBindingImpl extends ItemCardDetailsGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.mirabex.parakod.facelift.creditcards.details.model.GridMenuUIModel mUiModel;
    @Nullable
    private com.mirabex.parakod.facelift.recyclerview.Action mDynamicListItemClick;

    public ItemCardDetailsGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardDetailsGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        if (BR.uiModel == variableId) {
            setUiModel((com.mirabex.parakod.facelift.creditcards.details.model.GridMenuUIModel) variable);
        }
        else if (BR.dynamicListItemClick == variableId) {
            setDynamicListItemClick((com.mirabex.parakod.facelift.recyclerview.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUiModel(@Nullable com.mirabex.parakod.facelift.creditcards.details.model.GridMenuUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    public void setDynamicListItemClick(@Nullable com.mirabex.parakod.facelift.recyclerview.Action DynamicListItemClick) {
        this.mDynamicListItemClick = DynamicListItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dynamicListItemClick);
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
        com.mirabex.parakod.facelift.creditcards.details.model.GridMenuUIModel uiModel = mUiModel;
        com.mirabex.parakod.facelift.recyclerview.Action dynamicListItemClick = mDynamicListItemClick;
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String uiModelIconUrl = uiModel == null ? null : uiModel.getIconUrl();
            java.lang.Integer uiModelPlaceholderImageResource = uiModel == null ? null : uiModel.getPlaceholderImageResource();
            // the tile's icon from its url, its placeholder while there is none
            if (uiModelIconUrl == null || uiModelIconUrl.isEmpty()) {
                this.mboundView1.setImageResource(uiModelPlaceholderImageResource == null ? 0 : uiModelPlaceholderImageResource);
            }
            else {
                com.bumptech.glide.Glide.with(this.mboundView1).load(uiModelIconUrl).placeholder(uiModelPlaceholderImageResource == null ? 0 : uiModelPlaceholderImageResource).into(this.mboundView1);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, uiModel == null ? null : uiModel.getDescription());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the whole tile is the tap target of its click action
            this.mboundView0.setOnClickListener(dynamicListItemClick == null ? null : v -> dynamicListItemClick.run());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
