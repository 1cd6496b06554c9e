package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

/**
 * Holds a reference to every required view in pz_payment_bottom_sheet_haso. Every field is final
 * and non-null once bind succeeds.
 */
public final class PzPaymentBottomSheetHasoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvHasoInstallmentDate;

  @NonNull
  public final MaterialTextView tvFeeInfo;

  @NonNull
  public final MaterialTextView tvInstallment;

  @NonNull
  public final MaterialTextView tvPaymentPlan;

  @NonNull
  public final MaterialTextView tvPriceAmounth;

  @NonNull
  public final MaterialTextView tvTotalPrice;

  private PzPaymentBottomSheetHasoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvHasoInstallmentDate, @NonNull MaterialTextView tvFeeInfo,
      @NonNull MaterialTextView tvInstallment, @NonNull MaterialTextView tvPaymentPlan,
      @NonNull MaterialTextView tvPriceAmounth, @NonNull MaterialTextView tvTotalPrice) {
    this.rootView = rootView;
    this.rvHasoInstallmentDate = rvHasoInstallmentDate;
    this.tvFeeInfo = tvFeeInfo;
    this.tvInstallment = tvInstallment;
    this.tvPaymentPlan = tvPaymentPlan;
    this.tvPriceAmounth = tvPriceAmounth;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBottomSheetHasoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBottomSheetHasoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_payment_bottom_sheet_haso, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentBottomSheetHasoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rvHasoInstallmentDate;
      RecyclerView rvHasoInstallmentDate = ViewBindings.findChildViewById(rootView, id);
      if (rvHasoInstallmentDate == null) {
        break missingId;
      }

      id = R.id.tvFeeInfo;
      MaterialTextView tvFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInfo == null) {
        break missingId;
      }

      id = R.id.tvInstallment;
      MaterialTextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
        break missingId;
      }

      id = R.id.tvPaymentPlan;
      MaterialTextView tvPaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPlan == null) {
        break missingId;
      }

      id = R.id.tvPriceAmounth;
      MaterialTextView tvPriceAmounth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmounth == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      MaterialTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new PzPaymentBottomSheetHasoBinding((LinearLayoutCompat) rootView,
          rvHasoInstallmentDate, tvFeeInfo, tvInstallment, tvPaymentPlan, tvPriceAmounth,
          tvTotalPrice);
    }
    // The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
