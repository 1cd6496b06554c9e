/*
 * Declares the data-binding class for the layout
 * pz_shared_product_list_item_product_viewpager_image and exposes its two image views as final
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding.inflateInternal, or
 * ViewDataBinding.bind for a view that is already inflated, always with this layout's resource id.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public abstract class PzSharedProductListItemProductViewpagerImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pzProductListViewpagerImageView;

  @NonNull
  public final AppCompatImageView pzProductListViewpagerImageViews;

  /**
   * Takes the two image views that the subclass has already found in the inflated tree;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public PzSharedProductListItemProductViewpagerImageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView pzProductListViewpagerImageView,
      AppCompatImageView pzProductListViewpagerImageViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pzProductListViewpagerImageView = pzProductListViewpagerImageView;
    this.pzProductListViewpagerImageViews = pzProductListViewpagerImageViews;
  }

  @NonNull
  public static PzSharedProductListItemProductViewpagerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzSharedProductListItemProductViewpagerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot controls whether the inflated view is added to root or only
    // uses root for its layout parameters.
    return ViewDataBinding.<PzSharedProductListItemProductViewpagerImageBinding>inflateInternal(inflater, R.layout.pz_shared_product_list_item_product_viewpager_image, root, attachToRoot, component);
  }

  @NonNull
  public static PzSharedProductListItemProductViewpagerImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzSharedProductListItemProductViewpagerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated on its own with no parent layout
    // parameters.
    return ViewDataBinding.<PzSharedProductListItemProductViewpagerImageBinding>inflateInternal(inflater, R.layout.pz_shared_product_list_item_product_viewpager_image, null, false, component);
  }

  public static PzSharedProductListItemProductViewpagerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzSharedProductListItemProductViewpagerImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which builds the binding from this layout's id for
    // a view inflated from that layout.
    return (PzSharedProductListItemProductViewpagerImageBinding)bind(component, view, R.layout.pz_shared_product_list_item_product_viewpager_image);
  }
}
