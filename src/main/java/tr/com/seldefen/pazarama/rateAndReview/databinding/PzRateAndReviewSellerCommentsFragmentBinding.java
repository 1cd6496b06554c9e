/*
 * Binds the views of one inflated screen layout to typed, final fields so callers reach each child
 * without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which finds every
 * required child by resource ID and binds the included app bar through its own binding class. Only
 * then does bind call the private constructor. If any child is missing, bind throws instead of
 * returning a partly filled object, so every field of a returned instance is set.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Instances come only from bind, since the constructor is private. Each instance holds references
 * to views in one inflated hierarchy and does nothing beyond exposing them.
 */
public final class PzRateAndReviewSellerCommentsFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout, stored as a ConstraintLayout because bind casts the root to that
   * type. A root of any other type makes bind fail with ClassCastException, but only after all
   * child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included app bar layout, not a View. It is built by passing the view
   * found under R.id.appbar to that binding's own bind method.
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
   * A constraint helper rather than a drawn widget. It is still a required child, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierForArrowDown;

  /**
   * A nested CoordinatorLayout that is distinct from the root; the root stays the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageViewItemProduct;

  /**
   * Layer is a ConstraintLayout helper that groups other views by reference. The views it groups
   * stay separate children and are not nested inside it.
   */
  @NonNull
  public final Layer linearLayoutFilterArea;

  /**
   * The fields named with One through Five come in parallel sets: a LinearLayoutCompat area, a
   * numbered ContentLoadingProgressBar, a textViewCount and a textViewRates text per number.
   * Adding or removing a number means changing a field, a constructor parameter and a lookup in
   * bind for each set.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutFiveArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutFourArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutOneArea;

  @NonNull
  public final Layer linearLayoutOrderArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutProduct;

  @NonNull
  public final LinearLayoutCompat linearLayoutThreeArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutTwoArea;

  /**
   * This is the only ContentLoadingProgressBar without a number in its name, separate from the
   * five numbered ones below.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersentFive;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersentFour;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersentOne;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersentThree;

  @NonNull
  public final ContentLoadingProgressBar progressBarPersentTwo;

  @NonNull
  public final AppCompatImageView pzRateAndReviewFilterIconComment;

  @NonNull
  public final MaterialTextView pzRateAndReviewFilterOrder;

  @NonNull
  public final MaterialTextView pzRateAndReviewFilterRateComment;

  @NonNull
  public final AppCompatImageView pzRateAndReviewOrderIcon;

  @NonNull
  public final MaterialTextView pzRateAndReviewTextViewOrder;

  @NonNull
  public final AppCompatRatingBar ratingBarComment;

  /**
   * Nothing here sets an adapter or a layout manager on this RecyclerView, so the caller must
   * attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvSellerCommentList;

  @NonNull
  public final MaterialTextView textViewCountFive;

  @NonNull
  public final MaterialTextView textViewCountFour;

  @NonNull
  public final MaterialTextView textViewCountOne;

  @NonNull
  public final MaterialTextView textViewCountThree;

  @NonNull
  public final MaterialTextView textViewCountTwo;

  @NonNull
  public final MaterialTextView textViewProductName;

  @NonNull
  public final MaterialTextView textViewRateAverage;

  @NonNull
  public final MaterialTextView textViewRateComment;

  @NonNull
  public final MaterialTextView textViewRateReviewName;

  @NonNull
  public final MaterialTextView textViewRatesFive;

  @NonNull
  public final MaterialTextView textViewRatesFour;

  @NonNull
  public final MaterialTextView textViewRatesOne;

  @NonNull
  public final MaterialTextView textViewRatesThree;

  @NonNull
  public final MaterialTextView textViewRatesTwo;

  /**
   * Receives views that bind has already checked are non-null, and only stores them. Many
   * parameters share a type, such as the MaterialTextView ones, so swapping two arguments in the
   * call from bind would still compile but would wire a field to the wrong view. The parameter
   * order here and the argument order in bind must match.
   */
  private PzRateAndReviewSellerCommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzRateAndReviewToolbarProductAllSeeBinding appbar,
      @NonNull AppBarLayout appbarLayout, @NonNull AppCompatImageView arrowDownOrderFilter,
      @NonNull AppCompatImageView arrowDownRateFilter, @NonNull Barrier barrierForArrowDown,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView imageViewItemProduct,
      @NonNull Layer linearLayoutFilterArea, @NonNull LinearLayoutCompat linearLayoutFiveArea,
      @NonNull LinearLayoutCompat linearLayoutFourArea,
      @NonNull LinearLayoutCompat linearLayoutOneArea, @NonNull Layer linearLayoutOrderArea,
      @NonNull LinearLayoutCompat linearLayoutProduct,
      @NonNull LinearLayoutCompat linearLayoutThreeArea,
      @NonNull LinearLayoutCompat linearLayoutTwoArea, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ContentLoadingProgressBar progressBarPersentFive,
      @NonNull ContentLoadingProgressBar progressBarPersentFour,
      @NonNull ContentLoadingProgressBar progressBarPersentOne,
      @NonNull ContentLoadingProgressBar progressBarPersentThree,
      @NonNull ContentLoadingProgressBar progressBarPersentTwo,
      @NonNull AppCompatImageView pzRateAndReviewFilterIconComment,
      @NonNull MaterialTextView pzRateAndReviewFilterOrder,
      @NonNull MaterialTextView pzRateAndReviewFilterRateComment,
      @NonNull AppCompatImageView pzRateAndReviewOrderIcon,
      @NonNull MaterialTextView pzRateAndReviewTextViewOrder,
      @NonNull AppCompatRatingBar ratingBarComment, @NonNull RecyclerView rvSellerCommentList,
      @NonNull MaterialTextView textViewCountFive, @NonNull MaterialTextView textViewCountFour,
      @NonNull MaterialTextView textViewCountOne, @NonNull MaterialTextView textViewCountThree,
      @NonNull MaterialTextView textViewCountTwo, @NonNull MaterialTextView textViewProductName,
      @NonNull MaterialTextView textViewRateAverage, @NonNull MaterialTextView textViewRateComment,
      @NonNull MaterialTextView textViewRateReviewName, @NonNull MaterialTextView textViewRatesFive,
      @NonNull MaterialTextView textViewRatesFour, @NonNull MaterialTextView textViewRatesOne,
      @NonNull MaterialTextView textViewRatesThree, @NonNull MaterialTextView textViewRatesTwo) {
    // No view is created or checked here. The fields point to the same objects that bind found in
    // the hierarchy.
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.arrowDownOrderFilter = arrowDownOrderFilter;
    this.arrowDownRateFilter = arrowDownRateFilter;
    this.barrierForArrowDown = barrierForArrowDown;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewItemProduct = imageViewItemProduct;
    this.linearLayoutFilterArea = linearLayoutFilterArea;
    this.linearLayoutFiveArea = linearLayoutFiveArea;
    this.linearLayoutFourArea = linearLayoutFourArea;
    this.linearLayoutOneArea = linearLayoutOneArea;
    this.linearLayoutOrderArea = linearLayoutOrderArea;
    this.linearLayoutProduct = linearLayoutProduct;
    this.linearLayoutThreeArea = linearLayoutThreeArea;
    this.linearLayoutTwoArea = linearLayoutTwoArea;
    this.progressBar = progressBar;
    this.progressBarPersentFive = progressBarPersentFive;
    this.progressBarPersentFour = progressBarPersentFour;
    this.progressBarPersentOne = progressBarPersentOne;
    this.progressBarPersentThree = progressBarPersentThree;
    this.progressBarPersentTwo = progressBarPersentTwo;
    this.pzRateAndReviewFilterIconComment = pzRateAndReviewFilterIconComment;
    this.pzRateAndReviewFilterOrder = pzRateAndReviewFilterOrder;
    this.pzRateAndReviewFilterRateComment = pzRateAndReviewFilterRateComment;
    this.pzRateAndReviewOrderIcon = pzRateAndReviewOrderIcon;
    this.pzRateAndReviewTextViewOrder = pzRateAndReviewTextViewOrder;
    this.ratingBarComment = ratingBarComment;
    this.rvSellerCommentList = rvSellerCommentList;
    this.textViewCountFive = textViewCountFive;
    this.textViewCountFour = textViewCountFour;
    this.textViewCountOne = textViewCountOne;
    this.textViewCountThree = textViewCountThree;
    this.textViewCountTwo = textViewCountTwo;
    this.textViewProductName = textViewProductName;
    this.textViewRateAverage = textViewRateAverage;
    this.textViewRateComment = textViewRateComment;
    this.textViewRateReviewName = textViewRateReviewName;
    this.textViewRatesFive = textViewRatesFive;
    this.textViewRatesFour = textViewRatesFour;
    this.textViewRatesOne = textViewRatesOne;
    this.textViewRatesThree = textViewRatesThree;
    this.textViewRatesTwo = textViewRatesTwo;
  }

  /**
   * Fulfills ViewBinding by returning the stored root. The return type is narrowed to
   * ConstraintLayout, so callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
   * produce no LayoutParams, so whoever later adds the root supplies its parameters.
   */
  @NonNull
  public static PzRateAndReviewSellerCommentsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewSellerCommentsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when attachToParent is true.
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
    // bind needs the layout's own root. A non-null parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.pz_rate_and_review_seller_comments_fragment, parent, false);
    // Attaching is done by hand after inflation, which gives the same tree as attaching during
    // inflation. If attachToParent is true and parent is null, addView throws
    // NullPointerException, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, the inflate path and the path with an externally supplied view are the same. A
    // missing child makes bind throw even though the root may already have been added to the
    // parent above.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy carries the expected IDs, for example a root that a fragment
   * inflated itself. The returned object holds references to those views, so it stays tied to that
   * one hierarchy.
   */
  @NonNull
  public static PzRateAndReviewSellerCommentsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup skip the constructor call with a single break.
    // Only a full pass through all the lookups reaches the return statement inside it.
    missingId: {
      // id is assigned before each lookup rather than passed inline, so after a break it still
      // names the ID that failed. For example, if ratingBar_comment is absent, every earlier
      // lookup has succeeded and id holds R.id.ratingBar_comment when the error is built.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included layout's view is handed to its own binding's bind, which checks that layout's
      // children. A failure there is raised from that call, before any later ID here is looked up.
      PzRateAndReviewToolbarProductAllSeeBinding binding_appbar = PzRateAndReviewToolbarProductAllSeeBinding.bind(appbar);

      // The lookups do not depend on one another. Their order only decides which missing ID is
      // reported when several are absent: with both appbar_layout and progressBar missing, the
      // message names appbar_layout.
      id = R.id.appbar_layout;
      // findChildViewById returns null when no view with the ID exists below rootView. Its result
      // is assigned to a typed local without an explicit cast, so a view of another type under
      // this ID fails here with ClassCastException, not with the missing-view error.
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

      // Helpers such as this Barrier and the Layer views below are real children of the
      // ConstraintLayout, so the same lookup finds them as finds drawn widgets.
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

      id = R.id.imageViewItemProduct;
      AppCompatImageView imageViewItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemProduct == null) {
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

      id = R.id.linearLayoutProduct;
      LinearLayoutCompat linearLayoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProduct == null) {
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

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarPersentFive;
      ContentLoadingProgressBar progressBarPersentFive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersentFive == null) {
        break missingId;
      }

      id = R.id.progressBarPersentFour;
      ContentLoadingProgressBar progressBarPersentFour = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersentFour == null) {
        break missingId;
      }

      id = R.id.progressBarPersentOne;
      ContentLoadingProgressBar progressBarPersentOne = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersentOne == null) {
        break missingId;
      }

      id = R.id.progressBarPersentThree;
      ContentLoadingProgressBar progressBarPersentThree = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersentThree == null) {
        break missingId;
      }

      id = R.id.progressBarPersentTwo;
      ContentLoadingProgressBar progressBarPersentTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersentTwo == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_icon_comment;
      AppCompatImageView pzRateAndReviewFilterIconComment = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterIconComment == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_order;
      MaterialTextView pzRateAndReviewFilterOrder = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterOrder == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_rate_comment;
      MaterialTextView pzRateAndReviewFilterRateComment = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterRateComment == null) {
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

      // The IDs mix naming styles, such as ratingBar_comment, textViewRate_comment and
      // pz_rate_and_review_textViewOrder, while each field uses a camel-case form of its ID. The R
      // constant here must match the spelling in the layout, not the field name.
      id = R.id.ratingBar_comment;
      AppCompatRatingBar ratingBarComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarComment == null) {
        break missingId;
      }

      id = R.id.rvSellerCommentList;
      RecyclerView rvSellerCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvSellerCommentList == null) {
        break missingId;
      }

      id = R.id.textViewCountFive;
      MaterialTextView textViewCountFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountFive == null) {
        break missingId;
      }

      id = R.id.textViewCountFour;
      MaterialTextView textViewCountFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountFour == null) {
        break missingId;
      }

      id = R.id.textViewCountOne;
      MaterialTextView textViewCountOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountOne == null) {
        break missingId;
      }

      id = R.id.textViewCountThree;
      MaterialTextView textViewCountThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountThree == null) {
        break missingId;
      }

      id = R.id.textViewCountTwo;
      MaterialTextView textViewCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountTwo == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      MaterialTextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewRateAverage;
      MaterialTextView textViewRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateAverage == null) {
        break missingId;
      }

      id = R.id.textViewRate_comment;
      MaterialTextView textViewRateComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateComment == null) {
        break missingId;
      }

      id = R.id.textViewRateReviewName;
      MaterialTextView textViewRateReviewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateReviewName == null) {
        break missingId;
      }

      id = R.id.textViewRatesFive;
      MaterialTextView textViewRatesFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatesFive == null) {
        break missingId;
      }

      id = R.id.textViewRatesFour;
      MaterialTextView textViewRatesFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatesFour == null) {
        break missingId;
      }

      id = R.id.textViewRatesOne;
      MaterialTextView textViewRatesOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatesOne == null) {
        break missingId;
      }

      id = R.id.textViewRatesThree;
      MaterialTextView textViewRatesThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatesThree == null) {
        break missingId;
      }

      id = R.id.textViewRatesTwo;
      MaterialTextView textViewRatesTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatesTwo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the @NonNull fields
      // hold. The cast to ConstraintLayout is the only check on the root itself, and it runs last.
      return new PzRateAndReviewSellerCommentsFragmentBinding((ConstraintLayout) rootView,
          binding_appbar, appbarLayout, arrowDownOrderFilter, arrowDownRateFilter,
          barrierForArrowDown, coordinatorLayout, imageViewItemProduct, linearLayoutFilterArea,
          linearLayoutFiveArea, linearLayoutFourArea, linearLayoutOneArea, linearLayoutOrderArea,
          linearLayoutProduct, linearLayoutThreeArea, linearLayoutTwoArea, progressBar,
          progressBarPersentFive, progressBarPersentFour, progressBarPersentOne,
          progressBarPersentThree, progressBarPersentTwo, pzRateAndReviewFilterIconComment,
          pzRateAndReviewFilterOrder, pzRateAndReviewFilterRateComment, pzRateAndReviewOrderIcon,
          pzRateAndReviewTextViewOrder, ratingBarComment, rvSellerCommentList, textViewCountFive,
          textViewCountFour, textViewCountOne, textViewCountThree, textViewCountTwo,
          textViewProductName, textViewRateAverage, textViewRateComment, textViewRateReviewName,
          textViewRatesFive, textViewRatesFour, textViewRatesOne, textViewRatesThree,
          textViewRatesTwo);
    }
    // Runs only after a break. The numeric ID is turned into its full resource name (package, type
    // and entry), so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate and bind never receive a
    // binding with missing views and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
