/*
 * Fills one other-seller list item from an OtherSellersUIModel. The constructor places the mapped
 * views into fields and invalidates everything, so the first binding pass draws the item even
 * before any seller is set. setSeller and setVariable mark the model dirty and request a rebind.
 * executeBindings then takes a snapshot of the flags under the lock and reads the model's
 * differentProductPrice and cargoPriceText. From those it sets the visibility, background colour
 * and span text of two cards and two text views.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;

public class PzProductDetailItemOtherSellersBindingImpl extends PzProductDetailItemOtherSellersBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists only views that have an id but no binding expression, in slots 5 to 13; slots 0 to 4
    // hold the root, the two cards, stockInformation (slot 2) and the cargo price text.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.storeNameLabel, 6);
    sViewsWithIds.put(R.id.verifiedSellerIcon, 7);
    sViewsWithIds.put(R.id.textViewSellerRating, 8);
    sViewsWithIds.put(R.id.textViewCount, 9);
    sViewsWithIds.put(R.id.productCardPriceView, 10);
    sViewsWithIds.put(R.id.imageViewCargoTimeText, 11);
    sViewsWithIds.put(R.id.cargoTime, 12);
    sViewsWithIds.put(R.id.addBasketButton, 13);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView3;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView4;

  // bit 0: seller changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public PzProductDetailItemOtherSellersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the total slot count, covering indices 0 through 13, and must match the largest index
    // used here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PzProductDetailItemOtherSellersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the order of the parent constructor's parameters, not slot order; for
    // example, stockInformation comes from slot 2 while its neighbours come from slots 6 to 13.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (tr.com.seldefen.pazarama.components.ProductCardPriceView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout tag that was used to find this bound view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.stockInformation.setTag(null);
    setRootTag(root);
    // Ensures the first binding pass runs and hides both cards while no seller is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, but any pending seller bit is covered because
        // executeBindings treats bit 0 and bit 1 alike.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter call or invalidation until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the seller variable belongs to this layout; any other id returns false, and a value of
    // the wrong type fails at the cast.
    if (BR.seller == variableId) {
      setSeller((tr.com.seldefen.pazarama.model.OtherSellersUIModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSeller(@Nullable tr.com.seldefen.pazarama.model.OtherSellersUIModel Seller) {
    this.mSeller = Seller;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses when it reads and clears
      // flags, so a change made during a pass schedules another pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.seller);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together means a setSeller call that lands after this point triggers
      // a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tr.com.seldefen.pazarama.model.OtherSellersUIModel seller = mSeller;
    java.lang.String seller1CargoPriceTextGetBackgroundColor = null;
    boolean seller1CargoPriceTextNotNull = false;
    tr.com.seldefen.pazarama.model.SpannableTextUIModel seller1DifferentProductPrice = null;
    boolean seller1DifferentProductPriceNotNull = false;
    tr.com.seldefen.pazarama.model.SpannableTextUIModel seller1CargoPriceText = null;
    java.lang.String seller1DifferentProductPriceGetBackgroundColor = null;

    // Either bit, seller changed or full rebind, leads to the same full recomputation of every
    // value below.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null seller both texts stay null, so both cards and both texts get false
                // visibility and null colour and text.
                if (seller != null) {
                    // read seller.differentProductPrice
                    seller1DifferentProductPrice = seller.getDifferentProductPrice();
                    // read seller.cargoPriceText
                    seller1CargoPriceText = seller.getCargoPriceText();
                }


                if (seller1DifferentProductPrice != null) {
                    // read seller.differentProductPrice.getBackgroundColor()
                    seller1DifferentProductPriceGetBackgroundColor = seller1DifferentProductPrice.getBackgroundColor();
                }
                // read seller.differentProductPrice != null
                seller1DifferentProductPriceNotNull = (seller1DifferentProductPrice) != (null);
                // read seller.cargoPriceText != null
                seller1CargoPriceTextNotNull = (seller1CargoPriceText) != (null);
                if (seller1CargoPriceText != null) {
                    // read seller.cargoPriceText.getBackgroundColor()
                    seller1CargoPriceTextGetBackgroundColor = seller1CargoPriceText.getBackgroundColor();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each card follows whether its text exists; for example, a seller with only
        // differentProductPrice shows mboundView1 and stockInformation but not mboundView3 or
        // mboundView4.
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.mboundView1, seller1DifferentProductPriceNotNull);
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.mboundView3, seller1CargoPriceTextNotNull);
        // The colour string from the model is passed as is and is null whenever cargoPriceText is
        // null.
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setBackgroundColor(this.mboundView4, seller1CargoPriceTextGetBackgroundColor);
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setSpanText(this.mboundView4, seller1CargoPriceText);
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.mboundView4, seller1CargoPriceTextNotNull);
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setBackgroundColor(this.stockInformation, seller1DifferentProductPriceGetBackgroundColor);
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setSpanText(this.stockInformation, seller1DifferentProductPrice);
        tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.stockInformation, seller1DifferentProductPriceNotNull);
    }
  }
}
