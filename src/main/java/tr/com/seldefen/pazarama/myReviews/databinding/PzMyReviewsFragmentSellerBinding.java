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

public final class PzMyReviewsFragmentSellerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateView myReviewsSellerState;

  @NonNull
  public final RecyclerView rvMySellerReviews;

  @NonNull
  public final RecyclerView rvMyReviewsSellerFilters;

  private PzMyReviewsFragmentSellerBinding(@NonNull ConstraintLayout rootView, @NonNull StateView myReviewsSellerState, @NonNull RecyclerView rvMySellerReviews, @NonNull RecyclerView rvMyReviewsSellerFilters) {
    this.rootView = rootView;
    this.myReviewsSellerState = myReviewsSellerState;
    this.rvMySellerReviews = rvMySellerReviews;
    this.rvMyReviewsSellerFilters = rvMyReviewsSellerFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzMyReviewsFragmentSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzMyReviewsFragmentSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_my_reviews_fragment_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzMyReviewsFragmentSellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_reviews_seller_state;
      StateView myReviewsSellerState = ViewBindings.findChildViewById(rootView, id);
      if (myReviewsSellerState == null) {
        break missingId;
      }

      id = R.id.rvMySellerReviews;
      RecyclerView rvMySellerReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvMySellerReviews == null) {
        break missingId;
      }

      id = R.id.rvMyReviewsSellerFilters;
      RecyclerView rvMyReviewsSellerFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvMyReviewsSellerFilters == null) {
        break missingId;
      }

      return new PzMyReviewsFragmentSellerBinding((ConstraintLayout) rootView, myReviewsSellerState, rvMySellerReviews, rvMyReviewsSellerFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
