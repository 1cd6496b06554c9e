/*
 * Holds typed references to the views of the pet profile layout, so callers reach each view
 * through a field. A caller gets an instance either from inflate, which inflates
 * R.layout.pz_fragment_pazarama_pet_profile and passes the root to bind, or by calling bind on a
 * view tree that is already inflated. bind resolves all eighteen child views, wraps the toolbar
 * include in its own PzPetToolbarCommonBinding, and only then calls the private constructor, so
 * every field of a returned binding is set. The fields are final and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.pet.ui.components.PetQuestionRadioButtonView;
import tr.com.seldefen.pazarama.pet.ui.components.PetTabsView;
import tr.com.seldefen.pazarama.pet.ui.components.questionChipView.PetQuestionChipView;

public final class PzFragmentPazaramaPetProfileBinding implements ViewBinding {
  /**
   * The layout root that bind received; bind casts it to ConstraintLayout, so a layout whose root
   * is another view type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the toolbar include as a nested binding rather than a raw view, so its children are
   * reached through appbar's own fields.
   */
  @NonNull
  public final PzPetToolbarCommonBinding appbar;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatImageView petAddPhoto;

  @NonNull
  public final PetQuestionChipView petAgeView;

  @NonNull
  public final InputView petBirthDateView;

  @NonNull
  public final MaterialButton petEditGenderChip;

  @NonNull
  public final ConstraintLayout petEditLayoutChipGroup;

  @NonNull
  public final AppCompatImageView petEditPhoto;

  @NonNull
  public final Chip petEditTypeChip;

  @NonNull
  public final PetQuestionChipView petGenderView;

  @NonNull
  public final PetQuestionRadioButtonView petHasChipView;

  @NonNull
  public final ShapeableImageView petProfileImage;

  @NonNull
  public final PetQuestionRadioButtonView petSterilizedView;

  @NonNull
  public final PetTabsView petTabViews;

  @NonNull
  public final RecyclerView petTypesLayout;

  @NonNull
  public final InputView petsNameInputView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private PzFragmentPazaramaPetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetToolbarCommonBinding appbar, @NonNull MaterialButton buttonOk,
      @NonNull MaterialCardView materialCardView, @NonNull AppCompatImageView petAddPhoto,
      @NonNull PetQuestionChipView petAgeView, @NonNull InputView petBirthDateView,
      @NonNull MaterialButton petEditGenderChip,
      @NonNull ConstraintLayout petEditLayoutChipGroup, @NonNull AppCompatImageView petEditPhoto,
      @NonNull Chip petEditTypeChip, @NonNull PetQuestionChipView petGenderView,
      @NonNull PetQuestionRadioButtonView petHasChipView,
      @NonNull ShapeableImageView petProfileImage,
      @NonNull PetQuestionRadioButtonView petSterilizedView, @NonNull PetTabsView petTabViews,
      @NonNull RecyclerView petTypesLayout, @NonNull InputView petsNameInputView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonOk = buttonOk;
    this.materialCardView = materialCardView;
    this.petAddPhoto = petAddPhoto;
    this.petAgeView = petAgeView;
    this.petBirthDateView = petBirthDateView;
    this.petEditGenderChip = petEditGenderChip;
    this.petEditLayoutChipGroup = petEditLayoutChipGroup;
    this.petEditPhoto = petEditPhoto;
    this.petEditTypeChip = petEditTypeChip;
    this.petGenderView = petGenderView;
    this.petHasChipView = petHasChipView;
    this.petProfileImage = petProfileImage;
    this.petSterilizedView = petSterilizedView;
    this.petTabViews = petTabViews;
    this.petTypesLayout = petTypesLayout;
    this.petsNameInputView = petsNameInputView;
    this.scrollView = scrollView;
  }

  /**
   * Returns the same root view given to bind; the fragment hands this to the framework as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFragmentPazaramaPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and because attachToParent
    // is false the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFragmentPazaramaPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // always false here; attaching is done below with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_fragment_pazarama_pet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required view fails here before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static PzFragmentPazaramaPetProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one not found is reported by its id.
    int id;
    // Each lookup sets id before it searches, so after any break id still holds the id that was
    // not found; reaching the return means that none were missing.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Only the include's root is checked here; the toolbar's own children are resolved by the
      // nested binding's bind.
      PzPetToolbarCommonBinding binding_appbar = PzPetToolbarCommonBinding.bind(appbar);

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.petAddPhoto;
      AppCompatImageView petAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (petAddPhoto == null) {
        break missingId;
      }

      id = R.id.petAgeView;
      PetQuestionChipView petAgeView = ViewBindings.findChildViewById(rootView, id);
      if (petAgeView == null) {
        break missingId;
      }

      id = R.id.petBirthDateView;
      InputView petBirthDateView = ViewBindings.findChildViewById(rootView, id);
      if (petBirthDateView == null) {
        break missingId;
      }

      id = R.id.petEditGenderChip;
      MaterialButton petEditGenderChip = ViewBindings.findChildViewById(rootView, id);
      if (petEditGenderChip == null) {
        break missingId;
      }

      id = R.id.petEditLayoutChipGroup;
      ConstraintLayout petEditLayoutChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (petEditLayoutChipGroup == null) {
        break missingId;
      }

      id = R.id.petEditPhoto;
      AppCompatImageView petEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (petEditPhoto == null) {
        break missingId;
      }

      id = R.id.petEditTypeChip;
      Chip petEditTypeChip = ViewBindings.findChildViewById(rootView, id);
      if (petEditTypeChip == null) {
        break missingId;
      }

      id = R.id.petGenderView;
      PetQuestionChipView petGenderView = ViewBindings.findChildViewById(rootView, id);
      if (petGenderView == null) {
        break missingId;
      }

      id = R.id.petHasChipView;
      PetQuestionRadioButtonView petHasChipView = ViewBindings.findChildViewById(rootView, id);
      if (petHasChipView == null) {
        break missingId;
      }

      id = R.id.petProfileImage;
      ShapeableImageView petProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (petProfileImage == null) {
        break missingId;
      }

      id = R.id.petSterilizedView;
      PetQuestionRadioButtonView petSterilizedView = ViewBindings.findChildViewById(rootView, id);
      if (petSterilizedView == null) {
        break missingId;
      }

      id = R.id.petTabViews;
      PetTabsView petTabViews = ViewBindings.findChildViewById(rootView, id);
      if (petTabViews == null) {
        break missingId;
      }

      id = R.id.petTypesLayout;
      RecyclerView petTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (petTypesLayout == null) {
        break missingId;
      }

      id = R.id.petsNameInputView;
      InputView petsNameInputView = ViewBindings.findChildViewById(rootView, id);
      if (petsNameInputView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type (two MaterialButtons, two InputViews, two AppCompatImageViews) and
      // a swap would still compile.
      return new PzFragmentPazaramaPetProfileBinding((ConstraintLayout) rootView, binding_appbar,
          buttonOk, materialCardView, petAddPhoto, petAgeView, petBirthDateView, petEditGenderChip,
          petEditLayoutChipGroup, petEditPhoto, petEditTypeChip, petGenderView, petHasChipView,
          petProfileImage, petSterilizedView, petTabViews, petTypesLayout, petsNameInputView,
          scrollView);
    }
    // Example: if petAgeView is absent, the walk breaks with id equal to R.id.petAgeView, so the
    // views after it are never looked up, and the message ends with that id's full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports at bind time that a non-null field could not be filled,
    // instead of failing later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
