/*
 * Binds the insurance policy bottom sheet layout. It gives typed access to the close button, the
 * title and subtitle texts, the info row with its message, the insurance RecyclerView and a plain
 * view. inflate builds the view tree from the layout resource and hands it to bind. bind looks up
 * all seven children by id in a fixed order and only then calls the private constructor. Instances
 * never change after construction, and every field is non-null because bind throws before
 * construction when any view is absent.
 */
package tr.com.seldefen.pazarama.orders.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomsheetInsurancePolicyViewItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialTextView infoMessage;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final RecyclerView rvInsurances;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View view;

  private PzOrdersBottomsheetInsurancePolicyViewItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialTextView infoMessage,
      @NonNull LinearLayoutCompat llInfo, @NonNull RecyclerView rvInsurances,
      @NonNull MaterialTextView subTitle, @NonNull MaterialTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.infoMessage = infoMessage;
    this.llInfo = llInfo;
    this.rvInsurances = rvInsurances;
    this.subTitle = subTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomsheetInsurancePolicyViewItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomsheetInsurancePolicyViewItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done by hand below. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pz_orders_bottomsheet_insurance_policy_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomsheetInsurancePolicyViewItemsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and reaches the throw below.
    // At that point id still holds the last id tried, which is the first one not found.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      MaterialTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rvInsurances;
      RecyclerView rvInsurances = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurances == null) {
        break missingId;
      }

      id = R.id.subTitle;
      MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PzOrdersBottomsheetInsurancePolicyViewItemsBinding((ConstraintLayout) rootView, btnClose,
          infoMessage, llInfo, rvInsurances, subTitle, title, view);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. So a
    // missing rvInsurances is reported with a name ending in :id/rvInsurances.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
