/*
 * Declares the data-binding form of the seller item row, holding its four text views and leaving
 * the update logic to a concrete subclass. Every inflate and bind overload ends in a
 * ViewDataBinding static helper with the same layout resource. The overloads that take no
 * component supply DataBindingUtil's default one.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public abstract class PzAccountItemChatbotOrderSellerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView deliveryNo;

  @NonNull
  public final MaterialTextView estimatedDate;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerScore;

  /**
   * Subclasses pass the views in this order: deliveryNo, estimatedDate, sellerName, sellerScore.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public PzAccountItemChatbotOrderSellerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView deliveryNo, MaterialTextView estimatedDate,
      MaterialTextView sellerName, MaterialTextView sellerScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryNo = deliveryNo;
    this.estimatedDate = estimatedDate;
    this.sellerName = sellerName;
    this.sellerScore = sellerScore;
  }

  @NonNull
  public static PzAccountItemChatbotOrderSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

  @NonNull
  @Deprecated
  public static PzAccountItemChatbotOrderSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so inflateInternal decides whether root becomes the
    // parent. When it is false, root only lends layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_account_item_chatbot_order_seller_item, root, attachToRoot, component);
  }

  @NonNull
  public static PzAccountItemChatbotOrderSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

  @NonNull
  @Deprecated
  public static PzAccountItemChatbotOrderSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the row is created detached and without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_account_item_chatbot_order_seller_item, null, false, component);
  }

  public static PzAccountItemChatbotOrderSellerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
 }

  @Deprecated
  public static PzAccountItemChatbotOrderSellerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (PzAccountItemChatbotOrderSellerItemBinding)bind(component, view, R.layout.pz_account_item_chatbot_order_seller_item);
  }
}
