/*
 * Holds typed references to every required view of the pet main profile layout, obtained either by
 * inflating that layout or by wrapping a root that is already inflated. Both inflate methods end
 * in bind, so every instance passes the same checks. bind looks up each required child id in a
 * fixed order and stops at the first one it cannot find, throwing NullPointerException with that
 * id's resource name. When every lookup succeeds, bind passes the views to the private
 * constructor, along with the toolbar binding built from the included appbar view. The object then
 * only stores these references, and callers reach the top-level view through getRoot.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzFragmentPetMainProfileBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; its type is
   * LinearLayoutCompat because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a plain view but the binding for the included toolbar layout. bind creates it from the
   * view found under the appbar id, so the toolbar's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton btnEditPetInfo;

  @NonNull
  public final MaterialButton btnSeePetsSpecialProducts;

  @NonNull
  public final MaterialTextView groomingInfoCardTitle;

  @NonNull
  public final MaterialTextView medicalRecordCardTitle;

  @NonNull
  public final MaterialTextView petAddSpecialInfosTitle;

  @NonNull
  public final MaterialTextView petAge;

  @NonNull
  public final MaterialTextView petAllergiesTitle;

  @NonNull
  public final ChipGroup petAllergyChipGroup;

  @NonNull
  public final ChipGroup petFavoriteBrandsChipGroup;

  @NonNull
  public final MaterialTextView petFavoriteBrandsTitle;

  @NonNull
  public final MaterialTextView petGender;

  @NonNull
  public final LinearLayoutCompat petGenderLayout;

  @NonNull
  public final LinearLayoutCompat petGroomingInfoCard;

  @NonNull
  public final LinearLayoutCompat petMedicalRecordCard;

  @NonNull
  public final MaterialTextView petName;

  @NonNull
  public final AppCompatImageView petProfileImage;

  @NonNull
  public final LinearLayoutCompat petPropertiesLayout;

  @NonNull
  public final MaterialTextView petSterilization;

  @NonNull
  public final LinearLayoutCompat petSterilizationLayout;

  @NonNull
  public final LinearLayoutCompat petVaccinationCard;

  @NonNull
  public final RecyclerView recyclerViewPetProfile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView vaccinationCardTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself only stores the references and checks nothing.
   */
  private PzFragmentPetMainProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton btnEditPetInfo,
      @NonNull MaterialButton btnSeePetsSpecialProducts,
      @NonNull MaterialTextView groomingInfoCardTitle,
      @NonNull MaterialTextView medicalRecordCardTitle,
      @NonNull MaterialTextView petAddSpecialInfosTitle, @NonNull MaterialTextView petAge,
      @NonNull MaterialTextView petAllergiesTitle, @NonNull ChipGroup petAllergyChipGroup,
      @NonNull ChipGroup petFavoriteBrandsChipGroup,
      @NonNull MaterialTextView petFavoriteBrandsTitle, @NonNull MaterialTextView petGender,
      @NonNull LinearLayoutCompat petGenderLayout,
      @NonNull LinearLayoutCompat petGroomingInfoCard,
      @NonNull LinearLayoutCompat petMedicalRecordCard, @NonNull MaterialTextView petName,
      @NonNull AppCompatImageView petProfileImage,
      @NonNull LinearLayoutCompat petPropertiesLayout,
      @NonNull MaterialTextView petSterilization,
      @NonNull LinearLayoutCompat petSterilizationLayout,
      @NonNull LinearLayoutCompat petVaccinationCard,
      @NonNull RecyclerView recyclerViewPetProfile, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView vaccinationCardTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEditPetInfo = btnEditPetInfo;
    this.btnSeePetsSpecialProducts = btnSeePetsSpecialProducts;
    this.groomingInfoCardTitle = groomingInfoCardTitle;
    this.medicalRecordCardTitle = medicalRecordCardTitle;
    this.petAddSpecialInfosTitle = petAddSpecialInfosTitle;
    this.petAge = petAge;
    this.petAllergiesTitle = petAllergiesTitle;
    this.petAllergyChipGroup = petAllergyChipGroup;
    this.petFavoriteBrandsChipGroup = petFavoriteBrandsChipGroup;
    this.petFavoriteBrandsTitle = petFavoriteBrandsTitle;
    this.petGender = petGender;
    this.petGenderLayout = petGenderLayout;
    this.petGroomingInfoCard = petGroomingInfoCard;
    this.petMedicalRecordCard = petMedicalRecordCard;
    this.petName = petName;
    this.petProfileImage = petProfileImage;
    this.petPropertiesLayout = petPropertiesLayout;
    this.petSterilization = petSterilization;
    this.petSterilizationLayout = petSterilizationLayout;
    this.petVaccinationCard = petVaccinationCard;
    this.recyclerViewPetProfile = recyclerViewPetProfile;
    this.scrollView = scrollView;
    this.vaccinationCardTitle = vaccinationCardTitle;
  }

  /**
   * Returns the same root instance on every call; this is the view that inflate adds to the parent
   * when attachToParent is true.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent the inflater does not build
   * layout parameters for the root, so those from the layout file are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static PzFragmentPetMainProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when it is false, parent may be null and serves only to build the root's layout parameters.
   */
  @NonNull
  public static PzFragmentPetMainProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always set to false here, because with true the inflater returns the parent
    // instead of the layout's own root, and bind needs that root; the parent is still passed so
    // that layout parameters are created.
    View root = inflater.inflate(R.layout.pz_fragment_pet_main_profile, parent, false);
    // Adding happens before bind runs, so if a required view is missing the exception is thrown
    // after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as a root supplied from outside.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children below rootView, not rootView itself, so a
   * root carrying one of these ids does not count. When several views are missing, only the first
   * in lookup order is reported: a layout missing both petAge and petName fails on petAge.
   */
  @NonNull
  public static PzFragmentPetMainProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: any failed lookup breaks to the error path after the block, and full success
    // returns from inside it, so the code after the block runs only on failure, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar view becomes its own binding right away, so anything that call throws
      // propagates before any later id in this layout is checked.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btnEditPetInfo;
      // findChildViewById is generic, and the cast happens at this assignment. A view that has the
      // right id but a different class therefore throws ClassCastException instead of reporting a
      // missing view; the same holds for every lookup below.
      MaterialButton btnEditPetInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPetInfo == null) {
        break missingId;
      }

      id = R.id.btnSeePetsSpecialProducts;
      MaterialButton btnSeePetsSpecialProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnSeePetsSpecialProducts == null) {
        break missingId;
      }

      id = R.id.groomingInfoCardTitle;
      MaterialTextView groomingInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (groomingInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.medicalRecordCardTitle;
      MaterialTextView medicalRecordCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicalRecordCardTitle == null) {
        break missingId;
      }

      id = R.id.petAddSpecialInfosTitle;
      MaterialTextView petAddSpecialInfosTitle = ViewBindings.findChildViewById(rootView, id);
      if (petAddSpecialInfosTitle == null) {
        break missingId;
      }

      id = R.id.petAge;
      MaterialTextView petAge = ViewBindings.findChildViewById(rootView, id);
      if (petAge == null) {
        break missingId;
      }

      id = R.id.petAllergiesTitle;
      MaterialTextView petAllergiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (petAllergiesTitle == null) {
        break missingId;
      }

      id = R.id.petAllergyChipGroup;
      ChipGroup petAllergyChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (petAllergyChipGroup == null) {
        break missingId;
      }

      id = R.id.petFavoriteBrandsChipGroup;
      ChipGroup petFavoriteBrandsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (petFavoriteBrandsChipGroup == null) {
        break missingId;
      }

      id = R.id.petFavoriteBrandsTitle;
      MaterialTextView petFavoriteBrandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (petFavoriteBrandsTitle == null) {
        break missingId;
      }

      id = R.id.petGender;
      MaterialTextView petGender = ViewBindings.findChildViewById(rootView, id);
      if (petGender == null) {
        break missingId;
      }

      id = R.id.petGenderLayout;
      LinearLayoutCompat petGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (petGenderLayout == null) {
        break missingId;
      }

      id = R.id.petGroomingInfoCard;
      LinearLayoutCompat petGroomingInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (petGroomingInfoCard == null) {
        break missingId;
      }

      id = R.id.petMedicalRecordCard;
      LinearLayoutCompat petMedicalRecordCard = ViewBindings.findChildViewById(rootView, id);
      if (petMedicalRecordCard == null) {
        break missingId;
      }

      id = R.id.petName;
      MaterialTextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.petProfileImage;
      AppCompatImageView petProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (petProfileImage == null) {
        break missingId;
      }

      id = R.id.petPropertiesLayout;
      LinearLayoutCompat petPropertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (petPropertiesLayout == null) {
        break missingId;
      }

      id = R.id.petSterilization;
      MaterialTextView petSterilization = ViewBindings.findChildViewById(rootView, id);
      if (petSterilization == null) {
        break missingId;
      }

      id = R.id.petSterilizationLayout;
      LinearLayoutCompat petSterilizationLayout = ViewBindings.findChildViewById(rootView, id);
      if (petSterilizationLayout == null) {
        break missingId;
      }

      id = R.id.petVaccinationCard;
      LinearLayoutCompat petVaccinationCard = ViewBindings.findChildViewById(rootView, id);
      if (petVaccinationCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewPetProfile;
      RecyclerView recyclerViewPetProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPetProfile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vaccinationCardTitle;
      MaterialTextView vaccinationCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationCardTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after all the child lookups succeed, so a root of another
      // class fails here with ClassCastException rather than with the missing-view message.
      return new PzFragmentPetMainProfileBinding((LinearLayoutCompat) rootView, binding_appbar,
          btnEditPetInfo, btnSeePetsSpecialProducts, groomingInfoCardTitle, medicalRecordCardTitle,
          petAddSpecialInfosTitle, petAge, petAllergiesTitle, petAllergyChipGroup,
          petFavoriteBrandsChipGroup, petFavoriteBrandsTitle, petGender, petGenderLayout,
          petGroomingInfoCard, petMedicalRecordCard, petName, petProfileImage, petPropertiesLayout,
          petSterilization, petSterilizationLayout, petVaccinationCard, recyclerViewPetProfile,
          scrollView, vaccinationCardTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a
    // "package:type/entry" string for the message, and it throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this binding reaches callers as a plain
    // NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
