package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.payinvehicle.R;

/**
 * Binding for pz_piv_poas_fragment (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzPivPoasFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPivDialogToolbarBinding appbar;

  @NonNull
  public final MaterialButton btnPayLate;

  @NonNull
  public final ConstraintLayout clACreatePlate;

  @NonNull
  public final ConstraintLayout clAUpdatePlate;

  @NonNull
  public final ConstraintLayout clProvisionAmount;

  @NonNull
  public final AppCompatImageView createPlateIcon;

  @NonNull
  public final MaterialTextView createPlateText;

  @NonNull
  public final ConstraintLayout defaultCar;

  @NonNull
  public final View dividerProvision;

  @NonNull
  public final MaterialTextView plateStatus;

  @NonNull
  public final LinearLayout plateStatusLayout;

  @NonNull
  public final AppCompatImageView provisionAmountUpdateIcon;

  @NonNull
  public final MaterialTextView tvPlateNo;

  @NonNull
  public final MaterialTextView tvProvisionAmountUpdate;

  @NonNull
  public final MaterialTextView tvProvisionLimit;

  @NonNull
  public final AppCompatImageView updatePlateIcon;

  @NonNull
  public final MaterialTextView updatePlateText;

  private PzPivPoasFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PzPivDialogToolbarBinding appbar, @NonNull MaterialButton btnPayLate, @NonNull ConstraintLayout clACreatePlate, @NonNull ConstraintLayout clAUpdatePlate, @NonNull ConstraintLayout clProvisionAmount, @NonNull AppCompatImageView createPlateIcon, @NonNull MaterialTextView createPlateText, @NonNull ConstraintLayout defaultCar, @NonNull View dividerProvision, @NonNull MaterialTextView plateStatus, @NonNull LinearLayout plateStatusLayout, @NonNull AppCompatImageView provisionAmountUpdateIcon, @NonNull MaterialTextView tvPlateNo, @NonNull MaterialTextView tvProvisionAmountUpdate, @NonNull MaterialTextView tvProvisionLimit, @NonNull AppCompatImageView updatePlateIcon, @NonNull MaterialTextView updatePlateText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPayLate = btnPayLate;
    this.clACreatePlate = clACreatePlate;
    this.clAUpdatePlate = clAUpdatePlate;
    this.clProvisionAmount = clProvisionAmount;
    this.createPlateIcon = createPlateIcon;
    this.createPlateText = createPlateText;
    this.defaultCar = defaultCar;
    this.dividerProvision = dividerProvision;
    this.plateStatus = plateStatus;
    this.plateStatusLayout = plateStatusLayout;
    this.provisionAmountUpdateIcon = provisionAmountUpdateIcon;
    this.tvPlateNo = tvPlateNo;
    this.tvProvisionAmountUpdate = tvProvisionAmountUpdate;
    this.tvProvisionLimit = tvProvisionLimit;
    this.updatePlateIcon = updatePlateIcon;
    this.updatePlateText = updatePlateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivPoasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivPoasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_piv_poas_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivPoasFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzPivDialogToolbarBinding binding_appbar = PzPivDialogToolbarBinding.bind(appbar);
      id = R.id.btnPayLate;
      MaterialButton btnPayLate = ViewBindings.findChildViewById(rootView, id);
      if (btnPayLate == null) {
        break missingId;
      }
      id = R.id.clACreatePlate;
      ConstraintLayout clACreatePlate = ViewBindings.findChildViewById(rootView, id);
      if (clACreatePlate == null) {
        break missingId;
      }
      id = R.id.clAUpdatePlate;
      ConstraintLayout clAUpdatePlate = ViewBindings.findChildViewById(rootView, id);
      if (clAUpdatePlate == null) {
        break missingId;
      }
      id = R.id.clProvisionAmount;
      ConstraintLayout clProvisionAmount = ViewBindings.findChildViewById(rootView, id);
      if (clProvisionAmount == null) {
        break missingId;
      }
      id = R.id.createPlateIcon;
      AppCompatImageView createPlateIcon = ViewBindings.findChildViewById(rootView, id);
      if (createPlateIcon == null) {
        break missingId;
      }
      id = R.id.createPlateText;
      MaterialTextView createPlateText = ViewBindings.findChildViewById(rootView, id);
      if (createPlateText == null) {
        break missingId;
      }
      id = R.id.defaultCar;
      ConstraintLayout defaultCar = ViewBindings.findChildViewById(rootView, id);
      if (defaultCar == null) {
        break missingId;
      }
      id = R.id.dividerProvision;
      View dividerProvision = ViewBindings.findChildViewById(rootView, id);
      if (dividerProvision == null) {
        break missingId;
      }
      id = R.id.plateStatus;
      MaterialTextView plateStatus = ViewBindings.findChildViewById(rootView, id);
      if (plateStatus == null) {
        break missingId;
      }
      id = R.id.plateStatusLayout;
      LinearLayout plateStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateStatusLayout == null) {
        break missingId;
      }
      id = R.id.provisionAmountUpdateIcon;
      AppCompatImageView provisionAmountUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (provisionAmountUpdateIcon == null) {
        break missingId;
      }
      id = R.id.tvPlateNo;
      MaterialTextView tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }
      id = R.id.tvProvisionAmountUpdate;
      MaterialTextView tvProvisionAmountUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionAmountUpdate == null) {
        break missingId;
      }
      id = R.id.tvProvisionLimit;
      MaterialTextView tvProvisionLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisionLimit == null) {
        break missingId;
      }
      id = R.id.updatePlateIcon;
      AppCompatImageView updatePlateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updatePlateIcon == null) {
        break missingId;
      }
      id = R.id.updatePlateText;
      MaterialTextView updatePlateText = ViewBindings.findChildViewById(rootView, id);
      if (updatePlateText == null) {
        break missingId;
      }

      return new PzPivPoasFragmentBinding((ConstraintLayout) rootView, binding_appbar, btnPayLate, clACreatePlate, clAUpdatePlate, clProvisionAmount, createPlateIcon, createPlateText, defaultCar, dividerProvision, plateStatus, plateStatusLayout, provisionAmountUpdateIcon, tvPlateNo, tvProvisionAmountUpdate, tvProvisionLimit, updatePlateIcon, updatePlateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
