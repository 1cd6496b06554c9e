/*
 * Gives typed access to the views of the other-sellers item layout and holds the seller model that
 * fills it. The inflate and bind factories all resolve to ViewDataBinding with this layout's
 * resource id, and that produces the concrete subclass. Callers keep the returned instance and
 * then call setSeller. The subclass's setSeller stores the model in mSeller and schedules a
 * rebind. getSeller only reads that field back, so it returns null until a seller has been set.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.OtherSellersUIModel;

/**
 * Abstract so that the subclass can supply setSeller and the binding logic, while callers depend
 * only on these view fields and the factories.
 */
public abstract class PzProductDetailItemOtherSellersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addBasketButton;

  @NonNull
  public final MaterialTextView cargoTime;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imageViewCargoTimeText;

  @NonNull
  public final ProductCardPriceView productCardPriceView;

  @NonNull
  public final MaterialTextView stockInformation;

  @NonNull
  public final MaterialTextView storeNameLabel;

  @NonNull
  public final MaterialTextView textViewCount;

  @NonNull
  public final MaterialTextView textViewSellerRating;

  @NonNull
  public final AppCompatImageView verifiedSellerIcon;

  /**
   * Written by the subclass's setSeller before its rebind is requested; the binding pass reads
   * this field, not the argument.
   */
  @Bindable
  protected OtherSellersUIModel mSeller;

  /**
   * The views arrive already located and cast by the subclass constructor, which passes zero as
   * the local field count because nothing observable is tracked.
   */
  public PzProductDetailItemOtherSellersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addBasketButton, MaterialTextView cargoTime,
      LinearLayoutCompat container, AppCompatImageView imageViewCargoTimeText,
      ProductCardPriceView productCardPriceView, MaterialTextView stockInformation,
      MaterialTextView storeNameLabel, MaterialTextView textViewCount,
      MaterialTextView textViewSellerRating, AppCompatImageView verifiedSellerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBasketButton = addBasketButton;
    this.cargoTime = cargoTime;
    this.container = container;
    this.imageViewCargoTimeText = imageViewCargoTimeText;
    this.productCardPriceView = productCardPriceView;
    this.stockInformation = stockInformation;
    this.storeNameLabel = storeNameLabel;
    this.textViewCount = textViewCount;
    this.textViewSellerRating = textViewSellerRating;
    this.verifiedSellerIcon = verifiedSellerIcon;
  }

  /**
   * The implementation marks the seller as changed and requests a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setSeller(@Nullable OtherSellersUIModel seller);

  @Nullable
  public OtherSellersUIModel getSeller() {
    return mSeller;
  }

  @NonNull
  public static PzProductDetailItemOtherSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate here with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static PzProductDetailItemOtherSellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzProductDetailItemOtherSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root (attaching only when attachToRoot is true)
    // and returns the binding created for it.
    return ViewDataBinding.<PzProductDetailItemOtherSellersBinding>inflateInternal(inflater, R.layout.pz_product_detail_item_other_sellers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PzProductDetailItemOtherSellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzProductDetailItemOtherSellersBinding>inflateInternal(inflater, R.layout.pz_product_detail_item_other_sellers, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled list item; uses the default
   * binding component.
   */
  public static PzProductDetailItemOtherSellersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailItemOtherSellersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this class, which holds when the view was inflated
    // from this same layout.
    return (PzProductDetailItemOtherSellersBinding)bind(component, view, R.layout.pz_product_detail_item_other_sellers);
  }
}
