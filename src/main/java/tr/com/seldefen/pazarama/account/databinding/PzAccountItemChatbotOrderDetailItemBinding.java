/*
 * Declares the data-binding side of the chatbot order detail row: typed fields for the count,
 * image, name and price views, plus static factories. Factories without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component. Those in turn call
 * ViewDataBinding's inflateInternal or bind with this row's layout id, and a concrete subclass
 * supplies the located views.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.PzPriceView;

public abstract class PzAccountItemChatbotOrderDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView orderCount;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final MaterialTextView orderName;

  @NonNull
  public final PzPriceView orderPrice;

  /**
   * Receives views already located by the subclass. _localFieldCount goes straight to the
   * ViewDataBinding constructor; the subclass shown passes 0.
   */
  public PzAccountItemChatbotOrderDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView orderCount, ImageView orderImage,
      MaterialTextView orderName, PzPriceView orderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCount = orderCount;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
  }

  @NonNull
  public static PzAccountItemChatbotOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the process-wide default component, so a component set through DataBindingUtil
    // applies here too.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzAccountItemChatbotOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PzAccountItemChatbotOrderDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzAccountItemChatbotOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // inflateInternal inflates this row's layout and returns the binding matched to it. Attaching
    // follows attachToParent.
    return ViewDataBinding.<PzAccountItemChatbotOrderDetailItemBinding>inflateInternal(inflater, R.layout.pz_account_item_chatbot_order_detail_item, parent, attachToParent, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static PzAccountItemChatbotOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates detached, with a null parent and attach false.
    return ViewDataBinding.<PzAccountItemChatbotOrderDetailItemBinding>inflateInternal(inflater, R.layout.pz_account_item_chatbot_order_detail_item, null, false, dataBindingComponent);
  }

  @Deprecated
  public static PzAccountItemChatbotOrderDetailItemBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The static ViewDataBinding.bind picks the binding for this layout id. The cast assumes view
    // was inflated from this row's layout.
    return (PzAccountItemChatbotOrderDetailItemBinding)bind(dataBindingComponent, view, R.layout.pz_account_item_chatbot_order_detail_item);
  }
}
