/*
 * Holds the views of the pz_pet_fragment_pet_type layout as final fields, so callers reach each
 * widget without searching the tree again. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up thirteen child ids in a fixed order. It either builds the instance
 * or throws, naming the first id it could not find. The appbar field is a nested binding, made by
 * passing the found include root to PzPetToolbarCommonBinding.bind. bind also casts the root, so
 * the layout must have a ConstraintLayout root.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.pet.ui.components.PetTabsView;

public final class PzPetFragmentPetTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view: the included toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final PzPetToolbarCommonBinding appbar;

  @NonNull
  public final ConstraintLayout breedGroup;

  @NonNull
  public final MaterialButton buttonBigBreed;

  @NonNull
  public final MaterialButton buttonLittleBreed;

  @NonNull
  public final MaterialButton buttonOk;

  /**
   * Looked up under its own id, separately from buttonOk; both must be present or bind fails.
   */
  @NonNull
  public final MaterialCardView buttonOkCard;

  @NonNull
  public final InputView incPetType;

  @NonNull
  public final InputView otherPetGenusName;

  @NonNull
  public final CheckBox petCommunicationAgreement;

  @NonNull
  public final ShapeableImageView petProfileImage;

  @NonNull
  public final PetTabsView petTabViews;

  @NonNull
  public final MaterialButton petTypeName;

  @NonNull
  public final MaterialTextView raceChoiceTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private PzPetFragmentPetTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetToolbarCommonBinding appbar, @NonNull ConstraintLayout breedGroup,
      @NonNull MaterialButton buttonBigBreed, @NonNull MaterialButton buttonLittleBreed,
      @NonNull MaterialButton buttonOk, @NonNull MaterialCardView buttonOkCard,
      @NonNull InputView incPetType, @NonNull InputView otherPetGenusName,
      @NonNull CheckBox petCommunicationAgreement, @NonNull ShapeableImageView petProfileImage,
      @NonNull PetTabsView petTabViews, @NonNull MaterialButton petTypeName,
      @NonNull MaterialTextView raceChoiceTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.breedGroup = breedGroup;
    this.buttonBigBreed = buttonBigBreed;
    this.buttonLittleBreed = buttonLittleBreed;
    this.buttonOk = buttonOk;
    this.buttonOkCard = buttonOkCard;
    this.incPetType = incPetType;
    this.otherPetGenusName = otherPetGenusName;
    this.petCommunicationAgreement = petCommunicationAgreement;
    this.petProfileImage = petProfileImage;
    this.petTabViews = petTabViews;
    this.petTypeName = petTypeName;
    this.raceChoiceTitle = raceChoiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFragmentPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to build layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFragmentPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root itself, and the
    // parent, if any, only supplies layout parameters; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.pz_pet_fragment_pet_type, parent, false);
    // Passing true needs a non-null parent; the root becomes its last child before its children
    // are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFragmentPetTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so only one id is reported; if
    // breedGroup and buttonOk are both absent, the message names breedGroup.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar's children are resolved by its binding here, before any of this layout's other
      // ids are looked up.
      PzPetToolbarCommonBinding binding_appbar = PzPetToolbarCommonBinding.bind(appbar);

      id = R.id.breedGroup;
      ConstraintLayout breedGroup = ViewBindings.findChildViewById(rootView, id);
      if (breedGroup == null) {
        break missingId;
      }

      id = R.id.buttonBigBreed;
      MaterialButton buttonBigBreed = ViewBindings.findChildViewById(rootView, id);
      if (buttonBigBreed == null) {
        break missingId;
      }

      id = R.id.buttonLittleBreed;
      MaterialButton buttonLittleBreed = ViewBindings.findChildViewById(rootView, id);
      if (buttonLittleBreed == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_ok_card;
      MaterialCardView buttonOkCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkCard == null) {
        break missingId;
      }

      id = R.id.incPetType;
      InputView incPetType = ViewBindings.findChildViewById(rootView, id);
      if (incPetType == null) {
        break missingId;
      }

      id = R.id.otherPetGenusName;
      InputView otherPetGenusName = ViewBindings.findChildViewById(rootView, id);
      if (otherPetGenusName == null) {
        break missingId;
      }

      id = R.id.petCommunicationAgreement;
      CheckBox petCommunicationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (petCommunicationAgreement == null) {
        break missingId;
      }

      id = R.id.petProfileImage;
      ShapeableImageView petProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (petProfileImage == null) {
        break missingId;
      }

      id = R.id.petTabViews;
      PetTabsView petTabViews = ViewBindings.findChildViewById(rootView, id);
      if (petTabViews == null) {
        break missingId;
      }

      id = R.id.petTypeName;
      MaterialButton petTypeName = ViewBindings.findChildViewById(rootView, id);
      if (petTypeName == null) {
        break missingId;
      }

      id = R.id.raceChoiceTitle;
      MaterialTextView raceChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (raceChoiceTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      return new PzPetFragmentPetTypeBinding((ConstraintLayout) rootView, binding_appbar,
          breedGroup, buttonBigBreed, buttonLittleBreed, buttonOk, buttonOkCard, incPetType,
          otherPetGenusName, petCommunicationAgreement, petProfileImage, petTabViews, petTypeName,
          raceChoiceTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
