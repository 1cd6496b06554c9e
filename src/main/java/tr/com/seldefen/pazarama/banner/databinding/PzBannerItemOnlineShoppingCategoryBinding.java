/*
 * Gives typed access to a layout whose LinearLayoutCompat root contains a ShapeableImageView and a
 * MaterialTextView. bind casts the root first and keeps it as categoryImageArea, so that field is
 * the root itself, not a separate container. It then finds the image and the title by id in that
 * order. If either is missing, it throws an exception naming that id rather than returning a
 * partial binding.
 */
package tr.com.seldefen.pazarama.banner.databinding;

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

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemOnlineShoppingCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root view, the same object that getRoot returns, because bind assigns it from the
   * cast root.
   */
  @NonNull
  public final LinearLayoutCompat categoryImageArea;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemOnlineShoppingCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat categoryImageArea, @NonNull ShapeableImageView imageView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.categoryImageArea = categoryImageArea;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemOnlineShoppingCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemOnlineShoppingCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it; otherwise
    // the parent only resolves layout params.
    View root = inflater.inflate(R.layout.pz_banner_item_online_shopping_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemOnlineShoppingCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException even if
      // both children exist.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      // id is first set here, because the root needs no lookup; a missing image is the first
      // failure that can be reported.
      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      // The cast requires the title view to be a MaterialTextView, and throws ClassCastException
      // otherwise.
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and linearLayoutCompat are the same reference, passed once for getRoot and once
      // for categoryImageArea.
      return new PzBannerItemOnlineShoppingCategoryBinding((LinearLayoutCompat) rootView,
          linearLayoutCompat, imageView, title);
    }
    // The id left from the failed lookup becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
