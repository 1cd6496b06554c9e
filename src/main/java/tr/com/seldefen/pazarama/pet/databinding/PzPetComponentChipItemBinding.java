/*
 * Binds the pz_pet_component_chip_item layout, a FrameLayout root wrapping one Chip with id chip.
 * Either inflate overload builds the view and passes it to bind. bind requires the Chip below the
 * root and otherwise throws a NullPointerException that names the missing id.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetComponentChipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chip;

  private PzPetComponentChipItemBinding(@NonNull FrameLayout rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetComponentChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetComponentChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_pet_component_chip_item, parent, false);
    // With attachToParent true the view is added as the last child of parent; parent must not be
    // null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetComponentChipItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is of any other type.
      return new PzPetComponentChipItemBinding((FrameLayout) rootView, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
