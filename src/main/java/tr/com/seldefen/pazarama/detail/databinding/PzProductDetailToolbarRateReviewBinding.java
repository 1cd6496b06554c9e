/*
 * Binds the pz_product_detail_toolbar_rate_review layout: a LinearLayoutCompat root with an inner
 * LinearLayoutCompat and a title text view. Inflation always goes through bind, which checks both
 * children and throws if either is missing, so every instance holds non-null views.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailToolbarRateReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A separate view from rootView even though both are LinearLayoutCompat, since bind finds it by
   * id beneath the root.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutToolbar;

  @NonNull
  public final MaterialTextView textViewToolbarTitle;

  private PzProductDetailToolbarRateReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutToolbar, @NonNull MaterialTextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailToolbarRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailToolbarRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching afterwards with
    // addView gives the same tree while bind still sees the right view.
    View root = inflater.inflate(R.layout.pz_product_detail_toolbar_rate_review, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailToolbarRateReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order; if linearLayoutToolbar is missing, id holds its id on exit and
    // textViewToolbarTitle is never searched.
    missingId: {
      id = R.id.linearLayoutToolbar;
      LinearLayoutCompat linearLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      MaterialTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat.
      return new PzProductDetailToolbarRateReviewBinding((LinearLayoutCompat) rootView,
          linearLayoutToolbar, textViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
