/*
 * Binds the pz_shared_insurance_bottom_sheet layout, which has a ConstraintLayout root and ten
 * required children: buttons, a back icon, title and description texts, a RecyclerView and two
 * LinearLayout sections. inflate builds the tree and passes its root to bind, which looks up each
 * id in declaration order and throws a NullPointerException naming the first one it cannot find.
 * Because every child is checked before the constructor runs, a returned instance has all ten
 * fields set. The layout file and this class must therefore keep the same ids and view types.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedInsuranceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton insuranceAddButton;

  @NonNull
  public final AppCompatImageView insuranceBackButton;

  @NonNull
  public final LinearLayout insuranceButtonLl;

  @NonNull
  public final MaterialButton insuranceConButton;

  @NonNull
  public final MaterialTextView insuranceDescription;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView insuranceRv;

  @NonNull
  public final MaterialTextView insuranceSubTitle;

  @NonNull
  public final MaterialTextView insuranceTitle;

  @NonNull
  public final LinearLayout successInsuranceLl;

  @NonNull
  public final MaterialTextView successInsuranceTitle;

  private PzSharedInsuranceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton insuranceAddButton, @NonNull AppCompatImageView insuranceBackButton,
      @NonNull LinearLayout insuranceButtonLl, @NonNull MaterialButton insuranceConButton,
      @NonNull MaterialTextView insuranceDescription, @NonNull RecyclerView insuranceRv,
      @NonNull MaterialTextView insuranceSubTitle, @NonNull MaterialTextView insuranceTitle,
      @NonNull LinearLayout successInsuranceLl,
      @NonNull MaterialTextView successInsuranceTitle) {
    this.rootView = rootView;
    this.insuranceAddButton = insuranceAddButton;
    this.insuranceBackButton = insuranceBackButton;
    this.insuranceButtonLl = insuranceButtonLl;
    this.insuranceConButton = insuranceConButton;
    this.insuranceDescription = insuranceDescription;
    this.insuranceRv = insuranceRv;
    this.insuranceSubTitle = insuranceSubTitle;
    this.insuranceTitle = insuranceTitle;
    this.successInsuranceLl = successInsuranceLl;
    this.successInsuranceTitle = successInsuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedInsuranceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_shared_insurance_bottom_sheet, parent, false);
    // When true, the root is added after inflation instead of letting the inflater attach it, so
    // the value passed to bind is always the layout's own root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedInsuranceBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in sequence. If only successInsuranceTitle is missing, the first nine
    // succeed, id ends as R.id.successInsuranceTitle, and the block exits at its last check.
    missingId: {
      id = R.id.insuranceAddButton;
      MaterialButton insuranceAddButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAddButton == null) {
        break missingId;
      }

      id = R.id.insuranceBackButton;
      AppCompatImageView insuranceBackButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBackButton == null) {
        break missingId;
      }

      id = R.id.insuranceButtonLl;
      LinearLayout insuranceButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (insuranceButtonLl == null) {
        break missingId;
      }

      id = R.id.insuranceConButton;
      MaterialButton insuranceConButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceConButton == null) {
        break missingId;
      }

      id = R.id.insuranceDescription;
      MaterialTextView insuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDescription == null) {
        break missingId;
      }

      id = R.id.insuranceRv;
      RecyclerView insuranceRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRv == null) {
        break missingId;
      }

      id = R.id.insuranceSubTitle;
      MaterialTextView insuranceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSubTitle == null) {
        break missingId;
      }

      id = R.id.insuranceTitle;
      MaterialTextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      id = R.id.successInsuranceLl;
      LinearLayout successInsuranceLl = ViewBindings.findChildViewById(rootView, id);
      if (successInsuranceLl == null) {
        break missingId;
      }

      id = R.id.successInsuranceTitle;
      MaterialTextView successInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (successInsuranceTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; a root of a different
      // class raises ClassCastException here, after all ten lookups have already succeeded.
      return new PzSharedInsuranceBottomSheetBinding((ConstraintLayout) rootView,
          insuranceAddButton, insuranceBackButton, insuranceButtonLl, insuranceConButton,
          insuranceDescription, insuranceRv, insuranceSubTitle, insuranceTitle, successInsuranceLl,
          successInsuranceTitle);
    }
    // Reached only through a break, so id is always the id of a view that was not found;
    // getResourceName turns it into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
