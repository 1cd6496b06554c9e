/*
 * Binds a recommendation list layout made of a RecyclerView and an included title section, whose
 * own views are bound through PzProductDetailRecommendationTitleBinding. bind finds the
 * RecyclerView, then the include's root view, then hands that view to the title binding. A missing
 * view at either level therefore ends in a NullPointerException naming the id.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailRecommendationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView productList;

  /**
   * Nested binding for the title section; its seeAll and title views are reached through this
   * field, not directly.
   */
  @NonNull
  public final PzProductDetailRecommendationTitleBinding recommendationTitle;

  private PzProductDetailRecommendationListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView productList,
      @NonNull PzProductDetailRecommendationTitleBinding recommendationTitle) {
    this.rootView = rootView;
    this.productList = productList;
    this.recommendationTitle = recommendationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailRecommendationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailRecommendationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_recommendation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailRecommendationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productList;
      RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.recommendationTitle;
      // The include's root is looked up as a plain View because it is passed straight to the
      // nested bind rather than cast.
      View recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
        break missingId;
      }
      // This call can throw on its own if seeAll or title is missing inside the include. That
      // exception names the inner id, not recommendationTitle.
      PzProductDetailRecommendationTitleBinding binding_recommendationTitle = PzProductDetailRecommendationTitleBinding.bind(recommendationTitle);

      return new PzProductDetailRecommendationListBinding((LinearLayoutCompat) rootView,
          productList, binding_recommendationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
