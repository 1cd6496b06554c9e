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
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions;

/**
 * Data binding base for the activity_moi_choose_products layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiChooseProductsBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton continueButton;

  @NonNull
  public final ToolbarMoiBinding header;

  @NonNull
  public final TwoOptions optionSelector;

  @NonNull
  public final View otherProductsButton;

  @NonNull
  public final RecyclerView productsList;

  protected ActivityMoiChooseProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton continueButton, ToolbarMoiBinding header, TwoOptions optionSelector, View otherProductsButton, RecyclerView productsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.header = header;
    this.optionSelector = optionSelector;
    this.otherProductsButton = otherProductsButton;
    this.productsList = productsList;
  }

  @NonNull
  public static ActivityMoiChooseProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChooseProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChooseProductsBinding>inflateInternal(inflater, R.layout.activity_moi_choose_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiChooseProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChooseProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChooseProductsBinding>inflateInternal(inflater, R.layout.activity_moi_choose_products, null, false, component);
  }

  public static ActivityMoiChooseProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiChooseProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiChooseProductsBinding)bind(component, view, R.layout.activity_moi_choose_products);
  }
}
