/*
 * Wraps the inflated pz_pet_component_toggle_description_view layout and holds typed references to
 * its seven required children. Two of those children are wrapped in their own
 * PzPetComponentCheckboxItemBinding. Callers either use inflate, which inflates the layout and
 * hands it to bind, or call bind directly on a view that already holds this layout. bind looks up
 * each child in a fixed order and either returns a fully populated instance or throws, so every
 * public field of a constructed instance is set.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.pet.R;

public final class PzPetComponentToggleDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding built by PzPetComponentCheckboxItemBinding.bind from the view found
   * under R.id.checkBoxOptionA, not a view itself.
   */
  @NonNull
  public final PzPetComponentCheckboxItemBinding checkBoxOptionA;

  @NonNull
  public final PzPetComponentCheckboxItemBinding checkBoxOptionB;

  @NonNull
  public final LinearLayoutCompat checkBoxView;

  @NonNull
  public final InputView description;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final RecyclerView rvChips;

  @NonNull
  public final ToggleButton toggle;

  private PzPetComponentToggleDescriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetComponentCheckboxItemBinding checkBoxOptionA,
      @NonNull PzPetComponentCheckboxItemBinding checkBoxOptionB,
      @NonNull LinearLayoutCompat checkBoxView, @NonNull InputView description,
      @NonNull MaterialTextView question, @NonNull RecyclerView rvChips,
      @NonNull ToggleButton toggle) {
    this.rootView = rootView;
    this.checkBoxOptionA = checkBoxOptionA;
    this.checkBoxOptionB = checkBoxOptionB;
    this.checkBoxView = checkBoxView;
    this.description = description;
    this.question = question;
    this.rvChips = rvChips;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetComponentToggleDescriptionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetComponentToggleDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is the view bind needs. parent still lends its layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.pz_pet_component_toggle_description_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetComponentToggleDescriptionViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.checkBoxOptionA;
      View checkBoxOptionA = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptionA == null) {
        break missingId;
      }
      // The child binding is built as soon as its view is found, so anything it throws surfaces
      // before checkBoxOptionB and the later ids are looked up.
      PzPetComponentCheckboxItemBinding binding_checkBoxOptionA = PzPetComponentCheckboxItemBinding.bind(checkBoxOptionA);

      id = R.id.checkBoxOptionB;
      View checkBoxOptionB = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOptionB == null) {
        break missingId;
      }
      PzPetComponentCheckboxItemBinding binding_checkBoxOptionB = PzPetComponentCheckboxItemBinding.bind(checkBoxOptionB);

      id = R.id.checkBoxView;
      LinearLayoutCompat checkBoxView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.description;
      InputView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rvChips;
      RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
      if (rvChips == null) {
        break missingId;
      }

      id = R.id.toggle;
      ToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a missing child is reported
      // before a root that is not a ConstraintLayout could raise ClassCastException.
      return new PzPetComponentToggleDescriptionViewBinding((ConstraintLayout) rootView,
          binding_checkBoxOptionA, binding_checkBoxOptionB, checkBoxView, description, question,
          rvChips, toggle);
    }
    // This is reached only through a break. For example, if rvChips is absent, the first five
    // lookups succeed, id is left as R.id.rvChips, and the message ends with its resource name in
    // the form package:id/rvChips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
