/*
 * Binds one row of a partial order cancel list by inflating its layout, finding thirteen required
 * child views by ID and keeping them in public final fields next to the ConstraintLayout root.
 * Callers either use inflate, which builds the view tree and hands it to bind, or call bind on a
 * view already inflated from the same layout. bind looks the views up one after another and stops
 * at the first one that is absent, throwing a NullPointerException that names its resource ID. A
 * returned binding therefore always has every field set and holds no other state.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemProductPartialCancelOrderBinding implements ViewBinding {
  /**
   * Root of the row, kept private and handed out only through getRoot; it is the very view that
   * was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final MaterialCheckBox checkBoxOrderItem;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final RecyclerView insurances;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final MaterialTextView itemProductCount;

  @NonNull
  public final MaterialTextView itemProductName;

  @NonNull
  public final MaterialTextView itemProductTotalAmount;

  @NonNull
  public final MaterialTextView itemSellerName;

  @NonNull
  public final LinearLayoutCompat llInsuranceInfo;

  @NonNull
  public final InputView reasonInput;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialTextView tvInsuranceInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists;
   * the constructor only stores the references and looks nothing up.
   */
  private PzOrdersItemProductPartialCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull MaterialCheckBox checkBoxOrderItem,
      @NonNull AppCompatImageView icInfo, @NonNull RecyclerView insurances,
      @NonNull ShapeableImageView itemImage, @NonNull MaterialTextView itemProductCount,
      @NonNull MaterialTextView itemProductName, @NonNull MaterialTextView itemProductTotalAmount,
      @NonNull MaterialTextView itemSellerName, @NonNull LinearLayoutCompat llInsuranceInfo,
      @NonNull InputView reasonInput, @NonNull TextView status,
      @NonNull MaterialTextView tvInsuranceInfo) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.checkBoxOrderItem = checkBoxOrderItem;
    this.icInfo = icInfo;
    this.insurances = insurances;
    this.itemImage = itemImage;
    this.itemProductCount = itemProductCount;
    this.itemProductName = itemProductName;
    this.itemProductTotalAmount = itemProductTotalAmount;
    this.itemSellerName = itemSellerName;
    this.llInsuranceInfo = llInsuranceInfo;
    this.reasonInput = reasonInput;
    this.status = status;
    this.tvInsuranceInfo = tvInsuranceInfo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemProductPartialCancelOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, the form for when the row's container is not known yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemProductPartialCancelOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false; a non-null parent only supplies matching
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pz_orders_item_product_partial_cancel_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same checks as a direct bind call, so a layout that lacks any required ID
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemProductPartialCancelOrderBinding bind(@NonNull View rootView) {
    // Holds the ID that was looked up last; when a lookup fails, the break leaves it set to that
    // view's ID, and the error message reports it.
    int id;
    // Labeled block: every break jumps past the return to the single throw below, so the lookups
    // need no nested ifs.
    missingId: {
      id = R.id.bottomView;
      // A null result means no view below rootView carries this ID.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.checkBoxOrderItem;
      MaterialCheckBox checkBoxOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOrderItem == null) {
        break missingId;
      }

      id = R.id.icInfo;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.insurances;
      RecyclerView insurances = ViewBindings.findChildViewById(rootView, id);
      if (insurances == null) {
        break missingId;
      }

      id = R.id.itemImage;
      // Lookups run in field order, so only the first absent view is reported; if both itemImage
      // and status were missing, the throw names itemImage and status is never checked.
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemProductCount;
      MaterialTextView itemProductCount = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCount == null) {
        break missingId;
      }

      id = R.id.itemProductName;
      MaterialTextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.itemProductTotalAmount;
      MaterialTextView itemProductTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemProductTotalAmount == null) {
        break missingId;
      }

      id = R.id.itemSellerName;
      MaterialTextView itemSellerName = ViewBindings.findChildViewById(rootView, id);
      if (itemSellerName == null) {
        break missingId;
      }

      id = R.id.llInsuranceInfo;
      LinearLayoutCompat llInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.reasonInput;
      // The result is assigned to InputView, so a view with this ID of another class throws
      // ClassCastException here instead of the missing-ID error.
      InputView reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInfo;
      MaterialTextView tvInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfo == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout,
      // and this happens only after all thirteen lookups have succeeded.
      return new PzOrdersItemProductPartialCancelOrderBinding((ConstraintLayout) rootView,
          bottomView, checkBoxOrderItem, icInfo, insurances, itemImage, itemProductCount,
          itemProductName, itemProductTotalAmount, itemSellerName, llInsuranceInfo, reasonInput,
          status, tvInsuranceInfo);
    }
    // Turns the numeric ID into its full package:type/entry resource name, so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here, so the failure shows up at bind time instead of as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
