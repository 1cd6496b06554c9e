/*
 * Binds the recommendation title section: a linear layout root holding a seeAll container and a
 * title text view. bind resolves seeAll and then title, throwing a NullPointerException that names
 * the first absent id. The list binding calls bind on the included root, so failures here also
 * surface through it.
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

public final class PzProductDetailRecommendationTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * seeAll is a LinearLayoutCompat container rather than a button, so any tap handling is attached
   * to the container.
   */
  @NonNull
  public final LinearLayoutCompat seeAll;

  @NonNull
  public final MaterialTextView title;

  private PzProductDetailRecommendationTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat seeAll, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailRecommendationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.pz_product_detail_recommendation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailRecommendationTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seeAll;
      LinearLayoutCompat seeAll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PzProductDetailRecommendationTitleBinding((LinearLayoutCompat) rootView, seeAll,
          title);
    }
    // Reached with id equal to R.id.seeAll or R.id.title, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
