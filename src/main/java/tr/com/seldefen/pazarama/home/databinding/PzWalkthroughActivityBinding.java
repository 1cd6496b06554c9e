/*
 * Gives typed access to the pz_walkthrough_activity layout: a continue button, its container, a
 * RecyclerView and a TabLayout found below the RelativeLayout root. inflate builds the tree,
 * optionally adds it to a parent and passes it to bind. bind resolves the children or throws a
 * NullPointerException naming the first missing ID.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import tr.com.seldefen.pazarama.home.R;

public final class PzWalkthroughActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private PzWalkthroughActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayoutCompat buttonContainer,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonContainer = buttonContainer;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzWalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzWalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching; attachment
    // happens in the next step, so bind receives the layout's root and not parent.
    View root = inflater.inflate(R.layout.pz_walkthrough_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzWalkthroughActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Four IDs are checked in the order btnContinue, button_container, recyclerView, tabLayout;
    // the first null breaks out with id set to that ID.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // No lookup is needed here because topLayout is the root view, so it cannot be missing. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new PzWalkthroughActivityBinding((RelativeLayout) rootView, btnContinue, buttonContainer, recyclerView, tabLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
