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
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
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
    // variables
    @Nullable
    private com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsViewModel mViewModel;

    public FragmentFaceliftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFaceliftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.mirabex.parakod.databinding.LayoutCardDetailsCardInfoBinding) bindings[2]
            , (bindings[3] != null) ? com.mirabex.parakod.databinding.LayoutCardInfoBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? com.mirabex.parakod.databinding.LayoutCardListBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? com.mirabex.parakod.databinding.LayoutDgkBinding.bind((View) bindings[5]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.cardDetailsFragmentGridMenu.setTag(null);
        setContainedBinding(this.layoutCardDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCashbackTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGridMenuItems((androidx.lifecycle.LiveData<java.util.List<com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCashbackTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelCashbackTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridMenuItems(androidx.lifecycle.LiveData<java.util.List<com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder>> ViewModelGridMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCashbackTotalAmount = null;
        java.lang.String viewModelCashbackTotalAmountGet = null;
        androidx.lifecycle.LiveData<java.util.List<com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder>> viewModelGridMenuItems = null;
        java.util.List<com.mirabex.parakod.facelift.recyclerview.ViewModelLayoutHolder> viewModelGridMenuItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cashbackTotalAmount
                        viewModelCashbackTotalAmount = viewModel.getCashbackTotalAmount();
                    }
                    updateRegistration(0, viewModelCashbackTotalAmount);
                    if (viewModelCashbackTotalAmount != null) {
                        // read viewModel.cashbackTotalAmount.get()
                        viewModelCashbackTotalAmountGet = viewModelCashbackTotalAmount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gridMenuItems
                        viewModelGridMenuItems = viewModel.getGridMenuItems();
                    }
                    updateLiveDataRegistration(1, viewModelGridMenuItems);
                    if (viewModelGridMenuItems != null) {
                        // read viewModel.gridMenuItems.getValue()
                        viewModelGridMenuItemsGetValue = viewModelGridMenuItems.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCashBack, viewModelCashbackTotalAmountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the cashback button opens the card's cashback detail
            this.btnCashBack.setOnClickListener(viewModel == null ? null : v -> viewModel.onCashbackClicked(v));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the operations grid's tiles go into its adapter
            if (!(this.cardDetailsFragmentGridMenu.getAdapter() instanceof com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter)) {
                this.cardDetailsFragmentGridMenu.setAdapter(new com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter(true));
            }
            ((com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter) this.cardDetailsFragmentGridMenu.getAdapter()).submitList((java.util.List) viewModelGridMenuItemsGetValue);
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
