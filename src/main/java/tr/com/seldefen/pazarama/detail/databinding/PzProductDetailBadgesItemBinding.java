package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.detail.R;

public abstract class PzProductDetailBadgesItemBinding extends ViewDataBinding {
  protected PzProductDetailBadgesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PzProductDetailBadgesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailBadgesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PzProductDetailBadgesItemBinding>inflateInternal(inflater, R.layout.pz_product_detail_badges_item, root, attachToRoot, component);
  }

  public static PzProductDetailBadgesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailBadgesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PzProductDetailBadgesItemBinding)bind(component, view, R.layout.pz_product_detail_badges_item);
  }
}
