/*
 * Binds a tappable delivery-detail row whose ConstraintLayout root doubles as the button, with a
 * MaterialTextView inside it. inflate builds pz_orders_item_end_status_delivery_detail and hands
 * the root to bind. bind needs only one lookup, for tvDeliveryDetail, because the button is the
 * root itself.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemEndStatusDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so a listener set here applies to the whole row, and getRoot returns
   * this very view.
   */
  @NonNull
  public final ConstraintLayout deliveryDetailButton;

  @NonNull
  public final MaterialTextView tvDeliveryDetail;

  private PzOrdersItemEndStatusDeliveryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveryDetailButton,
      @NonNull MaterialTextView tvDeliveryDetail) {
    this.rootView = rootView;
    this.deliveryDetailButton = deliveryDetailButton;
    this.tvDeliveryDetail = tvDeliveryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemEndStatusDeliveryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemEndStatusDeliveryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_item_end_status_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemEndStatusDeliveryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup here: the root is taken as the button, so this step cannot end in the
      // missing-view error, only in a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout deliveryDetailButton = (ConstraintLayout) rootView;

      id = R.id.tvDeliveryDetail;
      MaterialTextView tvDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetail == null) {
        break missingId;
      }

      return new PzOrdersItemEndStatusDeliveryDetailBinding((ConstraintLayout) rootView,
          deliveryDetailButton, tvDeliveryDetail);
    }
    // Only tvDeliveryDetail can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
