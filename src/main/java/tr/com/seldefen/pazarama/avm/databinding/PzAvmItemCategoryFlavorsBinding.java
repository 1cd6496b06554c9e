/*
 * Binds the pz_avm_item_category_flavors layout, a ConstraintLayout holding an image and a title.
 * inflate creates the view and bind checks both children by id before building the object,
 * throwing a NullPointerException that names the first absent id.
 */
package tr.com.seldefen.pazarama.avm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.avm.R;

public final class PzAvmItemCategoryFlavorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView categoryImage;

  @NonNull
  public final MaterialTextView categoryTitle;

  private PzAvmItemCategoryFlavorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView categoryImage, @NonNull MaterialTextView categoryTitle) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAvmItemCategoryFlavorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view, because parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAvmItemCategoryFlavorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.pz_avm_item_category_flavors, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAvmItemCategoryFlavorsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category_image;
      // Looked up first, so if both children are absent the error names category_image and
      // category_title is never searched.
      ShapeableImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_title;
      MaterialTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new PzAvmItemCategoryFlavorsBinding((ConstraintLayout) rootView, categoryImage,
          categoryTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
