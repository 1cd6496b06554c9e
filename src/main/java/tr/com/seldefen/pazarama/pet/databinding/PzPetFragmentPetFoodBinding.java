/*
 * Binds the pz_pet_fragment_pet_food layout. It holds a shared toolbar wrapped in
 * PzPetToolbarCommonBinding, an OK button with its card, three PetFoodChipView groups, a
 * PetTabsView and a NestedScrollView. inflate inflates the layout detached, optionally attaches it
 * to parent, and hands it to bind. bind resolves the eight ids in a fixed order, building the
 * toolbar binding right after its view is found. It returns an instance only when every child
 * exists and otherwise throws naming the first missing id.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.pet.ui.components.PetTabsView;
import tr.com.seldefen.pazarama.pet.ui.components.foodChipView.PetFoodChipView;

public final class PzPetFragmentPetFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPetToolbarCommonBinding appbar;

  /**
   * The field name is the camel-cased form of the id button_ok, so search layouts and R.id by the
   * underscore name.
   */
  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final MaterialCardView buttonOkCard;

  @NonNull
  public final PetFoodChipView foodBrandChips;

  @NonNull
  public final PetFoodChipView foodFlavorChips;

  @NonNull
  public final PetFoodChipView foodTypeChips;

  @NonNull
  public final PetTabsView petTabViews;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three PetFoodChipView parameters share one type, so only their order tells them apart.
   * bind passes them as brand, flavor, type, matching this order.
   */
  private PzPetFragmentPetFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetToolbarCommonBinding appbar, @NonNull MaterialButton buttonOk,
      @NonNull MaterialCardView buttonOkCard, @NonNull PetFoodChipView foodBrandChips,
      @NonNull PetFoodChipView foodFlavorChips, @NonNull PetFoodChipView foodTypeChips,
      @NonNull PetTabsView petTabViews, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonOk = buttonOk;
    this.buttonOkCard = buttonOkCard;
    this.foodBrandChips = foodBrandChips;
    this.foodFlavorChips = foodFlavorChips;
    this.foodTypeChips = foodTypeChips;
    this.petTabViews = petTabViews;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFragmentPetFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFragmentPetFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns this layout's own root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.pz_pet_fragment_pet_food, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFragmentPetFoodBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding is built before button_ok is looked up, so any exception from it comes
      // before the remaining checks.
      PzPetToolbarCommonBinding binding_appbar = PzPetToolbarCommonBinding.bind(appbar);

      // The lookup uses the underscore id, while the local and the field use the camel-cased name.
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

      id = R.id.foodBrandChips;
      PetFoodChipView foodBrandChips = ViewBindings.findChildViewById(rootView, id);
      if (foodBrandChips == null) {
        break missingId;
      }

      id = R.id.foodFlavorChips;
      PetFoodChipView foodFlavorChips = ViewBindings.findChildViewById(rootView, id);
      if (foodFlavorChips == null) {
        break missingId;
      }

      id = R.id.foodTypeChips;
      PetFoodChipView foodTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeChips == null) {
        break missingId;
      }

      id = R.id.petTabViews;
      PetTabsView petTabViews = ViewBindings.findChildViewById(rootView, id);
      if (petTabViews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast is the last step, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException only after all eight children are found.
      return new PzPetFragmentPetFoodBinding((ConstraintLayout) rootView, binding_appbar, buttonOk,
          buttonOkCard, foodBrandChips, foodFlavorChips, foodTypeChips, petTabViews, scrollView);
    }
    // For example, if foodTypeChips and scrollView are both missing, the first five lookups
    // succeed and the break leaves id as R.id.foodTypeChips, so the message names foodTypeChips in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
