/*
 * Binds the pending-reviews bottom sheet layout to typed fields: three text views and a
 * ViewPager2. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, which resolves each view once and fails fast with
 * the missing view's resource name. The returned object only holds references and sets no text,
 * adapter or listeners.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding implements
    ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView pageCountLabel;

  /**
   * Stored as found; no adapter is set here, so the pager shows no pages until the caller supplies
   * one.
   */
  @NonNull
  public final ViewPager2 pendingReviewPager;

  @NonNull
  public final MaterialTextView title;

  private PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView description,
      @NonNull MaterialTextView pageCountLabel, @NonNull ViewPager2 pendingReviewPager,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.pageCountLabel = pageCountLabel;
    this.pendingReviewPager = pendingReviewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout
    // parameters, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the step below.
    View root = inflater.inflate(R.layout.pz_rate_and_review_fragment_pending_reviews_product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding bind(
      @NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so if description and title are both absent only description is
    // reported.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pageCountLabel;
      MaterialTextView pageCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageCountLabel == null) {
        break missingId;
      }

      id = R.id.pendingReviewPager;
      ViewPager2 pendingReviewPager = ViewBindings.findChildViewById(rootView, id);
      if (pendingReviewPager == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views.
      return new PzRateAndReviewFragmentPendingReviewsProductBottomSheetBinding(
          (LinearLayoutCompat) rootView, description, pageCountLabel, pendingReviewPager, title);
    }
    // Only reached after a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
