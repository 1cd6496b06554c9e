package tr.com.seldefen.pazarama.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductCommentsUIModel;

/**
 * Every view of pz_product_detail_layout_rating_content is looked up by id (the root is slot 0).
 * featuredComment is kept and reported to observers; no expression of this layout reads it.
 */
public class PzProductDetailLayoutRatingContentBindingImpl extends PzProductDetailLayoutRatingContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.parentLayout, 15);
        sViewsWithIds.put(R.id.ratingBar, 16);
        sViewsWithIds.put(R.id.readMoreLabel, 17);
        sViewsWithIds.put(R.id.sellerNameLabel, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PzProductDetailLayoutRatingContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PzProductDetailLayoutRatingContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        if (BR.featuredComment == variableId) {
            setFeaturedComment((ProductCommentsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedComment(@Nullable ProductCommentsUIModel FeaturedComment) {
        this.mFeaturedComment = FeaturedComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.featuredComment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredComment
        flag 1 (0x2L): null
    flag mapping end*/
}
