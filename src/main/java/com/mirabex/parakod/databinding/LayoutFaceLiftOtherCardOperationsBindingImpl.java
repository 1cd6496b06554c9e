package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class LayoutFaceLiftOtherCardOperationsBindingImpl extends LayoutFaceLiftOtherCardOperationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // variables
    @Nullable
    private com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherCardOperationsBottomSheetViewModel mViewModel;

    public LayoutFaceLiftOtherCardOperationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFaceLiftOtherCardOperationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherCardOperationsBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherCardOperationsBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirabex.parakod.facelift.creditcards.details.othercard.operations.FaceLiftOtherCardOperationsBottomSheetViewModel viewModel = mViewModel;
        java.util.List<com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder> viewModelLayoutHolders = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutHolders
                    viewModelLayoutHolders = viewModel.getLayoutHolders();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // the sheet's operation rows go into its list's adapter
            if (!(this.mboundView1.getAdapter() instanceof com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter)) {
                this.mboundView1.setAdapter(new com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter(true));
            }
            ((com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter) this.mboundView1.getAdapter()).submitList((java.util.List) viewModelLayoutHolders);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
