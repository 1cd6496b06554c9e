/*
 * Binds the pz_pet_component_food_see_all_item layout, whose root is a single Chip; the root and
 * the chip field are one and the same view. bind does no id lookup, only a null check and a cast,
 * so any Chip root passes.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetComponentFoodSeeAllItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private PzPetComponentFoodSeeAllItemBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetComponentFoodSeeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetComponentFoodSeeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_pet_component_food_see_all_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetComponentFoodSeeAllItemBinding bind(@NonNull View rootView) {
    // Reports a null root by argument name instead of by a resource id, since there are no
    // children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root of the layout is not a Chip.
    Chip chip = (Chip) rootView;

    return new PzPetComponentFoodSeeAllItemBinding((Chip) rootView, chip);
  }
}
