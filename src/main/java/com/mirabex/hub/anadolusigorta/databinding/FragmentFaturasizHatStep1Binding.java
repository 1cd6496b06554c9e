package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the fragment_faturasiz_hat_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class FragmentFaturasizHatStep1Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnAmount;

  @NonNull
  public final MaksimumRoundedButton btnCard;

  @NonNull
  public final MaksimumRoundedButton btnContacts;

  @NonNull
  public final MaksimumRoundedButton btnOperator;

  @NonNull
  public final EditText etNumberText;

  @NonNull
  public final IncludeSelectCardContainerBinding layoutCard;

  protected FragmentFaturasizHatStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnAmount, MaksimumRoundedButton btnCard, MaksimumRoundedButton btnContacts, MaksimumRoundedButton btnOperator, EditText etNumberText, IncludeSelectCardContainerBinding layoutCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAmount = btnAmount;
    this.btnCard = btnCard;
    this.btnContacts = btnContacts;
    this.btnOperator = btnOperator;
    this.etNumberText = etNumberText;
    this.layoutCard = layoutCard;
  }

  @NonNull
  public static FragmentFaturasizHatStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaturasizHatStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaturasizHatStep1Binding>inflateInternal(inflater, R.layout.fragment_faturasiz_hat_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaturasizHatStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaturasizHatStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaturasizHatStep1Binding>inflateInternal(inflater, R.layout.fragment_faturasiz_hat_step1, null, false, component);
  }

  public static FragmentFaturasizHatStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaturasizHatStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (FragmentFaturasizHatStep1Binding)bind(component, view, R.layout.fragment_faturasiz_hat_step1);
  }
}
