/*
 * Binds the cargo info item layout to typed view references. inflate creates the view tree from
 * R.layout.pz_account_chatbot_item_cargo_info, may attach it to a parent, and then passes the root
 * to bind. bind finds four text views and one image view by id and builds the holder. Callers read
 * the public fields, and getRoot returns the view to place on screen. If any child is absent,
 * binding stops with a NullPointerException that names that id, so the layout and the fields must
 * stay in step.
 */
package tr.com.seldefen.pazarama.account.databinding;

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

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountChatbotItemCargoInfoBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cargoCompanyName;

  @NonNull
  public final MaterialTextView cargoCompanyNameValue;

  @NonNull
  public final MaterialTextView cargoTrackingNo;

  @NonNull
  public final MaterialTextView cargoTrackingNoValue;

  @NonNull
  public final AppCompatImageView demandProductShipmentCopyImage;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private PzAccountChatbotItemCargoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cargoCompanyName, @NonNull MaterialTextView cargoCompanyNameValue,
      @NonNull MaterialTextView cargoTrackingNo, @NonNull MaterialTextView cargoTrackingNoValue,
      @NonNull AppCompatImageView demandProductShipmentCopyImage) {
    this.rootView = rootView;
    this.cargoCompanyName = cargoCompanyName;
    this.cargoCompanyNameValue = cargoCompanyNameValue;
    this.cargoTrackingNo = cargoTrackingNo;
    this.cargoTrackingNoValue = cargoTrackingNoValue;
    this.demandProductShipmentCopyImage = demandProductShipmentCopyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountChatbotItemCargoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountChatbotItemCargoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated view instead of the parent, and attaching is then done by hand.
    // Passing attachToParent as true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.pz_account_chatbot_item_cargo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountChatbotItemCargoInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in field order, and id always holds the last id tried, so a break reports
    // exactly the absent view. For example, if cargo_tracking_no is missing, the first two lookups
    // succeed, id becomes R.id.cargo_tracking_no, and the break skips the constructor, so the
    // message names that id.
    missingId: {
      id = R.id.cargo_company_name;
      MaterialTextView cargoCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanyName == null) {
        break missingId;
      }

      id = R.id.cargo_company_name_value;
      MaterialTextView cargoCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanyNameValue == null) {
        break missingId;
      }

      id = R.id.cargo_tracking_no;
      MaterialTextView cargoTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingNo == null) {
        break missingId;
      }

      id = R.id.cargo_tracking_no_value;
      MaterialTextView cargoTrackingNoValue = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingNoValue == null) {
        break missingId;
      }

      id = R.id.demand_product_shipment_copy_image;
      AppCompatImageView demandProductShipmentCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (demandProductShipmentCopyImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new PzAccountChatbotItemCargoInfoBinding((ConstraintLayout) rootView, cargoCompanyName,
          cargoCompanyNameValue, cargoTrackingNo, cargoTrackingNoValue, demandProductShipmentCopyImage);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
