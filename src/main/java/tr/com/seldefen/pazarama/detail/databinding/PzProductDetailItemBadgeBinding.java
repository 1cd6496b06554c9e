/*
 * Abstract data-binding class for the pz_product_detail_item_badge layout, holding one
 * ShapeableImageView and a bindable image URL. Instances come from the static inflate and bind
 * methods, which delegate to ViewDataBinding and DataBindingUtil and cast the result; a concrete
 * subclass supplies setImageUrl.
 */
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

public abstract class PzProductDetailItemBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cargoView;

  /**
   * Null until assigned; getImageUrl only reads it back and does no loading.
   */
  @Bindable
  protected String mImageUrl;

  public PzProductDetailItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cargoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cargoView = cargoView;
  }

  /**
   * Abstract here, so the concrete class decides how a value, including null, is stored and
   * applied.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * The non-deprecated forms fill in DataBindingUtil's default component and forward to the
   * deprecated overloads, which take the component explicitly.
   */
  @NonNull
  public static PzProductDetailItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PzProductDetailItemBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_item_badge, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PzProductDetailItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PzProductDetailItemBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_item_badge, null, false, component);
  }

  public static PzProductDetailItemBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailItemBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id; the cast assumes the returned
    // binding belongs to this layout.
    return (PzProductDetailItemBadgeBinding)bind(component, view, R.layout.pz_product_detail_item_badge);
  }
}
