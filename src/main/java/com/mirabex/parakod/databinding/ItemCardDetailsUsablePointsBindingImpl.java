package com.mirabex.parakod.databinding;

import android.view.View;

import com.mirabex.parakod.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardDetailsUsablePointsBindingImpl extends ItemCardDetailsUsablePointsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    @Nullable
    private com.mirabex.parakod.facelift.creditcards.details.model.UsablePointsUIModel mUiModel;
    @Nullable
    private com.mirabex.parakod.facelift.recyclerview.Action mUsablePointsItemClick;

    public ItemCardDetailsUsablePointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCardDetailsUsablePointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardDetailsUsablePointsDescription.setTag(null);
        this.cardDetailsUsablePointsImage.setTag(null);
        this.cardDetailsUsablePointsPoints.setTag(null);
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
        if (BR.uiModel == variableId) {
            setUiModel((com.mirabex.parakod.facelift.creditcards.details.model.UsablePointsUIModel) variable);
        }
        else if (BR.usablePointsItemClick == variableId) {
            setUsablePointsItemClick((com.mirabex.parakod.facelift.recyclerview.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUiModel(@Nullable com.mirabex.parakod.facelift.creditcards.details.model.UsablePointsUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    public void setUsablePointsItemClick(@Nullable com.mirabex.parakod.facelift.recyclerview.Action UsablePointsItemClick) {
        this.mUsablePointsItemClick = UsablePointsItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.usablePointsItemClick);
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
        com.mirabex.parakod.facelift.creditcards.details.model.UsablePointsUIModel uiModel = mUiModel;
        com.mirabex.parakod.facelift.recyclerview.Action usablePointsItemClick = mUsablePointsItemClick;
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardDetailsUsablePointsImage.setImageResource(uiModel == null ? 0 : uiModel.getIcon());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDetailsUsablePointsPoints, uiModel == null ? null : uiModel.getPoint());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDetailsUsablePointsDescription, uiModel == null ? null : uiModel.getPoolName());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the whole row is the tap target of its click action
            this.mboundView0.setOnClickListener(usablePointsItemClick == null ? null : v -> usablePointsItemClick.run());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
