/*
 * Connects the views of the layout pz_orders_item_make_refund_details to typed fields, so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree and passes
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It looks up twenty
 * child views by ID and creates the holder through the private constructor only when every lookup
 * succeeds, so a holder never has null fields. A missing view makes bind throw rather than return
 * a partial holder.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.orders.R;

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot without
 * knowing this class; an instance keeps no state beyond its final view references.
 */
public final class PzOrdersItemMakeRefundDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it was given instead of
   * looking this one up by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field from here on holds the view that bind found under the root with the matching
   * ID, assigned once in the constructor.
   */
  @NonNull
  public final MaterialTextView commentTitle;

  @NonNull
  public final InputView countInput;

  @NonNull
  public final ShapeableImageView demandImage;

  @NonNull
  public final MaterialTextView demandProductCount;

  @NonNull
  public final MaterialTextView demandProductName;

  @NonNull
  public final MaterialTextView demandProductSeller;

  @NonNull
  public final AppCompatEditText editTextRefundSubject;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final LinearLayout imageAndCommentLayout;

  @NonNull
  public final MaterialTextView imagesTitle;

  @NonNull
  public final RecyclerView insurances;

  @NonNull
  public final LinearLayoutCompat llInsuranceInfo;

  @NonNull
  public final MaterialTextView orderSellerValue;

  @NonNull
  public final MaterialTextView pzRefundAddPhotoInfo;

  @NonNull
  public final InputView reasonInput;

  @NonNull
  public final TextInputLayout refundSubjectText;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvImei;

  @NonNull
  public final MaterialTextView sellerScore;

  @NonNull
  public final MaterialTextView tvInsuranceInfo;

  private PzOrdersItemMakeRefundDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView commentTitle, @NonNull InputView countInput,
      @NonNull ShapeableImageView demandImage, @NonNull MaterialTextView demandProductCount,
      @NonNull MaterialTextView demandProductName, @NonNull MaterialTextView demandProductSeller,
      @NonNull AppCompatEditText editTextRefundSubject, @NonNull AppCompatImageView icInfo,
      @NonNull LinearLayout imageAndCommentLayout, @NonNull MaterialTextView imagesTitle,
      @NonNull RecyclerView insurances, @NonNull LinearLayoutCompat llInsuranceInfo,
      @NonNull MaterialTextView orderSellerValue, @NonNull MaterialTextView pzRefundAddPhotoInfo,
      @NonNull InputView reasonInput, @NonNull TextInputLayout refundSubjectText,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvImei,
      @NonNull MaterialTextView sellerScore, @NonNull MaterialTextView tvInsuranceInfo) {
    this.rootView = rootView;
    this.commentTitle = commentTitle;
    this.countInput = countInput;
    this.demandImage = demandImage;
    this.demandProductCount = demandProductCount;
    this.demandProductName = demandProductName;
    this.demandProductSeller = demandProductSeller;
    this.editTextRefundSubject = editTextRefundSubject;
    this.icInfo = icInfo;
    this.imageAndCommentLayout = imageAndCommentLayout;
    this.imagesTitle = imagesTitle;
    this.insurances = insurances;
    this.llInsuranceInfo = llInsuranceInfo;
    this.orderSellerValue = orderSellerValue;
    this.pzRefundAddPhotoInfo = pzRefundAddPhotoInfo;
    this.reasonInput = reasonInput;
    this.refundSubjectText = refundSubjectText;
    this.rvImages = rvImages;
    this.rvImei = rvImei;
    this.sellerScore = sellerScore;
    this.tvInsuranceInfo = tvInsuranceInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout attributes are not turned into
   * LayoutParams and the caller must add getRoot() to a tree itself.
   */
  @NonNull
  public static PzOrdersItemMakeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout attributes become LayoutParams of
   * the parent's type. attachToRoot stays false so that inflate returns the layout's own root and
   * not the parent, which is the view bind needs. Attaching is then done by addView, so when
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static PzOrdersItemMakeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_item_make_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemMakeRefundDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed and the exception can name it.
    int id;
    // Lookups run in a fixed order, and the first null result leaves the block at once, so only
    // the first missing view is reported. For example, if count_input is absent, id is
    // R.id.count_input at the break and the later eighteen lookups are never tried.
    missingId: {
      id = R.id.comment_title;
      // findChildViewById searches the root's children, not the root itself. Its result is cast to
      // the declared type at this assignment, so a view of another class under this ID fails with
      // ClassCastException instead of reaching the null check.
      MaterialTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.count_input;
      InputView countInput = ViewBindings.findChildViewById(rootView, id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.demand_image;
      ShapeableImageView demandImage = ViewBindings.findChildViewById(rootView, id);
      if (demandImage == null) {
        break missingId;
      }

      id = R.id.demand_product_count;
      MaterialTextView demandProductCount = ViewBindings.findChildViewById(rootView, id);
      if (demandProductCount == null) {
        break missingId;
      }

      id = R.id.demand_product_name;
      MaterialTextView demandProductName = ViewBindings.findChildViewById(rootView, id);
      if (demandProductName == null) {
        break missingId;
      }

      id = R.id.demand_product_seller;
      MaterialTextView demandProductSeller = ViewBindings.findChildViewById(rootView, id);
      if (demandProductSeller == null) {
        break missingId;
      }

      id = R.id.edit_text_refund_subject;
      AppCompatEditText editTextRefundSubject = ViewBindings.findChildViewById(rootView, id);
      if (editTextRefundSubject == null) {
        break missingId;
      }

      id = R.id.icInfo;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.imageAndCommentLayout;
      LinearLayout imageAndCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAndCommentLayout == null) {
        break missingId;
      }

      id = R.id.images_title;
      MaterialTextView imagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (imagesTitle == null) {
        break missingId;
      }

      id = R.id.insurances;
      RecyclerView insurances = ViewBindings.findChildViewById(rootView, id);
      if (insurances == null) {
        break missingId;
      }

      id = R.id.llInsuranceInfo;
      LinearLayoutCompat llInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.order_seller_value;
      MaterialTextView orderSellerValue = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerValue == null) {
        break missingId;
      }

      id = R.id.pz_refund_add_photo_info;
      MaterialTextView pzRefundAddPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (pzRefundAddPhotoInfo == null) {
        break missingId;
      }

      id = R.id.reason_input;
      InputView reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.refund_subject_text;
      TextInputLayout refundSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (refundSubjectText == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvImei;
      RecyclerView rvImei = ViewBindings.findChildViewById(rootView, id);
      if (rvImei == null) {
        break missingId;
      }

      id = R.id.sellerScore;
      MaterialTextView sellerScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerScore == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInfo;
      MaterialTextView tvInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast requires the given root to be
      // a LinearLayoutCompat.
      return new PzOrdersItemMakeRefundDetailsBinding((LinearLayoutCompat) rootView, commentTitle,
          countInput, demandImage, demandProductCount, demandProductName, demandProductSeller,
          editTextRefundSubject, icInfo, imageAndCommentLayout, imagesTitle, insurances,
          llInsuranceInfo, orderSellerValue, pzRefundAddPhotoInfo, reasonInput, refundSubjectText,
          rvImages, rvImei, sellerScore, tvInsuranceInfo);
    }
    // Turns the stored integer into its full package:type/entry name, so the message ends in
    // something like id/comment_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods either return a complete holder or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
