/*
 * Binds the single-button pz_pet_item_age layout, holding the root and the ageText button. inflate
 * builds the layout and calls bind, which finds ageText under the root or throws with its resource
 * name.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetItemAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton ageText;

  /**
   * Only bind calls this, after it has found ageText.
   */
  private PzPetItemAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ageText) {
    this.rootView = rootView;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the item root itself comes back; a parent passed here only supplies
    // layout parameters unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.pz_pet_item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetItemAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ageText;
      AppCompatButton ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      // The cast requires the item's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new PzPetItemAgeBinding((ConstraintLayout) rootView, ageText);
    }
    // With a single lookup, this always reports ageText's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
