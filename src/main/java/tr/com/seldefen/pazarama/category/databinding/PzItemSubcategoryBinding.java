/*
 * Binds the pz_item_subcategory layout, whose LinearLayoutCompat root holds an image and a title
 * text. bind looks up the two children by id and exposes the root twice, as getRoot and as
 * linearLayoutSubCategory. Both inflate overloads inflate unattached, optionally add the root to
 * the parent, and pass it to bind, which throws naming the first missing child.
 */
package tr.com.seldefen.pazarama.category.databinding;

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

import tr.com.seldefen.pazarama.category.R;

public final class PzItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final MaterialTextView categoryTitle;

  /**
   * Refers to the same object as rootView; bind assigns the cast root here rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutSubCategory;

  private PzItemSubcategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull MaterialTextView categoryTitle,
      @NonNull LinearLayoutCompat linearLayoutSubCategory) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.linearLayoutSubCategory = linearLayoutSubCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A null parent means LayoutInflater drops the root's layout_ attributes.
   */
  @NonNull
  public static PzItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by LayoutInflater, so the root is always
    // returned; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemSubcategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only these two children can fail; if both are missing, category_image is reported because
      // it is checked first.
      id = R.id.category_image;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_title;
      MaterialTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Not looked up by id because findChildViewById searches only descendants and would never
      // match the root's own id; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat linearLayoutSubCategory = (LinearLayoutCompat) rootView;

      // The same root object is passed as both rootView and linearLayoutSubCategory.
      return new PzItemSubcategoryBinding((LinearLayoutCompat) rootView, categoryImage,
          categoryTitle, linearLayoutSubCategory);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
