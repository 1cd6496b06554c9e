/*
 * Binds the header row of a refund list, a ConstraintLayout root with two required text views for
 * the seller's name and score. inflate builds the tree from its layout and passes it to bind,
 * which finds both views by ID and returns the binding, or throws a NullPointerException naming
 * the first ID it could not find.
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

public final class PzOrdersItemRefundHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerScore;

  private PzOrdersItemRefundHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView sellerName, @NonNull MaterialTextView sellerScore) {
    this.rootView = rootView;
    this.sellerName = sellerName;
    this.sellerScore = sellerScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemRefundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemRefundHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_orders_item_refund_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemRefundHeaderBinding bind(@NonNull View rootView) {
    int id;
    // sellerName is checked before sellerScore, so if both are absent, the message names
    // sellerName.
    missingId: {
      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerScore;
      MaterialTextView sellerScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is some other view type.
      return new PzOrdersItemRefundHeaderBinding((ConstraintLayout) rootView, sellerName,
          sellerScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
