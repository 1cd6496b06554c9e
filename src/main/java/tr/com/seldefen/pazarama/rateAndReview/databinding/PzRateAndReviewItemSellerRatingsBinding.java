package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

/**
 * View binding for pz_rate_and_review_item_seller_ratings: one seller review with its rating, texts and product attributes.
 */
public final class PzRateAndReviewItemSellerRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutContainer;

  @NonNull
  public final Flow productAttributesFlowView;

  @NonNull
  public final LinearLayoutCompat pzRateAndReviewCommentContainer;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final LinearLayoutCompat solvedLayout;

  @NonNull
  public final MaterialTextView textViewRateReviewComment;

  @NonNull
  public final MaterialTextView textViewRateReviewCommentDate;

  @NonNull
  public final MaterialTextView textViewRateReviewCustomerName;

  @NonNull
  public final MaterialTextView textViewRateReviewIsSolved;

  @NonNull
  public final MaterialTextView textViewRateReviewSellerName;

  @NonNull
  public final MaterialTextView tvBoughtFromSeller;

  private PzRateAndReviewItemSellerRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutContainer,
      @NonNull Flow productAttributesFlowView,
      @NonNull LinearLayoutCompat pzRateAndReviewCommentContainer,
      @NonNull AppCompatRatingBar ratingBar,
      @NonNull LinearLayoutCompat solvedLayout,
      @NonNull MaterialTextView textViewRateReviewComment,
      @NonNull MaterialTextView textViewRateReviewCommentDate,
      @NonNull MaterialTextView textViewRateReviewCustomerName,
      @NonNull MaterialTextView textViewRateReviewIsSolved,
      @NonNull MaterialTextView textViewRateReviewSellerName,
      @NonNull MaterialTextView tvBoughtFromSeller) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.productAttributesFlowView = productAttributesFlowView;
    this.pzRateAndReviewCommentContainer = pzRateAndReviewCommentContainer;
    this.ratingBar = ratingBar;
    this.solvedLayout = solvedLayout;
    this.textViewRateReviewComment = textViewRateReviewComment;
    this.textViewRateReviewCommentDate = textViewRateReviewCommentDate;
    this.textViewRateReviewCustomerName = textViewRateReviewCustomerName;
    this.textViewRateReviewIsSolved = textViewRateReviewIsSolved;
    this.textViewRateReviewSellerName = textViewRateReviewSellerName;
    this.tvBoughtFromSeller = tvBoughtFromSeller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewItemSellerRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewItemSellerRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_rate_and_review_item_seller_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewItemSellerRatingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayoutContainer;
      LinearLayoutCompat linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.productAttributesFlowView;
      Flow productAttributesFlowView = ViewBindings.findChildViewById(rootView, id);
      if (productAttributesFlowView == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_comment_container;
      LinearLayoutCompat pzRateAndReviewCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewCommentContainer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.solvedLayout;
      LinearLayoutCompat solvedLayout = ViewBindings.findChildViewById(rootView, id);
      if (solvedLayout == null) {
        break missingId;
      }

      id = R.id.textViewRateReviewComment;
      MaterialTextView textViewRateReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateReviewComment == null) {
        break missingId;
      }

      id = R.id.textViewRateReviewCommentDate;
      MaterialTextView textViewRateReviewCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateReviewCommentDate == null) {
        break missingId;
      }

      id = R.id.textViewRateReviewCustomerName;
      MaterialTextView textViewRateReviewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateReviewCustomerName == null) {
        break missingId;
      }

      id = R.id.textViewRateReviewIsSolved;
      MaterialTextView textViewRateReviewIsSolved = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateReviewIsSolved == null) {
        break missingId;
      }

      id = R.id.textViewRateReviewSellerName;
      MaterialTextView textViewRateReviewSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateReviewSellerName == null) {
        break missingId;
      }

      id = R.id.tvBoughtFromSeller;
      MaterialTextView tvBoughtFromSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtFromSeller == null) {
        break missingId;
      }

      return new PzRateAndReviewItemSellerRatingsBinding((ConstraintLayout) rootView, linearLayoutContainer, productAttributesFlowView, pzRateAndReviewCommentContainer, ratingBar, solvedLayout, textViewRateReviewComment, textViewRateReviewCommentDate, textViewRateReviewCustomerName, textViewRateReviewIsSolved, textViewRateReviewSellerName, tvBoughtFromSeller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
