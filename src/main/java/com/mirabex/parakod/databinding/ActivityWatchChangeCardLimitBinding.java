package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityWatchChangeCardLimitBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnUpdate;

  @NonNull
  public final MaksimumEdittext etNewLimit;

  @NonNull
  public final MaksimumEdittext inputContainer;

  @NonNull
  public final LinearLayout llLimitContainer;

  @NonNull
  public final View onOn;

  @NonNull
  public final View onoff;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaksimumTextView tvAvailableLimit;

  @NonNull
  public final MaksimumTextView tvAvailableLimitLabel;

  @NonNull
  public final MaksimumTextView tvCardName;

  @NonNull
  public final MaksimumTextView tvCardNo;

  @NonNull
  public final MaksimumTextView tvLimitLabel;

  @NonNull
  public final MaksimumTextView tvWatchContactlessLimit;

  @NonNull
  public final MaksimumTextView tvWatchContactlessLimitLabel;

  protected ActivityWatchChangeCardLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnUpdate,
      MaksimumEdittext etNewLimit,
      MaksimumEdittext inputContainer,
      LinearLayout llLimitContainer,
      View onOn,
      View onoff,
      ToolbarBinding toolbar,
      MaksimumTextView tvAvailableLimit,
      MaksimumTextView tvAvailableLimitLabel,
      MaksimumTextView tvCardName,
      MaksimumTextView tvCardNo,
      MaksimumTextView tvLimitLabel,
      MaksimumTextView tvWatchContactlessLimit,
      MaksimumTextView tvWatchContactlessLimitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etNewLimit = etNewLimit;
    this.inputContainer = inputContainer;
    this.llLimitContainer = llLimitContainer;
    this.onOn = onOn;
    this.onoff = onoff;
    this.toolbar = toolbar;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvAvailableLimitLabel = tvAvailableLimitLabel;
    this.tvCardName = tvCardName;
    this.tvCardNo = tvCardNo;
    this.tvLimitLabel = tvLimitLabel;
    this.tvWatchContactlessLimit = tvWatchContactlessLimit;
    this.tvWatchContactlessLimitLabel = tvWatchContactlessLimitLabel;
  }

  @NonNull
  public static ActivityWatchChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchChangeCardLimitBinding>inflateInternal(inflater, R.layout.activity_watch_change_card_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchChangeCardLimitBinding>inflateInternal(inflater, R.layout.activity_watch_change_card_limit, null, false, component);
  }

  public static ActivityWatchChangeCardLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchChangeCardLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchChangeCardLimitBinding)bind(component, view, R.layout.activity_watch_change_card_limit);
  }
}
