package tr.com.seldefen.pazarama.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductDescriptionUIModel;
import tr.com.seldefen.pazarama.model.ProductInformationUIModel;

/**
 * Every view of pz_product_detail_layout_information is looked up by id (slots 1 to 36, the root is
 * slot 0). ProductDetailFragment fills these views itself (setProductInformationInfo), all but the
 * description's text, which comes from productInformation's description entry (its second).
 */
public class PzProductDetailLayoutInformationBindingImpl extends PzProductDetailLayoutInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockLayout, 1);
        sViewsWithIds.put(R.id.controlIconProduct, 2);
        sViewsWithIds.put(R.id.dividerOfDescriptionView, 3);
        sViewsWithIds.put(R.id.featureList, 4);
        sViewsWithIds.put(R.id.hasoIcon, 5);
        sViewsWithIds.put(R.id.hasoInfo, 6);
        sViewsWithIds.put(R.id.hasoInfoMessage, 7);
        sViewsWithIds.put(R.id.infoIcon, 8);
        sViewsWithIds.put(R.id.linearProductCargoInfoView, 9);
        sViewsWithIds.put(R.id.linearProductCargoInfoViewTitle, 10);
        sViewsWithIds.put(R.id.linearProductFeaturesTitle, 11);
        sViewsWithIds.put(R.id.linearProductRemoteControl, 12);
        sViewsWithIds.put(R.id.linearProductRemoteControlLine, 13);
        sViewsWithIds.put(R.id.madeCountryDescriptionText, 14);
        sViewsWithIds.put(R.id.madeCountryText, 15);
        sViewsWithIds.put(R.id.paymentOptionsInfo, 16);
        sViewsWithIds.put(R.id.paymentOptionsView, 17);
        sViewsWithIds.put(R.id.productCargoInfoViewBrand, 18);
        sViewsWithIds.put(R.id.productDescription, 19);
        sViewsWithIds.put(R.id.productDescriptionTitle, 20);
        sViewsWithIds.put(R.id.productDescriptionView, 21);
        sViewsWithIds.put(R.id.productDescriptionWebView, 22);
        sViewsWithIds.put(R.id.productFeaturesTitle, 23);
        sViewsWithIds.put(R.id.productFeaturesView, 24);
        sViewsWithIds.put(R.id.productImagesDocumentView, 25);
        sViewsWithIds.put(R.id.productRemoteControlRv, 26);
        sViewsWithIds.put(R.id.productRemoteControlTitle, 27);
        sViewsWithIds.put(R.id.remoteControlRv, 28);
        sViewsWithIds.put(R.id.remoteControlWarningSigns, 29);
        sViewsWithIds.put(R.id.remoteControlWarningSignsRv, 30);
        sViewsWithIds.put(R.id.remoteControlWarningSignsTitle, 31);
        sViewsWithIds.put(R.id.seeAllInformation, 32);
        sViewsWithIds.put(R.id.tvPaymentOptions, 33);
        sViewsWithIds.put(R.id.userManualDocumentView, 34);
        sViewsWithIds.put(R.id.warningDescriptionText, 35);
        sViewsWithIds.put(R.id.warningText, 36);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public PzProductDetailLayoutInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PzProductDetailLayoutInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.webkit.WebView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (tr.com.seldefen.pazarama.detail.ProductDetailDocumentsView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (tr.com.seldefen.pazarama.detail.ProductDetailDocumentsView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.productInformation == variableId) {
            setProductInformation((List<ProductInformationUIModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInformation(@Nullable List<ProductInformationUIModel> ProductInformation) {
        this.mProductInformation = ProductInformation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInformation);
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
        List<ProductInformationUIModel> productInformation = mProductInformation;
        ProductInformationUIModel productInformation1 = null;
        String productInformation1Description = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (productInformation != null) {
                    // read productInformation[1]
                    productInformation1 = getFromList(productInformation, 1);
                }
                if (((ProductDescriptionUIModel) (productInformation1)) != null) {
                    // read ((ProductDescriptionUIModel) (productInformation[1])).description
                    productInformation1Description = ((ProductDescriptionUIModel) (productInformation1)).getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescription, productInformation1Description);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInformation
        flag 1 (0x2L): null
    flag mapping end*/
}
