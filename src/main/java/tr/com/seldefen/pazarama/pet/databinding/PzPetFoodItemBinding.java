/*
 * Binds the pz_pet_food_item layout, a ConstraintLayout holding a MaterialTextView and a
 * MaterialCheckBox. inflate creates the layout detached from any parent, optionally attaches it,
 * and passes it to bind. bind checks foodType, then rbSelectFood, and returns an instance only
 * when both exist; otherwise it throws naming the first absent id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetFoodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView foodType;

  @NonNull
  public final MaterialCheckBox rbSelectFood;

  private PzPetFoodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView foodType, @NonNull MaterialCheckBox rbSelectFood) {
    this.rootView = rootView;
    this.foodType = foodType;
    this.rbSelectFood = rbSelectFood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater use parent for layout parameters and
    // still return this layout's root. Attaching, if requested, is done by the next step.
    View root = inflater.inflate(R.layout.pz_pet_food_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFoodItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.foodType;
      MaterialTextView foodType = ViewBindings.findChildViewById(rootView, id);
      if (foodType == null) {
        break missingId;
      }

      // This is reached only after foodType is found, so if both children are missing the error
      // names foodType, not rbSelectFood.
      id = R.id.rbSelectFood;
      MaterialCheckBox rbSelectFood = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectFood == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a ConstraintLayout, but only after both
      // children have been found.
      return new PzPetFoodItemBinding((ConstraintLayout) rootView, foodType, rbSelectFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
