package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for activity_card_app_personal_detail. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCardAppPersonalDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext d;

  @NonNull
  public final android.widget.RelativeLayout l;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton a;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView b;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etMonthlyIncome;

  @NonNull
  public final android.view.View f;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.widget.LinearLayout h;

  @NonNull
  public final android.widget.LinearLayout i;

  @NonNull
  public final android.widget.LinearLayout j;

  @NonNull
  public final android.widget.LinearLayout n;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final HeaderInfoLayoutKCSreenBinding r;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView s;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView t;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView u;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView v;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView w;

  protected ActivityCardAppPersonalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton a,
      com.mirabex.parakod.customComponents.MaksimumTextView b,
      com.mirabex.parakod.customComponents.MaksimumTextView c,
      com.mirabex.parakod.customComponents.MaksimumEdittext etMonthlyIncome,
      android.view.View f,
      android.view.View g,
      android.widget.LinearLayout h,
      android.widget.LinearLayout i,
      android.widget.LinearLayout j,
      android.widget.LinearLayout n,
      android.view.View o,
      HeaderInfoLayoutKCSreenBinding r,
      com.mirabex.parakod.customComponents.MaksimumTextView s,
      com.mirabex.parakod.customComponents.MaksimumTextView t,
      com.mirabex.parakod.customComponents.MaksimumTextView u,
      com.mirabex.parakod.customComponents.MaksimumTextView v,
      com.mirabex.parakod.customComponents.MaksimumTextView w,
      com.mirabex.parakod.customComponents.MaksimumEdittext d,
      android.widget.RelativeLayout l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.etMonthlyIncome = etMonthlyIncome;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.n = n;
    this.o = o;
    this.r = r;
    this.s = s;
    this.t = t;
    this.u = u;
    this.v = v;
    this.w = w;
    this.d = d;
    this.l = l;
  }

  @NonNull
  public static ActivityCardAppPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardAppPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAppPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAppPersonalDetailBinding>inflateInternal(inflater, R.layout.activity_card_app_personal_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardAppPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAppPersonalDetailBinding>inflateInternal(inflater, R.layout.activity_card_app_personal_detail, null, false, component);
  }

  public static ActivityCardAppPersonalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardAppPersonalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardAppPersonalDetailBinding)bind(component, view, R.layout.activity_card_app_personal_detail);
  }
}
