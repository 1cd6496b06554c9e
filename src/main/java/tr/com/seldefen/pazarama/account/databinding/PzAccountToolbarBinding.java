/*
 * Binds the pz_account_toolbar layout, whose root is a MaterialToolbar, to a notification image
 * button and an unread-inbox indicator image. Unlike the other bindings here, the toolbar field is
 * not looked up: bind casts the root itself, so rootView and toolbar refer to the same object.
 * Only the two child views can be missing, and bind reports the first absent one by its resource
 * name.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final ImageView imgUnreadInboxMessageIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  private PzAccountToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView btnNotification,
      @NonNull ImageView imgUnreadInboxMessageIndicator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.imgUnreadInboxMessageIndicator = imgUnreadInboxMessageIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the toolbar root, not the parent.
    View root = inflater.inflate(R.layout.pz_account_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The notification button is checked first, so if both children are absent the error names
      // btn_notification.
      id = R.id.btn_notification;
      AppCompatImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.imgUnreadInboxMessageIndicator;
      ImageView imgUnreadInboxMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadInboxMessageIndicator == null) {
        break missingId;
      }

      // The root is the toolbar, so no child search is needed; a root that is not a toolbar fails
      // here with a ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new PzAccountToolbarBinding((MaterialToolbar) rootView, btnNotification,
          imgUnreadInboxMessageIndicator, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
