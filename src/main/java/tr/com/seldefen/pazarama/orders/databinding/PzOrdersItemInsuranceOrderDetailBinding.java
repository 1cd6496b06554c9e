/*
 * Wraps the insurance order detail row layout. inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up the barrier and four text views by ID. bind stores
 * them, with the root, in final fields. Callers read the views through these fields and getRoot,
 * so each lookup happens once per inflated tree. The fields never change after construction, so
 * one binding serves one view tree for its whole life.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemInsuranceOrderDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it under its ConstraintLayout type, which bind enforces by
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialTextView insuranceAmount;

  @NonNull
  public final MaterialTextView insuranceCancelled;

  @NonNull
  public final MaterialTextView insuranceName;

  @NonNull
  public final MaterialTextView insuranceVariant;

  private PzOrdersItemInsuranceOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialTextView insuranceAmount,
      @NonNull MaterialTextView insuranceCancelled, @NonNull MaterialTextView insuranceName,
      @NonNull MaterialTextView insuranceVariant) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.insuranceAmount = insuranceAmount;
    this.insuranceCancelled = insuranceCancelled;
    this.insuranceName = insuranceName;
    this.insuranceVariant = insuranceVariant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemInsuranceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemInsuranceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done below by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_item_insurance_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemInsuranceOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id first, so after a break id holds the ID that failed. If insuranceAmount
    // and insuranceName are both absent, only insuranceAmount is reported because it is checked
    // first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.insuranceAmount;
      MaterialTextView insuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmount == null) {
        break missingId;
      }

      id = R.id.insuranceCancelled;
      MaterialTextView insuranceCancelled = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCancelled == null) {
        break missingId;
      }

      id = R.id.insuranceName;
      MaterialTextView insuranceName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceName == null) {
        break missingId;
      }

      id = R.id.insuranceVariant;
      MaterialTextView insuranceVariant = ViewBindings.findChildViewById(rootView, id);
      if (insuranceVariant == null) {
        break missingId;
      }

      return new PzOrdersItemInsuranceOrderDetailBinding((ConstraintLayout) rootView, barrier,
          insuranceAmount, insuranceCancelled, insuranceName, insuranceVariant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
