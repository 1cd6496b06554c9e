/*
 * Wraps one inflated message item layout, whose root is a FrameLayout, and keeps typed references
 * to its six required child views so callers skip repeated id lookups. Callers either start with
 * inflate, which builds the view tree and hands its root to bind, or call bind on a tree they
 * already hold. bind resolves every child before it builds the object, so an instance exists only
 * when all six were found. Otherwise it throws, naming the first missing id.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView messageDate;

  @NonNull
  public final MaterialTextView messageId;

  @NonNull
  public final MaterialTextView messageStatus;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private PzAccountItemMessageBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull MaterialTextView messageDate, @NonNull MaterialTextView messageId,
      @NonNull MaterialTextView messageStatus, @NonNull MaterialTextView messageText,
      @NonNull AppCompatImageView statusIcon) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageDate = messageDate;
    this.messageId = messageId;
    this.messageStatus = messageStatus;
    this.messageText = messageText;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent. The view gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; attaching is done by hand on the next lines. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.pz_account_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemMessageBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so a break leaves id
    // naming the first absent child.
    missingId: {
      id = R.id.divider;
      // findChildViewById is generic, so a view of the wrong class under an id fails with
      // ClassCastException at the assignment rather than returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message_date;
      MaterialTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_id;
      MaterialTextView messageId = ViewBindings.findChildViewById(rootView, id);
      if (messageId == null) {
        break missingId;
      }

      id = R.id.message_status;
      MaterialTextView messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a FrameLayout
      // throws ClassCastException here, after the missing-id checks.
      return new PzAccountItemMessageBinding((FrameLayout) rootView, divider, messageDate,
          messageId, messageStatus, messageText, statusIcon);
    }
    // getResourceName returns the package:type/entry form, so a missing message_date gives a
    // message ending in id/message_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
