package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.rateAndReview.R;

/**
 * Data-binding base for the comment photo carousel layout. Its one bindable value is the image
 * url, which may be null.
 */
public abstract class PzRateAndReviewProductCommentPhotoCarouselBinding extends ViewDataBinding {
  @Bindable
  protected String mUrl;

  public PzRateAndReviewProductCommentPhotoCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the url and schedule a rebind. The value is read back through
   * getUrl.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * These overloads pass DataBindingUtil.getDefaultComponent() as the component and delegate to the deprecated forms
   * below.
   */
  @NonNull
  public static PzRateAndReviewProductCommentPhotoCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzRateAndReviewProductCommentPhotoCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PzRateAndReviewProductCommentPhotoCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzRateAndReviewProductCommentPhotoCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if this layout resolves to a subclass of this type.
    return (PzRateAndReviewProductCommentPhotoCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_rate_and_review_product_comment_photo_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PzRateAndReviewProductCommentPhotoCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PzRateAndReviewProductCommentPhotoCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_rate_and_review_product_comment_photo_carousel, null, false, component);
  }

  @Deprecated
  public static PzRateAndReviewProductCommentPhotoCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order here is component, view, layout id, unlike the public bind(view,
    // component).
    return (PzRateAndReviewProductCommentPhotoCarouselBinding)bind(component, view, R.layout.pz_rate_and_review_product_comment_photo_carousel);
  }
}
