/*
 * Binds a LinearLayoutCompat item that holds an AppCompatImageView and a nested
 * LinearLayoutCompat, either by inflating its layout or by wrapping an existing view. Both inflate
 * paths end in bind, which resolves the two children by id in order. If a child is missing, bind
 * throws with that view's resource name.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageViewItem;

  @NonNull
  public final LinearLayoutCompat tabLayoutItem;

  private PzProductDetailItemImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageViewItem, @NonNull LinearLayoutCompat tabLayoutItem) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.tabLayoutItem = tabLayoutItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both views are missing the error names imageViewItem, the
    // first one checked.
    missingId: {
      id = R.id.imageViewItem;
      AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.tabLayoutItem;
      LinearLayoutCompat tabLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutItem == null) {
        break missingId;
      }

      return new PzProductDetailItemImageBinding((LinearLayoutCompat) rootView, imageViewItem,
          tabLayoutItem);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. The
    // exception raised is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
