package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the ph_calendar_view layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final View endDateLayout;

  @NonNull
  public final View startDateLayout;

  @NonNull
  public final MaksimumTextView tvText1;

  @NonNull
  public final MaksimumTextView tvText2;

  @NonNull
  public final MaksimumTextView tvText3;

  @NonNull
  public final MaksimumTextView tvText4;

  protected PhCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View endDateLayout, View startDateLayout, MaksimumTextView tvText1, MaksimumTextView tvText2, MaksimumTextView tvText3, MaksimumTextView tvText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDateLayout = endDateLayout;
    this.startDateLayout = startDateLayout;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @NonNull
  public static PhCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhCalendarViewBinding>inflateInternal(inflater, R.layout.ph_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhCalendarViewBinding>inflateInternal(inflater, R.layout.ph_calendar_view, null, false, component);
  }

  public static PhCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhCalendarViewBinding)bind(component, view, R.layout.ph_calendar_view);
  }
}
