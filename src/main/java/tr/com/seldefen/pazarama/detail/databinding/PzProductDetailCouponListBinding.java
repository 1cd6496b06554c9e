package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final PzProductDetailRecommendationTitleBinding couponsTitle;

  private PzProductDetailCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView couponList, @NonNull PzProductDetailRecommendationTitleBinding couponsTitle) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.couponsTitle = couponsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponList;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.couponsTitle;
      View couponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponsTitle == null) {
        break missingId;
      }
      PzProductDetailRecommendationTitleBinding binding_couponsTitle = PzProductDetailRecommendationTitleBinding.bind(couponsTitle);

      return new PzProductDetailCouponListBinding((ConstraintLayout) rootView, couponList, binding_couponsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
