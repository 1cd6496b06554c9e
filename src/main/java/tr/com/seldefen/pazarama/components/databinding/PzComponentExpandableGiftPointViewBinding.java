/*
 * Turns the pz_component_expandable_gift_point_view layout into a holder with typed references to
 * its LinearLayoutCompat root, the containerInfo container and the RecyclerView. Both inflate
 * overloads always end in bind. bind finds both children by id and either returns the holder or
 * throws, naming the first id it could not find.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentExpandableGiftPointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerInfo;

  @NonNull
  public final RecyclerView giftPointListRecyclerView;

  private PzComponentExpandableGiftPointViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerInfo, @NonNull RecyclerView giftPointListRecyclerView) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.giftPointListRecyclerView = giftPointListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentExpandableGiftPointViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentExpandableGiftPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params, and attaching happens
    // below by hand. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pz_component_expandable_gift_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentExpandableGiftPointViewBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.containerInfo;
      LinearLayoutCompat containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.giftPointListRecyclerView;
      RecyclerView giftPointListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftPointListRecyclerView == null) {
        break missingId;
      }

      return new PzComponentExpandableGiftPointViewBinding((LinearLayoutCompat) rootView,
          containerInfo, giftPointListRecyclerView);
    }
    // Example: if containerInfo is found but the RecyclerView is missing, id stays at
    // R.id.giftPointListRecyclerView, so that full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
