/*
 * Binds a single product-features model to a product detail layout. The constructor resolves a
 * 63-slot array of views, passes most of them to the superclass and keeps the root layout and one
 * text view itself. Setting the model sets a dirty bit and requests a rebind. executeBindings
 * later takes the bits under the lock, clears them, and pushes the model's fast cargo time onto
 * three views through shared binding adapters. The dirty bits are the only state shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and each of these touches them
 * only inside synchronized(this).
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;

/**
 * Concrete binding for the feature-content layout; it adds dirty-flag tracking and the single
 * productFeaturesModel variable to the view fields declared by its superclass.
 */
public class PzProductDetailLayoutFeatureContentv2BindingImpl extends PzProductDetailLayoutFeatureContentv2Binding  {

    /**
     * Null because no layout here is resolved through IncludedLayouts; the four nested bindings
     * are instead built from slots 3 to 6 of the bindings array in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. For example,
     * R.id.badgeList maps to 31, so the constructor casts bindings[31] to a RecyclerView. Slots 0,
     * 1 and 2 have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badgeList, 31);
        sViewsWithIds.put(R.id.badgeListLinearLayout, 30);
        sViewsWithIds.put(R.id.badgeListView, 35);
        sViewsWithIds.put(R.id.badge_left_icon, 59);
        sViewsWithIds.put(R.id.badge_right_icon, 62);
        sViewsWithIds.put(R.id.badge_right_icon_layout, 61);
        sViewsWithIds.put(R.id.bestSellingCategoryText, 9);
        sViewsWithIds.put(R.id.bestSellingLayoutIcon, 11);
        sViewsWithIds.put(R.id.bestSellingProductCard, 8);
        sViewsWithIds.put(R.id.bestSellingProductLayout, 7);
        sViewsWithIds.put(R.id.bestSellingProductRankingText, 10);
        sViewsWithIds.put(R.id.buyBackBadge, 60);
        sViewsWithIds.put(R.id.buyBackBadgeBackground, 58);
        sViewsWithIds.put(R.id.buyBackBadgeLayout, 52);
        sViewsWithIds.put(R.id.buyBackSubtitle, 55);
        sViewsWithIds.put(R.id.buyBackSubtitleBackground, 53);
        sViewsWithIds.put(R.id.campaignBadgeSeparatorBottomView, 34);
        sViewsWithIds.put(R.id.cargoTime, 36);
        sViewsWithIds.put(R.id.displayNameLabelNew, 12);
        sViewsWithIds.put(R.id.displayNameView, 16);
        sViewsWithIds.put(R.id.guideContentTagsLayout, 42);
        sViewsWithIds.put(R.id.legislativeProductIcon, 14);
        sViewsWithIds.put(R.id.legislativeProductStamp, 13);
        sViewsWithIds.put(R.id.legislativeProductText, 15);
        sViewsWithIds.put(R.id.listenAiSummaryView, 3);
        sViewsWithIds.put(R.id.plusAdvantages, 6);
        sViewsWithIds.put(R.id.pointLabel, 39);
        sViewsWithIds.put(R.id.product_detail_qa, 26);
        sViewsWithIds.put(R.id.productDetailFirstSelectedVariantLabel, 44);
        sViewsWithIds.put(R.id.productDetailFirstSelectedVariantName, 45);
        sViewsWithIds.put(R.id.productDetailFirstVariantView, 43);
        sViewsWithIds.put(R.id.productDetailSecondVariantView, 47);
        sViewsWithIds.put(R.id.productDetailSelectedVariantLabel, 48);
        sViewsWithIds.put(R.id.productDetailSelectedVariantName, 49);
        sViewsWithIds.put(R.id.productDetailVariantCountText, 50);
        sViewsWithIds.put(R.id.productDetailVariantOpenIcon, 51);
        sViewsWithIds.put(R.id.propertiesList, 46);
        sViewsWithIds.put(R.id.pz_productDetailCampaignBadges, 33);
        sViewsWithIds.put(R.id.pz_productDetailCampaignBadgesContainer, 32);
        sViewsWithIds.put(R.id.qnaMainLayout, 25);
        sViewsWithIds.put(R.id.question_count, 27);
        sViewsWithIds.put(R.id.ratingAndCommendLayout, 37);
        sViewsWithIds.put(R.id.ratingBar, 38);
        sViewsWithIds.put(R.id.sellerDetailView, 18);
        sViewsWithIds.put(R.id.sellerNameAndRatingLayout, 19);
        sViewsWithIds.put(R.id.sellerNameLayout, 17);
        sViewsWithIds.put(R.id.sellerRatingLayout, 22);
        sViewsWithIds.put(R.id.sellerTagsRv, 28);
        sViewsWithIds.put(R.id.shareIcon, 41);
        sViewsWithIds.put(R.id.sub_left_icon, 54);
        sViewsWithIds.put(R.id.sub_right_icon, 57);
        sViewsWithIds.put(R.id.sub_right_icon_layout, 56);
        sViewsWithIds.put(R.id.superCoupons, 5);
        sViewsWithIds.put(R.id.superHours, 4);
        sViewsWithIds.put(R.id.textViewCommentCount, 40);
        sViewsWithIds.put(R.id.textViewSellerName, 20);
        sViewsWithIds.put(R.id.textViewSellerRating, 23);
        sViewsWithIds.put(R.id.textViewSellerRatingInfo, 24);
        sViewsWithIds.put(R.id.textViewSellerView, 29);
        sViewsWithIds.put(R.id.verifiedSellerIcon, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat unnamedLayout;
    /**
     * Receives both the background color and the span text of the fast cargo time in
     * executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView unnamedText;

    /**
     * mapBindings walks the view tree under root and returns an Object[63]. Each found view lands
     * at the slot given by sViewsWithIds or by its binding tag, so every index used below lies
     * between 0 and 62.
     */
    public PzProductDetailLayoutFeatureContentv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private PzProductDetailLayoutFeatureContentv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which matches onFieldChange returning
        // false. Arguments follow the superclass parameter order, not slot order. Slots 3, 4, 5
        // and 6 become nested bindings only when a view was found there; otherwise the superclass
        // receives null for them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.view.View) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , bindings[3] != null ? PzProductDetailListenAiSummaryLayoutBinding.bind((android.view.View) bindings[3]) : null
            , bindings[6] != null ? PzProductDetailLayoutPlusAdvantagesListBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , bindings[5] != null ? PzProductDetailCouponListBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? PzProductDetailSuperHoursBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // Slots 0 to 2 are located through their tags during mapBindings; clearing the tags
        // afterwards leaves them as plain views.
        this.cardViewFastCargoTime.setTag(null);
        this.unnamedLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.unnamedLayout.setTag(null);
        this.unnamedText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.unnamedText.setTag(null);
        // Ties the root view to this binding so that a later lookup from the view finds this
        // instance.
        setRootTag(root);
        // Forces a first full bind, even before any model is set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses flag 1 (0x2). It replaces the all-ones starting value of mDirtyFlags
                // and still satisfies the 0x3 mask test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, from the setter or from invalidateAll, has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for setting variables by BR id. It returns true only for
     * BR.productFeaturesModel, so callers can tell that any other id was ignored. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productFeaturesModel == variableId) {
            setProductFeaturesModel((tr.com.seldefen.pazarama.model.ProductFeaturesUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then sends null color and text and a false visibility
     * flag.
     */
    @Override
    public void setProductFeaturesModel(@Nullable tr.com.seldefen.pazarama.model.ProductFeaturesUIModel ProductFeaturesModel) {
        // Stored before the lock is taken. The dirty bit set next is what makes executeBindings
        // read this new value.
        this.mProductFeaturesModel = ProductFeaturesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding's own productFeaturesModel property,
        // separately from the view rebind scheduled next.
        notifyPropertyChanged(BR.productFeaturesModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views; it does nothing when neither of the two known dirty
     * bits is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call that arrives during the binding
        // sets a fresh bit and is handled on the next pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so both blocks below work on the same model even if
        // the setter runs concurrently.
        tr.com.seldefen.pazarama.model.ProductFeaturesUIModel productFeaturesModel = mProductFeaturesModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductFeaturesModelFastCargoTimeBackgroundColor = null;
        boolean productFeaturesModelFastCargoTimeNotNull = false;
        tr.com.seldefen.pazarama.model.SpannableTextUIModel productFeaturesModelFastCargoTime = null;

        // Mask 0x3 covers flag 0 (model set) and flag 1 (invalidateAll). For example, after
        // setProductFeaturesModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the values are
        // derived.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, fastCargoTime stays null, the not-null flag stays false and
                // the background color stays null.
                if (productFeaturesModel != null) {
                    // read productFeaturesModel.fastCargoTime
                    productFeaturesModelFastCargoTime = productFeaturesModel.getFastCargoTime();
                }


                // read ProductFeaturesModel.fastCargoTime != null
                productFeaturesModelFastCargoTimeNotNull = (productFeaturesModelFastCargoTime) != (null);


                // The background color is read only from a non-null fastCargoTime; otherwise the
                // null default is passed on.
                if (productFeaturesModelFastCargoTime != null) {
                    // read ProductFeaturesModel.fastCargoTime.backgroundColor
                    androidxDatabindingViewDataBindingSafeUnboxProductFeaturesModelFastCargoTimeBackgroundColor = productFeaturesModelFastCargoTime.getBackgroundColor();
                }
        }
        // Same mask as above, so values are applied to the views exactly when they were derived.
        if ((dirtyFlags & 0x3L) != 0) {

            // The card receives only the boolean saying whether fastCargoTime exists.
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.cardViewFastCargoTime, productFeaturesModelFastCargoTimeNotNull);
            // Color and text both go to the same text view; on a null fastCargoTime both adapters
            // receive null.
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setBackgroundColor(this.unnamedText, androidxDatabindingViewDataBindingSafeUnboxProductFeaturesModelFastCargoTimeBackgroundColor);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setSpanText(this.unnamedText, productFeaturesModelFastCargoTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productFeaturesModel
        flag 1 (0x2L): null
    flag mapping end*/
}
