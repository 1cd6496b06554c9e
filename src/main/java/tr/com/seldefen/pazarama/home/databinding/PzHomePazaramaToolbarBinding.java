/*
 * Builds a typed holder for the home toolbar layout: its LinearLayoutCompat root, the notification
 * button, the unread-message indicator and a nested binding for the search bar. inflate builds the
 * tree and passes the root to bind, the only caller of the private constructor.
 * PzHomeFragmentBinding.bind calls this bind on its appbar view, so a failure here also fails that
 * outer bind.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.home.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarSearchWithCameraBinding;

public final class PzHomePazaramaToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnNotification;

  @NonNull
  public final ImageView imgUnreadInboxMessageIndicator;

  @NonNull
  public final PzToolbarSearchWithCameraBinding searchBar;

  private PzHomePazaramaToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnNotification,
      @NonNull ImageView imgUnreadInboxMessageIndicator,
      @NonNull PzToolbarSearchWithCameraBinding searchBar) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.imgUnreadInboxMessageIndicator = imgUnreadInboxMessageIndicator;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHomePazaramaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHomePazaramaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when attachToParent is true, is done by addView below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pz_home_pazarama_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHomePazaramaToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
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

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Binding of the search bar's own children is left to PzToolbarSearchWithCameraBinding.bind.
      // This method only checks that the search_bar view itself exists.
      PzToolbarSearchWithCameraBinding binding_searchBar = PzToolbarSearchWithCameraBinding.bind(searchBar);

      // The cast requires rootView to be a LinearLayoutCompat. PzHomeFragmentBinding depends on
      // the same when it passes its appbar view in.
      return new PzHomePazaramaToolbarBinding((LinearLayoutCompat) rootView, btnNotification,
          imgUnreadInboxMessageIndicator, binding_searchBar);
    }
    // Example: a toolbar without btn_notification leaves id at R.id.btn_notification, so the
    // message names it and the other two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
