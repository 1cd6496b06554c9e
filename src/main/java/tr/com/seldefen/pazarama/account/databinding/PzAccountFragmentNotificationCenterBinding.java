/*
 * Holds typed references to the notification-center layout's views and builds them from an
 * inflated tree. inflate creates R.layout.pz_account_fragment_notification_center and passes it to
 * bind. bind checks four ids in order and either returns an instance or throws naming the first
 * missing one. The toolbar comes from another module's layout and is wrapped in a
 * PzToolbarCommonShadowBinding.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCommonShadowBinding;

public final class PzAccountFragmentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included shadowed toolbar; its children are reached through this
   * object, not looked up here.
   */
  @NonNull
  public final PzToolbarCommonShadowBinding appbar;

  @NonNull
  public final LinearLayout notificationCenterButtonNotificationType;

  @NonNull
  public final RecyclerView notificationCenterRecyclerView;

  @NonNull
  public final MaterialTextView notificationCenterTextViewNotificationType;

  private PzAccountFragmentNotificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull PzToolbarCommonShadowBinding appbar,
      @NonNull LinearLayout notificationCenterButtonNotificationType,
      @NonNull RecyclerView notificationCenterRecyclerView,
      @NonNull MaterialTextView notificationCenterTextViewNotificationType) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.notificationCenterButtonNotificationType = notificationCenterButtonNotificationType;
    this.notificationCenterRecyclerView = notificationCenterRecyclerView;
    this.notificationCenterTextViewNotificationType = notificationCenterTextViewNotificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentNotificationCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentNotificationCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the layout root, which bind
    // needs; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pz_account_fragment_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentNotificationCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the error path with id still holding the id it searched for.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarCommonShadowBinding binding_appbar = PzToolbarCommonShadowBinding.bind(appbar);

      id = R.id.notificationCenterButtonNotificationType;
      LinearLayout notificationCenterButtonNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterButtonNotificationType == null) {
        break missingId;
      }

      id = R.id.notificationCenterRecyclerView;
      RecyclerView notificationCenterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationCenterTextViewNotificationType;
      MaterialTextView notificationCenterTextViewNotificationType = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterTextViewNotificationType == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new PzAccountFragmentNotificationCenterBinding((LinearLayout) rootView, binding_appbar,
          notificationCenterButtonNotificationType, notificationCenterRecyclerView,
          notificationCenterTextViewNotificationType);
    }
    // For a missing recycler view the message carries the resource name ending in
    // id/notificationCenterRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
