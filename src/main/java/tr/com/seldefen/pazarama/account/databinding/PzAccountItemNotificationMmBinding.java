/*
 * Wraps one inflated notification item whose root is a SwipeRevealLayout, and exposes nine typed
 * view fields. swipeLayout is the root itself; the other eight are children found by id. inflate
 * builds the tree and hands the root to bind. bind resolves the children in a fixed order, casting
 * the root partway through, and builds the binding only when everything is present. Otherwise it
 * throws with the first missing id.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemNotificationMmBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundRelative;

  @NonNull
  public final MaterialTextView dayTime;

  @NonNull
  public final MaterialTextView delete;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout pzItemLayout;

  /**
   * The same object as rootView, because bind casts the root and passes it in both places.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private; only bind calls it, with non-null views and the root passed twice.
   */
  private PzAccountItemNotificationMmBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout backgroundRelative, @NonNull MaterialTextView dayTime,
      @NonNull MaterialTextView delete, @NonNull LinearLayout deleteLayout,
      @NonNull MaterialTextView description, @NonNull ImageView image,
      @NonNull LinearLayout pzItemLayout, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.backgroundRelative = backgroundRelative;
    this.dayTime = dayTime;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.description = description;
    this.image = image;
    this.pzItemLayout = pzItemLayout;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemNotificationMmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemNotificationMmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_account_item_notification_mm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemNotificationMmBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // id is updated before every lookup, so a break leaves it on the first child that was not
    // found.
    missingId: {
      id = R.id.background_relative;
      // The generic lookup casts to the declared type. A view of another class under
      // background_relative throws ClassCastException here.
      ConstraintLayout backgroundRelative = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRelative == null) {
        break missingId;
      }

      id = R.id.day_time;
      MaterialTextView dayTime = ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pzItemLayout;
      LinearLayout pzItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (pzItemLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a SwipeRevealLayout throws
      // ClassCastException only after the first seven children are found, and before title is
      // checked.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The repeated cast cannot fail, because the root was already cast successfully just before
      // the title lookup.
      return new PzAccountItemNotificationMmBinding((SwipeRevealLayout) rootView,
          backgroundRelative, dayTime, delete, deleteLayout, description, image, pzItemLayout,
          swipeLayout, title);
    }
    // For example, a missing day_time leaves id at R.id.day_time, so the message ends in
    // id/day_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
