/*
 * Declares the image-slider item binding: it holds the image view and a bindable image URL, while
 * the setter that applies the URL is left to a subclass. The static inflate and bind methods all
 * resolve to the pz_product_detail_item_product_detail_image layout through ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil's default component, and the
 * overloads that take one are marked deprecated.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.detail.R;

public abstract class PzProductDetailItemProductDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sliderProductImage;

  @Bindable
  protected String mImageUrl;

  /**
   * The subclass constructor passes the image view it found in the inflated layout, so this field
   * refers to that layout's view.
   */
  public PzProductDetailItemProductDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView sliderProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderProductImage = sliderProductImage;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Implementations are expected to store the URL and schedule a rebind rather than touch the view
   * at once.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static PzProductDetailItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzProductDetailItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root is used
    // only for layout parameters.
    return ViewDataBinding.<PzProductDetailItemProductDetailImageBinding>inflateInternal(inflater, R.layout.pz_product_detail_item_product_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static PzProductDetailItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzProductDetailItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<PzProductDetailItemProductDetailImageBinding>inflateInternal(inflater, R.layout.pz_product_detail_item_product_detail_image, null, false, component);
  }

  public static PzProductDetailItemProductDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailItemProductDetailImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the generic result is cast to this
    // binding type.
    return (PzProductDetailItemProductDetailImageBinding)bind(component, view, R.layout.pz_product_detail_item_product_detail_image);
  }
}
