package tr.com.seldefen.pazarama.myReviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.myReviews.R;

public final class PzMyReviewsFragmentProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateView myReviewsProductState;

  @NonNull
  public final RecyclerView rvMyProductReviews;

  @NonNull
  public final RecyclerView rvMyReviewsProductFilters;

  private PzMyReviewsFragmentProductBinding(@NonNull ConstraintLayout rootView, @NonNull StateView myReviewsProductState, @NonNull RecyclerView rvMyProductReviews, @NonNull RecyclerView rvMyReviewsProductFilters) {
    this.rootView = rootView;
    this.myReviewsProductState = myReviewsProductState;
    this.rvMyProductReviews = rvMyProductReviews;
    this.rvMyReviewsProductFilters = rvMyReviewsProductFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzMyReviewsFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzMyReviewsFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_my_reviews_fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzMyReviewsFragmentProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_reviews_product_state;
      StateView myReviewsProductState = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsProductState == null) {
        break missingId;
      }

      id = R.id.rvMyProductReviews;
      RecyclerView rvMyProductReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvMyProductReviews == null) {
        break missingId;
      }

      id = R.id.rvMyReviewsProductFilters;
      RecyclerView rvMyReviewsProductFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReviewsProductFilters == null) {
        break missingId;
      }

      return new PzMyReviewsFragmentProductBinding((ConstraintLayout) rootView, myReviewsProductState, rvMyProductReviews, rvMyReviewsProductFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
