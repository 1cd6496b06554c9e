/*
 * Turns one inflated seller review card into an object with a typed, non-null field for each named
 * child view, so callers reach the views without searching by id themselves. Control runs from
 * either inflate overload into bind, which looks up every child by its resource id and, only when
 * all are present, passes them to the private constructor. The instance holds only references
 * fixed at construction and adds no behavior of its own. If any id is absent, bind throws instead
 * of returning a partly filled object, and the message names the missing resource.
 */
package tr.com.seldefen.pazarama.myReviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.myReviews.R;

/**
 * Every public field is final and assigned once in the constructor, so a binding always points at
 * the views found in the hierarchy it was built from. To show a different card, inflate or bind a
 * new instance.
 */
public final class PzMyReviewsItemSellerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind gets it by casting the view it was handed, so
   * the card itself is the root, not a child found by id.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The buttons, like the other public fields, are plain references; any click handling or
   * visibility change is set by the caller on these objects.
   */
  @NonNull
  public final MaterialButton btnCreatePreview;

  @NonNull
  public final MaterialButton btnDeleteSellerPreview;

  @NonNull
  public final MaterialButton btnEditSellerPreview;

  /**
   * A ConstraintLayout Group takes the views it references with it when its visibility changes, so
   * toggling one of these fields shows or hides a whole set of views at once. Which views each set
   * holds lives in the layout file, not here.
   */
  @NonNull
  public final Group groupApprovedButtonsSellerPreview;

  @NonNull
  public final Group groupMiddleInfoAreaSellerPreview;

  @NonNull
  public final Group groupNotActiveSellerInfo;

  @NonNull
  public final Group groupRateSellerPreview;

  @NonNull
  public final Group groupRejectedButtonsSellerPreview;

  @NonNull
  public final MaterialTextView pzMyReviewOrderNo;

  @NonNull
  public final MaterialTextView pzMyReviewOrderNoLabel;

  @NonNull
  public final MaterialTextView pzMyReviewOrderNoLabelOther;

  @NonNull
  public final MaterialTextView pzMyReviewOrderNoOther;

  /**
   * A Barrier sits at the outer edge of the views it references, so its position moves with them
   * and nothing in this class sets it.
   */
  @NonNull
  public final Barrier pzMyReviewSellerBarrierBottom;

  @NonNull
  public final Barrier pzMyReviewSellerBarrierTop;

  @NonNull
  public final MaterialTextView pzMyReviewSellerComment;

  @NonNull
  public final MaterialTextView pzMyReviewSellerCommentLabel;

  @NonNull
  public final MaterialTextView pzMyReviewSellerCommentSellerNotActive;

  @NonNull
  public final MaterialTextView pzMyReviewSellerDelivered;

  @NonNull
  public final MaterialTextView pzMyReviewSellerDeliveredDate;

  /**
   * Held as an ordinary child found by id inside the card, separate from rootView, which is the
   * card.
   */
  @NonNull
  public final ConstraintLayout pzMyReviewSellerItemConstraint;

  @NonNull
  public final MaterialTextView pzMyReviewSellerLastAction;

  @NonNull
  public final MaterialTextView pzMyReviewSellerLastActionLabel;

  @NonNull
  public final MaterialTextView pzMyReviewSellerNotActiveDescription;

  @NonNull
  public final MaterialTextView pzMyReviewSellerRejectedReason;

  @NonNull
  public final MaterialTextView pzMyReviewSellerRejectedReasonLabel;

  /**
   * The image, name and rate fields are the last three ids bind checks before it can build the
   * object.
   */
  @NonNull
  public final ShapeableImageView sellerImage;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerRate;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * argument has been found non-null. The argument order must match the call in bind exactly,
   * since most adjacent parameters share a type and a swap would still compile.
   */
  private PzMyReviewsItemSellerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCreatePreview, @NonNull MaterialButton btnDeleteSellerPreview,
      @NonNull MaterialButton btnEditSellerPreview,
      @NonNull Group groupApprovedButtonsSellerPreview,
      @NonNull Group groupMiddleInfoAreaSellerPreview, @NonNull Group groupNotActiveSellerInfo,
      @NonNull Group groupRateSellerPreview, @NonNull Group groupRejectedButtonsSellerPreview,
      @NonNull MaterialTextView pzMyReviewOrderNo,
      @NonNull MaterialTextView pzMyReviewOrderNoLabel,
      @NonNull MaterialTextView pzMyReviewOrderNoLabelOther,
      @NonNull MaterialTextView pzMyReviewOrderNoOther,
      @NonNull Barrier pzMyReviewSellerBarrierBottom, @NonNull Barrier pzMyReviewSellerBarrierTop,
      @NonNull MaterialTextView pzMyReviewSellerComment,
      @NonNull MaterialTextView pzMyReviewSellerCommentLabel,
      @NonNull MaterialTextView pzMyReviewSellerCommentSellerNotActive,
      @NonNull MaterialTextView pzMyReviewSellerDelivered,
      @NonNull MaterialTextView pzMyReviewSellerDeliveredDate,
      @NonNull ConstraintLayout pzMyReviewSellerItemConstraint,
      @NonNull MaterialTextView pzMyReviewSellerLastAction,
      @NonNull MaterialTextView pzMyReviewSellerLastActionLabel,
      @NonNull MaterialTextView pzMyReviewSellerNotActiveDescription,
      @NonNull MaterialTextView pzMyReviewSellerRejectedReason,
      @NonNull MaterialTextView pzMyReviewSellerRejectedReasonLabel,
      @NonNull ShapeableImageView sellerImage, @NonNull MaterialTextView sellerName,
      @NonNull MaterialTextView sellerRate) {
    // Plain reference copies with no checks here; the non-null guarantee comes from the lookups in
    // bind.
    this.rootView = rootView;
    this.btnCreatePreview = btnCreatePreview;
    this.btnDeleteSellerPreview = btnDeleteSellerPreview;
    this.btnEditSellerPreview = btnEditSellerPreview;
    this.groupApprovedButtonsSellerPreview = groupApprovedButtonsSellerPreview;
    this.groupMiddleInfoAreaSellerPreview = groupMiddleInfoAreaSellerPreview;
    this.groupNotActiveSellerInfo = groupNotActiveSellerInfo;
    this.groupRateSellerPreview = groupRateSellerPreview;
    this.groupRejectedButtonsSellerPreview = groupRejectedButtonsSellerPreview;
    this.pzMyReviewOrderNo = pzMyReviewOrderNo;
    this.pzMyReviewOrderNoLabel = pzMyReviewOrderNoLabel;
    this.pzMyReviewOrderNoLabelOther = pzMyReviewOrderNoLabelOther;
    this.pzMyReviewOrderNoOther = pzMyReviewOrderNoOther;
    this.pzMyReviewSellerBarrierBottom = pzMyReviewSellerBarrierBottom;
    this.pzMyReviewSellerBarrierTop = pzMyReviewSellerBarrierTop;
    this.pzMyReviewSellerComment = pzMyReviewSellerComment;
    this.pzMyReviewSellerCommentLabel = pzMyReviewSellerCommentLabel;
    this.pzMyReviewSellerCommentSellerNotActive = pzMyReviewSellerCommentSellerNotActive;
    this.pzMyReviewSellerDelivered = pzMyReviewSellerDelivered;
    this.pzMyReviewSellerDeliveredDate = pzMyReviewSellerDeliveredDate;
    this.pzMyReviewSellerItemConstraint = pzMyReviewSellerItemConstraint;
    this.pzMyReviewSellerLastAction = pzMyReviewSellerLastAction;
    this.pzMyReviewSellerLastActionLabel = pzMyReviewSellerLastActionLabel;
    this.pzMyReviewSellerNotActiveDescription = pzMyReviewSellerNotActiveDescription;
    this.pzMyReviewSellerRejectedReason = pzMyReviewSellerRejectedReason;
    this.pzMyReviewSellerRejectedReasonLabel = pzMyReviewSellerRejectedReasonLabel;
    this.sellerImage = sellerImage;
    this.sellerName = sellerName;
    this.sellerRate = sellerRate;
  }

  /**
   * Returns the card passed to bind, narrowed from View to MaterialCardView so callers can use
   * card methods without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout parameters are not
   * resolved against any container; the caller adds the root to a parent later if needed.
   */
  @NonNull
  public static PzMyReviewsItemSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but a true attachToParent with a null parent reaches parent.addView on
   * null and throws a NullPointerException.
   */
  @NonNull
  public static PzMyReviewsItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout parameters for the root; attaching, if asked, happens on the next step
    // as a separate addView call.
    View root = inflater.inflate(R.layout.pz_my_reviews_item_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation only builds the view tree; bind is what finds the children and may still throw if
    // the layout lacks an expected id.
    return bind(root);
  }

  /**
   * Works on any view whose layout holds the expected ids, not only one from inflate, which lets a
   * caller wrap a view it already has. The view must be a MaterialCardView or the cast before the
   * constructor fails with a ClassCastException.
   */
  @NonNull
  public static PzMyReviewsItemSellerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id ends the lookup.
    int id;
    // The labeled block acts as a single exit for failure: each break leaves the block and skips
    // the return, landing on the lines that build and throw the error.
    missingId: {
      // id is reassigned before each lookup so that, at a break, it still holds the id that just
      // came back null; the message after the block relies on this order.
      id = R.id.btnCreatePreview;
      // findChildViewById returns null when no view in the tree under rootView has the id, which
      // is the only case that triggers the break.
      MaterialButton btnCreatePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePreview == null) {
        break missingId;
      }

      id = R.id.btnDeleteSellerPreview;
      MaterialButton btnDeleteSellerPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSellerPreview == null) {
        break missingId;
      }

      id = R.id.btnEditSellerPreview;
      MaterialButton btnEditSellerPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnEditSellerPreview == null) {
        break missingId;
      }

      id = R.id.groupApprovedButtonsSellerPreview;
      Group groupApprovedButtonsSellerPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupApprovedButtonsSellerPreview == null) {
        break missingId;
      }

      id = R.id.groupMiddleInfoAreaSellerPreview;
      Group groupMiddleInfoAreaSellerPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupMiddleInfoAreaSellerPreview == null) {
        break missingId;
      }

      id = R.id.groupNotActiveSellerInfo;
      Group groupNotActiveSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupNotActiveSellerInfo == null) {
        break missingId;
      }

      id = R.id.groupRateSellerPreview;
      Group groupRateSellerPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupRateSellerPreview == null) {
        break missingId;
      }

      id = R.id.groupRejectedButtonsSellerPreview;
      Group groupRejectedButtonsSellerPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupRejectedButtonsSellerPreview == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several ids are missing, only the first one
      // checked here appears in the message.
      id = R.id.pz_my_review_order_no;
      MaterialTextView pzMyReviewOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewOrderNo == null) {
        break missingId;
      }

      id = R.id.pz_my_review_order_no_label;
      MaterialTextView pzMyReviewOrderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.pz_my_review_order_no_label_other;
      MaterialTextView pzMyReviewOrderNoLabelOther = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewOrderNoLabelOther == null) {
        break missingId;
      }

      id = R.id.pz_my_review_order_no_other;
      MaterialTextView pzMyReviewOrderNoOther = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewOrderNoOther == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_barrier_bottom;
      Barrier pzMyReviewSellerBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerBarrierBottom == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_barrier_top;
      Barrier pzMyReviewSellerBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerBarrierTop == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_comment;
      MaterialTextView pzMyReviewSellerComment = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerComment == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_comment_label;
      MaterialTextView pzMyReviewSellerCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerCommentLabel == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_comment_seller_not_active;
      MaterialTextView pzMyReviewSellerCommentSellerNotActive = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerCommentSellerNotActive == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_delivered;
      MaterialTextView pzMyReviewSellerDelivered = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerDelivered == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_delivered_date;
      MaterialTextView pzMyReviewSellerDeliveredDate = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerDeliveredDate == null) {
        break missingId;
      }

      // This layout is found as a descendant like any other id; if it is missing, the ids after it
      // are never checked.
      id = R.id.pzMyReviewSellerItemConstraint;
      ConstraintLayout pzMyReviewSellerItemConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerItemConstraint == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_last_action;
      MaterialTextView pzMyReviewSellerLastAction = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerLastAction == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_last_action_label;
      MaterialTextView pzMyReviewSellerLastActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerLastActionLabel == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_not_active_description;
      MaterialTextView pzMyReviewSellerNotActiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerNotActiveDescription == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_rejected_reason;
      MaterialTextView pzMyReviewSellerRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerRejectedReason == null) {
        break missingId;
      }

      id = R.id.pz_my_review_seller_rejected_reason_label;
      MaterialTextView pzMyReviewSellerRejectedReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewSellerRejectedReasonLabel == null) {
        break missingId;
      }

      id = R.id.sellerImage;
      ShapeableImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // The last required view; once it is found, all references are known to be non-null.
      id = R.id.sellerRate;
      MaterialTextView sellerRate = ViewBindings.findChildViewById(rootView, id);
      if (sellerRate == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument passed here is non-null.
      return new PzMyReviewsItemSellerBinding((MaterialCardView) rootView, btnCreatePreview,
          btnDeleteSellerPreview, btnEditSellerPreview, groupApprovedButtonsSellerPreview,
          groupMiddleInfoAreaSellerPreview, groupNotActiveSellerInfo, groupRateSellerPreview,
          groupRejectedButtonsSellerPreview, pzMyReviewOrderNo, pzMyReviewOrderNoLabel,
          pzMyReviewOrderNoLabelOther, pzMyReviewOrderNoOther, pzMyReviewSellerBarrierBottom,
          pzMyReviewSellerBarrierTop, pzMyReviewSellerComment, pzMyReviewSellerCommentLabel,
          pzMyReviewSellerCommentSellerNotActive, pzMyReviewSellerDelivered,
          pzMyReviewSellerDeliveredDate, pzMyReviewSellerItemConstraint,
          pzMyReviewSellerLastAction, pzMyReviewSellerLastActionLabel,
          pzMyReviewSellerNotActiveDescription, pzMyReviewSellerRejectedReason,
          pzMyReviewSellerRejectedReasonLabel, sellerImage, sellerName, sellerRate);
    }
    // getResourceName maps the numeric id back to its full resource name, so the message is
    // readable instead of a bare number; for an id the resources cannot resolve, this call throws
    // Resources.NotFoundException before the line below runs.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the first missing id, so a layout that does not
    // match this class fails when bind is called rather than later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
