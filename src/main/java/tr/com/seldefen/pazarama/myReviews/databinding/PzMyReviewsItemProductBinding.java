/*
 * Turns an inflated review card for one product into an object holding one typed, final reference
 * for each of 30 named child views, so adapter code can fill and show or hide them without
 * repeated lookups. Both inflate overloads create the pz_my_reviews_item_product layout and pass
 * its root to bind. bind finds every child by id and fails with an exception naming the first id
 * it cannot find. The finished object exposes the children as public fields and the card itself
 * through getRoot. Nothing is stored beyond those references, and the object cannot change once
 * bind returns it.
 */
package tr.com.seldefen.pazarama.myReviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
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
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * bind's check that all 30 children exist.
 */
public final class PzMyReviewsItemProductBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to MaterialCardView. It is kept private and exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCreatePreview;

  @NonNull
  public final MaterialButton btnDeletePreview;

  @NonNull
  public final MaterialButton btnEditPreview;

  /**
   * Each Group is a ConstraintLayout helper whose visibility applies to all the views it
   * references. Showing or hiding one of these fields switches a whole section of the card with a
   * single call.
   */
  @NonNull
  public final Group groupApprovedButtonsProductPreview;

  @NonNull
  public final Group groupMiddleInfoAreaProductPreview;

  @NonNull
  public final Group groupNotActiveSellerOfProductInfoNotRateableTab;

  @NonNull
  public final Group groupNotActiveSellerOfProductInfoRateableTab;

  @NonNull
  public final Group groupRateProductPreview;

  @NonNull
  public final Group groupRejectedProductPreview;

  @NonNull
  public final MaterialTextView pointLabelProduct;

  @NonNull
  public final MaterialTextView productComment;

  @NonNull
  public final MaterialTextView productCommentDate;

  @NonNull
  public final MaterialTextView productCommentDateLabel;

  @NonNull
  public final MaterialTextView productCommentLabel;

  @NonNull
  public final MaterialTextView productDelivered;

  @NonNull
  public final MaterialTextView productDeliveredDate;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView productOrderNo;

  @NonNull
  public final MaterialTextView productOrderNoLabel;

  /**
   * This field is typed as a container, not a text view. Changing its visibility affects all of
   * its children together, apart from the label and value fields held beside it.
   */
  @NonNull
  public final LinearLayoutCompat productOrderNoView;

  @NonNull
  public final MaterialTextView productPhotoReviewCountLabel;

  @NonNull
  public final MaterialTextView pzMyReviewProductCommentSellerNotActiveNotRateTab;

  @NonNull
  public final MaterialTextView pzMyReviewProductCommentSellerNotActiveRateTab;

  @NonNull
  public final MaterialTextView pzMyReviewProductNotActiveDescriptionNotRateTab;

  @NonNull
  public final MaterialTextView pzMyReviewProductNotActiveDescriptionRateTab;

  /**
   * This ConstraintLayout is found by id below the card root and is a separate object from
   * rootView, even though it shares its name with the layout file.
   */
  @NonNull
  public final ConstraintLayout pzMyReviewsItemProduct;

  @NonNull
  public final MaterialTextView pzMyReviewsLabelRejectedWarning;

  @NonNull
  public final MaterialTextView pzMyReviewsRejectedReason;

  /**
   * The rating bar is held as AppCompatRatingBar, so the layout element with this id must be that
   * class or a subclass, or the lookup in bind fails.
   */
  @NonNull
  public final AppCompatRatingBar ratingBarProduct;

  /**
   * The constructor only stores what it receives and checks nothing. Non-null values are
   * guaranteed because bind rejects every null lookup before it calls the constructor.
   */
  private PzMyReviewsItemProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCreatePreview, @NonNull MaterialButton btnDeletePreview,
      @NonNull MaterialButton btnEditPreview, @NonNull Group groupApprovedButtonsProductPreview,
      @NonNull Group groupMiddleInfoAreaProductPreview,
      @NonNull Group groupNotActiveSellerOfProductInfoNotRateableTab,
      @NonNull Group groupNotActiveSellerOfProductInfoRateableTab,
      @NonNull Group groupRateProductPreview, @NonNull Group groupRejectedProductPreview,
      @NonNull MaterialTextView pointLabelProduct, @NonNull MaterialTextView productComment,
      @NonNull MaterialTextView productCommentDate,
      @NonNull MaterialTextView productCommentDateLabel,
      @NonNull MaterialTextView productCommentLabel, @NonNull MaterialTextView productDelivered,
      @NonNull MaterialTextView productDeliveredDate, @NonNull ShapeableImageView productImage,
      @NonNull MaterialTextView productName, @NonNull MaterialTextView productOrderNo,
      @NonNull MaterialTextView productOrderNoLabel,
      @NonNull LinearLayoutCompat productOrderNoView,
      @NonNull MaterialTextView productPhotoReviewCountLabel,
      @NonNull MaterialTextView pzMyReviewProductCommentSellerNotActiveNotRateTab,
      @NonNull MaterialTextView pzMyReviewProductCommentSellerNotActiveRateTab,
      @NonNull MaterialTextView pzMyReviewProductNotActiveDescriptionNotRateTab,
      @NonNull MaterialTextView pzMyReviewProductNotActiveDescriptionRateTab,
      @NonNull ConstraintLayout pzMyReviewsItemProduct,
      @NonNull MaterialTextView pzMyReviewsLabelRejectedWarning,
      @NonNull MaterialTextView pzMyReviewsRejectedReason,
      @NonNull AppCompatRatingBar ratingBarProduct) {
    this.rootView = rootView;
    this.btnCreatePreview = btnCreatePreview;
    this.btnDeletePreview = btnDeletePreview;
    this.btnEditPreview = btnEditPreview;
    this.groupApprovedButtonsProductPreview = groupApprovedButtonsProductPreview;
    this.groupMiddleInfoAreaProductPreview = groupMiddleInfoAreaProductPreview;
    this.groupNotActiveSellerOfProductInfoNotRateableTab = groupNotActiveSellerOfProductInfoNotRateableTab;
    this.groupNotActiveSellerOfProductInfoRateableTab = groupNotActiveSellerOfProductInfoRateableTab;
    this.groupRateProductPreview = groupRateProductPreview;
    this.groupRejectedProductPreview = groupRejectedProductPreview;
    this.pointLabelProduct = pointLabelProduct;
    this.productComment = productComment;
    this.productCommentDate = productCommentDate;
    this.productCommentDateLabel = productCommentDateLabel;
    this.productCommentLabel = productCommentLabel;
    this.productDelivered = productDelivered;
    this.productDeliveredDate = productDeliveredDate;
    this.productImage = productImage;
    this.productName = productName;
    this.productOrderNo = productOrderNo;
    this.productOrderNoLabel = productOrderNoLabel;
    this.productOrderNoView = productOrderNoView;
    this.productPhotoReviewCountLabel = productPhotoReviewCountLabel;
    this.pzMyReviewProductCommentSellerNotActiveNotRateTab = pzMyReviewProductCommentSellerNotActiveNotRateTab;
    this.pzMyReviewProductCommentSellerNotActiveRateTab = pzMyReviewProductCommentSellerNotActiveRateTab;
    this.pzMyReviewProductNotActiveDescriptionNotRateTab = pzMyReviewProductNotActiveDescriptionNotRateTab;
    this.pzMyReviewProductNotActiveDescriptionRateTab = pzMyReviewProductNotActiveDescriptionRateTab;
    this.pzMyReviewsItemProduct = pzMyReviewsItemProduct;
    this.pzMyReviewsLabelRejectedWarning = pzMyReviewsLabelRejectedWarning;
    this.pzMyReviewsRejectedReason = pzMyReviewsRejectedReason;
    this.ratingBarProduct = ratingBarProduct;
  }

  /**
   * This returns the card that bind received. A RecyclerView holder or a setContentView call would
   * use it as the item's view.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The parent is null here, so LayoutInflater cannot resolve the root's layout_ attributes
   * against a parent. List items that need their XML width and height should use the
   * three-argument overload with the real parent.
   */
  @NonNull
  public static PzMyReviewsItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers pass attachToParent as false when something else adds the view later, such as
   * RecyclerView. With true, parent must be non-null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static PzMyReviewsItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. With attach set to true,
    // LayoutInflater would return the parent rather than the card, and bind would then search the
    // wrong tree and fail its cast.
    View root = inflater.inflate(R.layout.pz_my_reviews_item_product, parent, false);
    // The view is attached by hand only after inflation. This gives the same result as inflating
    // with attach set to true, while root still refers to the card itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. A missing child therefore throws only after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * bind also works on a view inflated elsewhere, provided it is this layout's card. Each
   * ViewBindings.findChildViewById call searches the views below rootView for the given id.
   */
  @NonNull
  public static PzMyReviewsItemProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id in "id".
    int id;
    // This labeled block replaces 30 separate throw statements. Any failed lookup breaks out to
    // the shared throw, and reaching the return inside means all 30 lookups succeeded. The order
    // of the lookups decides only which id is reported when several are missing.
    missingId: {
      // id is assigned before each lookup rather than after, so at the moment of a break it still
      // holds the id that just failed.
      id = R.id.btnCreatePreview;
      MaterialButton btnCreatePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePreview == null) {
        break missingId;
      }

      id = R.id.btnDeletePreview;
      MaterialButton btnDeletePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePreview == null) {
        break missingId;
      }

      id = R.id.btnEditPreview;
      MaterialButton btnEditPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPreview == null) {
        break missingId;
      }

      // A Group is itself a View in the hierarchy even though it draws nothing, which is why the
      // same child lookup finds it.
      id = R.id.groupApprovedButtonsProductPreview;
      Group groupApprovedButtonsProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupApprovedButtonsProductPreview == null) {
        break missingId;
      }

      id = R.id.groupMiddleInfoAreaProductPreview;
      Group groupMiddleInfoAreaProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupMiddleInfoAreaProductPreview == null) {
        break missingId;
      }

      id = R.id.groupNotActiveSellerOfProductInfoNotRateableTab;
      Group groupNotActiveSellerOfProductInfoNotRateableTab = ViewBindings.findChildViewById(rootView, id);
      if (groupNotActiveSellerOfProductInfoNotRateableTab == null) {
        break missingId;
      }

      id = R.id.groupNotActiveSellerOfProductInfoRateableTab;
      Group groupNotActiveSellerOfProductInfoRateableTab = ViewBindings.findChildViewById(rootView, id);
      if (groupNotActiveSellerOfProductInfoRateableTab == null) {
        break missingId;
      }

      id = R.id.groupRateProductPreview;
      Group groupRateProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupRateProductPreview == null) {
        break missingId;
      }

      id = R.id.groupRejectedProductPreview;
      Group groupRejectedProductPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupRejectedProductPreview == null) {
        break missingId;
      }

      id = R.id.pointLabelProduct;
      MaterialTextView pointLabelProduct = ViewBindings.findChildViewById(rootView, id);
      if (pointLabelProduct == null) {
        break missingId;
      }

      id = R.id.productComment;
      MaterialTextView productComment = ViewBindings.findChildViewById(rootView, id);
      if (productComment == null) {
        break missingId;
      }

      id = R.id.productCommentDate;
      MaterialTextView productCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (productCommentDate == null) {
        break missingId;
      }

      id = R.id.productCommentDateLabel;
      MaterialTextView productCommentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (productCommentDateLabel == null) {
        break missingId;
      }

      id = R.id.productCommentLabel;
      MaterialTextView productCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (productCommentLabel == null) {
        break missingId;
      }

      id = R.id.productDelivered;
      MaterialTextView productDelivered = ViewBindings.findChildViewById(rootView, id);
      if (productDelivered == null) {
        break missingId;
      }

      id = R.id.productDeliveredDate;
      MaterialTextView productDeliveredDate = ViewBindings.findChildViewById(rootView, id);
      if (productDeliveredDate == null) {
        break missingId;
      }

      // For example, if a layout variant lacked productImage, the first 16 lookups would succeed.
      // This one would return null, and id would leave the block equal to R.id.productImage, so
      // the message would end in the resource name for productImage.
      id = R.id.productImage;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productOrderNo;
      MaterialTextView productOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (productOrderNo == null) {
        break missingId;
      }

      id = R.id.productOrderNoLabel;
      MaterialTextView productOrderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (productOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.productOrderNoView;
      LinearLayoutCompat productOrderNoView = ViewBindings.findChildViewById(rootView, id);
      if (productOrderNoView == null) {
        break missingId;
      }

      id = R.id.productPhotoReviewCountLabel;
      MaterialTextView productPhotoReviewCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (productPhotoReviewCountLabel == null) {
        break missingId;
      }

      // These four ids use underscores in the resource, but their fields use camelCase names. The
      // exception message reports the underscore form, because it is built from the resource name
      // and not from the field name.
      id = R.id.pz_my_review_product_comment_seller_not_active_not_rate_tab;
      MaterialTextView pzMyReviewProductCommentSellerNotActiveNotRateTab = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewProductCommentSellerNotActiveNotRateTab == null) {
        break missingId;
      }

      id = R.id.pz_my_review_product_comment_seller_not_active_rate_tab;
      MaterialTextView pzMyReviewProductCommentSellerNotActiveRateTab = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewProductCommentSellerNotActiveRateTab == null) {
        break missingId;
      }

      id = R.id.pz_my_review_product_not_active_description_not_rate_tab;
      MaterialTextView pzMyReviewProductNotActiveDescriptionNotRateTab = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewProductNotActiveDescriptionNotRateTab == null) {
        break missingId;
      }

      id = R.id.pz_my_review_product_not_active_description_rate_tab;
      MaterialTextView pzMyReviewProductNotActiveDescriptionRateTab = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewProductNotActiveDescriptionRateTab == null) {
        break missingId;
      }

      // This lookup searches only below rootView, so the card itself cannot satisfy it. A matching
      // child must be nested inside the card.
      id = R.id.pz_my_reviews_item_product;
      ConstraintLayout pzMyReviewsItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewsItemProduct == null) {
        break missingId;
      }

      id = R.id.pz_my_reviews_label_rejected_warning;
      MaterialTextView pzMyReviewsLabelRejectedWarning = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewsLabelRejectedWarning == null) {
        break missingId;
      }

      id = R.id.pz_my_reviews_rejected_reason;
      MaterialTextView pzMyReviewsRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (pzMyReviewsRejectedReason == null) {
        break missingId;
      }

      // The rating bar is the last required child. Once it is found, every local variable passed
      // to the constructor is known to be non-null.
      id = R.id.ratingBarProduct;
      AppCompatRatingBar ratingBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProduct == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. If a view that is not a MaterialCardView
      // is passed in, a ClassCastException is thrown here rather than the NullPointerException
      // below.
      return new PzMyReviewsItemProductBinding((MaterialCardView) rootView, btnCreatePreview,
          btnDeletePreview, btnEditPreview, groupApprovedButtonsProductPreview,
          groupMiddleInfoAreaProductPreview, groupNotActiveSellerOfProductInfoNotRateableTab,
          groupNotActiveSellerOfProductInfoRateableTab, groupRateProductPreview,
          groupRejectedProductPreview, pointLabelProduct, productComment, productCommentDate,
          productCommentDateLabel, productCommentLabel, productDelivered, productDeliveredDate,
          productImage, productName, productOrderNo, productOrderNoLabel, productOrderNoView,
          productPhotoReviewCountLabel, pzMyReviewProductCommentSellerNotActiveNotRateTab,
          pzMyReviewProductCommentSellerNotActiveRateTab,
          pzMyReviewProductNotActiveDescriptionNotRateTab,
          pzMyReviewProductNotActiveDescriptionRateTab, pzMyReviewsItemProduct,
          pzMyReviewsLabelRejectedWarning, pzMyReviewsRejectedReason, ratingBarProduct);
    }
    // getResourceName gives the full name in package:type/entry form, so the message identifies
    // the view even when several layouts use similar ids. This line is reached only through a
    // break, so id always holds a real id from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so every caller of inflate or bind either
    // gets a complete binding or nothing. The message "Missing required view with ID: " is
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
