/*
 * Binds the pz_pet_fragment_type_list layout: a toolbar include, a button, a search field and a
 * RecyclerView, all looked up once and kept as final fields. inflate builds the layout and calls
 * bind. bind resolves the five ids in order and throws with the name of the first one that is
 * missing. Unlike the pet screens' toolbar, appbar here is bound with
 * PzToolbarAccountCommonBinding from the resources module.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tr.com.seldefen.pazarama.pet.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzPetFragmentTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the include, so the toolbar's inner views come from this object's
   * fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputLayout petSearchBar;

  /**
   * Held separately from petSearchBar under its own id; both ids must resolve for bind to succeed.
   */
  @NonNull
  public final TextInputEditText searchType;

  @NonNull
  public final RecyclerView typeListRecyclerView;

  private PzPetFragmentTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton button,
      @NonNull TextInputLayout petSearchBar, @NonNull TextInputEditText searchType,
      @NonNull RecyclerView typeListRecyclerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button = button;
    this.petSearchBar = petSearchBar;
    this.searchType = searchType;
    this.typeListRecyclerView = typeListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetFragmentTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetFragmentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root is returned, and the parent at most provides
    // layout parameters.
    View root = inflater.inflate(R.layout.pz_pet_fragment_type_list, parent, false);
    // A true flag needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetFragmentTypeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Fails inside the toolbar binding if the include lacks its own required children, before
      // button is looked up.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.petSearchBar;
      TextInputLayout petSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (petSearchBar == null) {
        break missingId;
      }

      id = R.id.searchType;
      TextInputEditText searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.typeListRecyclerView;
      RecyclerView typeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeListRecyclerView == null) {
        break missingId;
      }

      // Casting after all lookups means a non-ConstraintLayout root surfaces as a
      // ClassCastException, not as a missing id.
      return new PzPetFragmentTypeListBinding((ConstraintLayout) rootView, binding_appbar, button,
          petSearchBar, searchType, typeListRecyclerView);
    }
    // id still holds the last id tried, which is the one not found; e.g. a layout without
    // searchType reports that id's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
