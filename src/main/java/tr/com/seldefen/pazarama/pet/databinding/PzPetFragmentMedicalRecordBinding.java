/*
 * Binds the pz_pet_fragment_medical_record layout. Its ConstraintLayout root holds a shared
 * toolbar, a save button with its card, a NestedScrollView, and four question components of three
 * custom types. inflate inflates the layout detached, optionally attaches it, and then calls bind,
 * which is the only place the fields are resolved. bind checks eight ids in alphabetical order and
 * turns the appbar view into a PzPetToolbarCommonBinding on the spot. It either returns an
 * instance with every field set or throws for the first id not found.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.pet.ui.components.PetQuestionRadioButtonView;
import tr.com.seldefen.pazarama.pet.ui.components.PetToggleDescriptionView;
import tr.com.seldefen.pazarama.pet.ui.components.questionChipView.PetQuestionChipView;

public final class PzPetFragmentMedicalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPetToolbarCommonBinding appbar;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView btnSaveCard;

  /**
   * hasAllergyView and hasRecurringDiseaseView share the PetToggleDescriptionView type, so only
   * their ids and their constructor positions tell them apart.
   */
  @NonNull
  public final PetToggleDescriptionView hasAllergyView;

  @NonNull
  public final PetQuestionRadioButtonView hasIllnessOrAllergyView;

  @NonNull
  public final PetToggleDescriptionView hasRecurringDiseaseView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PetQuestionChipView vetOftenView;

  /**
   * The constructor is private, so instances come only from bind, which passes it a non-null value
   * for every field.
   */
  private PzPetFragmentMedicalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetToolbarCommonBinding appbar, @NonNull MaterialButton btnSave,
      @NonNull MaterialCardView btnSaveCard, @NonNull PetToggleDescriptionView hasAllergyView,
      @NonNull PetQuestionRadioButtonView hasIllnessOrAllergyView,
      @NonNull PetToggleDescriptionView hasRecurringDiseaseView,
      @NonNull NestedScrollView scrollView, @NonNull PetQuestionChipView vetOftenView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.btnSaveCard = btnSaveCard;
    this.hasAllergyView = hasAllergyView;
    this.hasIllnessOrAllergyView = hasIllnessOrAllergyView;
    this.hasRecurringDiseaseView = hasRecurringDiseaseView;
    this.scrollView = scrollView;
    this.vetOftenView = vetOftenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFragmentMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is what bind needs. parent, when given, only lends its layout parameters here.
    View root = inflater.inflate(R.layout.pz_pet_fragment_medical_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFragmentMedicalRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding is created before btnSave is looked up, so anything it throws comes
      // ahead of the remaining checks.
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

      id = R.id.hasAllergyView;
      PetToggleDescriptionView hasAllergyView = ViewBindings.findChildViewById(rootView, id);
      if (hasAllergyView == null) {
        break missingId;
      }

      id = R.id.hasIllnessOrAllergyView;
      PetQuestionRadioButtonView hasIllnessOrAllergyView = ViewBindings.findChildViewById(rootView, id);
      if (hasIllnessOrAllergyView == null) {
        break missingId;
      }

      id = R.id.hasRecurringDiseaseView;
      PetToggleDescriptionView hasRecurringDiseaseView = ViewBindings.findChildViewById(rootView, id);
      if (hasRecurringDiseaseView == null) {
        break missingId;
      }

      // PzPetFragmentPetFoodBinding uses the id R.id.scrollView too. Each lookup is scoped to the
      // rootView passed in, so each binding finds the view in the layout it was given.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vetOftenView;
      PetQuestionChipView vetOftenView = ViewBindings.findChildViewById(rootView, id);
      if (vetOftenView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups pass, so a missing child
      // is reported before a wrong root type.
      return new PzPetFragmentMedicalRecordBinding((ConstraintLayout) rootView, binding_appbar,
          btnSave, btnSaveCard, hasAllergyView, hasIllnessOrAllergyView, hasRecurringDiseaseView,
          scrollView, vetOftenView);
    }
    // For example, if only vetOftenView is absent, all seven earlier lookups succeed, id ends as
    // R.id.vetOftenView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
