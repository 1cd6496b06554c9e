/*
 * Binds the vaccination card bottom sheet layout to typed fields for delete, edit and save
 * controls, an indicator, a title and four PetKeyValueView fields. inflate builds the layout and
 * delegates to bind. bind checks nine ids in a fixed order and returns a binding holding all of
 * them, or throws naming the first one it cannot find.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.pet.ui.components.PetKeyValueView;

public final class PzPetVaccinationCardBottomSheetBinding implements ViewBinding {
  /**
   * Root of the sheet. bind casts the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Typed as MaterialCardView, not MaterialButton, so button-specific members are not reachable
   * through this field.
   */
  @NonNull
  public final MaterialCardView btnSaveCard;

  @NonNull
  public final View indicator;

  /**
   * Typed as AppCompatTextView, unlike the MaterialTextView titles of the other bindings in this
   * package.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * bind looks up the four PetKeyValueView fields as date, dosage, name, then repeat. That order
   * decides which one a missing-view error reports when several are absent.
   */
  @NonNull
  public final PetKeyValueView vaccineDateKeyValue;

  @NonNull
  public final PetKeyValueView vaccineDosageKeyValue;

  @NonNull
  public final PetKeyValueView vaccineNameKeyValue;

  @NonNull
  public final PetKeyValueView vaccineRepeatKeyValue;

  /**
   * Private, so instances come only from bind, which ensures every field is non-null.
   */
  private PzPetVaccinationCardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull MaterialCardView btnSaveCard, @NonNull View indicator,
      @NonNull AppCompatTextView title, @NonNull PetKeyValueView vaccineDateKeyValue,
      @NonNull PetKeyValueView vaccineDosageKeyValue, @NonNull PetKeyValueView vaccineNameKeyValue,
      @NonNull PetKeyValueView vaccineRepeatKeyValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSaveCard = btnSaveCard;
    this.indicator = indicator;
    this.title = title;
    this.vaccineDateKeyValue = vaccineDateKeyValue;
    this.vaccineDosageKeyValue = vaccineDosageKeyValue;
    this.vaccineNameKeyValue = vaccineNameKeyValue;
    this.vaccineRepeatKeyValue = vaccineRepeatKeyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetVaccinationCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetVaccinationCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. The addView below attaches
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_pet_vaccination_card_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetVaccinationCardBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break reports the right view. Nothing after the
    // first failure is looked up.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSaveCard;
      MaterialCardView btnSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCard == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vaccineDateKeyValue;
      PetKeyValueView vaccineDateKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (vaccineDateKeyValue == null) {
        break missingId;
      }

      id = R.id.vaccineDosageKeyValue;
      PetKeyValueView vaccineDosageKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (vaccineDosageKeyValue == null) {
        break missingId;
      }

      id = R.id.vaccineNameKeyValue;
      PetKeyValueView vaccineNameKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (vaccineNameKeyValue == null) {
        break missingId;
      }

      id = R.id.vaccineRepeatKeyValue;
      PetKeyValueView vaccineRepeatKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (vaccineRepeatKeyValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The arguments must follow the constructor's
      // parameter order: several share a type, so a swap would still compile.
      return new PzPetVaccinationCardBottomSheetBinding((ConstraintLayout) rootView, btnDelete,
          btnEdit, btnSaveCard, indicator, title, vaccineDateKeyValue, vaccineDosageKeyValue,
          vaccineNameKeyValue, vaccineRepeatKeyValue);
    }
    // Example: if only vaccineRepeatKeyValue is absent, the eight earlier lookups pass. id then
    // holds R.id.vaccineRepeatKeyValue, and the NullPointerException message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
