/*
 * Binds the single category item layout: a constraint root that holds an image inside a card, plus
 * a title. Callers inflate the layout or bind an item view that already exists. bind looks up the
 * image, its card and the title in that order and returns a binding only if all three exist.
 */
package tr.com.seldefen.pazarama.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.category.R;

public final class PzItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final MaterialCardView categoryImageArea;

  @NonNull
  public final MaterialTextView categoryTitle;

  private PzItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryImage,
      @NonNull MaterialCardView categoryImageArea, @NonNull MaterialTextView categoryTitle) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryImageArea = categoryImageArea;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. A true attachToParent with a null parent
    // fails at addView in the next step.
    View root = inflater.inflate(R.layout.pz_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The image is checked first, so if both the image and the card are missing, only the
      // image's id is reported.
      id = R.id.category_image;
      AppCompatImageView categoryImage = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_image_area;
      MaterialCardView categoryImageArea = ((MaterialCardView) ViewBindings.findChildViewById(rootView, id));
      if (categoryImageArea == null) {
        break missingId;
      }

      id = R.id.category_title;
      MaterialTextView categoryTitle = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (categoryTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. It runs only after all three children are found,
      // so a wrong root type throws ClassCastException only then.
      return new PzItemCategoryBinding((ConstraintLayout) rootView, categoryImage, categoryImageArea,
          categoryTitle);
    }
    // For example, if the image and card are found but the title is not, id is
    // R.id.category_title. The message then reads "Missing required view with ID: " followed by
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
