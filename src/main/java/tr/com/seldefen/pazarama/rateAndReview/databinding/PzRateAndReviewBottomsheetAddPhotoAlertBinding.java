/*
 * Binds the add-photo alert bottom sheet layout to typed view references. inflate loads the layout
 * resource and passes its root to bind. bind looks up seven child views by id and either builds
 * one holder with all of them or throws before any holder exists. Callers show the view from
 * getRoot and use the public final fields, which never change after construction, so inflating the
 * layout again needs a new binding.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewBottomsheetAddPhotoAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayoutCompat, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView alertDescription;

  @NonNull
  public final MaterialButton btnClose;

  /**
   * Distinct from btnClose: it is found under its own id, and the layout must contain both buttons
   * or bind throws.
   */
  @NonNull
  public final MaterialButton btnClosed;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView icWarning;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final MaterialTextView titleDenied;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private PzRateAndReviewBottomsheetAddPhotoAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView alertDescription, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnClosed, @NonNull MaterialButton btnContinue,
      @NonNull AppCompatImageView icWarning, @NonNull AppCompatImageView indicator,
      @NonNull MaterialTextView titleDenied) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.btnClose = btnClose;
    this.btnClosed = btnClosed;
    this.btnContinue = btnContinue;
    this.icWarning = icWarning;
    this.indicator = indicator;
    this.titleDenied = titleDenied;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewBottomsheetAddPhotoAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewBottomsheetAddPhotoAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root; a given parent
    // still provides the root's layout params.
    View root = inflater.inflate(R.layout.pz_rate_and_review_bottomsheet_add_photo_alert, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore needs a non-null parent, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewBottomsheetAddPhotoAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alert_description;
      MaterialTextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnClosed;
      MaterialButton btnClosed = ViewBindings.findChildViewById(rootView, id);
      if (btnClosed == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      AppCompatImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_denied;
      MaterialTextView titleDenied = ViewBindings.findChildViewById(rootView, id);
      if (titleDenied == null) {
        break missingId;
      }

      return new PzRateAndReviewBottomsheetAddPhotoAlertBinding((LinearLayoutCompat) rootView,
          alertDescription, btnClose, btnClosed, btnContinue, icWarning, indicator, titleDenied);
    }
    // id still holds the value set just before the failing lookup; if btnClose and btnContinue are
    // both absent, the break happens at btnClose, so that name is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
