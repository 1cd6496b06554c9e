/*
 * Binds pz_pet_type, a ConstraintLayout root with a single MaterialTextView exposed as petType.
 * bind checks that one child and throws if it is absent; both inflate overloads finish by calling
 * bind.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView petType;

  private PzPetTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView petType) {
    this.rootView = rootView;
    this.petType = petType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetTypeBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: a null lookup throws at once with the name
    // resolved from R.id.petType.
    int id = R.id.petType;
    MaterialTextView petType = ViewBindings.findChildViewById(rootView, id);
    if (petType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PzPetTypeBinding((ConstraintLayout) rootView, petType);
  }

  @NonNull
  public static PzPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
