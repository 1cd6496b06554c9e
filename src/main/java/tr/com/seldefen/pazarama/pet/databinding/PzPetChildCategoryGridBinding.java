/*
 * Binds the pz_pet_child_category_grid layout, exposing its ConstraintLayout root and the single
 * RecyclerView inside it. Both inflate overloads funnel into bind, so an inflated root and a
 * pre-existing root are checked the same way. The RecyclerView must be found below the root;
 * otherwise a NullPointerException carrying its resource name is thrown.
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

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetChildCategoryGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildCategoryRecycler;

  private PzPetChildCategoryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildCategoryRecycler) {
    this.rootView = rootView;
    this.rvChildCategoryRecycler = rvChildCategoryRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetChildCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetChildCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_pet_child_category_grid, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetChildCategoryGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.rvChildCategoryRecycler;
      RecyclerView rvChildCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvChildCategoryRecycler == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another type.
      return new PzPetChildCategoryGridBinding((ConstraintLayout) rootView,
          rvChildCategoryRecycler);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
