package com.mirabex.parakod.databinding;

import android.view.View;

import com.mirabex.parakod.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardDetailsOtherCardOperationsBindingImpl extends ItemCardDetailsOtherCardOperationsBinding  {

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
    private com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherOperationsBottomSheetListItemUIModel mVariableData;
    @Nullable
    private com.mirabex.parakod.facelift.recyclerview.Action mActionListener;

    public ItemCardDetailsOtherCardOperationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardDetailsOtherCardOperationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (BR.variableData == variableId) {
            setVariableData((com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherOperationsBottomSheetListItemUIModel) variable);
        }
        else if (BR.actionListener == variableId) {
            setActionListener((com.mirabex.parakod.facelift.recyclerview.Action) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVariableData(@Nullable com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherOperationsBottomSheetListItemUIModel VariableData) {
        this.mVariableData = VariableData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variableData);
        super.requestRebind();
    }

    public void setActionListener(@Nullable com.mirabex.parakod.facelift.recyclerview.Action ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionListener);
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
        com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherOperationsBottomSheetListItemUIModel variableData = mVariableData;
        com.mirabex.parakod.facelift.recyclerview.Action actionListener = mActionListener;
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageResource(variableData == null ? 0 : variableData.getIconResource());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, variableData == null ? null : variableData.getLabel());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the whole row is the tap target of its action
            this.mboundView0.setOnClickListener(actionListener == null ? null : v -> actionListener.run());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
