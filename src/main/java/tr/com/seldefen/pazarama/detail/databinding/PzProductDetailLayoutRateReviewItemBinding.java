/*
 * Gives typed access to the views of one review item card on the product detail screen. A caller
 * either inflates the item layout through one of the inflate overloads or passes an existing root
 * to bind. bind fetches fifteen child views by ID, stops at the first one that is not found, and
 * throws a NullPointerException carrying its resource name. Only when all fifteen are present does
 * it call the private constructor, which stores the card and the children in final fields. The
 * root must be a MaterialCardView, because bind casts it to that type when it builds the result.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ExpandableTextView;
import tr.com.seldefen.pazarama.detail.R;

/**
 * getRoot returns the MaterialCardView that every public field view descends from.
 */
public final class PzProductDetailLayoutRateReviewItemBinding implements ViewBinding {
  /**
   * No public field refers to the card itself, so getRoot is the only way to reach it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  /**
   * A ConstraintLayout Flow helper. It is looked up by ID like the visible views, so the layout
   * must give it this ID or bind fails.
   */
  @NonNull
  public final Flow productDetailProductAttributesFlowView;

  @NonNull
  public final ConstraintLayout pzProductDetailCommentContainer;

  /**
   * A nested list for comment photos; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView pzProductDetailRvCommentPhotos;

  @NonNull
  public final MaterialTextView pzProductDetailSellerStatic;

  @NonNull
  public final MaterialTextView pzProductDetailTvCommentPhotos;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Typed as plain View, so the layout can use any view class for this separator without changing
   * the binding.
   */
  @NonNull
  public final View seperatorRateReviewCommentItem;

  @NonNull
  public final MaterialTextView tvRateReviewCityName;

  /**
   * This is a project component, not a platform text view. findChildViewById is generic, so the
   * view with this ID must be an ExpandableTextView or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvRateReviewComment;

  @NonNull
  public final MaterialTextView tvRateReviewCommentDate;

  @NonNull
  public final MaterialTextView tvRateReviewCustomerName;

  @NonNull
  public final MaterialTextView tvRateReviewIsSolved;

  @NonNull
  public final MaterialTextView tvRateReviewSellerName;

  @NonNull
  public final LinearLayoutCompat tvSolvedLayout;

  /**
   * Private, and bind is its only caller, so every argument has already passed its null check.
   */
  private PzProductDetailLayoutRateReviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat likeLayout,
      @NonNull Flow productDetailProductAttributesFlowView,
      @NonNull ConstraintLayout pzProductDetailCommentContainer,
      @NonNull RecyclerView pzProductDetailRvCommentPhotos,
      @NonNull MaterialTextView pzProductDetailSellerStatic,
      @NonNull MaterialTextView pzProductDetailTvCommentPhotos,
      @NonNull AppCompatRatingBar ratingBar, @NonNull View seperatorRateReviewCommentItem,
      @NonNull MaterialTextView tvRateReviewCityName, @NonNull ExpandableTextView tvRateReviewComment,
      @NonNull MaterialTextView tvRateReviewCommentDate,
      @NonNull MaterialTextView tvRateReviewCustomerName,
      @NonNull MaterialTextView tvRateReviewIsSolved,
      @NonNull MaterialTextView tvRateReviewSellerName,
      @NonNull LinearLayoutCompat tvSolvedLayout) {
    this.rootView = rootView;
    this.likeLayout = likeLayout;
    this.productDetailProductAttributesFlowView = productDetailProductAttributesFlowView;
    this.pzProductDetailCommentContainer = pzProductDetailCommentContainer;
    this.pzProductDetailRvCommentPhotos = pzProductDetailRvCommentPhotos;
    this.pzProductDetailSellerStatic = pzProductDetailSellerStatic;
    this.pzProductDetailTvCommentPhotos = pzProductDetailTvCommentPhotos;
    this.ratingBar = ratingBar;
    this.seperatorRateReviewCommentItem = seperatorRateReviewCommentItem;
    this.tvRateReviewCityName = tvRateReviewCityName;
    this.tvRateReviewComment = tvRateReviewComment;
    this.tvRateReviewCommentDate = tvRateReviewCommentDate;
    this.tvRateReviewCustomerName = tvRateReviewCustomerName;
    this.tvRateReviewIsSolved = tvRateReviewIsSolved;
    this.tvRateReviewSellerName = tvRateReviewSellerName;
    this.tvSolvedLayout = tvSolvedLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailLayoutRateReviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the card comes back detached and the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailLayoutRateReviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the card root and not the parent. When
    // attachment is requested, it is done by addView below.
    View root = inflater.inflate(R.layout.pz_product_detail_layout_rate_review_item, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailLayoutRateReviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID it just searched, so the code
    // after the block can name that view. On success the method returns inside the block and never
    // falls through.
    missingId: {
      id = R.id.likeLayout;
      LinearLayoutCompat likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.productDetailProductAttributesFlowView;
      Flow productDetailProductAttributesFlowView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailProductAttributesFlowView == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_comment_container;
      ConstraintLayout pzProductDetailCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailCommentContainer == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_rv_comment_photos;
      RecyclerView pzProductDetailRvCommentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailRvCommentPhotos == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_seller_static;
      MaterialTextView pzProductDetailSellerStatic = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailSellerStatic == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_tv_comment_photos;
      MaterialTextView pzProductDetailTvCommentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailTvCommentPhotos == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // For example, if only this separator is missing, the first seven lookups succeed and id
      // ends as R.id.seperator_rate_review_comment_item, so the exception names that entry.
      id = R.id.seperator_rate_review_comment_item;
      View seperatorRateReviewCommentItem = ViewBindings.findChildViewById(rootView, id);
      if (seperatorRateReviewCommentItem == null) {
        break missingId;
      }

      id = R.id.tvRateReviewCityName;
      MaterialTextView tvRateReviewCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReviewCityName == null) {
        break missingId;
      }

      id = R.id.tvRateReviewComment;
      ExpandableTextView tvRateReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReviewComment == null) {
        break missingId;
      }

      id = R.id.tvRateReviewCommentDate;
      MaterialTextView tvRateReviewCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReviewCommentDate == null) {
        break missingId;
      }

      id = R.id.tvRateReviewCustomerName;
      MaterialTextView tvRateReviewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReviewCustomerName == null) {
        break missingId;
      }

      id = R.id.tvRateReviewIsSolved;
      MaterialTextView tvRateReviewIsSolved = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReviewIsSolved == null) {
        break missingId;
      }

      id = R.id.tvRateReviewSellerName;
      MaterialTextView tvRateReviewSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReviewSellerName == null) {
        break missingId;
      }

      id = R.id.tvSolvedLayout;
      LinearLayoutCompat tvSolvedLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSolvedLayout == null) {
        break missingId;
      }

      // The cast comes after all the lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      return new PzProductDetailLayoutRateReviewItemBinding((MaterialCardView) rootView, likeLayout,
          productDetailProductAttributesFlowView, pzProductDetailCommentContainer,
          pzProductDetailRvCommentPhotos, pzProductDetailSellerStatic,
          pzProductDetailTvCommentPhotos, ratingBar, seperatorRateReviewCommentItem,
          tvRateReviewCityName, tvRateReviewComment, tvRateReviewCommentDate,
          tvRateReviewCustomerName, tvRateReviewIsSolved, tvRateReviewSellerName, tvSolvedLayout);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not among the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
