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
 * Data binding base for the activity_moi_choose_products_other layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiChooseProductsOtherBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumRoundedButton continueButton;

  @NonNull
  public final ToolbarMoiBinding header;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final RecyclerView rvIncomes;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  protected ActivityMoiChooseProductsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, MaksimumRoundedButton continueButton, ToolbarMoiBinding header, RecyclerView productsList, RecyclerView rvIncomes, ToolbarPhStepsBagisBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.continueButton = continueButton;
    this.header = header;
    this.productsList = productsList;
    this.rvIncomes = rvIncomes;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoiChooseProductsOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChooseProductsOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChooseProductsOtherBinding>inflateInternal(inflater, R.layout.activity_moi_choose_products_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiChooseProductsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChooseProductsOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChooseProductsOtherBinding>inflateInternal(inflater, R.layout.activity_moi_choose_products_other, null, false, component);
  }

  public static ActivityMoiChooseProductsOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiChooseProductsOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiChooseProductsOtherBinding)bind(component, view, R.layout.activity_moi_choose_products_other);
  }
}
