/*
 * Wraps one inflated pz_pet_category_child_item layout, holding its LinearLayoutCompat root
 * together with an image view and a text view found by id. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing root to bind. Both paths end in bind,
 * which fails with a NullPointerException naming the first required child it cannot find. Once
 * built, the binding holds only final references, so its fields stay fixed for the life of the
 * object.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetCategoryChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgPetCategory;

  @NonNull
  public final MaterialTextView txtCategory;

  private PzPetCategoryChildItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgPetCategory, @NonNull MaterialTextView txtCategory) {
    this.rootView = rootView;
    this.imgPetCategory = imgPetCategory;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPetCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // parent without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.pz_pet_category_child_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPetCategoryChildItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.imgPetCategory;
      ShapeableImageView imgPetCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgPetCategory == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      MaterialTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type makes it
      // throw ClassCastException.
      return new PzPetCategoryChildItemBinding((LinearLayoutCompat) rootView, imgPetCategory,
          txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
