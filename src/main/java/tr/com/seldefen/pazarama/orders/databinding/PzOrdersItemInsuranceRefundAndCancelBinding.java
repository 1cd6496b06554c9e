/*
 * Binds the insurance refund-and-cancel row, a ConstraintLayout holding three text views and an
 * llInsurance container. inflate creates the view tree and delegates to bind. bind resolves each
 * child by ID in turn and builds the binding only once all four are found. Unlike the order detail
 * row, this layout has no barrier or cancelled-state text view among its required children.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemInsuranceRefundAndCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView insuranceAmount;

  @NonNull
  public final MaterialTextView insuranceName;

  @NonNull
  public final MaterialTextView insuranceVariant;

  /**
   * Only the reference is held; bind adds no children to it.
   */
  @NonNull
  public final LinearLayoutCompat llInsurance;

  private PzOrdersItemInsuranceRefundAndCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView insuranceAmount, @NonNull MaterialTextView insuranceName,
      @NonNull MaterialTextView insuranceVariant, @NonNull LinearLayoutCompat llInsurance) {
    this.rootView = rootView;
    this.insuranceAmount = insuranceAmount;
    this.insuranceName = insuranceName;
    this.insuranceVariant = insuranceVariant;
    this.llInsurance = llInsurance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemInsuranceRefundAndCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemInsuranceRefundAndCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind receives, because attaching is deferred to
    // the addView call below.
    View root = inflater.inflate(R.layout.pz_orders_item_insurance_refund_and_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemInsuranceRefundAndCancelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, and breaking out leaves it set so the code after the block
    // can name the failing view. For example, a missing llInsurance yields its resource name,
    // since the three text views before it were found.
    missingId: {
      id = R.id.insuranceAmount;
      MaterialTextView insuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAmount == null) {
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

      id = R.id.llInsurance;
      LinearLayoutCompat llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when a view of another type is passed in.
      return new PzOrdersItemInsuranceRefundAndCancelBinding((ConstraintLayout) rootView,
          insuranceAmount, insuranceName, insuranceVariant, llInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
