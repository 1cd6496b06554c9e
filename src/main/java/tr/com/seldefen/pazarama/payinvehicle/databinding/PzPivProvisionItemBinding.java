package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

/**
 * Data binding for pz_piv_provision_item: one amount chip of the provision limit list.
 */
public abstract class PzPivProvisionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView provisionItem;

  @NonNull
  public final ConstraintLayout provisionItemLayout;

  public PzPivProvisionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView provisionItem, ConstraintLayout provisionItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provisionItem = provisionItem;
    this.provisionItemLayout = provisionItemLayout;
  }

  @NonNull
  public static PzPivProvisionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzPivProvisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzPivProvisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PzPivProvisionItemBinding>inflateInternal(inflater, R.layout.pz_piv_provision_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PzPivProvisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzPivProvisionItemBinding>inflateInternal(inflater, R.layout.pz_piv_provision_item, null, false, component);
  }

  public static PzPivProvisionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzPivProvisionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PzPivProvisionItemBinding)bind(component, view, R.layout.pz_piv_provision_item);
  }
}
