/*
 * Gives typed access to the rate-product toolbar layout, whose root is a MaterialToolbar. inflate
 * creates it and calls bind. bind casts the root and looks up the single title view by ID. If the
 * title is missing, bind throws an exception naming the ID instead of returning a binding.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersToolbarRateProductBinding implements ViewBinding {
  /**
   * The root type is MaterialToolbar, so getRoot narrows its return type to match.
   */
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * The same object as rootView, taken by a cast and not by an ID lookup.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzOrdersToolbarRateProductBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersToolbarRateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersToolbarRateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the view, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_toolbar_rate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersToolbarRateProductBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a MaterialToolbar fails with
    // ClassCastException before the title is checked.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    int id;
    missingId: {
      // This is the only required child, so a failed lookup here is the only way to reach the
      // exception below.
      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzOrdersToolbarRateProductBinding((MaterialToolbar) rootView, toolbar,
          toolbarTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
