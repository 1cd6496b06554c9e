/*
 * Turns the rateable product detail layout into one object with typed fields for its eighteen
 * views. One of these, appbar, is itself a binding of an included toolbar layout. Both inflate
 * overloads funnel into bind, which searches below the root for each ID in turn and builds the
 * toolbar binding as soon as its view is found. Everything goes to the private constructor only
 * after the last lookup succeeds. A missing view stops the whole binding with an exception naming
 * that view, so a caller either gets every field or none.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewFragmentRateableDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the toolbar's own binding, so its inner views are reached through appbar rather than
   * through fields of this class.
   */
  @NonNull
  public final PzRateAndReviewToolbarRateProductBinding appbar;

  @NonNull
  public final MaterialButton btnEvaluate;

  @NonNull
  public final MaterialTextView commentPublishingRulesText;

  @NonNull
  public final LinearLayout commentRulesLayout;

  /**
   * Its type is CheckBox, so callers read and set its state through isChecked and setChecked.
   */
  @NonNull
  public final CheckBox milSwitch;

  @NonNull
  public final PzPriceView orderPrice;

  @NonNull
  public final NestedScrollView pzRateAndReviewNestedscrollview;

  @NonNull
  public final MaterialTextView pzRateAndReviewTvCommentPhotosInfo;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Despite the name, this is a MaterialButton, so it can take clicks like btnEvaluate.
   */
  @NonNull
  public final MaterialButton ratingBarTextStarInfo;

  @NonNull
  public final MaterialTextView reviewPhotos;

  @NonNull
  public final RecyclerView rvRateableProductPhotos;

  @NonNull
  public final MaterialTextView sellerComment;

  @NonNull
  public final InputView sellerCommentValue;

  @NonNull
  public final MaterialTextView sellerDetails;

  @NonNull
  public final ShapeableImageView sellerImage;

  @NonNull
  public final MaterialTextView sellerRateTheProduct;

  @NonNull
  public final MaterialTextView sellerSeeMyName;

  /**
   * Private: instances come only from bind, which has already found every argument.
   */
  private PzRateAndReviewFragmentRateableDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzRateAndReviewToolbarRateProductBinding appbar,
      @NonNull MaterialButton btnEvaluate,
      @NonNull MaterialTextView commentPublishingRulesText,
      @NonNull LinearLayout commentRulesLayout, @NonNull CheckBox milSwitch,
      @NonNull PzPriceView orderPrice, @NonNull NestedScrollView pzRateAndReviewNestedscrollview,
      @NonNull MaterialTextView pzRateAndReviewTvCommentPhotosInfo,
      @NonNull AppCompatRatingBar ratingBar, @NonNull MaterialButton ratingBarTextStarInfo,
      @NonNull MaterialTextView reviewPhotos, @NonNull RecyclerView rvRateableProductPhotos,
      @NonNull MaterialTextView sellerComment, @NonNull InputView sellerCommentValue,
      @NonNull MaterialTextView sellerDetails, @NonNull ShapeableImageView sellerImage,
      @NonNull MaterialTextView sellerRateTheProduct, @NonNull MaterialTextView sellerSeeMyName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEvaluate = btnEvaluate;
    this.commentPublishingRulesText = commentPublishingRulesText;
    this.commentRulesLayout = commentRulesLayout;
    this.milSwitch = milSwitch;
    this.orderPrice = orderPrice;
    this.pzRateAndReviewNestedscrollview = pzRateAndReviewNestedscrollview;
    this.pzRateAndReviewTvCommentPhotosInfo = pzRateAndReviewTvCommentPhotosInfo;
    this.ratingBar = ratingBar;
    this.ratingBarTextStarInfo = ratingBarTextStarInfo;
    this.reviewPhotos = reviewPhotos;
    this.rvRateableProductPhotos = rvRateableProductPhotos;
    this.sellerComment = sellerComment;
    this.sellerCommentValue = sellerCommentValue;
    this.sellerDetails = sellerDetails;
    this.sellerImage = sellerImage;
    this.sellerRateTheProduct = sellerRateTheProduct;
    this.sellerSeeMyName = sellerSeeMyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewFragmentRateableDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewFragmentRateableDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the View returned is the layout root bind expects; inflate returns the
    // parent instead when it attaches.
    View root = inflater.inflate(R.layout.pz_rate_and_review_fragment_rateable_detail, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewFragmentRateableDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Eighteen lookups share this block; any break jumps past the return with id left at the
    // failing ID.
    missingId: {
      id = R.id.appbar;
      // Found as a plain View first, because the included layout's own binding class does the
      // typed lookup of its children.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar is bound here, before the other lookups, so it is bound even if a later view
      // is missing. In that case its result is thrown away with the exception.
      PzRateAndReviewToolbarRateProductBinding binding_appbar = PzRateAndReviewToolbarRateProductBinding.bind(appbar);

      id = R.id.btn_evaluate;
      MaterialButton btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.comment_publishing_rules_text;
      MaterialTextView commentPublishingRulesText = ViewBindings.findChildViewById(rootView, id);
      if (commentPublishingRulesText == null) {
        break missingId;
      }

      id = R.id.commentRulesLayout;
      LinearLayout commentRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentRulesLayout == null) {
        break missingId;
      }

      id = R.id.milSwitch;
      CheckBox milSwitch = ViewBindings.findChildViewById(rootView, id);
      if (milSwitch == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      PzPriceView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // Field names follow the IDs in camel case: pz_rate_and_reviewNestedscrollview becomes
      // pzRateAndReviewNestedscrollview, keeping the lowercase s that follows Nested.
      id = R.id.pz_rate_and_reviewNestedscrollview;
      NestedScrollView pzRateAndReviewNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewNestedscrollview == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_tv_comment_photos_info;
      MaterialTextView pzRateAndReviewTvCommentPhotosInfo = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewTvCommentPhotosInfo == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The lookup is generic, so the declared MaterialButton type decides the cast. A different
      // widget under this ID would fail here with ClassCastException rather than be reported as a
      // missing view.
      id = R.id.ratingBarTextStarInfo;
      MaterialButton ratingBarTextStarInfo = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTextStarInfo == null) {
        break missingId;
      }

      id = R.id.review_photos;
      MaterialTextView reviewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotos == null) {
        break missingId;
      }

      id = R.id.rv_rateable_product_photos;
      RecyclerView rvRateableProductPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvRateableProductPhotos == null) {
        break missingId;
      }

      id = R.id.seller_comment;
      MaterialTextView sellerComment = ViewBindings.findChildViewById(rootView, id);
      if (sellerComment == null) {
        break missingId;
      }

      id = R.id.seller_comment_value;
      InputView sellerCommentValue = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommentValue == null) {
        break missingId;
      }

      id = R.id.seller_details;
      MaterialTextView sellerDetails = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetails == null) {
        break missingId;
      }

      id = R.id.seller_image;
      ShapeableImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_rate_the_product;
      MaterialTextView sellerRateTheProduct = ViewBindings.findChildViewById(rootView, id);
      if (sellerRateTheProduct == null) {
        break missingId;
      }

      // Last lookup: when seller_see_my_name is absent, the seventeen earlier lookups, including
      // the toolbar binding, were already done before the throw.
      id = R.id.seller_see_my_name;
      MaterialTextView sellerSeeMyName = ViewBindings.findChildViewById(rootView, id);
      if (sellerSeeMyName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; a different type fails
      // here after every child was found.
      return new PzRateAndReviewFragmentRateableDetailBinding((ConstraintLayout) rootView,
          binding_appbar, btnEvaluate, commentPublishingRulesText, commentRulesLayout, milSwitch,
          orderPrice, pzRateAndReviewNestedscrollview, pzRateAndReviewTvCommentPhotosInfo, ratingBar,
          ratingBarTextStarInfo, reviewPhotos, rvRateableProductPhotos, sellerComment,
          sellerCommentValue, sellerDetails, sellerImage, sellerRateTheProduct, sellerSeeMyName);
    }
    // Produces the full resource name of the ID left by the break, for example one ending in
    // id/seller_see_my_name for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching it sees the same type as a null
    // dereference but with the view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
