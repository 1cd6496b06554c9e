/*
 * Binds a screen layout under a ConstraintLayout root that holds a shared toolbar, a card with a
 * text and a button, call-center text views with their container, and a RecyclerView. inflate
 * creates R.layout.pz_account_fragment_account_customer_service_menu, and bind looks up the nine
 * children in field order. The appbar entry is itself a binding, built by passing its view to
 * PzToolbarAccountCommonBinding.bind. A missing child ends binding with a NullPointerException
 * that names the first absent id.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAccountFragmentAccountCustomerServiceMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a view, so the toolbar's contents are reached through appbar's
   * own fields and its root through appbar.getRoot().
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialCardView breachNotification;

  @NonNull
  public final MaterialTextView breachNotificationText;

  @NonNull
  public final MaterialButton breahNotificationButton;

  @NonNull
  public final MaterialTextView callCenterPhoneNumber;

  @NonNull
  public final RecyclerView customerServiceRecyclerView;

  @NonNull
  public final LinearLayout layoutCallCenterPhone;

  @NonNull
  public final MaterialTextView textCallCenter;

  @NonNull
  public final MaterialTextView titleCallCenter;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded.
   */
  private PzAccountFragmentAccountCustomerServiceMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull MaterialCardView breachNotification,
      @NonNull MaterialTextView breachNotificationText,
      @NonNull MaterialButton breahNotificationButton,
      @NonNull MaterialTextView callCenterPhoneNumber,
      @NonNull RecyclerView customerServiceRecyclerView,
      @NonNull LinearLayout layoutCallCenterPhone, @NonNull MaterialTextView textCallCenter,
      @NonNull MaterialTextView titleCallCenter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.breachNotification = breachNotification;
    this.breachNotificationText = breachNotificationText;
    this.breahNotificationButton = breahNotificationButton;
    this.callCenterPhoneNumber = callCenterPhoneNumber;
    this.customerServiceRecyclerView = customerServiceRecyclerView;
    this.layoutCallCenterPhone = layoutCallCenterPhone;
    this.textCallCenter = textCallCenter;
    this.titleCallCenter = titleCallCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentAccountCustomerServiceMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentAccountCustomerServiceMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. false makes inflate return the screen root, which
    // is added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_account_fragment_account_customer_service_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentAccountCustomerServiceMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checks follow field order, appbar first, and id always holds the last id tried, so the break
    // names the first absent child. For example, with layoutCallCenterPhone missing, six lookups
    // succeed, id becomes R.id.layoutCallCenterPhone, and textCallCenter and titleCallCenter are
    // never searched.
    missingId: {
      id = R.id.appbar;
      // Found as a plain View because the field holds a binding built from this view, not a
      // widget.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Any exception thrown by the toolbar's bind is not caught here, so it propagates before the
      // remaining lookups run.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.breachNotification;
      MaterialCardView breachNotification = ViewBindings.findChildViewById(rootView, id);
      if (breachNotification == null) {
        break missingId;
      }

      id = R.id.breachNotificationText;
      MaterialTextView breachNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (breachNotificationText == null) {
        break missingId;
      }

      id = R.id.breahNotificationButton;
      MaterialButton breahNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (breahNotificationButton == null) {
        break missingId;
      }

      id = R.id.callCenterPhoneNumber;
      MaterialTextView callCenterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (callCenterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.customerServiceRecyclerView;
      RecyclerView customerServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutCallCenterPhone;
      LinearLayout layoutCallCenterPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenterPhone == null) {
        break missingId;
      }

      id = R.id.textCallCenter;
      MaterialTextView textCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCallCenter == null) {
        break missingId;
      }

      id = R.id.titleCallCenter;
      MaterialTextView titleCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCallCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PzAccountFragmentAccountCustomerServiceMenuBinding((ConstraintLayout) rootView,
          binding_appbar, breachNotification, breachNotificationText, breahNotificationButton,
          callCenterPhoneNumber, customerServiceRecyclerView, layoutCallCenterPhone,
          textCallCenter, titleCallCenter);
    }
    // The name comes from the id that was held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
