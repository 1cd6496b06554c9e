/*
 * Declares the typed fields of the gift-point payment layout for the data binding library, with
 * inflate and bind entry points that all route into ViewDataBinding. The inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one explicitly. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the pz_payment_layout_gift_point layout id, and the library picks the
 * concrete binding from that id. PzPaymentLayoutGiftPointBindingImpl is the subclass in this
 * package that fills every field through this class's constructor.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.expandableGiftPointView.ExpandableGiftPointView;

/**
 * Abstract, so instances come only from subclasses. Every field is final and set once in the
 * constructor.
 */
public abstract class PzPaymentLayoutGiftPointBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableGiftPointView expandableGiftPointView;

  @NonNull
  public final AppCompatImageView icInfoPaymentGiftPoint;

  @NonNull
  public final AppCompatImageView icInfoPaymentGiftPointUp;

  @NonNull
  public final LinearLayoutCompat llGiftPointDescription;

  @NonNull
  public final LinearLayoutCompat llGiftPointDescriptionUp;

  @NonNull
  public final LinearLayoutCompat rootGiftDetails;

  @NonNull
  public final LinearLayoutCompat rootGiftDetailsInside;

  @NonNull
  public final MaterialTextView tvGiftPointDescription;

  @NonNull
  public final MaterialTextView tvGiftPointDescriptionUp;

  @NonNull
  public final MaterialTextView tvGiftPointsToUse;

  @NonNull
  public final MaterialTextView tvPointAmountToUse;

  /**
   * Receives each view already resolved by the subclass. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields, and PzPaymentLayoutGiftPointBindingImpl
   * passes 0.
   */
  public PzPaymentLayoutGiftPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableGiftPointView expandableGiftPointView,
      AppCompatImageView icInfoPaymentGiftPoint, AppCompatImageView icInfoPaymentGiftPointUp,
      LinearLayoutCompat llGiftPointDescription, LinearLayoutCompat llGiftPointDescriptionUp,
      LinearLayoutCompat rootGiftDetails, LinearLayoutCompat rootGiftDetailsInside,
      MaterialTextView tvGiftPointDescription, MaterialTextView tvGiftPointDescriptionUp,
      MaterialTextView tvGiftPointsToUse, MaterialTextView tvPointAmountToUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableGiftPointView = expandableGiftPointView;
    this.icInfoPaymentGiftPoint = icInfoPaymentGiftPoint;
    this.icInfoPaymentGiftPointUp = icInfoPaymentGiftPointUp;
    this.llGiftPointDescription = llGiftPointDescription;
    this.llGiftPointDescriptionUp = llGiftPointDescriptionUp;
    this.rootGiftDetails = rootGiftDetails;
    this.rootGiftDetailsInside = rootGiftDetailsInside;
    this.tvGiftPointDescription = tvGiftPointDescription;
    this.tvGiftPointDescriptionUp = tvGiftPointDescriptionUp;
    this.tvGiftPointsToUse = tvGiftPointsToUse;
    this.tvPointAmountToUse = tvPointAmountToUse;
  }

  @NonNull
  public static PzPaymentLayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using the value from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzPaymentLayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzPaymentLayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter of inflateInternal is inferred from the return type, so no explicit cast
    // is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_payment_layout_gift_point, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PzPaymentLayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach set to false, so the XML root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<PzPaymentLayoutGiftPointBinding>inflateInternal(inflater, R.layout.pz_payment_layout_gift_point, null, false, component);
  }

  public static PzPaymentLayoutGiftPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzPaymentLayoutGiftPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, chosen from the layout id, so the result is cast
    // to this binding.
    return (PzPaymentLayoutGiftPointBinding)bind(component, view, R.layout.pz_payment_layout_gift_point);
  }
}
