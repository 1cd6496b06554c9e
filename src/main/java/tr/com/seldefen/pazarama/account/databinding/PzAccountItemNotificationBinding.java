/*
 * Wraps one inflated notification item layout, whose root is a ConstraintLayout, and gives typed
 * access to its views. Seven public fields are filled, but itemNotificationConstraintLayoutRoot is
 * the root view itself, so it and getRoot return the same object. The other six are children found
 * by id. inflate builds the tree and passes its root to bind. bind checks the six children in
 * order and throws on the first one missing, so a binding is only returned when all are present.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout itemNotificationConstraintLayoutRoot;

  @NonNull
  public final AppCompatImageView itemNotificationImageView;

  @NonNull
  public final AppCompatImageView itemNotificationImageViewPromotion;

  @NonNull
  public final LinearLayout itemNotificationLinearLayoutHeader;

  @NonNull
  public final TextView itemNotificationTextViewDate;

  @NonNull
  public final TextView itemNotificationTextViewDescription;

  @NonNull
  public final TextView itemNotificationTextViewTitle;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * itemNotificationConstraintLayoutRoot.
   */
  private PzAccountItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNotificationConstraintLayoutRoot,
      @NonNull AppCompatImageView itemNotificationImageView,
      @NonNull AppCompatImageView itemNotificationImageViewPromotion,
      @NonNull LinearLayout itemNotificationLinearLayoutHeader,
      @NonNull TextView itemNotificationTextViewDate,
      @NonNull TextView itemNotificationTextViewDescription,
      @NonNull TextView itemNotificationTextViewTitle) {
    this.rootView = rootView;
    this.itemNotificationConstraintLayoutRoot = itemNotificationConstraintLayoutRoot;
    this.itemNotificationImageView = itemNotificationImageView;
    this.itemNotificationImageViewPromotion = itemNotificationImageViewPromotion;
    this.itemNotificationLinearLayoutHeader = itemNotificationLinearLayoutHeader;
    this.itemNotificationTextViewDate = itemNotificationTextViewDate;
    this.itemNotificationTextViewDescription = itemNotificationTextViewDescription;
    this.itemNotificationTextViewTitle = itemNotificationTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; a non-null parent still supplies layout
    // params. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pz_account_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemNotificationBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check runs.
      ConstraintLayout itemNotificationConstraintLayoutRoot = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup, so after a break it names the first child that
      // was not found.
      id = R.id.itemNotificationImageView;
      AppCompatImageView itemNotificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationImageView == null) {
        break missingId;
      }

      id = R.id.itemNotificationImageViewPromotion;
      // The lookup is generic. A view of another class under this id fails at this assignment with
      // ClassCastException, not with the missing-view error.
      AppCompatImageView itemNotificationImageViewPromotion =
          ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationImageViewPromotion == null) {
        break missingId;
      }

      id = R.id.itemNotificationLinearLayoutHeader;
      LinearLayout itemNotificationLinearLayoutHeader =
          ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationLinearLayoutHeader == null) {
        break missingId;
      }

      id = R.id.itemNotificationTextViewDate;
      TextView itemNotificationTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTextViewDate == null) {
        break missingId;
      }

      id = R.id.itemNotificationTextViewDescription;
      TextView itemNotificationTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTextViewDescription == null) {
        break missingId;
      }

      id = R.id.itemNotificationTextViewTitle;
      TextView itemNotificationTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTextViewTitle == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail here, because the first cast at the top of
      // the block already succeeded.
      return new PzAccountItemNotificationBinding((ConstraintLayout) rootView,
          itemNotificationConstraintLayoutRoot, itemNotificationImageView,
          itemNotificationImageViewPromotion, itemNotificationLinearLayoutHeader,
          itemNotificationTextViewDate, itemNotificationTextViewDescription,
          itemNotificationTextViewTitle);
    }
    // getResourceName gives package:type/entry. A missing itemNotificationTextViewTitle, for
    // example, yields a message ending in id/itemNotificationTextViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
