/*
 * Binds the pz_pet_empty_default_view layout, whose ConstraintLayout root must hold one required
 * CardView child. inflate inflates the layout detached, optionally adds it to parent, and passes
 * it to bind, which either returns an instance with both references set or throws naming the
 * missing id.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetEmptyDefaultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView emptyPetView;

  private PzPetEmptyDefaultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView emptyPetView) {
    this.rootView = rootView;
    this.emptyPetView = emptyPetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetEmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetEmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns this layout's root instead of parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.pz_pet_empty_default_view, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetEmptyDefaultViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.emptyPetView;
      CardView emptyPetView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPetView == null) {
        break missingId;
      }

      // With a single lookup there is one path to the throw below, and on that path the error
      // names emptyPetView. A root that is not a ConstraintLayout fails at this cast instead.
      return new PzPetEmptyDefaultViewBinding((ConstraintLayout) rootView, emptyPetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
