/*
 * Binds the pz_pet_item_gender layout, holding its ConstraintLayout root and one MaterialButton
 * under the chip id. inflate creates the view and passes it to bind, which returns the binding or
 * throws when chip is absent.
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

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetItemGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chip;

  /**
   * Private, so each instance comes from bind with a non-null chip.
   */
  private PzPetItemGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the item root is returned directly; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.pz_pet_item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetItemGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chip;
      MaterialButton chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // The root cast means an item layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new PzPetItemGenderBinding((ConstraintLayout) rootView, chip);
    }
    // Only one id is looked up, so the message can only name chip, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
