/*
 * Binds a SellerDetailViewModel to the seller header views: the seller name text, the logo image,
 * the rating text and the visibility of the rating block. Each change source sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads the view model's sellerDetailInfo observable field and writes all four view
 * properties. The observable field is registered in listener slot 0, so replacing its value
 * reaches onFieldChange and schedules a fresh pass.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.seller.BR;
import tr.com.seldefen.pazarama.seller.R;
import tr.com.seldefen.pazarama.seller.model.response.SellerInfo;
import tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerDetailViewModel;

public class PzSellerDetailHeaderBindingImpl extends PzSellerDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sellerImageView, 5);
        sViewsWithIds.put(R.id.sellerNameAndRatingLayout, 6);
        sViewsWithIds.put(R.id.verifiedSellerIcon, 7);
        sViewsWithIds.put(R.id.sellerRatingInfo, 8);
        sViewsWithIds.put(R.id.followSellerBtn, 9);
        sViewsWithIds.put(R.id.unfollowSellerBtn, 10);
        sViewsWithIds.put(R.id.tagLayout, 11);
        sViewsWithIds.put(R.id.sellerTagsRv, 12);
        sViewsWithIds.put(R.id.followerCard, 13);
        sViewsWithIds.put(R.id.followerCountText, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PzSellerDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, with one slot for each index from 0 to 14 used in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PzSellerDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable listener slot, the one used for sellerDetailInfo.
        // Each bindings index is cast to the view type the superclass field expects, so the layout
        // must keep those view types at those slots.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[9]
            , (MaterialCardView) bindings[13]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (RecyclerView) bindings[12]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[11]
            , (MaterialButton) bindings[10]
            , (AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the bound views removes the markers read during
        // mapping; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.point.setTag(null);
        this.sellerImage.setTag(null);
        this.sellerName.setTag(null);
        this.storeRatingLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 alone makes executeBindings
                // take its full path: every block there tests 0x7.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than sellerDetailViewModel, telling the caller the
        // variable is not part of this layout.
        if (BR.sellerDetailViewModel == variableId) {
            setSellerDetailViewModel((SellerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellerDetailViewModel(@Nullable SellerDetailViewModel SellerDetailViewModel) {
        this.mSellerDetailViewModel = SellerDetailViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced. notifyPropertyChanged then informs observers
            // of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sellerDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSellerDetailViewModelSellerDetailInfo((ObservableField<SellerInfo.ViewEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSellerDetailViewModelSellerDetailInfo(ObservableField<SellerInfo.ViewEntity> SellerDetailViewModelSellerDetailInfo, int fieldId) {
        // ObservableField reports a new value with BR._all. Only that case sets 0x1 and returns
        // true, which leads ViewDataBinding to request a rebind.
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
        // Taking and clearing the flags together means a change arriving while this pass runs sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerDetailViewModel sellerDetailViewModel = mSellerDetailViewModel;
        ObservableField<SellerInfo.ViewEntity> sellerDetailViewModelSellerDetailInfo = null;
        SellerInfo.ViewEntity sellerDetailViewModelSellerDetailInfoGet = null;
        Double sellerDetailViewModelSellerDetailInfoGetSellerRating = null;
        String sellerDetailViewModelSellerDetailInfoGetSellerLogo = null;
        String sellerDetailViewModelSellerDetailInfoGetSellerName = null;
        String sellerDetailViewModelSellerDetailInfoGetSellerRatingToString = null;
        boolean sellerDetailViewModelSellerDetailInfoIsSellerRatingNull = false;
        boolean sellerDetailViewModelSellerDetailInfoIsSellerRatingZero = false;
        boolean hideStoreRating = false;
        int storeRatingLayoutVisibility = View.VISIBLE;

        // 0x7 covers the field, view model and invalidate-all bits, so any of them recomputes
        // every value. A null view model or an empty field leaves all reads null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (sellerDetailViewModel != null) {
                    // read sellerDetailViewModel.sellerDetailInfo
                    sellerDetailViewModelSellerDetailInfo = sellerDetailViewModel.getSellerDetailInfo();
                }
                // Re-registering on each pass moves the listener to the current field object. A
                // null field leaves slot 0 with nothing to observe.
                updateRegistration(0, sellerDetailViewModelSellerDetailInfo);

                if (sellerDetailViewModelSellerDetailInfo != null) {
                    // read sellerDetailViewModel.sellerDetailInfo.get()
                    sellerDetailViewModelSellerDetailInfoGet = sellerDetailViewModelSellerDetailInfo.get();
                }

                if (sellerDetailViewModelSellerDetailInfoGet != null) {
                    // read sellerDetailViewModel.sellerDetailInfo.get().getSellerRating()
                    sellerDetailViewModelSellerDetailInfoGetSellerRating = sellerDetailViewModelSellerDetailInfoGet.getSellerRating();
                    // read sellerDetailViewModel.sellerDetailInfo.get().getSellerLogo()
                    sellerDetailViewModelSellerDetailInfoGetSellerLogo = sellerDetailViewModelSellerDetailInfoGet.getSellerLogo();
                    // read sellerDetailViewModel.sellerDetailInfo.get().getSellerName()
                    sellerDetailViewModelSellerDetailInfoGetSellerName = sellerDetailViewModelSellerDetailInfoGet.getSellerName();
                }

                // read sellerDetailViewModel.sellerDetailInfo.get().getSellerRating() == null
                sellerDetailViewModelSellerDetailInfoIsSellerRatingNull = (sellerDetailViewModelSellerDetailInfoGetSellerRating) == (null);
                // 0x40: rating is null, 0x20: rating has to be checked for zero
                if(sellerDetailViewModelSellerDetailInfoIsSellerRatingNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                if (sellerDetailViewModelSellerDetailInfoGetSellerRating != null) {
                    // read sellerDetailViewModel.sellerDetailInfo.get().getSellerRating().toString()
                    sellerDetailViewModelSellerDetailInfoGetSellerRatingToString = sellerDetailViewModelSellerDetailInfoGetSellerRating.toString();
                }
        }

        // 0x20 is set only for a non-null rating, so safeUnbox here never meets null. For example,
        // a rating of 4.5 gives false and 0.0 gives true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read sellerDetailViewModel.sellerDetailInfo.get().getSellerRating() == 0.0
                sellerDetailViewModelSellerDetailInfoIsSellerRatingZero = safeUnbox(sellerDetailViewModelSellerDetailInfoGetSellerRating) == 0.0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // the rating block is hidden when the rating is missing or zero
                hideStoreRating = sellerDetailViewModelSellerDetailInfoIsSellerRatingNull ? true : sellerDetailViewModelSellerDetailInfoIsSellerRatingZero;
                // 0x10 or 0x8 records the chosen branch in the local flag copy only; mDirtyFlags
                // is not touched.
                dirtyFlags |= hideStoreRating ? 0x10L : 0x8L;
                // INVISIBLE keeps the block's space in the layout. A null or 0.0 rating hides the
                // block, while 4.5 leaves it VISIBLE.
                storeRatingLayoutVisibility = hideStoreRating ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // point receives the Double's toString result, so 4.5 shows as 4.5 and a null rating
            // clears the text. The logo string goes to setImageUri unchanged.
            TextViewBindingAdapter.setText(this.point, sellerDetailViewModelSellerDetailInfoGetSellerRatingToString);
            ImageViewBindingAdapter.setImageUri(this.sellerImage, sellerDetailViewModelSellerDetailInfoGetSellerLogo);
            TextViewBindingAdapter.setText(this.sellerName, sellerDetailViewModelSellerDetailInfoGetSellerName);
            this.storeRatingLayout.setVisibility(storeRatingLayoutVisibility);
        }
    }
    // dirty flags: 0x1 sellerDetailViewModel.sellerDetailInfo, 0x2 sellerDetailViewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
