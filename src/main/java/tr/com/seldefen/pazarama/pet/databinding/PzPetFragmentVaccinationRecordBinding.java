/*
 * Binds the pz_pet_fragment_vaccination_record layout: a toolbar include, a save button and its
 * card, three InputView fields and a PetToggleDescriptionView. inflate creates the layout and
 * hands the root to bind. bind looks up the seven ids in order and throws with the first missing
 * id's name. Otherwise it builds the binding through the private constructor. The root must be a
 * ConstraintLayout, because bind casts it when building the result.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.pet.ui.components.PetToggleDescriptionView;

public final class PzPetFragmentVaccinationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the include, so the toolbar's own widgets are available as its fields.
   */
  @NonNull
  public final PzPetToolbarCommonBinding appbar;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Found under its own id, separately from btnSave; a layout with one but not the other fails in
   * bind.
   */
  @NonNull
  public final MaterialCardView btnSaveCard;

  @NonNull
  public final InputView dosageInformation;

  @NonNull
  public final InputView vaccineDate;

  @NonNull
  public final InputView vaccineName;

  /**
   * A PetToggleDescriptionView from the pet ui components, looked up and cast like the standard
   * widgets.
   */
  @NonNull
  public final PetToggleDescriptionView vaccineRepeated;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private PzPetFragmentVaccinationRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetToolbarCommonBinding appbar, @NonNull MaterialButton btnSave,
      @NonNull MaterialCardView btnSaveCard, @NonNull InputView dosageInformation,
      @NonNull InputView vaccineDate, @NonNull InputView vaccineName,
      @NonNull PetToggleDescriptionView vaccineRepeated) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.btnSaveCard = btnSaveCard;
    this.dosageInformation = dosageInformation;
    this.vaccineDate = vaccineDate;
    this.vaccineName = vaccineName;
    this.vaccineRepeated = vaccineRepeated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFragmentVaccinationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFragmentVaccinationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and returned as the layout root; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.pz_pet_fragment_vaccination_record, parent, false);
    // When true, parent must be non-null; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFragmentVaccinationRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first missing view, so a layout lacking both vaccineDate and vaccineName
    // reports only vaccineDate.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Any missing view inside the toolbar include fails here, before the save button is searched
      // for.
      PzPetToolbarCommonBinding binding_appbar = PzPetToolbarCommonBinding.bind(appbar);

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveCard;
      MaterialCardView btnSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCard == null) {
        break missingId;
      }

      id = R.id.dosageInformation;
      InputView dosageInformation = ViewBindings.findChildViewById(rootView, id);
      if (dosageInformation == null) {
        break missingId;
      }

      id = R.id.vaccineDate;
      InputView vaccineDate = ViewBindings.findChildViewById(rootView, id);
      if (vaccineDate == null) {
        break missingId;
      }

      id = R.id.vaccineName;
      InputView vaccineName = ViewBindings.findChildViewById(rootView, id);
      if (vaccineName == null) {
        break missingId;
      }

      id = R.id.vaccineRepeated;
      PetToggleDescriptionView vaccineRepeated = ViewBindings.findChildViewById(rootView, id);
      if (vaccineRepeated == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check, after all children have been found.
      return new PzPetFragmentVaccinationRecordBinding((ConstraintLayout) rootView, binding_appbar,
          btnSave, btnSaveCard, dosageInformation, vaccineDate, vaccineName, vaccineRepeated);
    }
    // The id left in id is the missing one; getResourceName turns it into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
