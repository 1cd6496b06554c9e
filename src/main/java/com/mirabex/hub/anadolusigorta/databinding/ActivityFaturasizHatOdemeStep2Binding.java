package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_faturasiz_hat_odeme_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFaturasizHatOdemeStep2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContacts;

  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final LinearLayout components;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final CheckBox phonePref;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolBar;

  @NonNull
  public final MaksimumTextView tvInfo;

  protected ActivityFaturasizHatOdemeStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContacts, MaksimumRoundedButton btnDevam, LinearLayout components, LinearLayout llContact, CheckBox phonePref, ToolbarPhStepsBagisBinding toolBar, MaksimumTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContacts = btnContacts;
    this.btnDevam = btnDevam;
    this.components = components;
    this.llContact = llContact;
    this.phonePref = phonePref;
    this.toolBar = toolBar;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityFaturasizHatOdemeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeStep2Binding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaturasizHatOdemeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeStep2Binding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_step2, null, false, component);
  }

  public static ActivityFaturasizHatOdemeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaturasizHatOdemeStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFaturasizHatOdemeStep2Binding)bind(component, view, R.layout.activity_faturasiz_hat_odeme_step2);
  }
}
