/*
 * Base of the seller item data binding: it exposes five text views, for delivery number, estimated
 * date, seller name, seller score and order date, as final fields. Its static inflate and bind
 * methods route through ViewDataBinding, and each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The views are not looked up here; the subclass
 * PzOrdersSellerItemBindingImpl maps them and passes them to this constructor in parameter order.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public abstract class PzOrdersSellerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deliveryNo;

  @NonNull
  public final MaterialTextView estimatedDate;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerScore;

  @NonNull
  public final MaterialTextView tvOrderDate;

  /**
   * Receives views already resolved by the subclass; PzOrdersSellerItemBindingImpl passes 0 for
   * _localFieldCount.
   */
  public PzOrdersSellerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView deliveryNo, MaterialTextView estimatedDate, MaterialTextView sellerName,
      MaterialTextView sellerScore, MaterialTextView tvOrderDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryNo = deliveryNo;
    this.estimatedDate = estimatedDate;
    this.sellerName = sellerName;
    this.sellerScore = sellerScore;
    this.tvOrderDate = tvOrderDate;
  }

  @NonNull
  public static PzOrdersSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzOrdersSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and no attach; unlike the view-binding classes
    // in this package, inflation and attaching are left to inflateInternal.
    return ViewDataBinding.<PzOrdersSellerItemBinding>inflateInternal(inflater, R.layout.pz_orders_seller_item, null, false, component);
  }

  @NonNull
  public static PzOrdersSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzOrdersSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal together with the seller item layout
    // id.
    return ViewDataBinding.<PzOrdersSellerItemBinding>inflateInternal(inflater, R.layout.pz_orders_seller_item, root, attachToRoot, component);
  }

  public static PzOrdersSellerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzOrdersSellerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind for this layout id is cast to this type, with the given view
    // taken as the layout root.
    return (PzOrdersSellerItemBinding)bind(component, view, R.layout.pz_orders_seller_item);
  }
}
