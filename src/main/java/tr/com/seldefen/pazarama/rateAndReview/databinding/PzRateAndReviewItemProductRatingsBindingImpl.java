package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.network.response.ProductDetailResponse;

import tr.com.seldefen.pazarama.rateAndReview.BR;
import tr.com.seldefen.pazarama.rateAndReview.R;

/**
 * Every view of pz_rate_and_review_item_product_ratings is looked up by id (the root is slot 0).
 * RateReviewProductListAdapter fills the views itself, all but the seller item's image, which is
 * sellerModel's first image.
 */
public class PzRateAndReviewItemProductRatingsBindingImpl extends PzRateAndReviewItemProductRatingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barLayout, 1);
        sViewsWithIds.put(R.id.commentCountText, 2);
        sViewsWithIds.put(R.id.imageViewItemSeller, 3);
        sViewsWithIds.put(R.id.likeLayout, 4);
        sViewsWithIds.put(R.id.linearLayoutContainer, 5);
        sViewsWithIds.put(R.id.linearLayoutProductCountEvaluate, 6);
        sViewsWithIds.put(R.id.linearLayoutRateArea, 7);
        sViewsWithIds.put(R.id.linearLayoutSeller, 8);
        sViewsWithIds.put(R.id.linearLayoutToolbar, 9);
        sViewsWithIds.put(R.id.pointLabelProduct, 10);
        sViewsWithIds.put(R.id.productAttributesFlowView, 11);
        sViewsWithIds.put(R.id.pz_rate_and_review_comment_container, 12);
        sViewsWithIds.put(R.id.pz_rate_and_review_rv_comment_photos, 13);
        sViewsWithIds.put(R.id.pz_rate_and_review_tv_comment_photos, 14);
        sViewsWithIds.put(R.id.ratingBar, 15);
        sViewsWithIds.put(R.id.ratingBarProduct, 16);
        sViewsWithIds.put(R.id.solvedLayout, 17);
        sViewsWithIds.put(R.id.textViewRateReviewCityName, 18);
        sViewsWithIds.put(R.id.textViewRateReviewComment, 19);
        sViewsWithIds.put(R.id.textViewRateReviewCommentDate, 20);
        sViewsWithIds.put(R.id.textViewRateReviewCustomerName, 21);
        sViewsWithIds.put(R.id.textViewRateReviewIsSolved, 22);
        sViewsWithIds.put(R.id.textViewRateReviewSellerName, 23);
        sViewsWithIds.put(R.id.textViewSeaAll, 24);
        sViewsWithIds.put(R.id.textViewSellerName, 25);
        sViewsWithIds.put(R.id.tvBoughtFromSeller, 26);
        sViewsWithIds.put(R.id.tvProductReviews, 27);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PzRateAndReviewItemProductRatingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PzRateAndReviewItemProductRatingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        if (BR.sellerModel == variableId) {
            setSellerModel((ProductDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellerModel(@Nullable ProductDetailResponse SellerModel) {
        this.mSellerModel = SellerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sellerModel);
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
        ProductDetailResponse sellerModel = mSellerModel;
        java.util.List<tr.com.seldefen.pazarama.network.response.ProductDetailImage> sellerModelImages = null;
        tr.com.seldefen.pazarama.network.response.ProductDetailImage sellerModelImages0 = null;
        String sellerModelImages0ImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (sellerModel != null) {
                    // read sellerModel.images
                    sellerModelImages = sellerModel.getImages();
                }
                if (sellerModelImages != null) {
                    // read sellerModel.images[0]
                    sellerModelImages0 = getFromList(sellerModelImages, 0);
                }
                if (sellerModelImages0 != null) {
                    // read sellerModel.images[0].imageUrl
                    sellerModelImages0ImageUrl = sellerModelImages0.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.loadImage(this.imageViewItemSeller, sellerModelImages0ImageUrl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellerModel
        flag 1 (0x2L): null
    flag mapping end*/
}
