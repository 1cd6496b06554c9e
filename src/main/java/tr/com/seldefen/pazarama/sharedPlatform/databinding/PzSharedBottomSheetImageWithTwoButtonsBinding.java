/*
 * Binds a bottom sheet layout whose ConstraintLayout root holds an image, an indicator image,
 * title and subtitle text views, three MaterialButtons and a LinearLayoutCompat. inflate produces
 * the root, and bind resolves the eight children by id. The binding exists only if all eight are
 * found; otherwise bind throws, naming the first missing id.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedBottomSheetImageWithTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final MaterialButton btnVerticalNegative;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Three MaterialButtons and two pairs of same-typed views mean a wrong argument order still
   * compiles. The call in bind relies on matching parameter order.
   */
  private PzSharedBottomSheetImageWithTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull MaterialButton btnVerticalNegative, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull AppCompatImageView ivBottomSheetIndicator, @NonNull AppCompatImageView ivImage,
      @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnVerticalNegative = btnVerticalNegative;
    this.buttonLayout = buttonLayout;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedBottomSheetImageWithTwoButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the root to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedBottomSheetImageWithTwoButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attaching happens on the next line, so the
    // binding's root is the inflated ConstraintLayout, not parent. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_shared_bottom_sheet_image_with_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedBottomSheetImageWithTwoButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Before every lookup, id is set to the id being searched, so a break leaves the failing id in
    // place for the message after the block.
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // btn_vertical_negative is required like the other buttons. A layout lacking it makes bind
      // throw even if btn_negative exists.
      id = R.id.btn_vertical_negative;
      MaterialButton btnVerticalNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnVerticalNegative == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_indicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found. The cast of the root throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PzSharedBottomSheetImageWithTwoButtonsBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, btnVerticalNegative, buttonLayout, ivBottomSheetIndicator,
          ivImage, tvSubtitle, tvTitle);
    }
    // With only tv_subtitle missing, six lookups pass and the seventh breaks. The thrown message
    // then ends with the full resource name of tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
