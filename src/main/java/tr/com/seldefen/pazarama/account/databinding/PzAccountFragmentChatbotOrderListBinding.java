/*
 * Inflates or wraps a ConstraintLayout-rooted view tree and keeps typed references to five
 * descendants: an image view, two text views, a RecyclerView and a plain View. Both inflate
 * overloads go through bind, which fails on the first id it cannot find, so a returned instance
 * has every field set.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountFragmentChatbotOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final MaterialTextView loadMore;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed only as View, so the binding gives no access to any subclass methods of whatever widget
   * carries this id.
   */
  @NonNull
  public final View separator;

  private PzAccountFragmentChatbotOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialTextView header,
      @NonNull MaterialTextView loadMore, @NonNull RecyclerView recycler,
      @NonNull View separator) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.loadMore = loadMore;
    this.recycler = recycler;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentChatbotOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentChatbotOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, is done by addView below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_account_fragment_chatbot_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentChatbotOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order close, header, load_more, recycler, separator; if two views are
    // missing, only the earlier one is named.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.load_more;
      MaterialTextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
      // children were found.
      return new PzAccountFragmentChatbotOrderListBinding((ConstraintLayout) rootView, close, header,
          loadMore, recycler, separator);
    }
    // Example: with no load_more view, id still holds R.id.load_more, and the message ends in
    // "id/load_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
