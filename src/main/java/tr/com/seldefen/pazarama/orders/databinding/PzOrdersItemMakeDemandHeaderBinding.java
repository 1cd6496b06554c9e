/*
 * Binds the make-demand header row. inflate creates the ConstraintLayout tree, and bind resolves
 * the radio button and two text views by ID, then keeps them in final fields. The radio button is
 * an AppCompatRadioButton here, unlike the CheckBox in the make-demand item row.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemMakeDemandHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only stores it; checked state and listeners are left to whoever uses the binding.
   */
  @NonNull
  public final AppCompatRadioButton orderSellerRadio;

  @NonNull
  public final MaterialTextView orderSellerValue;

  @NonNull
  public final MaterialTextView sellerScore;

  private PzOrdersItemMakeDemandHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton orderSellerRadio, @NonNull MaterialTextView orderSellerValue,
      @NonNull MaterialTextView sellerScore) {
    this.rootView = rootView;
    this.orderSellerRadio = orderSellerRadio;
    this.orderSellerValue = orderSellerValue;
    this.sellerScore = sellerScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemMakeDemandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller adds it to a parent itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemMakeDemandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root layout params from that parent without attaching
    // it.
    View root = inflater.inflate(R.layout.pz_orders_item_make_demand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemMakeDemandHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The first missing view ends the block. If order_seller_value and sellerScore are both
    // missing, order_seller_value is named because it is looked up first.
    missingId: {
      id = R.id.order_seller_radio;
      AppCompatRadioButton orderSellerRadio = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerRadio == null) {
        break missingId;
      }

      id = R.id.order_seller_value;
      MaterialTextView orderSellerValue = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerValue == null) {
        break missingId;
      }

      id = R.id.sellerScore;
      MaterialTextView sellerScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerScore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new PzOrdersItemMakeDemandHeaderBinding((ConstraintLayout) rootView, orderSellerRadio,
          orderSellerValue, sellerScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
