/*
 * Binds the seller list item layout, whose root is a MaterialCardView, to typed fields for its
 * icon, name, rating bar, counts and texts. inflate builds the views from the layout resource and
 * passes the root to bind; bind looks up each of the ten children by id in a fixed order and
 * either returns a filled holder or throws a NullPointerException naming the first id it could not
 * find. The holder only keeps references and sets nothing on the views.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewSellerItemBinding implements ViewBinding {
  /**
   * The card at the top of the item, returned by getRoot; it is the only view here that is not
   * found through findChildViewById.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView pzSellerIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView sellerCommentCount;

  /**
   * Despite its name this is an image view, of the same type as pzSellerIcon.
   */
  @NonNull
  public final ShapeableImageView sellerCommentDetail;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerReviewCount;

  @NonNull
  public final MaterialTextView sellerText;

  /**
   * A container inside the card; the views it groups are still found by searching the whole card,
   * not this container.
   */
  @NonNull
  public final LinearLayoutCompat sellerTitleContainer;

  @NonNull
  public final MaterialTextView textViewRateSellerAverage;

  @NonNull
  public final MaterialTextView textViewSellerRating;

  /**
   * Private so instances come only from bind, after every argument has been found.
   */
  private PzRateAndReviewSellerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView pzSellerIcon, @NonNull AppCompatRatingBar ratingBar,
      @NonNull MaterialTextView sellerCommentCount, @NonNull ShapeableImageView sellerCommentDetail,
      @NonNull MaterialTextView sellerName, @NonNull MaterialTextView sellerReviewCount,
      @NonNull MaterialTextView sellerText, @NonNull LinearLayoutCompat sellerTitleContainer,
      @NonNull MaterialTextView textViewRateSellerAverage,
      @NonNull MaterialTextView textViewSellerRating) {
    this.rootView = rootView;
    this.pzSellerIcon = pzSellerIcon;
    this.ratingBar = ratingBar;
    this.sellerCommentCount = sellerCommentCount;
    this.sellerCommentDetail = sellerCommentDetail;
    this.sellerName = sellerName;
    this.sellerReviewCount = sellerReviewCount;
    this.sellerText = sellerText;
    this.sellerTitleContainer = sellerTitleContainer;
    this.textViewRateSellerAverage = textViewRateSellerAverage;
    this.textViewSellerRating = textViewSellerRating;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and its layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself rather than parent, and a given parent still
    // supplies the card's layout params.
    View root = inflater.inflate(R.layout.pz_rate_and_review_seller_item, parent, false);
    // With attachToParent true and parent null this throws NullPointerException before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every id below, not only one from inflate; the first
   * missing id stops the search.
   */
  @NonNull
  public static PzRateAndReviewSellerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.pz_seller_icon;
      ShapeableImageView pzSellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pzSellerIcon == null) {
        break missingId;
      }

      // The lookup is scoped to this card's descendants, so a view with the same id elsewhere on a
      // screen is not picked up.
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.seller_comment_count;
      MaterialTextView sellerCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommentCount == null) {
        break missingId;
      }

      id = R.id.seller_comment_detail;
      ShapeableImageView sellerCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommentDetail == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.seller_review_count;
      MaterialTextView sellerReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerReviewCount == null) {
        break missingId;
      }

      id = R.id.seller_text;
      MaterialTextView sellerText = ViewBindings.findChildViewById(rootView, id);
      if (sellerText == null) {
        break missingId;
      }

      id = R.id.seller_title_container;
      LinearLayoutCompat sellerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleContainer == null) {
        break missingId;
      }

      id = R.id.textViewRate_sellerAverage;
      MaterialTextView textViewRateSellerAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateSellerAverage == null) {
        break missingId;
      }

      id = R.id.textViewSellerRating;
      MaterialTextView textViewSellerRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellerRating == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a MaterialCardView
      // throws ClassCastException instead of the missing-view message.
      return new PzRateAndReviewSellerItemBinding((MaterialCardView) rootView, pzSellerIcon,
          ratingBar, sellerCommentCount, sellerCommentDetail, sellerName, sellerReviewCount,
          sellerText, sellerTitleContainer, textViewRateSellerAverage, textViewSellerRating);
    }
    // getResourceName yields the package:type/entry form, so the message shows the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
