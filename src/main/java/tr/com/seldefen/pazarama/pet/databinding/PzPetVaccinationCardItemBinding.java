/*
 * Binds the vaccination card list item layout, whose root is a SwipeLayout, to typed fields for
 * its delete text, logo, card container, date and name. inflate creates the layout and passes its
 * root to bind. bind finds the five views by id and builds the binding, or throws naming the first
 * absent one.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetVaccinationCardItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a SwipeLayout, so getRoot returns that type and
   * bind casts the given view to it. A root of a different type throws ClassCastException.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final MaterialTextView delete;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * A ConstraintLayout found by id under the root, separate from the SwipeLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout vaccineCard;

  @NonNull
  public final MaterialTextView vaccineDate;

  @NonNull
  public final MaterialTextView vaccineName;

  private PzPetVaccinationCardItemBinding(@NonNull SwipeLayout rootView,
      @NonNull MaterialTextView delete, @NonNull AppCompatImageView logo,
      @NonNull ConstraintLayout vaccineCard, @NonNull MaterialTextView vaccineDate,
      @NonNull MaterialTextView vaccineName) {
    this.rootView = rootView;
    this.delete = delete;
    this.logo = logo;
    this.vaccineCard = vaccineCard;
    this.vaccineDate = vaccineDate;
    this.vaccineName = vaccineName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetVaccinationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetVaccinationCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, addView attaches the root, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.pz_pet_vaccination_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetVaccinationCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, with id updated first, so the exception names the earliest
    // missing view.
    missingId: {
      id = R.id.delete;
      MaterialTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.vaccineCard;
      ConstraintLayout vaccineCard = ViewBindings.findChildViewById(rootView, id);
      if (vaccineCard == null) {
        break missingId;
      }

      id = R.id.vaccineDate;
      MaterialTextView vaccineDate = ViewBindings.findChildViewById(rootView, id);
      if (vaccineDate == null) {
        break missingId;
      }

      id = R.id.vaccineName;
      MaterialTextView vaccineName = ViewBindings.findChildViewById(rootView, id);
      if (vaccineName == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every field of the binding is set.
      return new PzPetVaccinationCardItemBinding((SwipeLayout) rootView, delete, logo, vaccineCard,
          vaccineDate, vaccineName);
    }
    // Example: a layout lacking logo breaks out with id equal to R.id.logo, and the thrown message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
