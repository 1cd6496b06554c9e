/*
 * Gives typed access to the views of one pay-in-vehicle item. inflate creates the tree and always
 * hands the root to bind, which looks up eleven children in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing ID stops the search and is reported by name,
 * so no binding with a null field can exist. getRoot returns the outer LinearLayoutCompat.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

/**
 * View binding for the layout resource R.layout.pz_component_pay_in_vehicle_item.
 */
public final class PzComponentPayInVehicleItemBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the given view to this type only after all
   * children are found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clFuelStation;

  @NonNull
  public final MaterialTextView fillingAmount;

  @NonNull
  public final AppCompatImageView ivCompanyIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat layoutUsedPointDetails;

  @NonNull
  public final LinearLayoutCompat llRefillContainer;

  @NonNull
  public final MaterialTextView tvCompanyName;

  @NonNull
  public final MaterialTextView tvPlateNo;

  @NonNull
  public final MaterialTextView tvPumpNo;

  /**
   * Declared as MaterialButton, so whatever view carries R.id.tvRefillAmount must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton tvRefillAmount;

  @NonNull
  public final AppCompatTextView tvUsedPointDetails;

  /**
   * Private, so instances come only from bind once every view has been resolved.
   */
  private PzComponentPayInVehicleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clFuelStation, @NonNull MaterialTextView fillingAmount,
      @NonNull AppCompatImageView ivCompanyIcon, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat layoutUsedPointDetails,
      @NonNull LinearLayoutCompat llRefillContainer, @NonNull MaterialTextView tvCompanyName,
      @NonNull MaterialTextView tvPlateNo, @NonNull MaterialTextView tvPumpNo,
      @NonNull MaterialButton tvRefillAmount,
      @NonNull AppCompatTextView tvUsedPointDetails) {
    this.rootView = rootView;
    this.clFuelStation = clFuelStation;
    this.fillingAmount = fillingAmount;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivIcon = ivIcon;
    this.layoutUsedPointDetails = layoutUsedPointDetails;
    this.llRefillContainer = llRefillContainer;
    this.tvCompanyName = tvCompanyName;
    this.tvPlateNo = tvPlateNo;
    this.tvPumpNo = tvPumpNo;
    this.tvRefillAmount = tvRefillAmount;
    this.tvUsedPointDetails = tvUsedPointDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPayInVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout_ attributes have no
    // parent to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPayInVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching yields params suited to parent; the manual
    // addView keeps one code path into bind, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_pay_in_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPayInVehicleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    // Each step stores the ID before searching, so a break leaves the failing ID in id; searches
    // run in field order and only the first missing view is reported.
    missingId: {
      id = R.id.clFuelStation;
      // findChildViewById casts to the local variable's type, so a view of the wrong type under
      // this ID throws ClassCastException here instead of taking the null branch.
      ConstraintLayout clFuelStation = ViewBindings.findChildViewById(rootView, id);
      if (clFuelStation == null) {
        break missingId;
      }

      id = R.id.fillingAmount;
      MaterialTextView fillingAmount = ViewBindings.findChildViewById(rootView, id);
      if (fillingAmount == null) {
        break missingId;
      }

      id = R.id.ivCompanyIcon;
      AppCompatImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutUsedPointDetails;
      LinearLayoutCompat layoutUsedPointDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedPointDetails == null) {
        break missingId;
      }

      id = R.id.llRefillContainer;
      LinearLayoutCompat llRefillContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRefillContainer == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      MaterialTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      MaterialTextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvPumpNo;
      MaterialTextView tvPumpNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPumpNo == null) {
        break missingId;
      }

      id = R.id.tvRefillAmount;
      MaterialButton tvRefillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefillAmount == null) {
        break missingId;
      }

      id = R.id.tvUsedPointDetails;
      AppCompatTextView tvUsedPointDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedPointDetails == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new PzComponentPayInVehicleItemBinding((LinearLayoutCompat) rootView, clFuelStation,
          fillingAmount, ivCompanyIcon, ivIcon, layoutUsedPointDetails, llRefillContainer, tvCompanyName,
          tvPlateNo, tvPumpNo, tvRefillAmount, tvUsedPointDetails);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // tvPumpNo yields a message ending in id/tvPumpNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
