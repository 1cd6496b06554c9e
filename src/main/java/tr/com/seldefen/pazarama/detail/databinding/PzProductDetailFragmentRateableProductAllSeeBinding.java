/*
 * Wraps the inflated rateable-product screen layout in an object that holds typed, non-null
 * references to its root LinearLayoutCompat, an included toolbar binding and twenty-eight named
 * child views. Callers either use an inflate overload, which inflates
 * pz_product_detail_fragment_rateable_product_all_see and passes the result to bind, or call bind
 * directly on a view tree they already have. bind looks up every child once, stops at the first
 * absent id and throws, so a returned instance never holds a null field. Fields are final and set
 * only in the private constructor, so the class keeps no mutable state of its own.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailFragmentRateableProductAllSeeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the view passed to it to
   * LinearLayoutCompat, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding of an included layout rather than a raw View, so views inside that layout are read
   * through appbar's own fields, not from this class.
   */
  @NonNull
  public final PzProductDetailToolbarRateReviewBinding appbar;

  @NonNull
  public final AppCompatImageView imageViewItem;

  @NonNull
  public final LinearLayoutCompat linearLayoutFilterArea;

  /**
   * The One to Five areas, progressBarPersent1 to 5, textViewCount1 to 5 and textViewRates1 to 5
   * form parallel sets numbered 1 to 5; this class only stores them and gives the numbers no
   * meaning of its own.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutFiveArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutFourArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutOneArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutThreeArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutTwoArea;

  /**
   * Separate from the five numbered bars, although all six share the ContentLoadingProgressBar
   * type.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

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

  /**
   * Only the view is bound here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView pzRecycleViewRateReviewProductAllSee;

  /**
   * The field name is the camel-case form of the resource id seller_details used in bind, while
   * every other field's name matches its id exactly.
   */
  @NonNull
  public final MaterialTextView sellerDetails;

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

  @NonNull
  public final MaterialTextView tvFilter;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each parameter is stored unchanged in the field of the same name.
   */
  private PzProductDetailFragmentRateableProductAllSeeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzProductDetailToolbarRateReviewBinding appbar,
      @NonNull AppCompatImageView imageViewItem,
      @NonNull LinearLayoutCompat linearLayoutFilterArea,
      @NonNull LinearLayoutCompat linearLayoutFiveArea,
      @NonNull LinearLayoutCompat linearLayoutFourArea,
      @NonNull LinearLayoutCompat linearLayoutOneArea,
      @NonNull LinearLayoutCompat linearLayoutThreeArea,
      @NonNull LinearLayoutCompat linearLayoutTwoArea,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ContentLoadingProgressBar progressBarPersent1,
      @NonNull ContentLoadingProgressBar progressBarPersent2,
      @NonNull ContentLoadingProgressBar progressBarPersent3,
      @NonNull ContentLoadingProgressBar progressBarPersent4,
      @NonNull ContentLoadingProgressBar progressBarPersent5,
      @NonNull RecyclerView pzRecycleViewRateReviewProductAllSee,
      @NonNull MaterialTextView sellerDetails, @NonNull MaterialTextView textViewCount1,
      @NonNull MaterialTextView textViewCount2, @NonNull MaterialTextView textViewCount3,
      @NonNull MaterialTextView textViewCount4, @NonNull MaterialTextView textViewCount5,
      @NonNull MaterialTextView textViewRate, @NonNull MaterialTextView textViewRateAverage,
      @NonNull MaterialTextView textViewRates1, @NonNull MaterialTextView textViewRates2,
      @NonNull MaterialTextView textViewRates3, @NonNull MaterialTextView textViewRates4,
      @NonNull MaterialTextView textViewRates5, @NonNull MaterialTextView tvFilter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageViewItem = imageViewItem;
    this.linearLayoutFilterArea = linearLayoutFilterArea;
    this.linearLayoutFiveArea = linearLayoutFiveArea;
    this.linearLayoutFourArea = linearLayoutFourArea;
    this.linearLayoutOneArea = linearLayoutOneArea;
    this.linearLayoutThreeArea = linearLayoutThreeArea;
    this.linearLayoutTwoArea = linearLayoutTwoArea;
    this.progressBar = progressBar;
    this.progressBarPersent1 = progressBarPersent1;
    this.progressBarPersent2 = progressBarPersent2;
    this.progressBarPersent3 = progressBarPersent3;
    this.progressBarPersent4 = progressBarPersent4;
    this.progressBarPersent5 = progressBarPersent5;
    this.pzRecycleViewRateReviewProductAllSee = pzRecycleViewRateReviewProductAllSee;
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
    this.tvFilter = tvFilter;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayoutCompat instead of the plain
   * View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PzProductDetailFragmentRateableProductAllSeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailFragmentRateableProductAllSeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // inflate returning the new root instead of parent; attaching is then done by hand below. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pz_product_detail_fragment_rateable_product_all_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the tree; bind does, and throws if the layout lacks a
    // required id.
    return bind(root);
  }

  /**
   * Walks the tree under rootView in a fixed order and returns a binding only when all twenty-nine
   * required children are found. Example: if textViewCount3 is missing, the lookups from appbar
   * through textViewCount2 succeed, id is left at R.id.textViewCount3, break leaves the block, and
   * the exception names that resource. A child with the right id but a different class fails its
   * cast with ClassCastException instead.
   */
  @NonNull
  public static PzProductDetailFragmentRateableProductAllSeeBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Labeled block: break jumps past the return to the error path, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Checking the included layout is handed to its own binding's bind, which runs before any of
      // the remaining lookups here.
      PzProductDetailToolbarRateReviewBinding binding_appbar = PzProductDetailToolbarRateReviewBinding.bind(appbar);

      id = R.id.imageViewItem;
      AppCompatImageView imageViewItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.linearLayoutFilterArea;
      LinearLayoutCompat linearLayoutFilterArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFilterArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutFiveArea;
      LinearLayoutCompat linearLayoutFiveArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFiveArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutFourArea;
      LinearLayoutCompat linearLayoutFourArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFourArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutOneArea;
      LinearLayoutCompat linearLayoutOneArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOneArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutThreeArea;
      LinearLayoutCompat linearLayoutThreeArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThreeArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutTwoArea;
      LinearLayoutCompat linearLayoutTwoArea = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwoArea == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarPersent1;
      ContentLoadingProgressBar progressBarPersent1 = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent1 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent2;
      ContentLoadingProgressBar progressBarPersent2 = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent2 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent3;
      ContentLoadingProgressBar progressBarPersent3 = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent3 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent4;
      ContentLoadingProgressBar progressBarPersent4 = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent4 == null) {
        break missingId;
      }

      id = R.id.progressBarPersent5;
      ContentLoadingProgressBar progressBarPersent5 = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPersent5 == null) {
        break missingId;
      }

      id = R.id.pzRecycleViewRateReviewProductAllSee;
      RecyclerView pzRecycleViewRateReviewProductAllSee = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pzRecycleViewRateReviewProductAllSee == null) {
        break missingId;
      }

      id = R.id.seller_details;
      MaterialTextView sellerDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerDetails == null) {
        break missingId;
      }

      id = R.id.textViewCount1;
      MaterialTextView textViewCount1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount1 == null) {
        break missingId;
      }

      id = R.id.textViewCount2;
      MaterialTextView textViewCount2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount2 == null) {
        break missingId;
      }

      id = R.id.textViewCount3;
      MaterialTextView textViewCount3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount3 == null) {
        break missingId;
      }

      id = R.id.textViewCount4;
      MaterialTextView textViewCount4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount4 == null) {
        break missingId;
      }

      id = R.id.textViewCount5;
      MaterialTextView textViewCount5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount5 == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      MaterialTextView textViewRate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      id = R.id.textViewRateAverage;
      MaterialTextView textViewRateAverage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRateAverage == null) {
        break missingId;
      }

      id = R.id.textViewRates1;
      MaterialTextView textViewRates1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRates1 == null) {
        break missingId;
      }

      id = R.id.textViewRates2;
      MaterialTextView textViewRates2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRates2 == null) {
        break missingId;
      }

      id = R.id.textViewRates3;
      MaterialTextView textViewRates3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRates3 == null) {
        break missingId;
      }

      id = R.id.textViewRates4;
      MaterialTextView textViewRates4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRates4 == null) {
        break missingId;
      }

      id = R.id.textViewRates5;
      MaterialTextView textViewRates5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRates5 == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      MaterialTextView tvFilter = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Reached only when no check broke out; rootView must be a LinearLayoutCompat, or this cast
      // throws ClassCastException.
      return new PzProductDetailFragmentRateableProductAllSeeBinding((LinearLayoutCompat) rootView,
          binding_appbar, imageViewItem, linearLayoutFilterArea, linearLayoutFiveArea,
          linearLayoutFourArea, linearLayoutOneArea, linearLayoutThreeArea, linearLayoutTwoArea,
          progressBar, progressBarPersent1, progressBarPersent2, progressBarPersent3,
          progressBarPersent4, progressBarPersent5, pzRecycleViewRateReviewProductAllSee,
          sellerDetails, textViewCount1, textViewCount2, textViewCount3, textViewCount4,
          textViewCount5, textViewRate, textViewRateAverage, textViewRates1, textViewRates2,
          textViewRates3, textViewRates4, textViewRates5, tvFilter);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view is absent; id holds the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this method catches the NullPointerException, so it propagates out of bind and
    // out of any inflate call that led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
