/*
 * Wraps the seller rate-and-review screen layout in a typed holder: inflate turns the layout
 * resource into views and hands the root to bind, which looks up each required child by id and
 * passes them all to the private constructor. The toolbar child is not kept as a plain view but is
 * wrapped by PzRateAndReviewToolbarProductAllSeeBinding.bind, so its own children are checked too.
 * Once an instance exists, every public field refers to a view inside the tree returned by
 * getRoot, and the final fields never change afterwards. A missing view ends binding with a
 * NullPointerException that names the first absent id.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewSellerFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested toolbar binding rather than the toolbar view itself; that view is
   * appbar.getRoot().
   */
  @NonNull
  public final PzRateAndReviewToolbarProductAllSeeBinding appbar;

  @NonNull
  public final AppCompatImageView arrowDownOrderFilter;

  @NonNull
  public final AppCompatImageView arrowDownRateFilter;

  @NonNull
  public final Barrier barrierForArrowDown;

  @NonNull
  public final Layer linearLayoutFilterArea;

  @NonNull
  public final Layer linearLayoutOrderArea;

  @NonNull
  public final CheckBox onlyThisSellerComments;

  @NonNull
  public final StateView progressBar;

  @NonNull
  public final AppCompatImageView pzRateAndReviewFilterIconSeller;

  @NonNull
  public final MaterialTextView pzRateAndReviewFilterOrder;

  @NonNull
  public final MaterialTextView pzRateAndReviewFilterRateSeller;

  @NonNull
  public final AppCompatImageView pzRateAndReviewOrderIcon;

  @NonNull
  public final MaterialTextView pzRateAndReviewTextViewOrder;

  @NonNull
  public final AppCompatRatingBar ratingBarSeller;

  @NonNull
  public final RecyclerView rvSellerRateList;

  @NonNull
  public final ConstraintLayout solvedLayout;

  @NonNull
  public final MaterialTextView textViewRateSeller;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * references are stored as given with no further checks.
   */
  private PzRateAndReviewSellerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzRateAndReviewToolbarProductAllSeeBinding appbar,
      @NonNull AppCompatImageView arrowDownOrderFilter,
      @NonNull AppCompatImageView arrowDownRateFilter, @NonNull Barrier barrierForArrowDown,
      @NonNull Layer linearLayoutFilterArea, @NonNull Layer linearLayoutOrderArea,
      @NonNull CheckBox onlyThisSellerComments, @NonNull StateView progressBar,
      @NonNull AppCompatImageView pzRateAndReviewFilterIconSeller,
      @NonNull MaterialTextView pzRateAndReviewFilterOrder,
      @NonNull MaterialTextView pzRateAndReviewFilterRateSeller,
      @NonNull AppCompatImageView pzRateAndReviewOrderIcon,
      @NonNull MaterialTextView pzRateAndReviewTextViewOrder,
      @NonNull AppCompatRatingBar ratingBarSeller, @NonNull RecyclerView rvSellerRateList,
      @NonNull ConstraintLayout solvedLayout, @NonNull MaterialTextView textViewRateSeller) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrowDownOrderFilter = arrowDownOrderFilter;
    this.arrowDownRateFilter = arrowDownRateFilter;
    this.barrierForArrowDown = barrierForArrowDown;
    this.linearLayoutFilterArea = linearLayoutFilterArea;
    this.linearLayoutOrderArea = linearLayoutOrderArea;
    this.onlyThisSellerComments = onlyThisSellerComments;
    this.progressBar = progressBar;
    this.pzRateAndReviewFilterIconSeller = pzRateAndReviewFilterIconSeller;
    this.pzRateAndReviewFilterOrder = pzRateAndReviewFilterOrder;
    this.pzRateAndReviewFilterRateSeller = pzRateAndReviewFilterRateSeller;
    this.pzRateAndReviewOrderIcon = pzRateAndReviewOrderIcon;
    this.pzRateAndReviewTextViewOrder = pzRateAndReviewTextViewOrder;
    this.ratingBarSeller = ratingBarSeller;
    this.rvSellerRateList = rvSellerRateList;
    this.solvedLayout = solvedLayout;
    this.textViewRateSeller = textViewRateSeller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root's layout attributes get no container to
   * resolve against and the root is not attached anywhere.
   */
  @NonNull
  public static PzRateAndReviewSellerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewSellerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of parent, which is
    // what bind expects, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.pz_rate_and_review_seller_fragment, parent, false);
    // Adding by hand gives the attached result; with attachToParent true and parent null this
    // throws NullPointerException before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one absent, so only that
   * id is reported even when several are missing.
   */
  @NonNull
  public static PzRateAndReviewSellerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed;
    // reaching the return inside the block skips the error code below.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and cast on the toolbar view, so a missing toolbar
      // child throws from there, naming that child's id, before the rest of this layout is
      // checked.
      PzRateAndReviewToolbarProductAllSeeBinding binding_appbar = PzRateAndReviewToolbarProductAllSeeBinding.bind(appbar);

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

      // Constraint helpers such as this barrier and the two layers below are views too, so they
      // are looked up and required in the same way as visible widgets.
      id = R.id.barrierForArrowDown;
      Barrier barrierForArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (barrierForArrowDown == null) {
        break missingId;
      }

      id = R.id.linearLayoutFilterArea;
      Layer linearLayoutFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFilterArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderArea;
      Layer linearLayoutOrderArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderArea == null) {
        break missingId;
      }

      // The lookup uses the layout's snake_case id while the field uses camelCase, so search for
      // both spellings when tracing this view.
      id = R.id.only_this_seller_comments;
      CheckBox onlyThisSellerComments = ViewBindings.findChildViewById(rootView, id);
      if (onlyThisSellerComments == null) {
        break missingId;
      }

      // The field named progressBar holds a StateView, so callers get StateView's API through it.
      id = R.id.progressBar;
      StateView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_icon_seller;
      AppCompatImageView pzRateAndReviewFilterIconSeller = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterIconSeller == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_order;
      MaterialTextView pzRateAndReviewFilterOrder = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterOrder == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_filter_rate_seller;
      MaterialTextView pzRateAndReviewFilterRateSeller = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewFilterRateSeller == null) {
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

      id = R.id.ratingBar_seller;
      AppCompatRatingBar ratingBarSeller = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSeller == null) {
        break missingId;
      }

      id = R.id.rvSellerRateList;
      RecyclerView rvSellerRateList = ViewBindings.findChildViewById(rootView, id);
      if (rvSellerRateList == null) {
        break missingId;
      }

      // Because lookups skip the root itself, this ConstraintLayout is always a view nested inside
      // the root, distinct from getRoot().
      id = R.id.solvedLayout;
      ConstraintLayout solvedLayout = ViewBindings.findChildViewById(rootView, id);
      if (solvedLayout == null) {
        break missingId;
      }

      id = R.id.textViewRate_seller;
      MaterialTextView textViewRateSeller = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateSeller == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new PzRateAndReviewSellerFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          arrowDownOrderFilter, arrowDownRateFilter, barrierForArrowDown, linearLayoutFilterArea,
          linearLayoutOrderArea, onlyThisSellerComments, progressBar, pzRateAndReviewFilterIconSeller,
          pzRateAndReviewFilterOrder, pzRateAndReviewFilterRateSeller, pzRateAndReviewOrderIcon,
          pzRateAndReviewTextViewOrder, ratingBarSeller, rvSellerRateList, solvedLayout,
          textViewRateSeller);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing
    // R.id.progressBar yields a name ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
