package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the fragment_round_trip layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class FragmentRoundTripBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnDevam;

  @NonNull
  public final ConstraintLayout clDepartureAirport;

  @NonNull
  public final ConstraintLayout clLandingAirport;

  @NonNull
  public final ConstraintLayout clReturnDepartureAirport;

  @NonNull
  public final ConstraintLayout clReturnLandingAirport;

  @NonNull
  public final CardView cvDepartureDate;

  @NonNull
  public final CardView cvReturnDepartureDate;

  @NonNull
  public final EditText etDepartureAirport;

  @NonNull
  public final EditText etDepartureDate;

  @NonNull
  public final EditText etFlightNumber;

  @NonNull
  public final EditText etFlightNumber2;

  @NonNull
  public final EditText etLandingAirport;

  @NonNull
  public final EditText etReturnDepartureAirport;

  @NonNull
  public final EditText etReturnDepartureDate;

  @NonNull
  public final EditText etReturnLandingAirport;

  @NonNull
  public final MaksimumTextView tvReturnTakeoffErrorMessage;

  @NonNull
  public final MaksimumTextView tvTakeoffErrorMessage;

  protected FragmentRoundTripBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnDevam, ConstraintLayout clDepartureAirport, ConstraintLayout clLandingAirport, ConstraintLayout clReturnDepartureAirport, ConstraintLayout clReturnLandingAirport, CardView cvDepartureDate, CardView cvReturnDepartureDate, EditText etDepartureAirport, EditText etDepartureDate, EditText etFlightNumber, EditText etFlightNumber2, EditText etLandingAirport, EditText etReturnDepartureAirport, EditText etReturnDepartureDate, EditText etReturnLandingAirport, MaksimumTextView tvReturnTakeoffErrorMessage, MaksimumTextView tvTakeoffErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevam = btnDevam;
    this.clDepartureAirport = clDepartureAirport;
    this.clLandingAirport = clLandingAirport;
    this.clReturnDepartureAirport = clReturnDepartureAirport;
    this.clReturnLandingAirport = clReturnLandingAirport;
    this.cvDepartureDate = cvDepartureDate;
    this.cvReturnDepartureDate = cvReturnDepartureDate;
    this.etDepartureAirport = etDepartureAirport;
    this.etDepartureDate = etDepartureDate;
    this.etFlightNumber = etFlightNumber;
    this.etFlightNumber2 = etFlightNumber2;
    this.etLandingAirport = etLandingAirport;
    this.etReturnDepartureAirport = etReturnDepartureAirport;
    this.etReturnDepartureDate = etReturnDepartureDate;
    this.etReturnLandingAirport = etReturnLandingAirport;
    this.tvReturnTakeoffErrorMessage = tvReturnTakeoffErrorMessage;
    this.tvTakeoffErrorMessage = tvTakeoffErrorMessage;
  }

  @NonNull
  public static FragmentRoundTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoundTripBinding>inflateInternal(inflater, R.layout.fragment_round_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoundTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoundTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoundTripBinding>inflateInternal(inflater, R.layout.fragment_round_trip, null, false, component);
  }

  public static FragmentRoundTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoundTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (FragmentRoundTripBinding)bind(component, view, R.layout.fragment_round_trip);
  }
}
