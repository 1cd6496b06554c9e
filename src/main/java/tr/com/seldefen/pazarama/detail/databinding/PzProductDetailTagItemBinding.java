/*
 * Holds the inflated pz_product_detail_tag_item tree along with direct references to its two icons
 * and its text view. Both inflate overloads end in bind, which resolves every child once and
 * throws if any is absent, so a constructed binding never has a null field.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailTagItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView productTagLeftIcon;

  @NonNull
  public final AppCompatImageView productTagRightIcon;

  @NonNull
  public final MaterialTextView productTagText;

  private PzProductDetailTagItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView productTagLeftIcon, @NonNull AppCompatImageView productTagRightIcon,
      @NonNull MaterialTextView productTagText) {
    this.rootView = rootView;
    this.productTagLeftIcon = productTagLeftIcon;
    this.productTagRightIcon = productTagRightIcon;
    this.productTagText = productTagText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, and the
    // manual addView below keeps the layout root, not parent, as what bind receives.
    View root = inflater.inflate(R.layout.pz_product_detail_tag_item, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailTagItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id: if
    // productTagRightIcon is absent, the message names it and productTagText is never looked up.
    missingId: {
      id = R.id.productTagLeftIcon;
      AppCompatImageView productTagLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (productTagLeftIcon == null) {
        break missingId;
      }

      id = R.id.productTagRightIcon;
      AppCompatImageView productTagRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (productTagRightIcon == null) {
        break missingId;
      }

      id = R.id.productTagText;
      MaterialTextView productTagText = ViewBindings.findChildViewById(rootView, id);
      if (productTagText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new PzProductDetailTagItemBinding((LinearLayoutCompat) rootView, productTagLeftIcon,
          productTagRightIcon, productTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
