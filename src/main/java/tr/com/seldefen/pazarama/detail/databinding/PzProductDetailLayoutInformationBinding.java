/*
 * Declares the typed view handles and the productInformation variable for the product information
 * layout. A subclass constructor receives every view already resolved and stores each in a public
 * final field, so callers can reach views without looking them up by id. The static inflate and
 * bind methods all come down to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * pz_product_detail_layout_information resource, and they return the result cast to this type.
 * Setting productInformation is left abstract, while reading it goes through the protected
 * mProductInformation field.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import tr.com.seldefen.pazarama.detail.ProductDetailDocumentsView;
import tr.com.seldefen.pazarama.model.ProductInformationUIModel;

/**
 * Abstract base. Fields are filled only through the constructor, and the variable setter must come
 * from a subclass.
 */
public abstract class PzProductDetailLayoutInformationBinding extends ViewDataBinding {

    /**
     * Each view field is final and declared non-null, so it is fixed for the life of the binding
     * and refers to a view of the inflated layout.
     */
    @NonNull
    public final View blockLayout;

    @NonNull
    public final AppCompatImageView controlIconProduct;

    @NonNull
    public final View dividerOfDescriptionView;

    @NonNull
    public final RecyclerView featureList;

    @NonNull
    public final AppCompatImageView hasoIcon;

    @NonNull
    public final LinearLayoutCompat hasoInfo;

    @NonNull
    public final MaterialTextView hasoInfoMessage;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final LinearLayoutCompat linearProductCargoInfoView;

    @NonNull
    public final MaterialTextView linearProductCargoInfoViewTitle;

    @NonNull
    public final LinearLayoutCompat linearProductFeaturesTitle;

    @NonNull
    public final LinearLayoutCompat linearProductRemoteControl;

    @NonNull
    public final View linearProductRemoteControlLine;

    @NonNull
    public final TextView madeCountryDescriptionText;

    @NonNull
    public final TextView madeCountryText;

    @NonNull
    public final ConstraintLayout paymentOptionsInfo;

    @NonNull
    public final ConstraintLayout paymentOptionsView;

    @NonNull
    public final MaterialTextView productCargoInfoViewBrand;

    @NonNull
    public final MaterialTextView productDescription;

    @NonNull
    public final MaterialTextView productDescriptionTitle;

    @NonNull
    public final LinearLayoutCompat productDescriptionView;

    /**
     * A WebView, unlike the MaterialTextView productDescription; both are exposed so callers can
     * choose which one shows the description.
     */
    @NonNull
    public final WebView productDescriptionWebView;

    @NonNull
    public final MaterialTextView productFeaturesTitle;

    @NonNull
    public final ConstraintLayout productFeaturesView;

    /**
     * Both document views share the custom ProductDetailDocumentsView type, one for product images
     * and one for the user manual at userManualDocumentView.
     */
    @NonNull
    public final ProductDetailDocumentsView productImagesDocumentView;

    @NonNull
    public final LinearLayout productRemoteControlRv;

    @NonNull
    public final MaterialTextView productRemoteControlTitle;

    @NonNull
    public final RecyclerView remoteControlRv;

    @NonNull
    public final ConstraintLayout remoteControlWarningSigns;

    @NonNull
    public final RecyclerView remoteControlWarningSignsRv;

    @NonNull
    public final MaterialTextView remoteControlWarningSignsTitle;

    @NonNull
    public final LinearLayoutCompat seeAllInformation;

    @NonNull
    public final MaterialTextView tvPaymentOptions;

    @NonNull
    public final ProductDetailDocumentsView userManualDocumentView;

    @NonNull
    public final TextView warningDescriptionText;

    @NonNull
    public final TextView warningText;

    @Bindable
    protected List<ProductInformationUIModel> mProductInformation;

