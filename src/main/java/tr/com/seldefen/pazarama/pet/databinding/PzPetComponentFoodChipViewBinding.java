/*
 * Binds the pz_pet_component_food_chip_view layout: a ConstraintLayout root holding a
 * MaterialTextView title and a RecyclerView for chips. Inflation, attached or not, always ends in
 * bind, which finds foodTitle and then rvChips below the root. The binding is built only when both
 * exist. If either is missing, a NullPointerException naming the first missing id is thrown and
 * nothing is returned.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetComponentFoodChipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView foodTitle;

  @NonNull
  public final RecyclerView rvChips;

  private PzPetComponentFoodChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView foodTitle, @NonNull RecyclerView rvChips) {
    this.rootView = rootView;
    this.foodTitle = foodTitle;
    this.rvChips = rvChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetComponentFoodChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetComponentFoodChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.pz_pet_component_food_chip_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetComponentFoodChipViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // foodTitle is checked before rvChips, so it is the one reported if both are absent.
      id = R.id.foodTitle;
      MaterialTextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.rvChips;
      RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
      if (rvChips == null) {
        break missingId;
      }

      return new PzPetComponentFoodChipViewBinding((ConstraintLayout) rootView, foodTitle, rvChips);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
