package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_pazarama_missing_information layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPazaramaMissingInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTckn;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTckn;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  protected ActivityPazaramaMissingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnSubmit, EditText etPhone, EditText etTckn, ImageView ivPhone, ImageView ivTckn, ToolbarPhStepsBagisBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etTckn = etTckn;
    this.ivPhone = ivPhone;
    this.ivTckn = ivTckn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPazaramaMissingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPazaramaMissingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPazaramaMissingInformationBinding>inflateInternal(inflater, R.layout.activity_pazarama_missing_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPazaramaMissingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPazaramaMissingInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPazaramaMissingInformationBinding>inflateInternal(inflater, R.layout.activity_pazarama_missing_information, null, false, component);
  }

  public static ActivityPazaramaMissingInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPazaramaMissingInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPazaramaMissingInformationBinding)bind(component, view, R.layout.activity_pazarama_missing_information);
  }
}
