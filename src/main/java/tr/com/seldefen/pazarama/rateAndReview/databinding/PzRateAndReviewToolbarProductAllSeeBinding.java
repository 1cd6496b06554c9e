/*
 * Binds the small toolbar layout holding a back button and a title text, and
 * PzRateAndReviewSellerFragmentBinding uses it to wrap its appbar view. bind requires both
 * children and a LinearLayoutCompat root, throwing NullPointerException for a missing child and
 * ClassCastException for another root type.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewToolbarProductAllSeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView textViewToolbarTitle;

  private PzRateAndReviewToolbarProductAllSeeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.pzBackButton = pzBackButton;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewToolbarProductAllSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewToolbarProductAllSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent, and a given parent
    // still supplies its layout params; attachToParent true with a null parent throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.pz_rate_and_review_toolbar_product_all_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seller fragment binding calls this with its appbar view, so a failure here surfaces while
   * that whole screen is being bound.
   */
  @NonNull
  public static PzRateAndReviewToolbarProductAllSeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id holds the most recent lookup so that, after a break, it names the child that was not
    // found.
    missingId: {
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      MaterialTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new PzRateAndReviewToolbarProductAllSeeBinding((LinearLayoutCompat) rootView,
          pzBackButton, textViewToolbarTitle);
    }
    // The message carries the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
