/*
 * Abstract data-binding holder for the add-to-basket bar layout. It keeps typed references to
 * eight child views, among them the basket buttons, the price and stock areas, the out-of-stock
 * text and a shadow view, plus a nullable `ProductBasketUIModel`. A subclass passes in the
 * resolved views and implements `setProductBasket` to store the model and refresh the bar. The
 * static factories inflate the layout `pz_product_detail_layout_add_basket_view` or bind an
 * already inflated view. The deprecated overloads do the work, and the short ones feed them the
 * default binding component.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductBasketUIModel;

public abstract class PzProductDetailLayoutAddBasketViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addBasketButton;

  @NonNull
  public final MaterialButton buttonContinueShopping;

  @NonNull
  public final MaterialButton containedButton;

  @NonNull
  public final LinearLayoutCompat linearLayoutPriceArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutStockArea;

  @NonNull
  public final MaterialTextView outOfStock;

  @NonNull
  public final ProductCardPriceView productCardPriceView;

  @NonNull
  public final View shadow;

  /**
   * The basket model currently bound. It is null until `setProductBasket` stores a value, and
   * `getProductBasket` returns it as is.
   */
  @Bindable
  protected ProductBasketUIModel mProductBasket;

  /**
   * Only stores the views it receives. The first three arguments go to `ViewDataBinding`, which
   * tracks observable fields using `_localFieldCount`.
   */
  public PzProductDetailLayoutAddBasketViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addBasketButton, MaterialButton buttonContinueShopping,
      MaterialButton containedButton, LinearLayoutCompat linearLayoutPriceArea,
      LinearLayoutCompat linearLayoutStockArea, MaterialTextView outOfStock,
      ProductCardPriceView productCardPriceView, View shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBasketButton = addBasketButton;
    this.buttonContinueShopping = buttonContinueShopping;
    this.containedButton = containedButton;
    this.linearLayoutPriceArea = linearLayoutPriceArea;
    this.linearLayoutStockArea = linearLayoutStockArea;
    this.outOfStock = outOfStock;
    this.productCardPriceView = productCardPriceView;
    this.shadow = shadow;
  }

  /**
   * Implementations are expected to assign `mProductBasket` and schedule a rebind. The views
   * update on the next binding pass, not inside this call.
   */
  public abstract void setProductBasket(@Nullable ProductBasketUIModel productBasket);

  /**
   * Returns whatever `setProductBasket` last stored, or null.
   */
  @Nullable
  public ProductBasketUIModel getProductBasket() {
    return mProductBasket;
  }

  @NonNull
  public static PzProductDetailLayoutAddBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These shorter overloads forward to the deprecated ones, passing the value from
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailLayoutAddBasketViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PzProductDetailLayoutAddBasketViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutAddBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout id into `root`, attaching when `attachToRoot` is
    // true, and returns its binding.
    return ViewDataBinding.<PzProductDetailLayoutAddBasketViewBinding>inflateInternal(inflater, R.layout.pz_product_detail_layout_add_basket_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutAddBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<PzProductDetailLayoutAddBasketViewBinding>inflateInternal(inflater, R.layout.pz_product_detail_layout_add_basket_view, null, false, component);
  }

  @Deprecated
  public static PzProductDetailLayoutAddBasketViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` returns a generic `ViewDataBinding` tied to this layout id, so it is cast to
    // this type here.
    return (PzProductDetailLayoutAddBasketViewBinding)bind(component, view, R.layout.pz_product_detail_layout_add_basket_view);
  }
}
