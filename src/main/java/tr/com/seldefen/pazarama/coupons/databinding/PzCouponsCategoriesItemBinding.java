package tr.com.seldefen.pazarama.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.coupons.R;

/**
 * Holds the views of one coupon category chip: the rounded row and its text.
 */
public final class PzCouponsCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat categoriesItemLl;

  @NonNull
  public final MaterialTextView categoryText;

  private PzCouponsCategoriesItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat categoriesItemLl, @NonNull MaterialTextView categoryText) {
    this.rootView = rootView;
    this.categoriesItemLl = categoriesItemLl;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCouponsCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCouponsCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_coupons_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCouponsCategoriesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoriesItemLl;
      LinearLayoutCompat categoriesItemLl = ViewBindings.findChildViewById(rootView, id);
      if (categoriesItemLl == null) {
        break missingId;
      }

      id = R.id.categoryText;
      MaterialTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      return new PzCouponsCategoriesItemBinding((LinearLayoutCompat) rootView, categoriesItemLl,
          categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
