package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailLayoutInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat insuranceFaqInfo;

  @NonNull
  public final MaterialTextView insuranceFaqInfoDescription;

  @NonNull
  public final RecyclerView insuranceMainRecylerView;

  @NonNull
  public final ConstraintLayout pzProductDetailInsuranceSection;

  @NonNull
  public final MaterialTextView pzProductDetailInsuranceTitle;

  private PzProductDetailLayoutInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat insuranceFaqInfo, @NonNull MaterialTextView insuranceFaqInfoDescription, @NonNull RecyclerView insuranceMainRecylerView, @NonNull ConstraintLayout pzProductDetailInsuranceSection, @NonNull MaterialTextView pzProductDetailInsuranceTitle) {
    this.rootView = rootView;
    this.insuranceFaqInfo = insuranceFaqInfo;
    this.insuranceFaqInfoDescription = insuranceFaqInfoDescription;
    this.insuranceMainRecylerView = insuranceMainRecylerView;
    this.pzProductDetailInsuranceSection = pzProductDetailInsuranceSection;
    this.pzProductDetailInsuranceTitle = pzProductDetailInsuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailLayoutInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailLayoutInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_layout_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailLayoutInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.insuranceFaqInfo;
      LinearLayoutCompat insuranceFaqInfo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFaqInfo == null) {
        break missingId;
      }

      id = R.id.insuranceFaqInfoDescription;
      MaterialTextView insuranceFaqInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFaqInfoDescription == null) {
        break missingId;
      }

      id = R.id.insuranceMainRecylerView;
      RecyclerView insuranceMainRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMainRecylerView == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_insurance_section;
      ConstraintLayout pzProductDetailInsuranceSection = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailInsuranceSection == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_insurance_title;
      MaterialTextView pzProductDetailInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailInsuranceTitle == null) {
        break missingId;
      }

      return new PzProductDetailLayoutInsuranceBinding((ConstraintLayout) rootView, insuranceFaqInfo, insuranceFaqInfoDescription, insuranceMainRecylerView, pzProductDetailInsuranceSection, pzProductDetailInsuranceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
