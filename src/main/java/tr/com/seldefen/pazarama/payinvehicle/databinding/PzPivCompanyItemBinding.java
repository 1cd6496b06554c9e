/*
 * Wraps a company row layout in typed view references: logo image, default-car info container,
 * active-vehicle text and provision-limit text, all under a LinearLayoutCompat root. inflate loads
 * the layout, optionally adds it to a parent, and passes the root to bind. bind checks the four
 * children in that fixed order before calling the private constructor. Any instance returned
 * therefore has every field set, and callers reach the row's views through these fields and
 * getRoot.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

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

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView companyLogo;

  @NonNull
  public final LinearLayoutCompat llDefaultCarInfo;

  @NonNull
  public final MaterialTextView tvActiveVehicle;

  @NonNull
  public final MaterialTextView tvProvisionLimit;

  private PzPivCompanyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView companyLogo, @NonNull LinearLayoutCompat llDefaultCarInfo,
      @NonNull MaterialTextView tvActiveVehicle, @NonNull MaterialTextView tvProvisionLimit) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.llDefaultCarInfo = llDefaultCarInfo;
    this.tvActiveVehicle = tvActiveVehicle;
    this.tvProvisionLimit = tvProvisionLimit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is left to the addView
    // below, so the binding always wraps the row's own root.
    View root = inflater.inflate(R.layout.pz_piv_company_item, parent, false);
    // With a true flag the parent must not be null. The one-argument overload avoids this by
    // fixing parent to null and the flag to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivCompanyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The check order logo, info container, active vehicle, provision limit sets which name
      // appears in the error when several views are absent.
      id = R.id.companyLogo;
      AppCompatImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.llDefaultCarInfo;
      LinearLayoutCompat llDefaultCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultCarInfo == null) {
        break missingId;
      }

      id = R.id.tvActiveVehicle;
      MaterialTextView tvActiveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveVehicle == null) {
        break missingId;
      }

      id = R.id.tvProvisionLimit;
      MaterialTextView tvProvisionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionLimit == null) {
        break missingId;
      }

      // This line is reached only if all four lookups succeeded. The cast then requires the root
      // itself to be a LinearLayoutCompat.
      return new PzPivCompanyItemBinding((LinearLayoutCompat) rootView, companyLogo,
          llDefaultCarInfo, tvActiveVehicle, tvProvisionLimit);
    }
    // id holds the last id assigned before the break. For example, a layout lacking only
    // tvProvisionLimit yields "Missing required view with ID: package:id/tvProvisionLimit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
