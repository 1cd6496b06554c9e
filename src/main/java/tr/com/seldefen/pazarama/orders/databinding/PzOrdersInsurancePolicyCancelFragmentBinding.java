package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Holds the views of the policy cancel screen: the toolbar, the insured product and its seller, the policies and the cancel button.
 */
public final class PzOrdersInsurancePolicyCancelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton btnPolicyCancel;

  @NonNull
  public final RecyclerView insurances;

  @NonNull
  public final MaterialTextView orderCount;

  @NonNull
  public final AppCompatImageView orderImage;

  @NonNull
  public final MaterialTextView orderName;

  @NonNull
  public final MaterialTextView productSellerName;

  @NonNull
  public final RecyclerView rvPolicies;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerScore;

  @NonNull
  public final MaterialTextView tvCancelPolicy;

  private PzOrdersInsurancePolicyCancelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton btnPolicyCancel, @NonNull RecyclerView insurances, @NonNull MaterialTextView orderCount, @NonNull AppCompatImageView orderImage, @NonNull MaterialTextView orderName, @NonNull MaterialTextView productSellerName, @NonNull RecyclerView rvPolicies, @NonNull MaterialTextView sellerName, @NonNull MaterialTextView sellerScore, @NonNull MaterialTextView tvCancelPolicy) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPolicyCancel = btnPolicyCancel;
    this.insurances = insurances;
    this.orderCount = orderCount;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.productSellerName = productSellerName;
    this.rvPolicies = rvPolicies;
    this.sellerName = sellerName;
    this.sellerScore = sellerScore;
    this.tvCancelPolicy = tvCancelPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersInsurancePolicyCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersInsurancePolicyCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_orders_insurance_policy_cancel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersInsurancePolicyCancelFragmentBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btnPolicyCancel;
      MaterialButton btnPolicyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyCancel == null) {
        break missingId;
      }

      id = R.id.insurances;
      RecyclerView insurances = ViewBindings.findChildViewById(rootView, id);
      if (insurances == null) {
        break missingId;
      }

      id = R.id.orderCount;
      MaterialTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.orderImage;
      AppCompatImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderName;
      MaterialTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.productSellerName;
      MaterialTextView productSellerName = ViewBindings.findChildViewById(rootView, id);
      if (productSellerName == null) {
        break missingId;
      }

      id = R.id.rvPolicies;
      RecyclerView rvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicies == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerScore;
      MaterialTextView sellerScore = ViewBindings.findChildViewById(rootView, id);
      if (sellerScore == null) {
        break missingId;
      }

      id = R.id.tvCancelPolicy;
      MaterialTextView tvCancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPolicy == null) {
        break missingId;
      }

      return new PzOrdersInsurancePolicyCancelFragmentBinding((ConstraintLayout) rootView, binding_appbar, btnPolicyCancel, insurances, orderCount, orderImage, orderName, productSellerName, rvPolicies, sellerName, sellerScore, tvCancelPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
