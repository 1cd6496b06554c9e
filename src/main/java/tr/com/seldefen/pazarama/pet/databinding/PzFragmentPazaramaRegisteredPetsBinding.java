/*
 * Holds typed references to the registered pets screen: an account toolbar, an add-pet button, an
 * info area with its message text, and a RecyclerView for the pet list. inflate builds
 * R.layout.pz_fragment_pazarama_registered_pets and passes its root to bind. bind checks the five
 * children in a fixed order, wraps the toolbar in PzToolbarAccountCommonBinding from the resources
 * package, and only then calls the private constructor, so every field of a returned binding is
 * non-null.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzFragmentPazaramaRegisteredPetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the shared account toolbar binding from the resources package, not the pet module's
   * toolbar binding.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton buttonAddPet;

  @NonNull
  public final LinearLayout infoLayer;

  @NonNull
  public final MaterialTextView pzPetInfoMessage;

  @NonNull
  public final RecyclerView rvPets;

  /**
   * Private, so a binding exists only after bind has found all five children.
   */
  private PzFragmentPazaramaRegisteredPetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton buttonAddPet,
      @NonNull LinearLayout infoLayer, @NonNull MaterialTextView pzPetInfoMessage,
      @NonNull RecyclerView rvPets) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonAddPet = buttonAddPet;
    this.infoLayer = infoLayer;
    this.pzPetInfoMessage = pzPetInfoMessage;
    this.rvPets = rvPets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFragmentPazaramaRegisteredPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFragmentPazaramaRegisteredPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the profile binding, the parent only shapes the layout params, and attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_fragment_pazarama_registered_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFragmentPazaramaRegisteredPetsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one not found is reported by its id.
    int id;
    // Views are checked in the order listed, and id always names the last one tried, so the error
    // points at the first missing view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.button_add_pet;
      MaterialButton buttonAddPet = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPet == null) {
        break missingId;
      }

      id = R.id.info_layer;
      LinearLayout infoLayer = ViewBindings.findChildViewById(rootView, id);
      if (infoLayer == null) {
        break missingId;
      }

      id = R.id.pz_pet_info_message;
      MaterialTextView pzPetInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (pzPetInfoMessage == null) {
        break missingId;
      }

      id = R.id.rvPets;
      RecyclerView rvPets = ViewBindings.findChildViewById(rootView, id);
      if (rvPets == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be that type or
      // this line throws ClassCastException.
      return new PzFragmentPazaramaRegisteredPetsBinding((ConstraintLayout) rootView,
          binding_appbar, buttonAddPet, infoLayer, pzPetInfoMessage, rvPets);
    }
    // Example: if only rvPets is missing, the first four lookups succeed, id is left as
    // R.id.rvPets, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
