/*
 * Maps a bottom-sheet layout to thirteen typed, final view fields. Callers either inflate, which
 * creates the layout, optionally adds it to a parent and binds it, or call bind on a view tree
 * they already hold. bind resolves each child by id in a set order and constructs the object only
 * when every lookup succeeds. The first missing view ends the search with a NullPointerException
 * naming that id.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzBottomsheetPetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete LinearLayoutCompat type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final MaterialTextView groomingInfoCardTitle;

  @NonNull
  public final AppCompatTextView infoBottomSheetText;

  @NonNull
  public final AppCompatTextView infoBottomSheetTitle;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final MaterialTextView medicalRecordCardTitle;

  @NonNull
  public final MaterialTextView petAddSpecialInfosTitle;

  @NonNull
  public final LinearLayoutCompat petGroomingInfoCard;

  @NonNull
  public final LinearLayoutCompat petMedicalRecordCard;

  @NonNull
  public final LinearLayoutCompat petVaccinationCard;

  @NonNull
  public final LinearLayoutCompat recordCardView;

  @NonNull
  public final MaterialTextView vaccinationCardTitle;

  /**
   * Private; bind is its only caller here, and it passes only views it has already checked to be
   * non-null.
   */
  private PzBottomsheetPetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull MaterialTextView groomingInfoCardTitle,
      @NonNull AppCompatTextView infoBottomSheetText,
      @NonNull AppCompatTextView infoBottomSheetTitle, @NonNull ImageView infoImage,
      @NonNull MaterialTextView medicalRecordCardTitle,
      @NonNull MaterialTextView petAddSpecialInfosTitle,
      @NonNull LinearLayoutCompat petGroomingInfoCard,
      @NonNull LinearLayoutCompat petMedicalRecordCard,
      @NonNull LinearLayoutCompat petVaccinationCard, @NonNull LinearLayoutCompat recordCardView,
      @NonNull MaterialTextView vaccinationCardTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.groomingInfoCardTitle = groomingInfoCardTitle;
    this.infoBottomSheetText = infoBottomSheetText;
    this.infoBottomSheetTitle = infoBottomSheetTitle;
    this.infoImage = infoImage;
    this.medicalRecordCardTitle = medicalRecordCardTitle;
    this.petAddSpecialInfosTitle = petAddSpecialInfosTitle;
    this.petGroomingInfoCard = petGroomingInfoCard;
    this.petMedicalRecordCard = petMedicalRecordCard;
    this.petVaccinationCard = petVaccinationCard;
    this.recordCardView = recordCardView;
    this.vaccinationCardTitle = vaccinationCardTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root on every call; every field above was found by searching inside this
    // view.
    return rootView;
  }

  @NonNull
  public static PzBottomsheetPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the layout's root parameters are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBottomsheetPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while still returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.pz_bottomsheet_pet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBottomsheetPetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so the break leaves id naming exactly the absent
    // view. Example: if the first six views exist but medicalRecordCardTitle does not, the block
    // exits with id equal to R.id.medicalRecordCardTitle, and the six views already found are
    // discarded.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.groomingInfoCardTitle;
      MaterialTextView groomingInfoCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (groomingInfoCardTitle == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetText;
      AppCompatTextView infoBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetText == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetTitle;
      AppCompatTextView infoBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.infoImage;
      // Typed as a plain ImageView, so any ImageView subclass carrying this id satisfies the
      // lookup.
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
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

      id = R.id.petVaccinationCard;
      LinearLayoutCompat petVaccinationCard = ViewBindings.findChildViewById(rootView, id);
      if (petVaccinationCard == null) {
        break missingId;
      }

      id = R.id.recordCardView;
      LinearLayoutCompat recordCardView = ViewBindings.findChildViewById(rootView, id);
      if (recordCardView == null) {
        break missingId;
      }

      id = R.id.vaccinationCardTitle;
      MaterialTextView vaccinationCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vaccinationCardTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PzBottomsheetPetBinding((LinearLayoutCompat) rootView, buttonCancel, buttonOk,
          groomingInfoCardTitle, infoBottomSheetText, infoBottomSheetTitle, infoImage,
          medicalRecordCardTitle, petAddSpecialInfosTitle, petGroomingInfoCard,
          petMedicalRecordCard, petVaccinationCard, recordCardView, vaccinationCardTitle);
    }
    // Converts the id left by the failed step into its resource name, so the exception shows the
    // view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
