/*
 * Gives typed access to the five child views of the order-status message layout. inflate builds
 * the layout and calls bind, which looks up every child by ID and builds the binding only when all
 * of them are present. A missing child ends the lookup and throws an exception naming its
 * resource. The root is cast to ConstraintLayout only when the binding is constructed, after every
 * lookup has succeeded.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersStatusMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView orderDeliveryStatus;

  @NonNull
  public final MaterialTextView orderStatuDate;

  /**
   * Its resource ID is pz_ordersView, with an underscore, even though the field name is camel
   * case.
   */
  @NonNull
  public final View pzOrdersView;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final MaterialTextView statusMessageText;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private PzOrdersStatusMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView orderDeliveryStatus, @NonNull MaterialTextView orderStatuDate,
      @NonNull View pzOrdersView, @NonNull AppCompatImageView statusImage,
      @NonNull MaterialTextView statusMessageText) {
    this.rootView = rootView;
    this.orderDeliveryStatus = orderDeliveryStatus;
    this.orderStatuDate = orderStatuDate;
    this.pzOrdersView = pzOrdersView;
    this.statusImage = statusImage;
    this.statusMessageText = statusMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params; attaching happens afterwards through addView,
    // and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the root is not a ConstraintLayout, the cast inside the return throws ClassCastException,
   * but only after all five lookups have passed.
   */
  @NonNull
  public static PzOrdersStatusMessageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so the error message below names the first child that was
    // missing.
    missingId: {
      id = R.id.orderDeliveryStatus;
      MaterialTextView orderDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.orderStatuDate;
      MaterialTextView orderStatuDate = ViewBindings.findChildViewById(rootView, id);
      if (orderStatuDate == null) {
        break missingId;
      }

      id = R.id.pz_ordersView;
      View pzOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (pzOrdersView == null) {
        break missingId;
      }

      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusMessageText;
      MaterialTextView statusMessageText = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageText == null) {
        break missingId;
      }

      return new PzOrdersStatusMessageBinding((ConstraintLayout) rootView, orderDeliveryStatus,
          orderStatuDate, pzOrdersView, statusImage, statusMessageText);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
