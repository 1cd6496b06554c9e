/*
 * Binds the product detail layout to a single ProductDetailUIModel variable. It pushes the model's
 * brand and category texts, seller info, basket, features and information into views and into four
 * nested data bindings. The constructor maps the inflated view tree into a 29-slot array, wires
 * the nested bindings and calls invalidateAll, so the first executeBindings pass fills every view.
 * Setters and child-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reapplies values.
 * Lifecycle owner, invalidation and pending-binding checks are all forwarded to the four nested
 * bindings.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductDetailUIModel;

public class PzProductDetailLayoutBindingImpl extends PzProductDetailLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes; 
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds; 
    static {
        // Describes the included layouts for each parent slot. Slot 0 hosts the add-basket layout,
        // stored at index 23. Slot 1 hosts three layouts, stored at 20, 21 and 22. The size 29
        // must match the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"pz_product_detail_layout_add_basket_view"},
            new int[] {23},
            new int[] {R.layout.pz_product_detail_layout_add_basket_view});
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"pz_product_detail_layout_feature_contentv2", "pz_product_detail_layout_information", "pz_product_detail_layout_my_favorites"},
            new int[] {20, 21, 22},
            new int[] {R.layout.pz_product_detail_layout_feature_contentv2,
                R.layout.pz_product_detail_layout_information,
                R.layout.pz_product_detail_layout_my_favorites});
        // Maps view ids found during the tree walk to fixed array indexes. These indexes must line
        // up with the casts and bind calls in the private constructor. For example, plusView lands
        // at 19 and is wrapped there with the plus layout binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.insuranceView, 11);
        sViewsWithIds.put(R.id.deliveryAreaView, 12);
        sViewsWithIds.put(R.id.plusAdvantages, 13);
        sViewsWithIds.put(R.id.sellerDetailRateReview, 14);
        sViewsWithIds.put(R.id.sellerCommentRateReview, 15);
        sViewsWithIds.put(R.id.staticRecommendCategoryLayout, 16);
        sViewsWithIds.put(R.id.aiSummaryPlayerView, 17);
        sViewsWithIds.put(R.id.availablePointView, 18);
        sViewsWithIds.put(R.id.plusView, 19);
        sViewsWithIds.put(R.id.scrollable, 24);
        sViewsWithIds.put(R.id.otherSellerList, 25);
        sViewsWithIds.put(R.id.recommendationList, 26);
        sViewsWithIds.put(R.id.tvMoreRelatedCategories, 27);
        sViewsWithIds.put(R.id.rvMoreRelatedCategories, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field and are kept so executeBindings can write to them. Index 1
     * hosts three nested layouts, index 4 receives the see-all text, and index 5 only has its
     * visibility set.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Walks the root once through mapBindings to collect the 29 slots, then delegates to the
     * private constructor. bindingComponent may be null.
     */
    public PzProductDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PzProductDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed local fields, matching the four nested data
        // bindings handled in onFieldChange. Slots 11 to 19 are plain included views wrapped with
        // their own static bind. Each of them yields null when mapBindings found no view for that
        // slot.
        super(bindingComponent, root, 4
            , (tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutAddBasketViewBinding) bindings[23]
            , (tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutMyFavoritesBinding) bindings[22]
            , (bindings[17] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailAiSummaryPlayerBinding.bind((android.view.View) bindings[17]) : null
            , (bindings[18] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailAvailablePointBinding.bind((android.view.View) bindings[18]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (bindings[12] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailDeliveryAreaBinding.bind((android.view.View) bindings[12]) : null
            , (bindings[11] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutInsuranceBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (bindings[13] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutPlusAdvantagesListBinding.bind((android.view.View) bindings[13]) : null
            , (bindings[19] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailPlusLayoutBinding.bind((android.view.View) bindings[19]) : null
            , (tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutInformationBinding) bindings[21]
            , (tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutFeatureContentv2Binding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (bindings[15] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutSellerRateReviewBinding.bind((android.view.View) bindings[15]) : null
            , (bindings[14] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutRateReviewBinding.bind((android.view.View) bindings[14]) : null
            , (bindings[16] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemRecommendCategoryBinding.bind((android.view.View) bindings[16]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            );
        // Marks each nested data binding as contained by this one, which links them to this
        // binding.
        setContainedBinding(this.addBasketView);
        setContainedBinding(this.addToFavoriteButtonLayout);
        // Clears the tags that were left for view mapping; mapBindings has already filled the
        // array, so they are no longer needed.
        this.brandListText.setTag(null);
        this.categoryListText.setTag(null);
        this.linearLayoutBrandListText.setTag(null);
        this.linearLayoutCategoryListText.setTag(null);
        this.linearLayoutReleatedCategories.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.otherSellerTitle.setTag(null);
        this.otherSellerView.setTag(null);
        setContainedBinding(this.productInformation);
        setContainedBinding(this.propertiesView);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass, so views are filled even before productDetail is set.
        // With no model, every text stays null and every presence boolean is false.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which executeBindings catches through its 0x30 mask, so a full
     * invalidate recomputes every view from mProductDetail. It also replaces the all-ones start
     * value of mDirtyFlags. Nested bindings are invalidated before requestRebind so their own
     * passes redo everything too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        propertiesView.invalidateAll();
        productInformation.invalidateAll();
        addToFavoriteButtonLayout.invalidateAll();
        addBasketView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, including the child-change bits 0x1 to 0x8,
     * or if any nested binding still has work. The checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propertiesView.hasPendingBindings()) {
            return true;
        }
        if (productInformation.hasPendingBindings()) {
            return true;
        }
        if (addToFavoriteButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (addBasketView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the productDetail variable id. Any other id leaves state untouched and returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productDetail == variableId) {
            setProductDetail((ProductDetailUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x10, so the next executeBindings reads the new value. A
     * null model is allowed and clears the bound texts and presence flags. The property-change
     * notice reaches observers of this binding, and requestRebind schedules the pass instead of
     * running it here.
     */
    @Override
    public void setProductDetail(@Nullable ProductDetailUIModel ProductDetail) {
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.productDetail);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each nested binding, so observation inside the included layouts
     * follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertiesView.setLifecycleOwner(lifecycleOwner);
        productInformation.setLifecycleOwner(lifecycleOwner);
        addToFavoriteButtonLayout.setLifecycleOwner(lifecycleOwner);
        addBasketView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 3 are the nested bindings in the order they were registered for
     * observation. Any other id returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductInformation((tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutInformationBinding) object, fieldId);
            case 1 :
                return onChangeAddBasketView((tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutAddBasketViewBinding) object, fieldId);
            case 2 :
                return onChangePropertiesView((tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutFeatureContentv2Binding) object, fieldId);
            case 3 :
                return onChangeAddToFavoriteButtonLayout((tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutMyFavoritesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all) of the nested binding, setting bit 0x1; other
     * field ids return false. The three handlers below follow the same pattern with bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeProductInformation(tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutInformationBinding ProductInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddBasketView(tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutAddBasketViewBinding AddBasketView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropertiesView(tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutFeatureContentv2Binding PropertiesView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToFavoriteButtonLayout(tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutMyFavoritesBinding AddToFavoriteButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use. A change that arrives
        // mid-pass therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover a null model: texts and lists stay null and every presence or
        // visibility boolean stays false.
        java.lang.String productDetailSellerModelOtherSellerNumberSeeAll = null;
        boolean productDetailProductInformationNull = false;
        java.util.List<tr.com.seldefen.pazarama.model.ProductInformationUIModel> productDetailProductInformation = null;
        tr.com.seldefen.pazarama.model.SellerUIModel productDetailSellerModel = null;
        tr.com.seldefen.pazarama.model.ProductBasketUIModel productDetailProductBasket = null;
        tr.com.seldefen.pazarama.model.ProductDetailUIModel productDetail = mProductDetail;
        tr.com.seldefen.pazarama.model.ProductFeaturesUIModel productDetailProductFeatures = null;
        java.lang.String productDetailSellerModelOtherSellerNumber = null;
        boolean productDetailSellerModelIsOtherSeller = false;
        boolean productDetailBrandTextNull = false;
        tr.com.seldefen.pazarama.model.SpannableTextUIModel productDetailBrandText = null;
        boolean productDetailSellerModelOtherSellerVisibility = false;
        boolean productDetailCategoryTextNull = false;
        tr.com.seldefen.pazarama.model.SpannableTextUIModel productDetailCategoryText = null;

        // Mask 0x30 combines bit 0x10 (productDetail set) and bit 0x20 (full invalidate). The
        // child bits 0x1 to 0x8 alone skip this block, and then only the nested passes at the end
        // run.
        if ((dirtyFlags & 0x30L) != 0) {

            if (productDetail != null) {
                // read productDetail.productFeatures
                productDetailProductFeatures = productDetail.getProductFeatures();
                // read productDetail.productInformation
                productDetailProductInformation = productDetail.getProductInformation();
                // read productDetail.brandText
                productDetailBrandText = productDetail.getBrandText();
                // read productDetail.categoryText
                productDetailCategoryText = productDetail.getCategoryText();
                // read productDetail.productBasket
                productDetailProductBasket = productDetail.getProductBasket();
                // read productDetail.sellerModel
                productDetailSellerModel = productDetail.getSellerModel();
            }


            // read productDetail.productInformation != null
            productDetailProductInformationNull = (productDetailProductInformation) != (null);
            // read productDetail.brandText != null
            productDetailBrandTextNull = (productDetailBrandText) != (null);
            // read productDetail.categoryText != null
            productDetailCategoryTextNull = (productDetailCategoryText) != (null);

            // Each presence flag above is true when its value is non-null; for example, a present
            // brand text makes productDetailBrandTextNull true. Seller fields are read only from a
            // non-null seller model. Otherwise the number stays null and the other-seller flag
            // stays false.
            if (productDetailSellerModel != null) {
                // read productDetail.sellerModel.otherSellerNumber
                productDetailSellerModelOtherSellerNumber = productDetailSellerModel.getOtherSellerNumber();
                // read productDetail.sellerModel.isOtherSeller
                productDetailSellerModelIsOtherSeller = productDetailSellerModel.isOtherSeller();
            }

            // isOtherSeller drives mboundView5, otherSellerTitle and otherSellerView together. The
            // label and number are joined with no separator, so a label L and a number 5 give L5.
            // When the number is null, string concatenation appends the text null.
            productDetailSellerModelOtherSellerVisibility = productDetailSellerModelIsOtherSeller ? true : false;
            // "see all" label followed by the other seller number
            productDetailSellerModelOtherSellerNumberSeeAll =
                mboundView4.getResources().getString(tr.com.seldefen.pazarama.resources.R.string.pz_home_see_all) + productDetailSellerModelOtherSellerNumber;
        }
        // A second check on the same mask keeps computing values apart from writing them to views.
        // Both blocks always run together.
        if ((dirtyFlags & 0x30L) != 0) {

            // Model parts go to the nested bindings, and texts go to views through the span-text
            // adapter. Each visibility adapter gets the matching presence or seller boolean.
            this.addBasketView.setProductBasket(productDetailProductBasket);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setSpanText(this.brandListText, productDetailBrandText);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.brandListText, productDetailBrandTextNull);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setSpanText(this.categoryListText, productDetailCategoryText);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.categoryListText, productDetailCategoryTextNull);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.linearLayoutBrandListText, productDetailBrandTextNull);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.linearLayoutCategoryListText, productDetailCategoryTextNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productDetailSellerModelOtherSellerNumberSeeAll);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.mboundView5, productDetailSellerModelOtherSellerVisibility);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.otherSellerTitle, productDetailSellerModelOtherSellerVisibility);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.otherSellerView, productDetailSellerModelOtherSellerVisibility);
            // The information include's root follows whether the information list is non-null, not
            // whether it is empty, so an empty list still passes true.
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.productInformation.getRoot(), productDetailProductInformationNull);
            this.productInformation.setProductInformation(productDetailProductInformation);
            this.propertiesView.setProductFeaturesModel(productDetailProductFeatures);
        }
        // Nested passes are requested on every call, whatever bits were set. This is the only
        // place where the child bits 0x1 to 0x8 lead to work.
        executeBindingsOn(propertiesView);
        executeBindingsOn(productInformation);
        executeBindingsOn(addToFavoriteButtonLayout);
        executeBindingsOn(addBasketView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInformation
        flag 1 (0x2L): addBasketView
        flag 2 (0x4L): propertiesView
        flag 3 (0x8L): addToFavoriteButtonLayout
        flag 4 (0x10L): productDetail
        flag 5 (0x20L): null
    flag mapping end*/
}
