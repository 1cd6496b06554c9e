/*
 * Gives typed, non-null access to the views of the pz_orders_fragment_item_order layout, whose
 * root is a MaterialCardView. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each child by ID in a fixed order and calls the private constructor only
 * when all of them are present. categoryImageArea is never searched for: it is the root card
 * itself, so it always resolves. getRoot returns that same card.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

/**
 * Because bind is the only path to the constructor, each public field is set once and is never
 * null.
 */
public final class PzOrdersFragmentItemOrderBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the given root to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView buttonCopyOrderId;

  /**
   * Always the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final MaterialCardView categoryImageArea;

  /**
   * A ConstraintLayout helper with no drawing of its own; it is bound like the other children so
   * code can reach it.
   */
  @NonNull
  public final Barrier labelsBarrier;

  @NonNull
  public final MaterialTextView orderAmount;

  @NonNull
  public final MaterialTextView orderAmountText;

  @NonNull
  public final MaterialTextView orderCount;

  @NonNull
  public final MaterialTextView orderDate;

  @NonNull
  public final MaterialTextView orderDateText;

  @NonNull
  public final MaterialTextView orderGeneralStatus;

  @NonNull
  public final ConstraintLayout orderItemHeader;

  @NonNull
  public final MaterialTextView orderNo;

  @NonNull
  public final MaterialTextView orderNoText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View orderProgressNone;

  @NonNull
  public final MaterialTextView orderStatus;

  @NonNull
  public final AppCompatImageView orderStatusImage;

  @NonNull
  public final AppCompatImageView orderTypeArrow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that bind, after every lookup succeeds, is the only way to create a binding.
   */
  private PzOrdersFragmentItemOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView buttonCopyOrderId,
      @NonNull MaterialCardView categoryImageArea, @NonNull Barrier labelsBarrier,
      @NonNull MaterialTextView orderAmount, @NonNull MaterialTextView orderAmountText,
      @NonNull MaterialTextView orderCount, @NonNull MaterialTextView orderDate,
      @NonNull MaterialTextView orderDateText, @NonNull MaterialTextView orderGeneralStatus,
      @NonNull ConstraintLayout orderItemHeader, @NonNull MaterialTextView orderNo,
      @NonNull MaterialTextView orderNoText, @NonNull View orderProgressNone,
      @NonNull MaterialTextView orderStatus, @NonNull AppCompatImageView orderStatusImage,
      @NonNull AppCompatImageView orderTypeArrow, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonCopyOrderId = buttonCopyOrderId;
    this.categoryImageArea = categoryImageArea;
    this.labelsBarrier = labelsBarrier;
    this.orderAmount = orderAmount;
    this.orderAmountText = orderAmountText;
    this.orderCount = orderCount;
    this.orderDate = orderDate;
    this.orderDateText = orderDateText;
    this.orderGeneralStatus = orderGeneralStatus;
    this.orderItemHeader = orderItemHeader;
    this.orderNo = orderNo;
    this.orderNoText = orderNoText;
    this.orderProgressNone = orderProgressNone;
    this.orderStatus = orderStatus;
    this.orderStatusImage = orderStatusImage;
    this.orderTypeArrow = orderTypeArrow;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the card gets no layout params from a parent.
   */
  @NonNull
  public static PzOrdersFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static PzOrdersFragmentItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the card itself for bind; the parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.pz_orders_fragment_item_order, parent, false);
    // Adding the view by hand keeps the returned binding rooted at the card.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentItemOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // id is updated before each search so that after a break it holds the ID that was not found.
      id = R.id.buttonCopyOrderId;
      AppCompatImageView buttonCopyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyOrderId == null) {
        break missingId;
      }

      // The root card itself serves as categoryImageArea, so it is taken by a cast instead of a
      // lookup and cannot trigger a break.
      MaterialCardView categoryImageArea = (MaterialCardView) rootView;

      // id goes straight from buttonCopyOrderId to labels_barrier, so categoryImageArea's ID can
      // never appear in the exception.
      id = R.id.labels_barrier;
      Barrier labelsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelsBarrier == null) {
        break missingId;
      }

      id = R.id.order_amount;
      MaterialTextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_amount_text;
      MaterialTextView orderAmountText = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountText == null) {
        break missingId;
      }

      id = R.id.order_count;
      MaterialTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.order_date;
      MaterialTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_text;
      MaterialTextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.order_general_status;
      MaterialTextView orderGeneralStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderGeneralStatus == null) {
        break missingId;
      }

      id = R.id.order_item_header;
      ConstraintLayout orderItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderItemHeader == null) {
        break missingId;
      }

      id = R.id.order_no;
      MaterialTextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_text;
      MaterialTextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.order_progress_none;
      // Looked up as a plain View, matching the field type.
      View orderProgressNone = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressNone == null) {
        break missingId;
      }

      id = R.id.order_status;
      MaterialTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_image;
      AppCompatImageView orderStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusImage == null) {
        break missingId;
      }

      id = R.id.order_type_arrow;
      AppCompatImageView orderTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeArrow == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all sixteen looked-up views were found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a MaterialCardView; the same root
      // object is passed both as rootView and as categoryImageArea.
      return new PzOrdersFragmentItemOrderBinding((MaterialCardView) rootView, buttonCopyOrderId,
          categoryImageArea, labelsBarrier, orderAmount, orderAmountText, orderCount, orderDate,
          orderDateText, orderGeneralStatus, orderItemHeader, orderNo, orderNoText,
          orderProgressNone, orderStatus, orderStatusImage, orderTypeArrow, recyclerView);
    }
    // getResourceName gives the full resource name; if order_status were missing, the message
    // would end in id/order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
