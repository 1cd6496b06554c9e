/*
 * Concrete binding for the seller row. It resolves views from the inflated hierarchy into an
 * array, hands twelve of them to the base class and keeps four more privately. Pending work is
 * tracked in the bit mask `mDirtyFlags`: `setSeller` sets bit `0x1`, `invalidateAll` sets bit
 * `0x2`. `executeBindings` takes and clears the mask under the lock. If either bit was set, it
 * reads the seller name, `differentProductPrice` and `cargoPriceText` from the model and pushes
 * them into the views through binding adapters. A null seller or null sub-model leads to null
 * values and a false visibility flag rather than an exception.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.OtherSellersUIModel;

public class PzProductDetailItemSellerBindingImpl extends PzProductDetailItemSellerBinding {

    /**
     * Null because the layout has no included sub-layouts whose bindings need tracking.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that the constructor reads. Slots 0
        // to 4 are not listed; the constructor takes them from the array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.verifiedSellerIcon, 6);
        sViewsWithIds.put(R.id.ratingAndCommendLayout, 7);
        sViewsWithIds.put(R.id.textViewSellerRating, 8);
        sViewsWithIds.put(R.id.textViewCount, 9);
        sViewsWithIds.put(R.id.sellerTagsRv, 10);
        sViewsWithIds.put(R.id.cargoPriceBadge, 11);
        sViewsWithIds.put(R.id.productCardPriceView, 12);
        sViewsWithIds.put(R.id.imageViewCargoTimeText, 13);
        sViewsWithIds.put(R.id.cargoTime, 14);
        sViewsWithIds.put(R.id.addBasketButton, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden depending on whether the seller has a `differentProductPrice`.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Gets its background color and span text from `differentProductPrice`.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Gets its background color and span text from `cargoPriceText`.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    // Bit flags marking which bindings are dirty.
    private long mDirtyFlags = -1L;

    /**
     * 16 is the bindings array size, one more than the highest slot used (15).
     */
    public PzProductDetailItemSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PzProductDetailItemSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing observable is watched. That is why
        // `onFieldChange` can always return false. `bindings[1]` becomes `sellerName`; the other
        // slots follow the map above.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (tr.com.seldefen.pazarama.components.ProductCardPriceView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // The root and the three expression-bound views are kept privately. Their tags are cleared
        // once they have been located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sellerName.setTag(null);
        // Records this binding on the root view, so that later lookups on the same view return
        // this instance.
        setRootTag(root);
        // Sets bit `0x2`, so the first `executeBindings` pushes values even if `setSeller` is
        // never called. With no seller, the views get nulls.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with `0x2` instead of OR-ing it in. Any previously set bit `0x1` is
     * dropped, but the `0x3` test in `executeBindings` treats both bits the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after a setter or invalidation and before the next
     * `executeBindings`.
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
     * Returns false for any variable id other than `BR.seller`. For `BR.seller`, the cast throws
     * `ClassCastException` if the object is of the wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.seller == variableId) {
            setSeller((OtherSellersUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting the dirty bit, so a rebind triggered by the flag always sees
     * the new value. `notifyPropertyChanged` informs observers of the `seller` property.
     */
    public void setSeller(@Nullable OtherSellersUIModel Seller) {
        this.mSeller = Seller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seller);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask in one locked step. A `setSeller` arriving while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads `mSeller` once, so every value below comes from the same model even if the field
        // is replaced meanwhile.
        OtherSellersUIModel seller = mSeller;
        java.lang.String differentProductPriceBackgroundColor = null;
        java.lang.String cargoPriceTextBackgroundColor = null;
        java.lang.String sellerSellerName = null;
        boolean differentProductPriceNotNull = false;
        tr.com.seldefen.pazarama.model.SpannableTextUIModel differentProductPrice = null;
        tr.com.seldefen.pazarama.model.SpannableTextUIModel cargoPriceText = null;

        // `0x3` covers both bits. Example: right after construction the mask is `0x2`, `0x2 & 0x3`
        // is 2, which is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (seller != null) {
                    // read seller.differentProductPrice
                    differentProductPrice = seller.getDifferentProductPrice();
                    // read seller.sellerName
                    sellerSellerName = seller.getSellerName();
                    // read seller.cargoPriceText
                    cargoPriceText = seller.getCargoPriceText();
                }

                if (differentProductPrice != null) {
                    // read seller.differentProductPrice.backgroundColor
                    differentProductPriceBackgroundColor = differentProductPrice.getBackgroundColor();
                }
                // Example: a seller whose `differentProductPrice` is null gives false here, and
                // `mboundView3` then receives a null color and null text.
                differentProductPriceNotNull = (differentProductPrice) != (null);
                if (cargoPriceText != null) {
                    // read seller.cargoPriceText.backgroundColor
                    cargoPriceTextBackgroundColor = cargoPriceText.getBackgroundColor();
                }
        }
        // Uses the same condition as the read block above, so the views are written only when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The `BindingAdaptersKt` adapters receive the possibly null values. `sellerName` is
            // set through the standard `TextViewBindingAdapter`.
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.mboundView2, differentProductPriceNotNull);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setBackgroundColor(this.mboundView3, differentProductPriceBackgroundColor);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setSpanText(this.mboundView3, differentProductPrice);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setBackgroundColor(this.mboundView4, cargoPriceTextBackgroundColor);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setSpanText(this.mboundView4, cargoPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, sellerSellerName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): seller
        flag 1 (0x2L): null
    flag mapping end*/
}
