/*
 * Binds the pz_pet_parent_category_row layout, a LinearLayoutCompat root around a single
 * RecyclerView. With only one required child, bind checks it directly and throws a
 * NullPointerException naming its resource when it is absent; otherwise the root and the list are
 * wrapped together.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetParentCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvParentCategoryRecycler;

  private PzPetParentCategoryRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvParentCategoryRecycler) {
    this.rootView = rootView;
    this.rvParentCategoryRecycler = rvParentCategoryRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetParentCategoryRowBinding bind(@NonNull View rootView) {
    int id = R.id.rvParentCategoryRecycler;
    // findChildViewById searches beneath rootView, so the list must be a descendant of the root,
    // not the root itself.
    RecyclerView rvParentCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
    if (rvParentCategoryRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PzPetParentCategoryRowBinding((LinearLayoutCompat) rootView,
        rvParentCategoryRecycler);
  }

  @NonNull
  public static PzPetParentCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetParentCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; the view is attached below just when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.pz_pet_parent_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
