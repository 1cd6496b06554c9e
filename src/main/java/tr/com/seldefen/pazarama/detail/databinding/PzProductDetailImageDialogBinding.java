/*
 * Gives typed, non-null access to the views of the pz_product_detail_image_dialog layout, whose
 * root is a ConstraintLayout. An inflate overload inflates that layout and hands the root to bind,
 * or bind is called directly on an existing tree. bind resolves eight child ids in order and
 * throws on the first one missing, so every field of a returned instance is set. The binding only
 * stores views and wires nothing between them, including tabLayout and viewPager.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailImageDialogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, and bind's cast requires the root to be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayoutCompat imagesLinear;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatIndex;

  @NonNull
  public final MaterialTextView materialTextViewIndex;

  @NonNull
  public final MaterialTextView packageTitle;

  @NonNull
  public final RecyclerView pzRecycleViewImageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private PzProductDetailImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayoutCompat imagesLinear,
      @NonNull LinearLayoutCompat linearLayoutCompatIndex,
      @NonNull MaterialTextView materialTextViewIndex, @NonNull MaterialTextView packageTitle,
      @NonNull RecyclerView pzRecycleViewImageView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.imagesLinear = imagesLinear;
    this.linearLayoutCompatIndex = linearLayoutCompatIndex;
    this.materialTextViewIndex = materialTextViewIndex;
    this.packageTitle = packageTitle;
    this.pzRecycleViewImageView = pzRecycleViewImageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static PzProductDetailImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but without attaching, then adds the root by hand
   * when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static PzProductDetailImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailImageDialogBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, a missing
    // tabLayout leaves id at R.id.tabLayout after closeIcon through pzRecycleViewImageView were
    // found, and viewPager is never searched.
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.imagesLinear;
      LinearLayoutCompat imagesLinear = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (imagesLinear == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompatIndex;
      LinearLayoutCompat linearLayoutCompatIndex = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatIndex == null) {
        break missingId;
      }

      id = R.id.materialTextViewIndex;
      MaterialTextView materialTextViewIndex = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewIndex == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      MaterialTextView packageTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.pzRecycleViewImageView;
      RecyclerView pzRecycleViewImageView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pzRecycleViewImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PzProductDetailImageDialogBinding((ConstraintLayout) rootView, closeIcon,
          imagesLinear, linearLayoutCompatIndex, materialTextViewIndex, packageTitle,
          pzRecycleViewImageView, tabLayout, viewPager);
    }
    // Converts the id to its resource name for the message, then throws NullPointerException to
    // the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
