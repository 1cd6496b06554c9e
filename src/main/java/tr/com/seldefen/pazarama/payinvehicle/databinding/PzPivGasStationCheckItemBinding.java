/*
 * Binds one gas-station list row, a ConstraintLayout, to its change-limit button, checkbox,
 * description text and an inner LinearLayoutCompat container. The layout is inflated without
 * attaching and optionally added to the given parent. bind then resolves the four children in a
 * fixed order and fails on the first one absent.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivGasStationCheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton changeLimitBtn;

  @NonNull
  public final MaterialCheckBox itemCheck;

  @NonNull
  public final MaterialTextView itemDesc;

  @NonNull
  public final LinearLayoutCompat llCheckedContainer;

  private PzPivGasStationCheckItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton changeLimitBtn, @NonNull MaterialCheckBox itemCheck,
      @NonNull MaterialTextView itemDesc, @NonNull LinearLayoutCompat llCheckedContainer) {
    this.rootView = rootView;
    this.changeLimitBtn = changeLimitBtn;
    this.itemCheck = itemCheck;
    this.itemDesc = itemDesc;
    this.llCheckedContainer = llCheckedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivGasStationCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivGasStationCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the row with the parent's
    // layout params while leaving attachment to addView. addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_piv_gas_station_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivGasStationCheckItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order below and the block is left at the first null. So with both
      // itemCheck and itemDesc absent, the error names itemCheck.
      id = R.id.changeLimitBtn;
      MaterialButton changeLimitBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLimitBtn == null) {
        break missingId;
      }

      id = R.id.itemCheck;
      MaterialCheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      MaterialTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.llCheckedContainer;
      LinearLayoutCompat llCheckedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckedContainer == null) {
        break missingId;
      }

      return new PzPivGasStationCheckItemBinding((ConstraintLayout) rootView, changeLimitBtn,
          itemCheck, itemDesc, llCheckedContainer);
    }
    // id still holds the id that came back null; getResourceName turns it into the full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
