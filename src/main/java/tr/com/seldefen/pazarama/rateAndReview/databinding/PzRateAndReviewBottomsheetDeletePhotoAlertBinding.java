/*
 * Holds typed references to the delete-photo confirmation bottom sheet, whose ConstraintLayout
 * root contains two buttons, two images and two text views. inflate turns the layout resource into
 * a view tree and hands its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. Either path ends in the private constructor with all six children found, or in a
 * NullPointerException naming the first absent id, so a caller never receives a partly filled
 * binding.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewBottomsheetDeletePhotoAlertBinding implements ViewBinding {
  /**
   * getRoot returns this same instance on each call, so repeated calls do not inflate anything
   * again.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The no and yes buttons are separate fields found under separate ids; swapping their ids in the
   * layout would silently swap which field refers to which button, as bind checks only presence
   * and type.
   */
  @NonNull
  public final MaterialButton btnDeletePhotoNo;

  @NonNull
  public final MaterialButton btnDeletePhotoYes;

  @NonNull
  public final AppCompatImageView ivBottomDeletePhotoIndicator;

  @NonNull
  public final AppCompatImageView ivBottomSheetDeletePhotoWarning;

  @NonNull
  public final MaterialTextView tvDeletePhotoWarningInfo;

  @NonNull
  public final MaterialTextView tvDeletePhotoWarningTitle;

  private PzRateAndReviewBottomsheetDeletePhotoAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeletePhotoNo, @NonNull MaterialButton btnDeletePhotoYes,
      @NonNull AppCompatImageView ivBottomDeletePhotoIndicator,
      @NonNull AppCompatImageView ivBottomSheetDeletePhotoWarning,
      @NonNull MaterialTextView tvDeletePhotoWarningInfo,
      @NonNull MaterialTextView tvDeletePhotoWarningTitle) {
    this.rootView = rootView;
    this.btnDeletePhotoNo = btnDeletePhotoNo;
    this.btnDeletePhotoYes = btnDeletePhotoYes;
    this.ivBottomDeletePhotoIndicator = ivBottomDeletePhotoIndicator;
    this.ivBottomSheetDeletePhotoWarning = ivBottomSheetDeletePhotoWarning;
    this.tvDeletePhotoWarningInfo = tvDeletePhotoWarningInfo;
    this.tvDeletePhotoWarningTitle = tvDeletePhotoWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewBottomsheetDeletePhotoAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so no parent generates layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewBottomsheetDeletePhotoAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so the method always
    // returns the binding for the layout root, not for the parent.
    View root = inflater.inflate(R.layout.pz_rate_and_review_bottomsheet_delete_photo_alert, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewBottomsheetDeletePhotoAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_delete_photo_no;
      // The generic lookup is assigned to MaterialButton, so a view with this id but another class
      // fails with ClassCastException rather than coming back null.
      MaterialButton btnDeletePhotoNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhotoNo == null) {
        break missingId;
      }

      id = R.id.btn_delete_photo_yes;
      MaterialButton btnDeletePhotoYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhotoYes == null) {
        break missingId;
      }

      id = R.id.iv_bottom_delete_photo_indicator;
      AppCompatImageView ivBottomDeletePhotoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDeletePhotoIndicator == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_delete_photo_warning;
      AppCompatImageView ivBottomSheetDeletePhotoWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetDeletePhotoWarning == null) {
        break missingId;
      }

      id = R.id.tv_delete_photo_warning_info;
      MaterialTextView tvDeletePhotoWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePhotoWarningInfo == null) {
        break missingId;
      }

      id = R.id.tv_delete_photo_warning_title;
      MaterialTextView tvDeletePhotoWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePhotoWarningTitle == null) {
        break missingId;
      }

      return new PzRateAndReviewBottomsheetDeletePhotoAlertBinding((ConstraintLayout) rootView,
          btnDeletePhotoNo, btnDeletePhotoYes, ivBottomDeletePhotoIndicator,
          ivBottomSheetDeletePhotoWarning, tvDeletePhotoWarningInfo, tvDeletePhotoWarningTitle);
    }
    // Reached only via break; e.g. if the yes button and both text views are missing, the yes
    // button is checked second and its id name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
