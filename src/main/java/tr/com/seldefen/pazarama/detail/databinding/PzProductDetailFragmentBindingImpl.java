/*
 * Implements the product detail fragment binding. It maps the inflated tree into a slot array,
 * wires the included detail layout as a tracked child binding, and pushes the ProductDetailUIModel
 * into that child and into the like view. The shared state is the mDirtyFlags bit set, guarded by
 * synchronized(this). Setters and child change callbacks OR in bits and request a rebind, and
 * executeBindings takes and clears those bits before updating only the views whose inputs changed.
 * Construction ends with invalidateAll, so one full pass runs even before any model is set.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;

public class PzProductDetailFragmentBindingImpl extends PzProductDetailFragmentBinding {

    /**
     * Describes the single include: inside the view in slot 0, the layout pz_product_detail_layout
     * is bound into slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here, and
     * the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0, new String[] {"pz_product_detail_layout"}, new int[] {3}, new int[] {R.layout.pz_product_detail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.guidelineToolbarBottom, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.productDetailStamps, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.productDetailSubtitle, 8);
        sViewsWithIds.put(R.id.linearLayoutPagerIndicator, 9);
        sViewsWithIds.put(R.id.productImageViewPagerTabLayout2, 10);
        sViewsWithIds.put(R.id.imageLikeButton, 11);
        sViewsWithIds.put(R.id.imageViewLikeMyFavorite, 12);
        sViewsWithIds.put(R.id.backIcon, 13);
        sViewsWithIds.put(R.id.shareIcon, 14);
        sViewsWithIds.put(R.id.basketIcon, 15);
        sViewsWithIds.put(R.id.badgeCount, 16);
        sViewsWithIds.put(R.id.skeletonView, 17);
        sViewsWithIds.put(R.id.productDetailToolbar, 18);
        sViewsWithIds.put(R.id.pzProductDetaileTopAiSummary, 19);
    }

    public PzProductDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array with indices 0 to 19, matching slot 19, the highest
        // one used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PzProductDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with field 0 being contentProductDetail. Slot 2 holds
        // only the toolbar's root view, so it is wrapped with its own bind call, or left null when
        // that slot was not found.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? tr.com.seldefen.pazarama.detail.databinding.PzProductDetailToolbarBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (tr.com.seldefen.pazarama.components.likeView.LikeView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (tr.com.seldefen.pazarama.components.SavingMotionLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Registers the included binding as local field 0, so changes it reports come back through
        // onFieldChange.
        setContainedBinding(this.contentProductDetail);
        // Clears the tags of slots 1 and 0 once mapping has used them.
        this.likeIcon.setTag(null);
        this.motionLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is set only here; it falls inside the 0x6 mask, so
                // the next pass rebinds the model views. The included binding is invalidated
                // separately just below.
                mDirtyFlags = 0x4L;
        }
        contentProductDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits count first. Otherwise the answer falls through to the child, so a
            // pending child pass also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentProductDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a generic caller can tell that this layout
        // declares no such variable.
        if (BR.productDetailResponse == variableId) {
            setProductDetailResponse((tr.com.seldefen.pazarama.model.ProductDetailUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetailResponse(@Nullable tr.com.seldefen.pazarama.model.ProductDetailUIModel ProductDetailResponse) {
        this.mProductDetailResponse = ProductDetailResponse;
        synchronized(this) {
            // ORed rather than assigned, so a pending 0x1 or 0x4 is kept until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productDetailResponse);
        // Defers the view update to a later executeBindings pass, so several setter calls in a row
        // cost one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that observers in the included layout follow the same lifecycle owner.
        contentProductDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id is ignored and reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeContentProductDetail((PzProductDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentProductDetail(PzProductDetailLayoutBinding ContentProductDetail, int fieldId) {
        // Only an all-properties notification (BR._all) marks 0x1. A notification for one property
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving during this pass sets fresh
            // bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as false, so a null model binds the like view as not favorite.
        java.lang.Boolean productDetailResponseIsFavorite = false;
        tr.com.seldefen.pazarama.model.ProductDetailUIModel productDetailResponse = mProductDetailResponse;

        // 0x6 means the model changed (0x2) or everything was invalidated (0x4); a child change
        // alone (0x1) skips this. Example: setting a model whose isFavorite() is true gives flags
        // 0x2, 0x2 & 0x6 = 2, and likeIcon gets true.
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox below turns a null Boolean into false, so isFavorite() returning null
                // also binds false.
                if (productDetailResponse != null) {
                    // read productDetailResponse.isFavorite()
                    productDetailResponseIsFavorite = productDetailResponse.isFavorite();
                }


                // read ViewDataBinding.safeUnbox(productDetailResponseIsFavorite)
                productDetailResponseIsFavorite = androidx.databinding.ViewDataBinding.safeUnbox(productDetailResponseIsFavorite);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same model object, which may be null, is handed on to the included binding.
            contentProductDetail.setProductDetail(productDetailResponse);
            tr.com.seldefen.pazarama.components.likeView.BindingAdapterKt.setFavorite(this.likeIcon, productDetailResponseIsFavorite);
        }
        // Runs any pending pass of the child now, whatever flags were set, so the child's views
        // are current when this pass returns.
        executeBindingsOn(contentProductDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentProductDetail
        flag 1 (0x2L): productDetailResponse
    flag mapping end*/
}
