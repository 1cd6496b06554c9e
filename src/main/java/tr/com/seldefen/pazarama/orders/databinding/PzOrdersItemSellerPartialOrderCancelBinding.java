/*
 * Binds the seller line of a partial order cancel list, a ConstraintLayout root with two required
 * text views for the seller value and the seller score. inflate creates the tree from its layout
 * and hands it to bind, which finds both views by ID in a fixed order. A missing view ends in a
 * NullPointerException that names its ID, so no binding is built with a null field.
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

public final class PzOrdersItemSellerPartialOrderCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView orderSellerValue;

  @NonNull
  public final MaterialTextView sellerScore;

  private PzOrdersItemSellerPartialOrderCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView orderSellerValue, @NonNull MaterialTextView sellerScore) {
    this.rootView = rootView;
    this.orderSellerValue = orderSellerValue;
    this.sellerScore = sellerScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemSellerPartialOrderCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent-derived LayoutParams and the
    // caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemSellerPartialOrderCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only supplies LayoutParams, and addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_item_seller_partial_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemSellerPartialOrderCancelBinding bind(@NonNull View rootView) {
    int id;
    // orderSellerValue is looked up first, so if both views are absent, the error names
    // orderSellerValue.
    missingId: {
      id = R.id.orderSellerValue;
      MaterialTextView orderSellerValue = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerValue == null) {
        break missingId;
      }

      id = R.id.sellerScore;
      MaterialTextView sellerScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PzOrdersItemSellerPartialOrderCancelBinding((ConstraintLayout) rootView,
          orderSellerValue, sellerScore);
    }
    // The resource name of the failed ID goes into the exception message in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
