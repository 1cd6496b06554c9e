/*
 * Binds the views of pz_basket_component_item_delivery_detail after they have been inflated into a
 * parent supplied by the caller. The binding's root is that parent, not a view created by the
 * layout. inflate adds the inflated layout to the parent and then runs bind on the parent. bind
 * looks up five required children by id and throws naming the first one missing.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketComponentItemDeliveryDetailBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given; through inflate, that is the
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout deliveryRl;

  @NonNull
  public final AppCompatImageView icRightIcon;

  @NonNull
  public final AppCompatImageView icSend;

  @NonNull
  public final MaterialTextView itemBasketDeliveryNotSelectedButton;

  @NonNull
  public final ConstraintLayout itemBasketDeliveryNotSelectedButtonContainer;

  private PzBasketComponentItemDeliveryDetailBinding(@NonNull View rootView,
      @NonNull RelativeLayout deliveryRl, @NonNull AppCompatImageView icRightIcon,
      @NonNull AppCompatImageView icSend,
      @NonNull MaterialTextView itemBasketDeliveryNotSelectedButton,
      @NonNull ConstraintLayout itemBasketDeliveryNotSelectedButtonContainer) {
    this.rootView = rootView;
    this.deliveryRl = deliveryRl;
    this.icRightIcon = icRightIcon;
    this.icSend = icSend;
    this.itemBasketDeliveryNotSelectedButton = itemBasketDeliveryNotSelectedButton;
    this.itemBasketDeliveryNotSelectedButtonContainer = itemBasketDeliveryNotSelectedButtonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate here: there is no attach flag, and a parent is required because the layout is
   * always inflated into it.
   */
  @NonNull
  public static PzBasketComponentItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" instead of passing null on to the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result because parent is non-null. The returned view
    // is ignored, and bind searches from parent instead.
    inflater.inflate(R.layout.pz_basket_component_item_delivery_detail, parent);
    // Binding the parent makes getRoot return the parent, e.g. a FrameLayout passed in here is
    // what getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static PzBasketComponentItemDeliveryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing;
      // deliveryRl is checked first.
      id = R.id.deliveryRl;
      RelativeLayout deliveryRl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRl == null) {
        break missingId;
      }

      id = R.id.icRightIcon;
      AppCompatImageView icRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (icRightIcon == null) {
        break missingId;
      }

      id = R.id.icSend;
      AppCompatImageView icSend = ViewBindings.findChildViewById(rootView, id);
      if (icSend == null) {
        break missingId;
      }

      id = R.id.item_basket_delivery_not_selected_button;
      MaterialTextView itemBasketDeliveryNotSelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketDeliveryNotSelectedButton == null) {
        break missingId;
      }

      id = R.id.item_basket_delivery_not_selected_button_container;
      ConstraintLayout itemBasketDeliveryNotSelectedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketDeliveryNotSelectedButtonContainer == null) {
        break missingId;
      }

      // rootView is stored without a cast, since bind accepts any View here.
      return new PzBasketComponentItemDeliveryDetailBinding(rootView, deliveryRl, icRightIcon,
          icSend, itemBasketDeliveryNotSelectedButton, itemBasketDeliveryNotSelectedButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
