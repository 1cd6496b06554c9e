/*
 * Binds the pz_pet_fragment_hairdresser_record layout. It holds a shared toolbar wrapped in its
 * own PzPetToolbarCommonBinding, a save button with its card, and three PetQuestionRadioButtonView
 * questions. inflate inflates the layout without attaching, optionally adds it to parent, and then
 * delegates to bind. bind resolves the six ids in a fixed order and builds the toolbar binding
 * immediately after its view is found. It returns an instance only if every id exists; otherwise
 * it throws naming the first absent one.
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

import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.pet.ui.components.PetQuestionRadioButtonView;

public final class PzPetFragmentHairdresserRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the toolbar's binding, created from the view under R.id.appbar; reach the toolbar's
   * widgets through its fields.
   */
  @NonNull
  public final PzPetToolbarCommonBinding appbar;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView btnSaveCard;

  @NonNull
  public final PetQuestionRadioButtonView hairDresserService;

  @NonNull
  public final PetQuestionRadioButtonView nailCareService;

  @NonNull
  public final PetQuestionRadioButtonView oralCareService;

  private PzPetFragmentHairdresserRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetToolbarCommonBinding appbar, @NonNull MaterialButton btnSave,
      @NonNull MaterialCardView btnSaveCard,
      @NonNull PetQuestionRadioButtonView hairDresserService,
      @NonNull PetQuestionRadioButtonView nailCareService,
      @NonNull PetQuestionRadioButtonView oralCareService) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.btnSaveCard = btnSaveCard;
    this.hairDresserService = hairDresserService;
    this.nailCareService = nailCareService;
    this.oralCareService = oralCareService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFragmentHairdresserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFragmentHairdresserRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, so bind
    // always gets the right view.
    View root = inflater.inflate(R.layout.pz_pet_fragment_hairdresser_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFragmentHairdresserRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // This is built before btnSave is looked up, so any exception from the toolbar bind comes
      // ahead of the checks on the remaining ids.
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

      // The three question views are checked in the order hairdresser, nail care, oral care. If
      // nailCareService and oralCareService are both missing, the message names nailCareService.
      id = R.id.hairDresserService;
      PetQuestionRadioButtonView hairDresserService = ViewBindings.findChildViewById(rootView, id);
      if (hairDresserService == null) {
        break missingId;
      }

      id = R.id.nailCareService;
      PetQuestionRadioButtonView nailCareService = ViewBindings.findChildViewById(rootView, id);
      if (nailCareService == null) {
        break missingId;
      }

      id = R.id.oralCareService;
      PetQuestionRadioButtonView oralCareService = ViewBindings.findChildViewById(rootView, id);
      if (oralCareService == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type is noticed only once every
      // child is present.
      return new PzPetFragmentHairdresserRecordBinding((ConstraintLayout) rootView,
          binding_appbar, btnSave, btnSaveCard, hairDresserService, nailCareService,
          oralCareService);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
