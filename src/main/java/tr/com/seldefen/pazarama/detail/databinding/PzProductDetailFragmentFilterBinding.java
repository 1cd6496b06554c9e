/*
 * Binds the filter screen's close area, list and toolbar title into typed fields. Both inflate
 * overloads lead into bind, which looks up the three views in a fixed order. If one is missing,
 * bind throws an exception naming it; otherwise it wraps the root, which must be a
 * LinearLayoutCompat.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailFragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutClose;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final MaterialTextView textViewToolbarTitle;

  private PzProductDetailFragmentFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutClose, @NonNull RecyclerView listRecyclerView,
      @NonNull MaterialTextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.linearLayoutClose = linearLayoutClose;
    this.listRecyclerView = listRecyclerView;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its XML layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attachment happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_product_detail_fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailFragmentFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to that view, skipping the return. The code
    // after the block runs only on failure.
    missingId: {
      id = R.id.linearLayoutClose;
      LinearLayoutCompat linearLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClose == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      MaterialTextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // Expects a LinearLayoutCompat root. Another root type fails here with ClassCastException
      // after every lookup has succeeded.
      return new PzProductDetailFragmentFilterBinding((LinearLayoutCompat) rootView,
          linearLayoutClose, listRecyclerView, textViewToolbarTitle);
    }
    // Converts the id to its package:id/name form so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
