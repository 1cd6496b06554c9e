/*
 * Binds a ConstraintLayout-rooted layout to seventeen typed fields, five of which hold bindings of
 * nested layouts rather than views. inflate builds the view tree and hands it to bind. bind walks
 * the ids in a fixed order; for each nested layout it first finds that layout's root view, then
 * builds its binding from it before moving on. The object is created only when every lookup
 * succeeds, and the first missing id ends bind with a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonView;
import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.resources.databinding.PzSearchOnlineShoppingBinding;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarPazaramaPetBinding;

public final class PzFragmentPazaramaPetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under R.id.addPet, not the view itself; appbar,
   * emptyPetView, petSearchLayout and singlePet follow the same pattern.
   */
  @NonNull
  public final PzPetAddViewBinding addPet;

  @NonNull
  public final PzToolbarPazaramaPetBinding appbar;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final PzPetEmptyDefaultViewBinding emptyPetView;

  @NonNull
  public final LinearLayoutCompat myPetsLayout;

  @NonNull
  public final NestedScrollView nestedScrollLayout;

  @NonNull
  public final AppCompatImageView pawImage;

  @NonNull
  public final MaterialTextView petCategoriesTitle;

  /**
   * Its binding class comes from the tr.com.seldefen.pazarama.resources.databinding package, as
   * does appbar's, not from this module's own package.
   */
  @NonNull
  public final PzSearchOnlineShoppingBinding petSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView registeredPetsRecyclerView;

  @NonNull
  public final MaterialTextView seeAllPets;

  @NonNull
  public final LinearLayoutCompat seeAllPetsLayout;

  @NonNull
  public final PzItemBasePetBinding singlePet;

  @NonNull
  public final LinearLayoutCompat singlePetView;

  @NonNull
  public final SkeletonView skeletonView;

  @NonNull
  public final StateView stateView;

  /**
   * Private; bind supplies every argument after checking it, including the five nested bindings.
   */
  private PzFragmentPazaramaPetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPetAddViewBinding addPet, @NonNull PzToolbarPazaramaPetBinding appbar,
      @NonNull AppCompatImageView arrow, @NonNull PzPetEmptyDefaultViewBinding emptyPetView,
      @NonNull LinearLayoutCompat myPetsLayout, @NonNull NestedScrollView nestedScrollLayout,
      @NonNull AppCompatImageView pawImage, @NonNull MaterialTextView petCategoriesTitle,
      @NonNull PzSearchOnlineShoppingBinding petSearchLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView registeredPetsRecyclerView,
      @NonNull MaterialTextView seeAllPets, @NonNull LinearLayoutCompat seeAllPetsLayout,
      @NonNull PzItemBasePetBinding singlePet, @NonNull LinearLayoutCompat singlePetView,
      @NonNull SkeletonView skeletonView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.addPet = addPet;
    this.appbar = appbar;
    this.arrow = arrow;
    this.emptyPetView = emptyPetView;
    this.myPetsLayout = myPetsLayout;
    this.nestedScrollLayout = nestedScrollLayout;
    this.pawImage = pawImage;
    this.petCategoriesTitle = petCategoriesTitle;
    this.petSearchLayout = petSearchLayout;
    this.recyclerView = recyclerView;
    this.registeredPetsRecyclerView = registeredPetsRecyclerView;
    this.seeAllPets = seeAllPets;
    this.seeAllPetsLayout = seeAllPetsLayout;
    this.singlePet = singlePet;
    this.singlePetView = singlePetView;
    this.skeletonView = skeletonView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFragmentPazaramaPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFragmentPazaramaPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but attachToRoot false, so it returns
    // this layout's own ConstraintLayout root for bind.
    View root = inflater.inflate(R.layout.pz_fragment_pazarama_pet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFragmentPazaramaPetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in the listed order, so the break happens at the first absent view. Views
    // found earlier, and nested bindings already built, are dropped along with it.
    missingId: {
      id = R.id.addPet;
      // A nested layout is found here only as a plain View through its root id; typed access to
      // its contents comes from the binding built next.
      View addPet = ViewBindings.findChildViewById(rootView, id);
      if (addPet == null) {
        break missingId;
      }
      // The nested bind runs before any later id is checked. If it throws, the exception leaves
      // this method directly, without the outer missing-id message.
      PzPetAddViewBinding binding_addPet = PzPetAddViewBinding.bind(addPet);

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarPazaramaPetBinding binding_appbar = PzToolbarPazaramaPetBinding.bind(appbar);

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Example: if addPet, appbar and arrow exist but emptyPetView does not, id equals
      // R.id.emptyPetView at the break, and the two nested bindings already built are discarded.
      id = R.id.emptyPetView;
      View emptyPetView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPetView == null) {
        break missingId;
      }
      PzPetEmptyDefaultViewBinding binding_emptyPetView = PzPetEmptyDefaultViewBinding.bind(emptyPetView);

      id = R.id.myPetsLayout;
      LinearLayoutCompat myPetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPetsLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollLayout;
      NestedScrollView nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = R.id.pawImage;
      AppCompatImageView pawImage = ViewBindings.findChildViewById(rootView, id);
      if (pawImage == null) {
        break missingId;
      }

      id = R.id.petCategoriesTitle;
      MaterialTextView petCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (petCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.petSearchLayout;
      View petSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (petSearchLayout == null) {
        break missingId;
      }
      PzSearchOnlineShoppingBinding binding_petSearchLayout = PzSearchOnlineShoppingBinding.bind(petSearchLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.registeredPetsRecyclerView;
      RecyclerView registeredPetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (registeredPetsRecyclerView == null) {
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

      id = R.id.singlePet;
      View singlePet = ViewBindings.findChildViewById(rootView, id);
      if (singlePet == null) {
        break missingId;
      }
      PzItemBasePetBinding binding_singlePet = PzItemBasePetBinding.bind(singlePet);

      id = R.id.singlePetView;
      LinearLayoutCompat singlePetView = ViewBindings.findChildViewById(rootView, id);
      if (singlePetView == null) {
        break missingId;
      }

      id = R.id.skeletonView;
      // The lookup only checks presence; a view of another class under this id makes the
      // assignment throw ClassCastException rather than break to the missing-id path.
      SkeletonView skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Reached only when all seventeen entries resolved; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PzFragmentPazaramaPetBinding((ConstraintLayout) rootView, binding_addPet,
          binding_appbar, arrow, binding_emptyPetView, myPetsLayout, nestedScrollLayout, pawImage,
          petCategoriesTitle, binding_petSearchLayout, recyclerView, registeredPetsRecyclerView,
          seeAllPets, seeAllPetsLayout, binding_singlePet, singlePetView, skeletonView, stateView);
    }
    // Resource name of the id left by the failed step, appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
