package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the ph_activity_ulasimcard_moneyload layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhActivityUlasimcardMoneyloadBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnLoad;

  @NonNull
  public final IncludeSelectCardContainerBinding layoutCard;

  @NonNull
  public final ListView lvPaymentOptions;

  @NonNull
  public final MaksimumTextView tvCityName;

  protected PhActivityUlasimcardMoneyloadBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnLoad, IncludeSelectCardContainerBinding layoutCard, ListView lvPaymentOptions, MaksimumTextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoad = btnLoad;
    this.layoutCard = layoutCard;
    this.lvPaymentOptions = lvPaymentOptions;
    this.tvCityName = tvCityName;
  }

  @NonNull
  public static PhActivityUlasimcardMoneyloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhActivityUlasimcardMoneyloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhActivityUlasimcardMoneyloadBinding>inflateInternal(inflater, R.layout.ph_activity_ulasimcard_moneyload, root, attachToRoot, component);
  }

  @NonNull
  public static PhActivityUlasimcardMoneyloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhActivityUlasimcardMoneyloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhActivityUlasimcardMoneyloadBinding>inflateInternal(inflater, R.layout.ph_activity_ulasimcard_moneyload, null, false, component);
  }

  public static PhActivityUlasimcardMoneyloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhActivityUlasimcardMoneyloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhActivityUlasimcardMoneyloadBinding)bind(component, view, R.layout.ph_activity_ulasimcard_moneyload);
  }
}
