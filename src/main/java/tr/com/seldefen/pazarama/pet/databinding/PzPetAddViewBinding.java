/*
 * Holds the two required children of a layout built on a ConstraintLayout root: a container and a
 * text inside it. inflate inflates without attaching, adds the root to the parent only when
 * attachToParent is true, and then calls bind. bind looks up addPetLayout before addPetText. It
 * throws NullPointerException with the resource name of the first one missing, and otherwise
 * stores both views through the private constructor.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetAddViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class; getRoot returns
   * it with that type, so callers need no cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addPetLayout;

  @NonNull
  public final MaterialTextView addPetText;

  /**
   * Private, so instances exist only after bind has found both views; the constructor stores them
   * without checks.
   */
  private PzPetAddViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addPetLayout, @NonNull MaterialTextView addPetText) {
    this.rootView = rootView;
    this.addPetLayout = addPetLayout;
    this.addPetText = addPetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root instead of the parent, while the
    // parent still supplies layout parameters; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pz_pet_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetAddViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.addPetLayout;
      LinearLayoutCompat addPetLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPetLayout == null) {
        break missingId;
      }

      id = R.id.addPetText;
      MaterialTextView addPetText = ViewBindings.findChildViewById(rootView, id);
      if (addPetText == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException even though both children were found.
      return new PzPetAddViewBinding((ConstraintLayout) rootView, addPetLayout, addPetText);
    }
    // Runs only after a break, while id still holds the failed lookup; the resource name makes the
    // message show which of the two views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
