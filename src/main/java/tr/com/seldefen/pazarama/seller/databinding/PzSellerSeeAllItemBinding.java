/*
 * Binds the pz_seller_see_all_item layout, a LinearLayoutCompat with a single required button.
 * inflate builds the tree and bind finds the button by ID. bind throws NullPointerException
 * carrying the ID's resource name if the button is absent.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerSeeAllItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton seeAllBtn;

  private PzSellerSeeAllItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton seeAllBtn) {
    this.rootView = rootView;
    this.seeAllBtn = seeAllBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSellerSeeAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerSeeAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_seller_see_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerSeeAllItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only ever hold R.id.seeAllBtn when the break fires, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.seeAllBtn;
      MaterialButton seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new PzSellerSeeAllItemBinding((LinearLayoutCompat) rootView, seeAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
