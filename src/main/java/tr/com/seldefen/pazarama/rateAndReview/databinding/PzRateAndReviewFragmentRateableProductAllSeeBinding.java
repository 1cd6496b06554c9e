/*
 * Binds an inflated review-listing layout to typed view references, so callers reach each child
 * through a field instead of repeated lookups. Callers enter through one of the two inflate
 * methods or through bind on an already inflated root, and both inflate paths end in bind. bind
 * walks the required IDs in a fixed sequence, stops at the first absent view and throws, so a
 * returned object always has every field set to a non-null view. The toolbar part of the layout is
 * wrapped in its own nested binding, and the object keeps no state beyond these final references.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor.
 * The only way to create one is bind, called directly or through either inflate method.
 */
public final class PzRateAndReviewFragmentRateableProductAllSeeBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, and exposed only through getRoot as the ViewBinding
   * interface requires. It is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aiCommentInfo;

  @NonNull
  public final MaterialTextView aiCommentSummary;

  @NonNull
  public final LinearLayoutCompat aiCommentSummaryLayout;

  @NonNull
  public final MaterialTextView aiCommentSummaryTitle;

  /**
   * Holds a nested binding rather than a view. It is built from the child with ID appbar, so the
   * toolbar's own children are reached through that object's fields and not directly from this
   * class.
   */
  @NonNull
  public final PzRateAndReviewToolbarProductAllSeeBinding appbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView arrowDownOrderFilter;

  @NonNull
  public final AppCompatImageView arrowDownRateFilter;

  /**
   * A ConstraintLayout helper rather than a drawn widget. It is still looked up and required like
   * every other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierForArrowDown;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageViewItem;

  /**
   * Typed as Layer, a ConstraintLayout helper that groups the views it references.
   * linearLayoutOrderArea below has the same type, so code using either field gets a Layer and not
   * a LinearLayoutCompat.
   */
  @NonNull
  public final Layer linearLayoutFilterArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutFiveArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutFourArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutOneArea;

  @NonNull
  public final Layer linearLayoutOrderArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutThreeArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutTwoArea;

  /**
   * Both checkboxes come from snake-case IDs, only_has_image_comments and
   * only_this_seller_comments. The field names are their camel-case forms, which matters when
   * searching the layout XML for them.
   */
  @NonNull
  public final CheckBox onlyHasImageComments;

  @NonNull
  public final CheckBox onlyThisSellerComments;

  @NonNull
  public final MaterialTextView productSellerCommentCount;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * One of five numbered progress bars, each found by the ID of the same name. bind requires all
   * five, so a layout that drops any one of them is rejected as a whole.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBarPersent1;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersent2;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersent3;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersent4;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersent5;

  @NonNull
  public final AppCompatImageView pzRateAndReviewFilterIcon;

  @NonNull
  public final MaterialTextView pzRateAndReviewFilterOrder;

  @NonNull
  public final MaterialTextView pzRateAndReviewFilterRate;

  @NonNull
  public final AppCompatImageView pzRateAndReviewOrderIcon;

  @NonNull
  public final MaterialTextView pzRateAndReviewTextViewOrder;

  @NonNull
  public final RecyclerView pzRecycleViewRateReviewProductAllSee;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView sellerDetails;

  /**
   * One of five numbered text views, matched by ID exactly like the progress bars. The
   * textViewRates fields further down form a second, separate set of five that is also fully
   * required.
   */
  @NonNull
  public final MaterialTextView textViewCount1;

  @NonNull
  public final MaterialTextView textViewCount2;

  @NonNull
  public final MaterialTextView textViewCount3;

  @NonNull
  public final MaterialTextView textViewCount4;

  @NonNull
  public final MaterialTextView textViewCount5;

  @NonNull
  public final MaterialTextView textViewRate;

  @NonNull
  public final MaterialTextView textViewRateAverage;

  @NonNull
  public final MaterialTextView textViewRates1;

  @NonNull
  public final MaterialTextView textViewRates2;

  @NonNull
  public final MaterialTextView textViewRates3;

  @NonNull
  public final MaterialTextView textViewRates4;

  @NonNull
  public final MaterialTextView textViewRates5;

  /**
   * Private, so bind is its only caller. Each argument is copied into its field without checks
   * because bind has already tested every one for null. The parameter order must match the
   * argument list at the end of bind exactly: many parameters share a type, so a swapped pair
   * would still compile and bind the wrong views.
   */
  private PzRateAndReviewFragmentRateableProductAllSeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView aiCommentInfo, @NonNull MaterialTextView aiCommentSummary,
      @NonNull LinearLayoutCompat aiCommentSummaryLayout,
      @NonNull MaterialTextView aiCommentSummaryTitle,
      @NonNull PzRateAndReviewToolbarProductAllSeeBinding appbar,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatImageView arrowDownOrderFilter,
      @NonNull AppCompatImageView arrowDownRateFilter, @NonNull Barrier barrierForArrowDown,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView imageViewItem,
      @NonNull Layer linearLayoutFilterArea, @NonNull LinearLayoutCompat linearLayoutFiveArea,
      @NonNull LinearLayoutCompat linearLayoutFourArea,
      @NonNull LinearLayoutCompat linearLayoutOneArea, @NonNull Layer linearLayoutOrderArea,
      @NonNull LinearLayoutCompat linearLayoutThreeArea,
      @NonNull LinearLayoutCompat linearLayoutTwoArea, @NonNull CheckBox onlyHasImageComments,
      @NonNull CheckBox onlyThisSellerComments, @NonNull MaterialTextView productSellerCommentCount,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ContentLoadingProgressBar progressBarPersent1,
      @NonNull ContentLoadingProgressBar progressBarPersent2,
      @NonNull ContentLoadingProgressBar progressBarPersent3,
      @NonNull ContentLoadingProgressBar progressBarPersent4,
      @NonNull ContentLoadingProgressBar progressBarPersent5,
      @NonNull AppCompatImageView pzRateAndReviewFilterIcon,
      @NonNull MaterialTextView pzRateAndReviewFilterOrder,
      @NonNull MaterialTextView pzRateAndReviewFilterRate,
      @NonNull AppCompatImageView pzRateAndReviewOrderIcon,
      @NonNull MaterialTextView pzRateAndReviewTextViewOrder,
      @NonNull RecyclerView pzRecycleViewRateReviewProductAllSee,
      @NonNull AppCompatRatingBar ratingBar, @NonNull MaterialTextView sellerDetails,
      @NonNull MaterialTextView textViewCount1, @NonNull MaterialTextView textViewCount2,
      @NonNull MaterialTextView textViewCount3, @NonNull MaterialTextView textViewCount4,
      @NonNull MaterialTextView textViewCount5, @NonNull MaterialTextView textViewRate,
      @NonNull MaterialTextView textViewRateAverage, @NonNull MaterialTextView textViewRates1,
      @NonNull MaterialTextView textViewRates2, @NonNull MaterialTextView textViewRates3,
      @NonNull MaterialTextView textViewRates4, @NonNull MaterialTextView textViewRates5) {
    this.rootView = rootView;
    this.aiCommentInfo = aiCommentInfo;
    this.aiCommentSummary = aiCommentSummary;
    this.aiCommentSummaryLayout = aiCommentSummaryLayout;
    this.aiCommentSummaryTitle = aiCommentSummaryTitle;
    // Stores the nested binding object, not the raw View that bind found under this ID.
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.arrowDownOrderFilter = arrowDownOrderFilter;
    this.arrowDownRateFilter = arrowDownRateFilter;
    this.barrierForArrowDown = barrierForArrowDown;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewItem = imageViewItem;
    this.linearLayoutFilterArea = linearLayoutFilterArea;
    this.linearLayoutFiveArea = linearLayoutFiveArea;
    this.linearLayoutFourArea = linearLayoutFourArea;
    this.linearLayoutOneArea = linearLayoutOneArea;
    this.linearLayoutOrderArea = linearLayoutOrderArea;
    this.linearLayoutThreeArea = linearLayoutThreeArea;
    this.linearLayoutTwoArea = linearLayoutTwoArea;
    this.onlyHasImageComments = onlyHasImageComments;
    this.onlyThisSellerComments = onlyThisSellerComments;
    this.productSellerCommentCount = productSellerCommentCount;
    this.progressBar = progressBar;
    this.progressBarPersent1 = progressBarPersent1;
    this.progressBarPersent2 = progressBarPersent2;
    this.progressBarPersent3 = progressBarPersent3;
    this.progressBarPersent4 = progressBarPersent4;
    this.progressBarPersent5 = progressBarPersent5;
    this.pzRateAndReviewFilterIcon = pzRateAndReviewFilterIcon;
    this.pzRateAndReviewFilterOrder = pzRateAndReviewFilterOrder;
    this.pzRateAndReviewFilterRate = pzRateAndReviewFilterRate;
    this.pzRateAndReviewOrderIcon = pzRateAndReviewOrderIcon;
    this.pzRateAndReviewTextViewOrder = pzRateAndReviewTextViewOrder;
    this.pzRecycleViewRateReviewProductAllSee = pzRecycleViewRateReviewProductAllSee;
    this.ratingBar = ratingBar;
    this.sellerDetails = sellerDetails;
    this.textViewCount1 = textViewCount1;
    this.textViewCount2 = textViewCount2;
    this.textViewCount3 = textViewCount3;
    this.textViewCount4 = textViewCount4;
    this.textViewCount5 = textViewCount5;
    this.textViewRate = textViewRate;
    this.textViewRateAverage = textViewRateAverage;
    this.textViewRates1 = textViewRates1;
    this.textViewRates2 = textViewRates2;
    this.textViewRates3 = textViewRates3;
    this.textViewRates4 = textViewRates4;
    this.textViewRates5 = textViewRates5;
  }

  /**
   * Returns the same instance bind received. Adding or removing this one view therefore moves the
   * whole bound tree, and every field stays valid as long as that tree is not rebuilt.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent the inflater builds no layout
   * params for the root, so the caller must add the returned root to a hierarchy and supply its
   * params.
   */
  @NonNull
  public static PzRateAndReviewFragmentRateableProductAllSeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewFragmentRateableProductAllSeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the layout's
    // own root. A non-null parent still lets the inflater build layout params for the root from
    // its XML attributes.
    View root = inflater.inflate(R.layout.pz_rate_and_review_fragment_rateable_product_all_see, parent, false);
    // The attach is done here by hand after inflation. parent is dereferenced on this path, so a
    // caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the root is already inside the parent when bind runs.
    // If bind throws for a missing child, the inflated view remains attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected IDs, for example one inflated elsewhere.
   * The root itself must be a ConstraintLayout because of the cast just before construction.
   */
  @NonNull
  public static PzRateAndReviewFragmentRateableProductAllSeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A labeled block with a single throw site after it. Every failed check breaks out of the
    // block, and id still holds the ID being looked up at that moment, so the message names
    // whichever view was absent. For example, if aiCommentInfo is found but aiCommentSummary is
    // not, id equals R.id.aiCommentSummary at the break.
    missingId: {
      id = R.id.aiCommentInfo;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is generic and is cast at this assignment, so a view of some other class under
      // this ID fails with a ClassCastException here rather than returning null.
      MaterialTextView aiCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (aiCommentInfo == null) {
        break missingId;
      }

      id = R.id.aiCommentSummary;
      MaterialTextView aiCommentSummary = ViewBindings.findChildViewById(rootView, id);
      if (aiCommentSummary == null) {
        break missingId;
      }

      id = R.id.aiCommentSummaryLayout;
      LinearLayoutCompat aiCommentSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiCommentSummaryLayout == null) {
        break missingId;
      }

      id = R.id.aiCommentSummaryTitle;
      MaterialTextView aiCommentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiCommentSummaryTitle == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // children comes from the nested binding built next.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. What that
      // binding requires of its own children is decided inside that type.
      PzRateAndReviewToolbarProductAllSeeBinding binding_appbar = PzRateAndReviewToolbarProductAllSeeBinding.bind(appbar);

      // Snake-case IDs such as appbar_layout map to camel-case local names and fields. When adding
      // a view, keep the R.id name, the local variable, the constructor parameter and the field in
      // step.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.arrowDownOrderFilter;
      AppCompatImageView arrowDownOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownOrderFilter == null) {
        break missingId;
      }

      id = R.id.arrowDownRateFilter;
      AppCompatImageView arrowDownRateFilter = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownRateFilter == null) {
        break missingId;
      }

      id = R.id.barrierForArrowDown;
      Barrier barrierForArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (barrierForArrowDown == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.imageViewItem;
      AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.linearLayoutFilterArea;
      Layer linearLayoutFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFilterArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutFiveArea;
      LinearLayoutCompat linearLayoutFiveArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFiveArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutFourArea;
      LinearLayoutCompat linearLayoutFourArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFourArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutOneArea;
      LinearLayoutCompat linearLayoutOneArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOneArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderArea;
      Layer linearLayoutOrderArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutThreeArea;
      LinearLayoutCompat linearLayoutThreeArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThreeArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutTwoArea;
      LinearLayoutCompat linearLayoutTwoArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwoArea == null) {
        break missingId;
      }

      id = R.id.only_has_image_comments;
      CheckBox onlyHasImageComments = ViewBindings.findChildViewById(rootView, id);
      if (onlyHasImageComments == null) {
        break missingId;
      }

      id = R.id.only_this_seller_comments;
      CheckBox onlyThisSellerComments = ViewBindings.findChildViewById(rootView, id);
      if (onlyThisSellerComments == null) {
        break missingId;
      }

      id = R.id.productSellerCommentCount;
      MaterialTextView productSellerCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (productSellerCommentCount == null) {
        break missingId;
      }

      // This unnumbered progressBar is a separate view from the five numbered ones that follow,
      // and all six are required.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarPersent1;
      ContentLoadingProgressBar progressBarPersent1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent1 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent2;
      ContentLoadingProgressBar progressBarPersent2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent2 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent3;
      ContentLoadingProgressBar progressBarPersent3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent3 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent4;
      ContentLoadingProgressBar progressBarPersent4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent4 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent5;
      ContentLoadingProgressBar progressBarPersent5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent5 == null) {
        break missingId;
      }

      // Four consecutive IDs use the pz_rate_and_review prefix in snake case. Their fields drop
      // the underscores, so the resource name and the Java name differ.
      id = R.id.pz_rate_and_review_filter_icon;
      AppCompatImageView pzRateAndReviewFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterIcon == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_order;
      MaterialTextView pzRateAndReviewFilterOrder = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterOrder == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_rate;
      MaterialTextView pzRateAndReviewFilterRate = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterRate == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_order_icon;
      AppCompatImageView pzRateAndReviewOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewOrderIcon == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_textViewOrder;
      MaterialTextView pzRateAndReviewTextViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewTextViewOrder == null) {
        break missingId;
      }

      // The list view is found like every other child; bind only checks that it is present and
      // sets up no adapter or layout manager.
      id = R.id.pzRecycleViewRateReviewProductAllSee;
      RecyclerView pzRecycleViewRateReviewProductAllSee = ViewBindings.findChildViewById(rootView, id);
      if (pzRecycleViewRateReviewProductAllSee == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Another snake-case ID, seller_details, bound to the field sellerDetails.
      id = R.id.seller_details;
      MaterialTextView sellerDetails = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetails == null) {
        break missingId;
      }

      id = R.id.textViewCount1;
      MaterialTextView textViewCount1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount1 == null) {
        break missingId;
      }

      id = R.id.textViewCount2;
      MaterialTextView textViewCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount2 == null) {
        break missingId;
      }

      id = R.id.textViewCount3;
      MaterialTextView textViewCount3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount3 == null) {
        break missingId;
      }

      id = R.id.textViewCount4;
      MaterialTextView textViewCount4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount4 == null) {
        break missingId;
      }

      id = R.id.textViewCount5;
      MaterialTextView textViewCount5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount5 == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      MaterialTextView textViewRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      id = R.id.textViewRateAverage;
      MaterialTextView textViewRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateAverage == null) {
        break missingId;
      }

      id = R.id.textViewRates1;
      MaterialTextView textViewRates1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRates1 == null) {
        break missingId;
      }

      id = R.id.textViewRates2;
      MaterialTextView textViewRates2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRates2 == null) {
        break missingId;
      }

      id = R.id.textViewRates3;
      MaterialTextView textViewRates3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRates3 == null) {
        break missingId;
      }

      id = R.id.textViewRates4;
      MaterialTextView textViewRates4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRates4 == null) {
        break missingId;
      }

      // The last check in the sequence. The lookup order does not affect whether bind succeeds. It
      // only decides which ID is reported when more than one view is absent, since the first gap
      // in this order is the one named.
      id = R.id.textViewRates5;
      MaterialTextView textViewRates5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRates5 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root is some other view type, which is a different failure from the missing-view exception
      // below.
      return new PzRateAndReviewFragmentRateableProductAllSeeBinding((ConstraintLayout) rootView,
          aiCommentInfo, aiCommentSummary, aiCommentSummaryLayout, aiCommentSummaryTitle,
          binding_appbar, appbarLayout, arrowDownOrderFilter, arrowDownRateFilter,
          barrierForArrowDown, coordinatorLayout, imageViewItem, linearLayoutFilterArea,
          linearLayoutFiveArea, linearLayoutFourArea, linearLayoutOneArea, linearLayoutOrderArea,
          linearLayoutThreeArea, linearLayoutTwoArea, onlyHasImageComments,
          onlyThisSellerComments, productSellerCommentCount, progressBar, progressBarPersent1,
          progressBarPersent2, progressBarPersent3, progressBarPersent4, progressBarPersent5,
          pzRateAndReviewFilterIcon, pzRateAndReviewFilterOrder, pzRateAndReviewFilterRate,
          pzRateAndReviewOrderIcon, pzRateAndReviewTextViewOrder, pzRecycleViewRateReviewProductAllSee,
          ratingBar, sellerDetails, textViewCount1, textViewCount2, textViewCount3, textViewCount4,
          textViewCount5, textViewRate, textViewRateAverage, textViewRates1, textViewRates2,
          textViewRates3, textViewRates4, textViewRates5);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // form, so the message names the view by its layout ID rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. A caller that catches it
    // holds no partly built binding, because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
