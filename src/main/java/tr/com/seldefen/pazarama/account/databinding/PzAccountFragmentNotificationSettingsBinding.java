/*
 * Holds typed references to the notification-settings layout and builds them from an inflated
 * tree. inflate creates R.layout.pz_account_fragment_notification_settings and passes it to bind.
 * bind looks up the app bar and nine further views in a fixed order and either returns an instance
 * holding all of them or throws naming the first missing id. The app bar is wrapped in the shared
 * PzToolbarAccountCommonBinding, and every field is final and set once by the private constructor.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

public final class PzAccountFragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested toolbar binding; its views are reached through its own fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialTextView infoBottom;

  @NonNull
  public final MaterialTextView itemMyAccountTextTextView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ConstraintLayout onlineShoppingNotifications;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as MaterialCardView, so the layout element with this id must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final MaterialCardView saveButtonLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Held only as a plain View because no narrower type is needed; its lookup is still required and
   * aborts bind if absent.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final MaterialTextView tvPreferencesInfo;

  private PzAccountFragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialTextView infoBottom,
      @NonNull MaterialTextView itemMyAccountTextTextView, @NonNull MaterialButton okButton,
      @NonNull ConstraintLayout onlineShoppingNotifications, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView saveButtonLayout, @NonNull ScrollView scrollView,
      @NonNull View spacer, @NonNull MaterialTextView tvPreferencesInfo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.infoBottom = infoBottom;
    this.itemMyAccountTextTextView = itemMyAccountTextTextView;
    this.okButton = okButton;
    this.onlineShoppingNotifications = onlineShoppingNotifications;
    this.recyclerView = recyclerView;
    this.saveButtonLayout = saveButtonLayout;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.tvPreferencesInfo = tvPreferencesInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root; use the three-argument form when a container
    // exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root; attachment, when asked for,
    // is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.pz_account_fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when several views are missing only the first one found
    // missing is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the included toolbar here means a child missing inside it fails before infoBottom
      // or any later id is checked.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.infoBottom;
      MaterialTextView infoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
        break missingId;
      }

      id = R.id.itemMyAccountTextTextView;
      MaterialTextView itemMyAccountTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMyAccountTextTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.onlineShoppingNotifications;
      ConstraintLayout onlineShoppingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (onlineShoppingNotifications == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButtonLayout;
      MaterialCardView saveButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Looked up as a View, so any view class with this id satisfies the check.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvPreferencesInfo;
      MaterialTextView tvPreferencesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferencesInfo == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; otherwise the cast throws after
      // all lookups have passed.
      return new PzAccountFragmentNotificationSettingsBinding((ConstraintLayout) rootView,
          binding_appbar, infoBottom, itemMyAccountTextTextView, okButton,
          onlineShoppingNotifications, recyclerView, saveButtonLayout, scrollView, spacer,
          tvPreferencesInfo);
    }
    // Converts the numeric id saved before the failed lookup into a readable name, for example one
    // ending in id/okButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets every view or an exception, never a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
