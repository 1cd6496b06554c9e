package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.rateAndReview.R;

public abstract class PzRateAndReviewLayoutProductDetailRateReviewBinding extends ViewDataBinding {
  protected PzRateAndReviewLayoutProductDetailRateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PzRateAndReviewLayoutProductDetailRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzRateAndReviewLayoutProductDetailRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PzRateAndReviewLayoutProductDetailRateReviewBinding>inflateInternal(inflater, R.layout.pz_rate_and_review_layout_product_detail_rate_review, root, attachToRoot, component);
  }

  public static PzRateAndReviewLayoutProductDetailRateReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzRateAndReviewLayoutProductDetailRateReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PzRateAndReviewLayoutProductDetailRateReviewBinding)bind(component, view, R.layout.pz_rate_and_review_layout_product_detail_rate_review);
  }
}
