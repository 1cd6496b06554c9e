package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * A view binding class for the pz_basket_item_seller_free_delivery layout.
 * <p>
 * This class provides a type-safe and null-safe way to access views from the layout.
 * It implements the ViewBinding interface.
 * <p>
 * The following views are bound:
 * <ul>
 *     <li>itemBasketDeliveryUpgrade: The TextView displaying the delivery upgrade information.
 *     <li>itemBasketDeliveryUpgradeContainer: The root LinearLayout containing the delivery upgrade information.
 * </ul>
 */
public final class PzBasketItemSellerFreeDeliveryBinding implements ViewBinding {
  /**
   * Also exposed as itemBasketDeliveryUpgradeContainer, and both fields hold the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView itemBasketDeliveryUpgrade;

  /**
   * Same object as the root, so changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout itemBasketDeliveryUpgradeContainer;

  private PzBasketItemSellerFreeDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView itemBasketDeliveryUpgrade,
      @NonNull LinearLayout itemBasketDeliveryUpgradeContainer) {
    this.rootView = rootView;
    this.itemBasketDeliveryUpgrade = itemBasketDeliveryUpgrade;
    this.itemBasketDeliveryUpgradeContainer = itemBasketDeliveryUpgradeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of the PzBasketItemSellerFreeDeliveryBinding class.
   *
   * @param inflater the LayoutInflater to use
   * @return a new PzBasketItemSellerFreeDeliveryBinding instance
   */
  @NonNull
  public static PzBasketItemSellerFreeDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of the PzBasketItemSellerFreeDeliveryBinding class.
   *
   * @param inflater the LayoutInflater to use
   * @param parent the parent view to inflate into
   * @param attachToParent whether to attach the inflated view to the parent hierarchy
   * @return a new PzBasketItemSellerFreeDeliveryBinding instance
   */
  @NonNull
  public static PzBasketItemSellerFreeDeliveryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root, not the parent. The parent
    // still supplies layout params.
    @NonNull
    View root = inflater.inflate(R.layout.pz_basket_item_seller_free_delivery, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view to the PzBasketItemSellerFreeDeliveryBinding class.
   *
   * @param rootView the root view of the layout
   * @return a new PzBasketItemSellerFreeDeliveryBinding instance
   */
  @NonNull
  public static PzBasketItemSellerFreeDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID checked. When no descendant has it, id still holds it after the break
      // and the message below names it.
      id = R.id.item_basket_delivery_upgrade;
      MaterialTextView itemBasketDeliveryUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketDeliveryUpgrade == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast because the child lookup never matches the
      // root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout itemBasketDeliveryUpgradeContainer = (LinearLayout) rootView;

      return new PzBasketItemSellerFreeDeliveryBinding((LinearLayout) rootView,
          itemBasketDeliveryUpgrade, itemBasketDeliveryUpgradeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
