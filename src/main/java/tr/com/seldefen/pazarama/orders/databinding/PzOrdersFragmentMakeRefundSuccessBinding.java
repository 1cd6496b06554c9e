/*
 * Binds the pz_orders_fragment_make_refund_success layout to twelve typed references plus the
 * root: six text views, three image views, one button and two ConstraintLayout containers. Both
 * inflate overloads delegate to bind, which resolves each child id in field order and builds the
 * instance only when all twelve are present. Otherwise it throws before any object exists, so a
 * caller never sees a partly filled binding. The fields are final and public, so callers read them
 * directly instead of searching the tree again.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersFragmentMakeRefundSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelProductShipmentCopyImage;

  @NonNull
  public final MaterialTextView cargoRefundCode;

  /**
   * cargoRefundCodeConsLayout and demandAppbar are typed as ConstraintLayout but are looked up as
   * ordinary children. They are raw container views, not nested bindings.
   */
  @NonNull
  public final ConstraintLayout cargoRefundCodeConsLayout;

  @NonNull
  public final MaterialTextView cargoRefundCodeText;

  @NonNull
  public final ConstraintLayout demandAppbar;

  @NonNull
  public final MaterialButton demandContinueBtn;

  @NonNull
  public final MaterialTextView messageSubtitleRefund;

  @NonNull
  public final MaterialTextView messageTitleRefund;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView refundRequestDescription;

  @NonNull
  public final AppCompatImageView successViewRefund;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Each argument is stored unchanged; the constructor does no checking of its own and relies on
   * bind having rejected null lookups.
   */
  private PzOrdersFragmentMakeRefundSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelProductShipmentCopyImage,
      @NonNull MaterialTextView cargoRefundCode,
      @NonNull ConstraintLayout cargoRefundCodeConsLayout,
      @NonNull MaterialTextView cargoRefundCodeText, @NonNull ConstraintLayout demandAppbar,
      @NonNull MaterialButton demandContinueBtn, @NonNull MaterialTextView messageSubtitleRefund,
      @NonNull MaterialTextView messageTitleRefund, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView refundRequestDescription,
      @NonNull AppCompatImageView successViewRefund, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.cancelProductShipmentCopyImage = cancelProductShipmentCopyImage;
    this.cargoRefundCode = cargoRefundCode;
    this.cargoRefundCodeConsLayout = cargoRefundCodeConsLayout;
    this.cargoRefundCodeText = cargoRefundCodeText;
    this.demandAppbar = demandAppbar;
    this.demandContinueBtn = demandContinueBtn;
    this.messageSubtitleRefund = messageSubtitleRefund;
    this.messageTitleRefund = messageTitleRefund;
    this.pzBackButton = pzBackButton;
    this.refundRequestDescription = refundRequestDescription;
    this.successViewRefund = successViewRefund;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so every field below is a descendant of this root.
    return rootView;
  }

  @NonNull
  public static PzOrdersFragmentMakeRefundSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root gets no layout parameters from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersFragmentMakeRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below attaches only after the tree is fully
    // built, and bind runs afterwards in either case.
    View root = inflater.inflate(R.layout.pz_orders_fragment_make_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentMakeRefundSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id first, so after a break the variable names exactly the view that
    // failed, and views later in the list are not searched at all.
    missingId: {
      id = R.id.cancel_product_shipment_copy_image;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself. A root that is not a ViewGroup makes every lookup return null, so the first id,
      // cancel_product_shipment_copy_image, is the one reported.
      AppCompatImageView cancelProductShipmentCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelProductShipmentCopyImage == null) {
        break missingId;
      }

      id = R.id.cargo_refund_code;
      MaterialTextView cargoRefundCode = ViewBindings.findChildViewById(rootView, id);
      if (cargoRefundCode == null) {
        break missingId;
      }

      id = R.id.cargo_refund_code_cons_layout;
      ConstraintLayout cargoRefundCodeConsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cargoRefundCodeConsLayout == null) {
        break missingId;
      }

      id = R.id.cargo_refund_code_text;
      MaterialTextView cargoRefundCodeText = ViewBindings.findChildViewById(rootView, id);
      if (cargoRefundCodeText == null) {
        break missingId;
      }

      id = R.id.demand_appbar;
      ConstraintLayout demandAppbar = ViewBindings.findChildViewById(rootView, id);
      if (demandAppbar == null) {
        break missingId;
      }

      id = R.id.demand_continue_btn;
      MaterialButton demandContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (demandContinueBtn == null) {
        break missingId;
      }

      id = R.id.message_subtitle_refund;
      MaterialTextView messageSubtitleRefund = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitleRefund == null) {
        break missingId;
      }

      id = R.id.message_title_refund;
      MaterialTextView messageTitleRefund = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleRefund == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.refund_request_description;
      MaterialTextView refundRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (refundRequestDescription == null) {
        break missingId;
      }

      id = R.id.success_view_refund;
      AppCompatImageView successViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (successViewRefund == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // MaterialTextView type, so swapping two of them would still compile but would wire fields
      // to the wrong views.
      return new PzOrdersFragmentMakeRefundSuccessBinding((ConstraintLayout) rootView,
          cancelProductShipmentCopyImage, cargoRefundCode, cargoRefundCodeConsLayout,
          cargoRefundCodeText, demandAppbar, demandContinueBtn, messageSubtitleRefund,
          messageTitleRefund, pzBackButton, refundRequestDescription, successViewRefund,
          toolbarTitle);
    }
    // Worked case: with pzBackButton missing, the first eight lookups succeed and id equals
    // R.id.pzBackButton. The thrown NullPointerException then carries "Missing required view with
    // ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