    /**
     * Parameters follow alphabetical field order. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    public PzProductDetailLayoutInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View blockLayout
        , AppCompatImageView controlIconProduct
        , View dividerOfDescriptionView
        , RecyclerView featureList
        , AppCompatImageView hasoIcon
        , LinearLayoutCompat hasoInfo
        , MaterialTextView hasoInfoMessage
        , AppCompatImageView infoIcon
        , LinearLayoutCompat linearProductCargoInfoView
        , MaterialTextView linearProductCargoInfoViewTitle
        , LinearLayoutCompat linearProductFeaturesTitle
        , LinearLayoutCompat linearProductRemoteControl
        , View linearProductRemoteControlLine
        , TextView madeCountryDescriptionText
        , TextView madeCountryText
        , ConstraintLayout paymentOptionsInfo
        , ConstraintLayout paymentOptionsView
        , MaterialTextView productCargoInfoViewBrand
        , MaterialTextView productDescription
        , MaterialTextView productDescriptionTitle
        , LinearLayoutCompat productDescriptionView
        , WebView productDescriptionWebView
        , MaterialTextView productFeaturesTitle
        , ConstraintLayout productFeaturesView
        , ProductDetailDocumentsView productImagesDocumentView
        , LinearLayout productRemoteControlRv
        , MaterialTextView productRemoteControlTitle
        , RecyclerView remoteControlRv
        , ConstraintLayout remoteControlWarningSigns
        , RecyclerView remoteControlWarningSignsRv
        , MaterialTextView remoteControlWarningSignsTitle
        , LinearLayoutCompat seeAllInformation
        , MaterialTextView tvPaymentOptions
        , ProductDetailDocumentsView userManualDocumentView
        , TextView warningDescriptionText
        , TextView warningText
    ) {
        // The base class must be initialized before the view fields are assigned; each assignment
        // below is a plain store of the passed reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.blockLayout = blockLayout;
        this.controlIconProduct = controlIconProduct;
        this.dividerOfDescriptionView = dividerOfDescriptionView;
        this.featureList = featureList;
        this.hasoIcon = hasoIcon;
        this.hasoInfo = hasoInfo;
        this.hasoInfoMessage = hasoInfoMessage;
        this.infoIcon = infoIcon;
        this.linearProductCargoInfoView = linearProductCargoInfoView;
        this.linearProductCargoInfoViewTitle = linearProductCargoInfoViewTitle;
        this.linearProductFeaturesTitle = linearProductFeaturesTitle;
        this.linearProductRemoteControl = linearProductRemoteControl;
        this.linearProductRemoteControlLine = linearProductRemoteControlLine;
        this.madeCountryDescriptionText = madeCountryDescriptionText;
        this.madeCountryText = madeCountryText;
        this.paymentOptionsInfo = paymentOptionsInfo;
        this.paymentOptionsView = paymentOptionsView;
        this.productCargoInfoViewBrand = productCargoInfoViewBrand;
        this.productDescription = productDescription;
        this.productDescriptionTitle = productDescriptionTitle;
        this.productDescriptionView = productDescriptionView;
        this.productDescriptionWebView = productDescriptionWebView;
        this.productFeaturesTitle = productFeaturesTitle;
        this.productFeaturesView = productFeaturesView;
        this.productImagesDocumentView = productImagesDocumentView;
        this.productRemoteControlRv = productRemoteControlRv;
        this.productRemoteControlTitle = productRemoteControlTitle;
        this.remoteControlRv = remoteControlRv;
        this.remoteControlWarningSigns = remoteControlWarningSigns;
        this.remoteControlWarningSignsRv = remoteControlWarningSignsRv;
        this.remoteControlWarningSignsTitle = remoteControlWarningSignsTitle;
        this.seeAllInformation = seeAllInformation;
        this.tvPaymentOptions = tvPaymentOptions;
        this.userManualDocumentView = userManualDocumentView;
        this.warningDescriptionText = warningDescriptionText;
        this.warningText = warningText;
    }

    /**
     * Implemented by a subclass; null is allowed by the annotation.
     */
    public abstract void setProductInformation(@Nullable List<ProductInformationUIModel> productInformation);

    /**
     * Returns whatever is currently stored in mProductInformation, which may be null.
     */
    @Nullable
    public List<ProductInformationUIModel> getProductInformation() {
        return mProductInformation;
    }

    @NonNull
    public static PzProductDetailLayoutInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads and bind(View) all pass DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a non-null root with attachToRoot false still lets the inflater use the parent's
     * layout parameters without attaching the view.
     */
    @NonNull
    public static PzProductDetailLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the two-argument variant. inflateInternal inflates the
     * fixed layout resource and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static PzProductDetailLayoutInformationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
            inflater, tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_information, root,
            attachToRoot, component);
    }

    /**
     * Calls inflateInternal with a null root and attachToRoot false, so the inflated view has no
     * parent and gets no layout parameters from one.
     */
    @NonNull
    @Deprecated
    public static PzProductDetailLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
            inflater, tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_information, null,
            false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static PzProductDetailLayoutInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout on the given view and casts it to this type.
     */
    @Deprecated
    public static PzProductDetailLayoutInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PzProductDetailLayoutInformationBinding)bind(component, view, tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_information);
    }
}
