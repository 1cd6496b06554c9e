package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;
import com.mirabex.parakod.fastCardOperations.CardApplicationDetailViewModel;

public class ActivityCardApplicationDetailBindingImpl extends ActivityCardApplicationDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityCardApplicationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCardApplicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (bindings[9] != null) ? com.mirabex.parakod.databinding.ToolbarBinding.bind((View) bindings[9]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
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
            setViewModel((CardApplicationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardApplicationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0 to 8 are the model's LiveData, in the order executeBindings registers them;
        // each marks the dirty bit of its own number
        if (localFieldId >= 0 && localFieldId <= 8 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        CardApplicationDetailViewModel viewModel = mViewModel;
        LiveData<String> viewModelReferenceType = null;
        LiveData<String> viewModelReferenceTypeDetail = null;
        LiveData<String> viewModelApplicationStatus = null;
        LiveData<String> viewModelReferralChannel = null;
        LiveData<String> viewModelOrderDate = null;
        LiveData<String> viewModelApplicationId = null;
        LiveData<String> viewModelDisplayMessage = null;
        LiveData<String> viewModelStatusValue = null;
        LiveData<Boolean> viewModelHasMessage = null;
        String viewModelReferenceTypeGetValue = null;
        String viewModelReferenceTypeDetailGetValue = null;
        String viewModelApplicationStatusGetValue = null;
        String viewModelReferralChannelGetValue = null;
        String viewModelOrderDateGetValue = null;
        String viewModelApplicationIdGetValue = null;
        String viewModelDisplayMessageGetValue = null;
        String viewModelStatusValueGetValue = null;
        int viewModelHasMessageViewVISIBLEViewGONE = View.GONE;

        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.referenceType
                    viewModelReferenceType = viewModel.getReferenceType();
                }
                updateLiveDataRegistration(0, viewModelReferenceType);
                if (viewModelReferenceType != null) {
                    viewModelReferenceTypeGetValue = viewModelReferenceType.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.referenceTypeDetail
                    viewModelReferenceTypeDetail = viewModel.getReferenceTypeDetail();
                }
                updateLiveDataRegistration(1, viewModelReferenceTypeDetail);
                if (viewModelReferenceTypeDetail != null) {
                    viewModelReferenceTypeDetailGetValue = viewModelReferenceTypeDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.applicationStatus
                    viewModelApplicationStatus = viewModel.getApplicationStatus();
                }
                updateLiveDataRegistration(2, viewModelApplicationStatus);
                if (viewModelApplicationStatus != null) {
                    viewModelApplicationStatusGetValue = viewModelApplicationStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.referralChannel
                    viewModelReferralChannel = viewModel.getReferralChannel();
                }
                updateLiveDataRegistration(3, viewModelReferralChannel);
                if (viewModelReferralChannel != null) {
                    viewModelReferralChannelGetValue = viewModelReferralChannel.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderDate
                    viewModelOrderDate = viewModel.getOrderDate();
                }
                updateLiveDataRegistration(4, viewModelOrderDate);
                if (viewModelOrderDate != null) {
                    viewModelOrderDateGetValue = viewModelOrderDate.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.applicationId
                    viewModelApplicationId = viewModel.getApplicationId();
                }
                updateLiveDataRegistration(5, viewModelApplicationId);
                if (viewModelApplicationId != null) {
                    viewModelApplicationIdGetValue = viewModelApplicationId.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayMessage
                    viewModelDisplayMessage = viewModel.getDisplayMessage();
                }
                updateLiveDataRegistration(6, viewModelDisplayMessage);
                if (viewModelDisplayMessage != null) {
                    viewModelDisplayMessageGetValue = viewModelDisplayMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusValue
                    viewModelStatusValue = viewModel.getStatusValue();
                }
                updateLiveDataRegistration(7, viewModelStatusValue);
                if (viewModelStatusValue != null) {
                    viewModelStatusValueGetValue = viewModelStatusValue.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasMessage
                    viewModelHasMessage = viewModel.getHasMessage();
                }
                updateLiveDataRegistration(8, viewModelHasMessage);
                // the message shows only when the application has one
                viewModelHasMessageViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelHasMessage == null ? null : viewModelHasMessage.getValue()) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelReferenceTypeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelReferenceTypeDetailGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelApplicationStatusGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelReferralChannelGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderDateGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelApplicationIdGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelStatusValueGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDisplayMessageGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView8.setVisibility(viewModelHasMessageViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.referenceType
        flag 1 (0x2L): viewModel.referenceTypeDetail
        flag 2 (0x4L): viewModel.applicationStatus
        flag 3 (0x8L): viewModel.referralChannel
        flag 4 (0x10L): viewModel.orderDate
        flag 5 (0x20L): viewModel.applicationId
        flag 6 (0x40L): viewModel.displayMessage
        flag 7 (0x80L): viewModel.statusValue
        flag 8 (0x100L): viewModel.hasMessage
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
