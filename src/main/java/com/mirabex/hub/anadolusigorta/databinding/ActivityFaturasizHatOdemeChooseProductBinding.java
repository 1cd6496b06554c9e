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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_faturasiz_hat_odeme_choose_product layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFaturasizHatOdemeChooseProductBinding extends ViewDataBinding {
  @NonNull
  public final View confirmButton;

  @NonNull
  public final MaksimumTextView descriptionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarItemListBinding toolbar;

  protected ActivityFaturasizHatOdemeChooseProductBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirmButton, MaksimumTextView descriptionText, RecyclerView recyclerView, ToolbarItemListBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.descriptionText = descriptionText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFaturasizHatOdemeChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeChooseProductBinding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_choose_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaturasizHatOdemeChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeChooseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeChooseProductBinding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_choose_product, null, false, component);
  }

  public static ActivityFaturasizHatOdemeChooseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaturasizHatOdemeChooseProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFaturasizHatOdemeChooseProductBinding)bind(component, view, R.layout.activity_faturasiz_hat_odeme_choose_product);
  }
}
