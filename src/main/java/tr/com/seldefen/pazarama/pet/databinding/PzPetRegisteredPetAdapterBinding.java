/*
 * Exposes the children of pz_pet_registered_pet_adapter, a LinearLayoutCompat root containing two
 * images, a RecyclerView, a ConstraintLayout named as its container, and a text view with a layout
 * named after it. bind looks up all six children by ID, stopping at the first one not found, and
 * only then builds the object, so every public field is non-null. The inflate overloads inflate
 * the layout and pass its root to bind; getRoot returns that same root.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetRegisteredPetAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView pawImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up from the root like every other field, so it may sit at any depth below it.
   */
  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final MaterialTextView seeAllPets;

  @NonNull
  public final LinearLayoutCompat seeAllPetsLayout;

  private PzPetRegisteredPetAdapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView pawImage,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull MaterialTextView seeAllPets, @NonNull LinearLayoutCompat seeAllPetsLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.pawImage = pawImage;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.seeAllPets = seeAllPets;
    this.seeAllPetsLayout = seeAllPetsLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetRegisteredPetAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in declaration order. If arrow, pawImage and recyclerView are found but
    // recyclerViewContainer is not, the block exits with id equal to R.id.recyclerViewContainer,
    // seeAllPets and seeAllPetsLayout are never searched, and the exception names the container.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.pawImage;
      AppCompatImageView pawImage = ViewBindings.findChildViewById(rootView, id);
      if (pawImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.seeAllPets;
      MaterialTextView seeAllPets = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPets == null) {
        break missingId;
      }

      id = R.id.seeAllPetsLayout;
      LinearLayoutCompat seeAllPetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPetsLayout == null) {
        break missingId;
      }

      // The root is cast, not searched, because findChildViewById looks only below rootView; a
      // root of another type throws ClassCastException here.
      return new PzPetRegisteredPetAdapterBinding((LinearLayoutCompat) rootView, arrow, pawImage,
          recyclerView, recyclerViewContainer, seeAllPets, seeAllPetsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzPetRegisteredPetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetRegisteredPetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with parent for layout params but without attaching, so bind gets the layout root;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_pet_registered_pet_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
