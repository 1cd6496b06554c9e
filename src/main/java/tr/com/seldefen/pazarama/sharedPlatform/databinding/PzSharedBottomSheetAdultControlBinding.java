/*
 * Binds the age control bottom sheet layout: a ConstraintLayout root holding two buttons, a Group,
 * two image views and two text views, all required. Both inflate overloads hand the inflated root
 * to bind. bind looks each child up by id in a fixed order and either builds the binding from
 * every view found or throws naming the first id that was missing.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedBottomSheetAdultControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAgeControlOver;

  @NonNull
  public final MaterialButton btnAgeControlUnder;

  /**
   * A ConstraintLayout Group is a helper that references other views by id. It is looked up like
   * any child but draws nothing itself.
   */
  @NonNull
  public final Group groupAgreement;

  @NonNull
  public final AppCompatImageView ivBottomSheetAgeControlIcon;

  @NonNull
  public final AppCompatImageView ivBottomSheetAgeControlIndicator;

  @NonNull
  public final MaterialTextView tvAgeControlWarningDescription;

  @NonNull
  public final MaterialTextView tvAgeControlWarningTitle;

  /**
   * Same-typed arguments come in pairs (two buttons, two image views, two text views), so swapping
   * a pair still compiles. bind must pass them in parameter order.
   */
  private PzSharedBottomSheetAdultControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAgeControlOver, @NonNull MaterialButton btnAgeControlUnder,
      @NonNull Group groupAgreement, @NonNull AppCompatImageView ivBottomSheetAgeControlIcon,
      @NonNull AppCompatImageView ivBottomSheetAgeControlIndicator,
      @NonNull MaterialTextView tvAgeControlWarningDescription,
      @NonNull MaterialTextView tvAgeControlWarningTitle) {
    this.rootView = rootView;
    this.btnAgeControlOver = btnAgeControlOver;
    this.btnAgeControlUnder = btnAgeControlUnder;
    this.groupAgreement = groupAgreement;
    this.ivBottomSheetAgeControlIcon = ivBottomSheetAgeControlIcon;
    this.ivBottomSheetAgeControlIndicator = ivBottomSheetAgeControlIndicator;
    this.tvAgeControlWarningDescription = tvAgeControlWarningDescription;
    this.tvAgeControlWarningTitle = tvAgeControlWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedBottomSheetAdultControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedBottomSheetAdultControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout params.
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_shared_bottom_sheet_adult_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedBottomSheetAdultControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so after a break the variable holds exactly the id
    // that failed. The order here decides which view is reported when several are missing.
    missingId: {
      id = R.id.btn_age_control_over;
      // The lookup result is cast to the declared type, so a view of another class at this id
      // throws ClassCastException instead of yielding null.
      MaterialButton btnAgeControlOver = ViewBindings.findChildViewById(rootView, id);
      if (btnAgeControlOver == null) {
        break missingId;
      }

      id = R.id.btn_age_control_under;
      MaterialButton btnAgeControlUnder = ViewBindings.findChildViewById(rootView, id);
      if (btnAgeControlUnder == null) {
        break missingId;
      }

      id = R.id.groupAgreement;
      Group groupAgreement = ViewBindings.findChildViewById(rootView, id);
      if (groupAgreement == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_age_control_icon;
      AppCompatImageView ivBottomSheetAgeControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetAgeControlIcon == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_age_control_indicator;
      AppCompatImageView ivBottomSheetAgeControlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetAgeControlIndicator == null) {
        break missingId;
      }

      id = R.id.tv_age_control_warning_description;
      MaterialTextView tvAgeControlWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeControlWarningDescription == null) {
        break missingId;
      }

      id = R.id.tv_age_control_warning_title;
      MaterialTextView tvAgeControlWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeControlWarningTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new PzSharedBottomSheetAdultControlBinding((ConstraintLayout) rootView,
          btnAgeControlOver, btnAgeControlUnder, groupAgreement, ivBottomSheetAgeControlIcon,
          ivBottomSheetAgeControlIndicator, tvAgeControlWarningDescription,
          tvAgeControlWarningTitle);
    }
    // For example, if btn_age_control_under and tv_age_control_warning_title are both absent, the
    // block stops at the second lookup and the message gives the full resource name of
    // btn_age_control_under.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
