package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.detail.R;

public abstract class PzProductDetailFragmentProductDetailCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @Bindable
  protected String mImageUrl;

  public PzProductDetailFragmentProductDetailCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static PzProductDetailFragmentProductDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailFragmentProductDetailCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailFragmentProductDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PzProductDetailFragmentProductDetailCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_fragment_product_detail_carousel, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PzProductDetailFragmentProductDetailCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PzProductDetailFragmentProductDetailCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_fragment_product_detail_carousel, null, false, component);
  }

  public static PzProductDetailFragmentProductDetailCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailFragmentProductDetailCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PzProductDetailFragmentProductDetailCarouselBinding)bind(component, view, R.layout.pz_product_detail_fragment_product_detail_carousel);
  }
}
