/*
 * Binds the pz_product_detail_variant_bottom_sheet_fragment layout: a LinearLayoutCompat root
 * holding an apply button, an image, a RecyclerView and a title. inflate builds the tree and bind
 * resolves the four children once, so callers reach them as fields without repeated searches. A
 * binding exists only when all four were found.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailVariantBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnApplySection;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Only the RecyclerView instance is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvVariant;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzProductDetailVariantBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnApplySection, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvVariant, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnApplySection = btnApplySection;
    this.img = img;
    this.rvVariant = rvVariant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailVariantBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailVariantBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the layout root; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.pz_product_detail_variant_bottom_sheet_fragment, parent, false);
    // A null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailVariantBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Order is btnApplySection, img, rvVariant, tvTitle; the first null breaks out with id set to
    // that view, so with img and tvTitle both missing only img is reported.
    missingId: {
      id = R.id.btnApplySection;
      MaterialButton btnApplySection = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySection == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rvVariant;
      // A view found under this id but of another type throws ClassCastException at this
      // assignment rather than the missing-view error.
      RecyclerView rvVariant = ViewBindings.findChildViewById(rootView, id);
      if (rvVariant == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new PzProductDetailVariantBottomSheetFragmentBinding((LinearLayoutCompat) rootView,
          btnApplySection, img, rvVariant, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
