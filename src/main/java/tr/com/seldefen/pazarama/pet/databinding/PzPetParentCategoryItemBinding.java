/*
 * Holds references to the image and text views inside pz_pet_parent_category_item, whose root is a
 * LinearLayoutCompat. A view reaches this object only through bind, either directly or after one
 * of the inflate overloads creates it, and bind confirms both children exist before the
 * constructor runs.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzPetParentCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPetCategory;

  @NonNull
  public final MaterialTextView txtCategory;

  private PzPetParentCategoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPetCategory, @NonNull MaterialTextView txtCategory) {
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
  public static PzPetParentCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, image first; the first null exits the block with id still
    // holding the missing child's ID, and any later lookups are skipped.
    missingId: {
      id = R.id.imgPetCategory;
      AppCompatImageView imgPetCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgPetCategory == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      MaterialTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new PzPetParentCategoryItemBinding((LinearLayoutCompat) rootView, imgPetCategory,
          txtCategory);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text; this
    // line is reached only through the labeled block's early exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzPetParentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPetParentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_pet_parent_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
