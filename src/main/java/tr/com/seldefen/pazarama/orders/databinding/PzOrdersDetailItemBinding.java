package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.orders.R;

public abstract class PzOrdersDetailItemBinding extends ViewDataBinding {
  protected PzOrdersDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PzOrdersDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzOrdersDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PzOrdersDetailItemBinding>inflateInternal(inflater, R.layout.pz_orders_detail_item, root, attachToRoot, component);
  }

  public static PzOrdersDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzOrdersDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PzOrdersDetailItemBinding)bind(component, view, R.layout.pz_orders_detail_item);
  }
}
