/*
 * Binds the views of one bottom-sheet layout to typed fields, so callers reach them without
 * looking them up by id. inflate creates the layout, adds it to a parent if asked, then passes it
 * to bind. bind finds each required child by id and builds the instance only when all seven are
 * present; otherwise it throws, naming the missing id's resource. All references are final, so a
 * binding stays tied to the view tree it was built from.
 */
package tr.com.seldefen.pazarama.pet.databinding;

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

import tr.com.seldefen.pazarama.pet.R;

public final class PzBottomsheetPetAlertPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as the layout's root class so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnClosed;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView icWarning;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final MaterialTextView petDescription;

  @NonNull
  public final MaterialTextView titleDenied;

  /**
   * Private, so instances come only from bind, which checks every view before calling here.
   */
  private PzBottomsheetPetAlertPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnClosed,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatImageView icWarning,
      @NonNull AppCompatImageView indicator, @NonNull MaterialTextView petDescription,
      @NonNull MaterialTextView titleDenied) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnClosed = btnClosed;
    this.btnContinue = btnContinue;
    this.icWarning = icWarning;
    this.indicator = indicator;
    this.petDescription = petDescription;
    this.titleDenied = titleDenied;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBottomsheetPetAlertPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBottomsheetPetAlertPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but with attachToRoot false, so it
    // returns the inflated root rather than the parent, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.pz_bottomsheet_pet_alert_page, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBottomsheetPetAlertPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if btnClose is found
    // but btnClosed is not, id still holds R.id.btnClosed at the break, and the message names that
    // view rather than any later one.
    missingId: {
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

      id = R.id.pet_description;
      MaterialTextView petDescription = ViewBindings.findChildViewById(rootView, id);
      if (petDescription == null) {
        break missingId;
      }

      id = R.id.title_denied;
      MaterialTextView titleDenied = ViewBindings.findChildViewById(rootView, id);
      if (titleDenied == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type makes it throw
      // ClassCastException instead of returning.
      return new PzBottomsheetPetAlertPageBinding((LinearLayoutCompat) rootView, btnClose,
          btnClosed, btnContinue, icWarning, indicator, petDescription, titleDenied);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
