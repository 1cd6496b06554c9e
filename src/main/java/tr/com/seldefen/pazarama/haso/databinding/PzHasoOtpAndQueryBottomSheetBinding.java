/*
 * Maps the pz_haso_otp_and_query_bottom_sheet layout onto typed fields: an info card, an indicator
 * image, a limit-query container, an included OTP layout, a state view and a progress text. bind
 * resolves them in order and wraps the OTP include in its own binding. It either returns a fully
 * populated holder or throws a NullPointerException naming the first absent id.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.wallet.HasoInfoCard;
import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoOtpAndQueryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HasoInfoCard hasoInfoCard;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final LinearLayout limitQueryScreen;

  /**
   * A nested binding over the included otpScreen layout; its children are reached through it
   * rather than directly here.
   */
  @NonNull
  public final PzHasoPhoneNumberOtpBinding otpScreen;

  /**
   * The field is named stateView while the layout id is state_view, so the field name does not
   * match the id's spelling exactly.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView tvLimitQueryInProgress;

  private PzHasoOtpAndQueryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HasoInfoCard hasoInfoCard, @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull LinearLayout limitQueryScreen, @NonNull PzHasoPhoneNumberOtpBinding otpScreen,
      @NonNull StateView stateView, @NonNull MaterialTextView tvLimitQueryInProgress) {
    this.rootView = rootView;
    this.hasoInfoCard = hasoInfoCard;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.limitQueryScreen = limitQueryScreen;
    this.otpScreen = otpScreen;
    this.stateView = stateView;
    this.tvLimitQueryInProgress = tvLimitQueryInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoOtpAndQueryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoOtpAndQueryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the sheet's own root, which bind needs; attaching,
    // when asked, is done next.
    View root = inflater.inflate(R.layout.pz_haso_otp_and_query_bottom_sheet, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoOtpAndQueryBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break sends control past the return to the throw, with id still holding the lookup that
    // failed. The order of steps here decides which id is reported when several views are absent.
    missingId: {
      id = R.id.hasoInfoCard;
      HasoInfoCard hasoInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (hasoInfoCard == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.limitQueryScreen;
      LinearLayout limitQueryScreen = ViewBindings.findChildViewById(rootView, id);
      if (limitQueryScreen == null) {
        break missingId;
      }

      id = R.id.otpScreen;
      View otpScreen = ViewBindings.findChildViewById(rootView, id);
      if (otpScreen == null) {
        break missingId;
      }
      PzHasoPhoneNumberOtpBinding binding_otpScreen = PzHasoPhoneNumberOtpBinding.bind(otpScreen);

      // Looked up by R.id.state_view, not by an id spelled like the field.
      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvLimitQueryInProgress;
      MaterialTextView tvLimitQueryInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQueryInProgress == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new PzHasoOtpAndQueryBottomSheetBinding((ConstraintLayout) rootView, hasoInfoCard,
          ivBottomSheetIndicator, limitQueryScreen, binding_otpScreen, stateView,
          tvLimitQueryInProgress);
    }
    // For instance, if only tvLimitQueryInProgress were absent, the five earlier lookups pass and
    // the message ends with a name of the form package:id/tvLimitQueryInProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
