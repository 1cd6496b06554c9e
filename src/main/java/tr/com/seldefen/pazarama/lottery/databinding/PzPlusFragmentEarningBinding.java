/*
 * Wraps the pz_plus_fragment_earning layout, whose LinearLayout root holds one RecyclerView, the
 * only child this binding exposes. The inflate overloads build the tree and defer to bind. bind
 * finds earningRcyclerView by id and stores it with the root. If that view is missing, bind throws
 * an exception naming its id.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusFragmentEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView earningRcyclerView;

  private PzPlusFragmentEarningBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView earningRcyclerView) {
    this.rootView = rootView;
    this.earningRcyclerView = earningRcyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusFragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusFragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pz_plus_fragment_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusFragmentEarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single required view, R.id.earningRcyclerView is the only id that can reach the throw
    // below.
    missingId: {
      id = R.id.earningRcyclerView;
      RecyclerView earningRcyclerView = ViewBindings.findChildViewById(rootView, id);
      if (earningRcyclerView == null) {
        break missingId;
      }

      // The cast means only this layout's LinearLayout root should be passed in.
      return new PzPlusFragmentEarningBinding((LinearLayout) rootView, earningRcyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
