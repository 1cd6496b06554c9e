package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

/**
 * Holds a reference to every required view in pz_payment_view_delivery_preferences. Every field
 * is final and non-null once bind succeeds.
 */
public final class PzPaymentViewDeliveryPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText inputDeliveryMessage;

  @NonNull
  public final ToggleButton toggleNoBell;

  @NonNull
  public final ToggleButton toggleNoContact;

  @NonNull
  public final MaterialTextView tvDeliveryTime;

  @NonNull
  public final MaterialTextView tvDeliveryTitle;

  @NonNull
  public final MaterialTextView tvNoBell;

  @NonNull
  public final MaterialTextView tvNoContact;

  @NonNull
  public final MaterialTextView tvSectionTitle;

  @NonNull
  public final MaterialTextView txtChange;

  private PzPaymentViewDeliveryPreferencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText inputDeliveryMessage, @NonNull ToggleButton toggleNoBell,
      @NonNull ToggleButton toggleNoContact, @NonNull MaterialTextView tvDeliveryTime,
      @NonNull MaterialTextView tvDeliveryTitle, @NonNull MaterialTextView tvNoBell,
      @NonNull MaterialTextView tvNoContact, @NonNull MaterialTextView tvSectionTitle,
      @NonNull MaterialTextView txtChange) {
    this.rootView = rootView;
    this.inputDeliveryMessage = inputDeliveryMessage;
    this.toggleNoBell = toggleNoBell;
    this.toggleNoContact = toggleNoContact;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvNoBell = tvNoBell;
    this.tvNoContact = tvNoContact;
    this.tvSectionTitle = tvSectionTitle;
    this.txtChange = txtChange;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentViewDeliveryPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentViewDeliveryPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_payment_view_delivery_preferences, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentViewDeliveryPreferencesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.inputDeliveryMessage;
      AppCompatEditText inputDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliveryMessage == null) {
        break missingId;
      }

      id = R.id.toggleNoBell;
      ToggleButton toggleNoBell = ViewBindings.findChildViewById(rootView, id);
      if (toggleNoBell == null) {
        break missingId;
      }

      id = R.id.toggleNoContact;
      ToggleButton toggleNoContact = ViewBindings.findChildViewById(rootView, id);
      if (toggleNoContact == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      MaterialTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      MaterialTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tvNoBell;
      MaterialTextView tvNoBell = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBell == null) {
        break missingId;
      }

      id = R.id.tvNoContact;
      MaterialTextView tvNoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContact == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      MaterialTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtChange;
      MaterialTextView txtChange = ViewBindings.findChildViewById(rootView, id);
      if (txtChange == null) {
        break missingId;
      }

      return new PzPaymentViewDeliveryPreferencesBinding((LinearLayoutCompat) rootView,
          inputDeliveryMessage, toggleNoBell, toggleNoContact, tvDeliveryTime, tvDeliveryTitle,
          tvNoBell, tvNoContact, tvSectionTitle, txtChange);
    }
    // The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
