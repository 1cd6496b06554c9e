/*
 * Binds a key and value row of seller information, whose root is a LinearLayoutCompat holding two
 * required text views. inflate builds the row from its layout and calls bind, which finds tvKey
 * and tvValue by ID. It throws a NullPointerException naming the first one missing, so a returned
 * binding always has both views.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersItemSellerInfoKeyValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvKey;

  @NonNull
  public final MaterialTextView tvValue;

  private PzOrdersItemSellerInfoKeyValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvKey, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersItemSellerInfoKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersItemSellerInfoKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pz_orders_item_seller_info_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersItemSellerInfoKeyValueBinding bind(@NonNull View rootView) {
    int id;
    // tvKey is checked before tvValue, so if both are missing, the message names tvKey.
    missingId: {
      id = R.id.tvKey;
      MaterialTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after both lookups have
      // succeeded.
      return new PzOrdersItemSellerInfoKeyValueBinding((LinearLayoutCompat) rootView, tvKey,
          tvValue);
    }
    // Builds the message from the failed ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
