/*
 * Binds the rate-product toolbar layout, whose root is itself a MaterialToolbar holding a close
 * button and a title text. inflate builds the views and passes the root to bind, which finds the
 * two children by id and throws a NullPointerException naming the first one absent. The toolbar
 * field and getRoot return the same object.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewToolbarRateProductBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageButton rateAndReviewToolbarCloseButton;

  /**
   * Same object as rootView; it is taken from the root rather than looked up, since
   * findChildViewById searches only descendants.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * bind passes the same view as both rootView and toolbar.
   */
  private PzRateAndReviewToolbarRateProductBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageButton rateAndReviewToolbarCloseButton,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.rateAndReviewToolbarCloseButton = rateAndReviewToolbarCloseButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewToolbarRateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewToolbarRateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the toolbar itself rather than parent; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_rate_and_review_toolbar_rate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewToolbarRateProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup so a break leaves it naming the missing child.
    missingId: {
      id = R.id.rateAndReviewToolbarCloseButton;
      AppCompatImageButton rateAndReviewToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAndReviewToolbarCloseButton == null) {
        break missingId;
      }

      // This cast runs between the two lookups, so a root that is not a MaterialToolbar throws
      // ClassCastException even when toolbarTitle is also missing.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzRateAndReviewToolbarRateProductBinding((MaterialToolbar) rootView,
          rateAndReviewToolbarCloseButton, toolbar, toolbarTitle);
    }
    // The message carries the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
