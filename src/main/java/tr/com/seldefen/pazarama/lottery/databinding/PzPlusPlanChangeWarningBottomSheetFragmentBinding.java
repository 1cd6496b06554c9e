/*
 * Gives typed access to the views of the pz_plus_plan_change_warning_bottom_sheet_fragment layout,
 * whose root is a ConstraintLayout. The root holds two AppCompatButton views, text views, an image
 * and a LinearLayout. Both inflate overloads end in bind, which looks up the seven children. bind
 * builds the binding only when all seven are present; otherwise it throws a NullPointerException
 * naming the first absent id. The object stores just these references and its root.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusPlanChangeWarningBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextDescription;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ImageView plusEmoji;

  @NonNull
  public final MaterialTextView tvCancelTextSubTitle;

  @NonNull
  public final MaterialTextView tvCancelTitle;

  /**
   * Reachable only from bind, after every lookup has succeeded.
   */
  private PzPlusPlanChangeWarningBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTextDescription, @NonNull AppCompatButton continueButton,
      @NonNull LinearLayout llCancellation, @NonNull AppCompatButton okButton,
      @NonNull ImageView plusEmoji, @NonNull MaterialTextView tvCancelTextSubTitle,
      @NonNull MaterialTextView tvCancelTitle) {
    this.rootView = rootView;
    this.cancelTextDescription = cancelTextDescription;
    this.continueButton = continueButton;
    this.llCancellation = llCancellation;
    this.okButton = okButton;
    this.plusEmoji = plusEmoji;
    this.tvCancelTextSubTitle = tvCancelTextSubTitle;
    this.tvCancelTitle = tvCancelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusPlanChangeWarningBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not turned
    // into layout params because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusPlanChangeWarningBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root view, which bind needs.
    // Attaching, when asked for, happens separately through addView.
    View root = inflater.inflate(R.layout.pz_plus_plan_change_warning_bottom_sheet_fragment, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusPlanChangeWarningBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result jumps past the return to the error code with id left at the failing lookup,
    // so the views after it are never searched.
    missingId: {
      id = R.id.cancelTextDescription;
      TextView cancelTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextDescription == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.llCancellation;
      LinearLayout llCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.plusEmoji;
      ImageView plusEmoji = ViewBindings.findChildViewById(rootView, id);
      if (plusEmoji == null) {
        break missingId;
      }

      id = R.id.tvCancelTextSubTitle;
      MaterialTextView tvCancelTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTextSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelTitle;
      MaterialTextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so bind also needs a root of that type, not just the
      // seven children.
      return new PzPlusPlanChangeWarningBottomSheetFragmentBinding((ConstraintLayout) rootView, cancelTextDescription, continueButton, llCancellation, okButton, plusEmoji, tvCancelTextSubTitle, tvCancelTitle);
    }
    // Example: if only tvCancelTitle is absent, all six earlier checks pass and id is
    // R.id.tvCancelTitle. The message is then the fixed prefix followed by a resource name ending
    // in :id/tvCancelTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
