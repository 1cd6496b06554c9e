/*
 * Gives typed, non-null access to the views of the pz_orders_fragment_insurance_transactions
 * layout. The included toolbar is bound through its own nested PzToolbarAccountCommonBinding
 * rather than as a single View. Both inflate overloads create the view tree and pass its root to
 * bind. bind checks each required child in a fixed order and calls the private constructor only
 * after all of them are found. The nested toolbar binding is built partway through, once its view
 * has been found. getRoot returns the root ConstraintLayout.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Only bind creates instances, so each public field is set once from a successful lookup and is
 * never null.
 */
public final class PzOrdersFragmentInsuranceTransactionsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView InsuranceTitleText;

  /**
   * Holds a binding rather than a View, so the toolbar's inner views are reached through appbar's
   * own fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final LinearLayout btnCreateDamageReport;

  @NonNull
  public final LinearLayout btnPolicyCancel;

  @NonNull
  public final LinearLayout btnShowInsurancePolicy;

  @NonNull
  public final RecyclerView insurances;

  @NonNull
  public final LinearLayoutCompat llScreen;

  @NonNull
  public final MaterialTextView orderCount;

  @NonNull
  public final ShapeableImageView orderImage;

  @NonNull
  public final MaterialTextView orderName;

  @NonNull
  public final ConstraintLayout productField;

  @NonNull
  public final MaterialTextView productSellerName;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerScore;

  @NonNull
  public final MaterialTextView tvCreateDamageReport;

  @NonNull
  public final MaterialTextView tvInsuranceInfoMessage;

  @NonNull
  public final MaterialTextView tvPolicyCancel;

  @NonNull
  public final MaterialTextView tvShowInsurancePolicy;

  /**
   * Private so that a binding exists only after bind has found every view and built the nested
   * toolbar binding.
   */
  private PzOrdersFragmentInsuranceTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView InsuranceTitleText,
      @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull LinearLayout btnCreateDamageReport, @NonNull LinearLayout btnPolicyCancel,
      @NonNull LinearLayout btnShowInsurancePolicy, @NonNull RecyclerView insurances,
      @NonNull LinearLayoutCompat llScreen, @NonNull MaterialTextView orderCount,
      @NonNull ShapeableImageView orderImage, @NonNull MaterialTextView orderName,
      @NonNull ConstraintLayout productField, @NonNull MaterialTextView productSellerName,
      @NonNull MaterialTextView sellerName, @NonNull MaterialTextView sellerScore,
      @NonNull MaterialTextView tvCreateDamageReport,
      @NonNull MaterialTextView tvInsuranceInfoMessage, @NonNull MaterialTextView tvPolicyCancel,
      @NonNull MaterialTextView tvShowInsurancePolicy) {
    this.rootView = rootView;
    this.InsuranceTitleText = InsuranceTitleText;
    this.appbar = appbar;
    this.btnCreateDamageReport = btnCreateDamageReport;
    this.btnPolicyCancel = btnPolicyCancel;
    this.btnShowInsurancePolicy = btnShowInsurancePolicy;
    this.insurances = insurances;
    this.llScreen = llScreen;
    this.orderCount = orderCount;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.productField = productField;
    this.productSellerName = productSellerName;
    this.sellerName = sellerName;
    this.sellerScore = sellerScore;
    this.tvCreateDamageReport = tvCreateDamageReport;
    this.tvInsuranceInfoMessage = tvInsuranceInfoMessage;
    this.tvPolicyCancel = tvPolicyCancel;
    this.tvShowInsurancePolicy = tvShowInsurancePolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static PzOrdersFragmentInsuranceTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static PzOrdersFragmentInsuranceTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself, which bind needs; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pz_orders_fragment_insurance_transactions, parent, false);
    // Adding the view by hand keeps the returned binding rooted at the layout, not at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersFragmentInsuranceTransactionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // Each step stores the ID before searching, so after a break id names the view that was not
      // found.
      id = R.id.InsuranceTitleText;
      MaterialTextView InsuranceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (InsuranceTitleText == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View because only the nested binding needs its concrete child types.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind is only ever given an existing view.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      // Lookups continue in this order; if btnCreateDamageReport is missing, none of the later
      // views are searched and the exception names that ID.
      id = R.id.btnCreateDamageReport;
      LinearLayout btnCreateDamageReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDamageReport == null) {
        break missingId;
      }

      id = R.id.btnPolicyCancel;
      LinearLayout btnPolicyCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyCancel == null) {
        break missingId;
      }

      id = R.id.btnShowInsurancePolicy;
      LinearLayout btnShowInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnShowInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.insurances;
      RecyclerView insurances = ViewBindings.findChildViewById(rootView, id);
      if (insurances == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayoutCompat llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.orderCount;
      MaterialTextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.orderImage;
      ShapeableImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderName;
      MaterialTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.productField;
      ConstraintLayout productField = ViewBindings.findChildViewById(rootView, id);
      if (productField == null) {
        break missingId;
      }

      id = R.id.productSellerName;
      MaterialTextView productSellerName = ViewBindings.findChildViewById(rootView, id);
      if (productSellerName == null) {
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

      id = R.id.tvCreateDamageReport;
      MaterialTextView tvCreateDamageReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDamageReport == null) {
        break missingId;
      }

      id = R.id.tvInsuranceInfoMessage;
      MaterialTextView tvInsuranceInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvPolicyCancel;
      MaterialTextView tvPolicyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyCancel == null) {
        break missingId;
      }

      id = R.id.tvShowInsurancePolicy;
      MaterialTextView tvShowInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInsurancePolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout; the nested binding
      // is passed instead of the raw appbar view.
      return new PzOrdersFragmentInsuranceTransactionsBinding((ConstraintLayout) rootView,
          InsuranceTitleText, binding_appbar, btnCreateDamageReport, btnPolicyCancel,
          btnShowInsurancePolicy, insurances, llScreen, orderCount, orderImage, orderName,
          productField, productSellerName, sellerName, sellerScore, tvCreateDamageReport,
          tvInsuranceInfoMessage, tvPolicyCancel, tvShowInsurancePolicy);
    }
    // getResourceName expands the int ID into its full resource name; if tvPolicyCancel were
    // missing, the message would end in id/tvPolicyCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
