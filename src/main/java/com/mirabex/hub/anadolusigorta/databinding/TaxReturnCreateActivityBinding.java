package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the tax_return_create_activity layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class TaxReturnCreateActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rv;

  protected TaxReturnCreateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btn, RecyclerView recyclerView, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.recyclerView = recyclerView;
    this.rv = rv;
  }

  @NonNull
  public static TaxReturnCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxReturnCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxReturnCreateActivityBinding>inflateInternal(inflater, R.layout.tax_return_create_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TaxReturnCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxReturnCreateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaxReturnCreateActivityBinding>inflateInternal(inflater, R.layout.tax_return_create_activity, null, false, component);
  }

  public static TaxReturnCreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxReturnCreateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (TaxReturnCreateActivityBinding)bind(component, view, R.layout.tax_return_create_activity);
  }
}
