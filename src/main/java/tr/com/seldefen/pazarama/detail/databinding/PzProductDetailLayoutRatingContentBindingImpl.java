package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductCommentsUIModel;

/**
 * The featured comment fills the rating, the date, the like count, the comment and the name.
 */
public class PzProductDetailLayoutRatingContentBindingImpl extends PzProductDetailLayoutRatingContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allCommentsLabel, 1);
        sViewsWithIds.put(R.id.allCommentsView, 2);
        sViewsWithIds.put(R.id.barrier2, 3);
        sViewsWithIds.put(R.id.boughtToProductLabel, 4);
        sViewsWithIds.put(R.id.buyStatusLabel, 5);
        sViewsWithIds.put(R.id.continueTab, 6);
        sViewsWithIds.put(R.id.dateLabel, 7);
        sViewsWithIds.put(R.id.expandTextView, 8);
        sViewsWithIds.put(R.id.featuredCommentLabel, 9);
        sViewsWithIds.put(R.id.flow, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.likeLabel, 13);
        sViewsWithIds.put(R.id.likeView, 14);
        sViewsWithIds.put(R.id.ratingBar, 15);
        sViewsWithIds.put(R.id.readMoreLabel, 16);
        sViewsWithIds.put(R.id.sellerNameLabel, 17);
    }
    // views

    public PzProductDetailLayoutRatingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PzProductDetailLayoutRatingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (tr.com.seldefen.pazarama.components.ExpandableTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        this.parentLayout.setTag(null);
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
        if (BR.featuredComment == variableId) {
            setFeaturedComment((ProductCommentsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedComment(@Nullable ProductCommentsUIModel featuredComment) {
        this.mFeaturedComment = featuredComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredComment);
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
        ProductCommentsUIModel featuredComment = mFeaturedComment;
        int featuredCommentProductRating = 0;
        String featuredCommentCommentDate = null;
        String featuredCommentLikeCount = null;
        String featuredCommentComment = null;
        String featuredCommentName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (featuredComment != null) {
                    // read featuredComment.productRating
                    featuredCommentProductRating = featuredComment.getProductRating();
                    // read featuredComment.commentDate
                    featuredCommentCommentDate = featuredComment.getCommentDate();
                    // read featuredComment.likeCount
                    featuredCommentLikeCount = featuredComment.getLikeCount();
                    // read featuredComment.comment
                    featuredCommentComment = featuredComment.getComment();
                    // read featuredComment.name
                    featuredCommentName = featuredComment.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, featuredCommentCommentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandTextView, featuredCommentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeLabel, featuredCommentLikeCount);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, featuredCommentProductRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerNameLabel, featuredCommentName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
