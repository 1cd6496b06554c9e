/*
 * Holds typed references to the fifteen children of the delivery point information bottom sheet
 * layout: MaterialTextViews, two MaterialButtons, a RecyclerView, image views, a
 * LinearLayoutCompat, a platform LinearLayout, a TextView and a plain View. Creation always runs
 * from inflate to bind to the private constructor. inflate produces the detached root and
 * optionally adds it to a parent, and bind looks up the children in the order the fields are
 * declared. An instance exists only if every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first ID not found, and nothing is kept.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomSheetDeliveryPointInformationBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView deliveryPointOtpCodeHeader;

  @NonNull
  public final LinearLayoutCompat deliveryPointOtpCodeLayout;

  @NonNull
  public final MaterialTextView deliveryPointOtpCodeNo;

  @NonNull
  public final AppCompatImageView deliveryPointOtpCodeNoCopyAction;

  @NonNull
  public final MaterialTextView orderDeliveryPointAddressDescription;

  @NonNull
  public final MaterialTextView orderDeliveryPointAddressHeader;

  /**
   * Typed as the platform ImageView, while the copy icon uses AppCompatImageView; each lookup
   * demands its own declared type.
   */
  @NonNull
  public final ImageView orderDeliveryPointAddressIcon;

  /**
   * A platform LinearLayout, unlike the LinearLayoutCompat used for the code layout; the two are
   * unrelated classes, so swapping one for the other in the layout would break the typed
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout orderDeliveryPointChoice;

  @NonNull
  public final MaterialButton orderDeliveryPointCloseBtn;

  @NonNull
  public final MaterialButton orderDeliveryPointDirection;

  @NonNull
  public final MaterialTextView orderDeliveryPointTitle;

  @NonNull
  public final MaterialTextView orderDeliveryPointWorkHours;

  /**
   * Bound without an adapter; this class leaves its content to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView orderDeliveryPointWorkHoursRecyclerview;

  /**
   * Plain TextView type, so any TextView subclass in the layout satisfies the lookup, a
   * MaterialTextView included.
   */
  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final View view;

  /**
   * Takes fifteen child parameters in the order bind passes them; several share MaterialTextView
   * or MaterialButton, so an order slip would compile yet wire the wrong views.
   */
  private PzOrdersBottomSheetDeliveryPointInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView deliveryPointOtpCodeHeader,
      @NonNull LinearLayoutCompat deliveryPointOtpCodeLayout,
      @NonNull MaterialTextView deliveryPointOtpCodeNo,
      @NonNull AppCompatImageView deliveryPointOtpCodeNoCopyAction,
      @NonNull MaterialTextView orderDeliveryPointAddressDescription,
      @NonNull MaterialTextView orderDeliveryPointAddressHeader,
      @NonNull ImageView orderDeliveryPointAddressIcon,
      @NonNull LinearLayout orderDeliveryPointChoice,
      @NonNull MaterialButton orderDeliveryPointCloseBtn,
      @NonNull MaterialButton orderDeliveryPointDirection,
      @NonNull MaterialTextView orderDeliveryPointTitle,
      @NonNull MaterialTextView orderDeliveryPointWorkHours,
      @NonNull RecyclerView orderDeliveryPointWorkHoursRecyclerview, @NonNull TextView tvSelected,
      @NonNull View view) {
    this.rootView = rootView;
    this.deliveryPointOtpCodeHeader = deliveryPointOtpCodeHeader;
    this.deliveryPointOtpCodeLayout = deliveryPointOtpCodeLayout;
    this.deliveryPointOtpCodeNo = deliveryPointOtpCodeNo;
    this.deliveryPointOtpCodeNoCopyAction = deliveryPointOtpCodeNoCopyAction;
    this.orderDeliveryPointAddressDescription = orderDeliveryPointAddressDescription;
    this.orderDeliveryPointAddressHeader = orderDeliveryPointAddressHeader;
    this.orderDeliveryPointAddressIcon = orderDeliveryPointAddressIcon;
    this.orderDeliveryPointChoice = orderDeliveryPointChoice;
    this.orderDeliveryPointCloseBtn = orderDeliveryPointCloseBtn;
    this.orderDeliveryPointDirection = orderDeliveryPointDirection;
    this.orderDeliveryPointTitle = orderDeliveryPointTitle;
    this.orderDeliveryPointWorkHours = orderDeliveryPointWorkHours;
    this.orderDeliveryPointWorkHoursRecyclerview = orderDeliveryPointWorkHoursRecyclerview;
    this.tvSelected = tvSelected;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetDeliveryPointInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetDeliveryPointInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the layout root; the parent only informs the
    // layout params.
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_delivery_point_information, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetDeliveryPointInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // break missingId leaves this block and lands on the exception code after it; the return
    // inside is the only normal exit.
    missingId: {
      id = R.id.delivery_point_otp_code_header;
      MaterialTextView deliveryPointOtpCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointOtpCodeHeader == null) {
        break missingId;
      }

      id = R.id.delivery_point_otp_code_layout;
      LinearLayoutCompat deliveryPointOtpCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointOtpCodeLayout == null) {
        break missingId;
      }

      id = R.id.delivery_point_otp_code_no;
      MaterialTextView deliveryPointOtpCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointOtpCodeNo == null) {
        break missingId;
      }

      id = R.id.delivery_point_otp_code_no_copy_action;
      // A view with this ID but a different class fails the typed assignment with
      // ClassCastException, not the missing-ID error.
      AppCompatImageView deliveryPointOtpCodeNoCopyAction = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPointOtpCodeNoCopyAction == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_address_description;
      MaterialTextView orderDeliveryPointAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointAddressDescription == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_address_header;
      MaterialTextView orderDeliveryPointAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointAddressHeader == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_address_icon;
      ImageView orderDeliveryPointAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointAddressIcon == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_choice;
      LinearLayout orderDeliveryPointChoice = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointChoice == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_close_btn;
      MaterialButton orderDeliveryPointCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointCloseBtn == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_direction;
      MaterialButton orderDeliveryPointDirection = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointDirection == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_title;
      MaterialTextView orderDeliveryPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointTitle == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_work_hours;
      MaterialTextView orderDeliveryPointWorkHours = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointWorkHours == null) {
        break missingId;
      }

      id = R.id.order_delivery_point_work_hours_recyclerview;
      RecyclerView orderDeliveryPointWorkHoursRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPointWorkHoursRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      // Looked up as TextView, the widest type among the text fields here.
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.view;
      // The search covers only rootView's descendants, so the same view ID in other layouts does
      // not interfere.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PzOrdersBottomSheetDeliveryPointInformationBinding((ConstraintLayout) rootView,
          deliveryPointOtpCodeHeader, deliveryPointOtpCodeLayout, deliveryPointOtpCodeNo,
          deliveryPointOtpCodeNoCopyAction, orderDeliveryPointAddressDescription,
          orderDeliveryPointAddressHeader, orderDeliveryPointAddressIcon, orderDeliveryPointChoice,
          orderDeliveryPointCloseBtn, orderDeliveryPointDirection, orderDeliveryPointTitle,
          orderDeliveryPointWorkHours, orderDeliveryPointWorkHoursRecyclerview, tvSelected, view);
    }
    // Uses the id from the failed step; getResourceName gives its full resource name, for example
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
