/*
 * Abstract data-binding holder for the seller row layout `pz_product_detail_item_seller`. It keeps
 * typed references to twelve child views and a nullable seller model. A concrete subclass resolves
 * the views and passes them to the constructor, then implements `setSeller` to store the model and
 * refresh the row. The static factories either inflate that layout resource or bind an existing
 * view. The three short overloads pass `DataBindingUtil.getDefaultComponent()` to the deprecated
 * ones, which do the actual work.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.OtherSellersUIModel;

public abstract class PzProductDetailItemSellerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addBasketButton;

  @NonNull
  public final LinearLayoutCompat cargoPriceBadge;

  @NonNull
  public final MaterialTextView cargoTime;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageViewCargoTimeText;

  @NonNull
  public final ProductCardPriceView productCardPriceView;

  @NonNull
  public final LinearLayoutCompat ratingAndCommendLayout;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final RecyclerView sellerTagsRv;

  @NonNull
  public final MaterialTextView textViewCount;

  @NonNull
  public final MaterialTextView textViewSellerRating;

  @NonNull
  public final AppCompatImageView verifiedSellerIcon;

  /**
   * Holds the seller currently bound to the row. It stays null until `setSeller` stores a value,
   * and `getSeller` returns it unchanged.
   */
  @Bindable
  protected OtherSellersUIModel mSeller;

  /**
   * Takes every child view already resolved and only stores it. `_bindingComponent`, `_root` and
   * `_localFieldCount` go straight to `ViewDataBinding`, which uses the field count to size its
   * tracking of observable fields.
   */
  public PzProductDetailItemSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addBasketButton, LinearLayoutCompat cargoPriceBadge,
      MaterialTextView cargoTime, LinearLayoutCompat container,
      AppCompatImageView imageViewCargoTimeText, ProductCardPriceView productCardPriceView,
      LinearLayoutCompat ratingAndCommendLayout, MaterialTextView sellerName, RecyclerView sellerTagsRv,
      MaterialTextView textViewCount, MaterialTextView textViewSellerRating,
      AppCompatImageView verifiedSellerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBasketButton = addBasketButton;
    this.cargoPriceBadge = cargoPriceBadge;
    this.cargoTime = cargoTime;
    this.container = container;
    this.imageViewCargoTimeText = imageViewCargoTimeText;
    this.productCardPriceView = productCardPriceView;
    this.ratingAndCommendLayout = ratingAndCommendLayout;
    this.sellerName = sellerName;
    this.sellerTagsRv = sellerTagsRv;
    this.textViewCount = textViewCount;
    this.textViewSellerRating = textViewSellerRating;
    this.verifiedSellerIcon = verifiedSellerIcon;
  }

  /**
   * The subclass stores the value in `mSeller`, marks the binding dirty and requests a rebind. The
   * views change only when the pending bindings execute, not during this call.
   */
  public abstract void setSeller(@Nullable OtherSellersUIModel seller);

  /**
   * Returns the last value given to `setSeller`, or null if none was set or null was passed.
   */
  @Nullable
  public OtherSellersUIModel getSeller() {
    return mSeller;
  }

  /**
   * Inflates the seller row into `root`, attaching it only when `attachToRoot` is true. It uses
   * the default binding component.
   */
  @NonNull
  public static PzProductDetailItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row with no parent and no attachment. The caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static PzProductDetailItemSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PzProductDetailItemSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the given layout id and returns the binding created for it. The
    // `component` value is passed along to the data-binding machinery.
    return ViewDataBinding.<PzProductDetailItemSellerBinding>inflateInternal(inflater, R.layout.pz_product_detail_item_seller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzProductDetailItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<PzProductDetailItemSellerBinding>inflateInternal(inflater, R.layout.pz_product_detail_item_seller, null, false, component);
  }

  @Deprecated
  public static PzProductDetailItemSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` returns a generic `ViewDataBinding` for this layout id, so it is cast to the
    // seller-row type here.
    return (PzProductDetailItemSellerBinding)bind(component, view, R.layout.pz_product_detail_item_seller);
  }
}
