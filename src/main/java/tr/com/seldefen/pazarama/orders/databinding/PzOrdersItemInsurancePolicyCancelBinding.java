/*
 * Binds the insurance policy cancel row. inflate builds the tree from its layout, and bind
 * resolves five children: a text view, a checkbox, an InputView, an inner LinearLayoutCompat and a
 * RecyclerView. It stores them with the root in final fields. The binding only holds references
 * and sets no listeners, adapters or text, so callers must configure rvImei and the other views
 * after binding. A missing child ends bind with a NullPointerException naming its resource.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemInsurancePolicyCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView cancelInsurancePolicyText;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final InputView countInput;

  @NonNull
  public final LinearLayoutCompat llCheckBox;

  /**
   * bind sets no adapter on it; whoever uses the binding must.
   */
  @NonNull
  public final RecyclerView rvImei;

  private PzOrdersItemInsurancePolicyCancelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView cancelInsurancePolicyText, @NonNull MaterialCheckBox checkbox,
      @NonNull InputView countInput, @NonNull LinearLayoutCompat llCheckBox,
      @NonNull RecyclerView rvImei) {
    // Assigns the references as found; none are checked again here.
    this.rootView = rootView;
    this.cancelInsurancePolicyText = cancelInsurancePolicyText;
    this.checkbox = checkbox;
    this.countInput = countInput;
    this.llCheckBox = llCheckBox;
    this.rvImei = rvImei;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemInsurancePolicyCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemInsurancePolicyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root equal to
    // the row itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.pz_orders_item_insurance_policy_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemInsurancePolicyCancelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order and the first null exits the block. For example, if checkbox and
    // rvImei are both missing, the message names checkbox only.
    missingId: {
      id = R.id.cancelInsurancePolicyText;
      MaterialTextView cancelInsurancePolicyText = ViewBindings.findChildViewById(rootView, id);
      if (cancelInsurancePolicyText == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.countInput;
      InputView countInput = ViewBindings.findChildViewById(rootView, id);
      if (countInput == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayoutCompat llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.rvImei;
      RecyclerView rvImei = ViewBindings.findChildViewById(rootView, id);
      if (rvImei == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new PzOrdersItemInsurancePolicyCancelBinding((LinearLayoutCompat) rootView,
          cancelInsurancePolicyText, checkbox, countInput, llCheckBox, rvImei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
