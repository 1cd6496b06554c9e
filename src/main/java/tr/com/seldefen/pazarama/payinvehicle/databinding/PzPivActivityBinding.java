/*
 * Holds typed references to the views of the pz_piv_activity layout: a bottom navigation view and
 * three fragment containers under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and either builds the holder with all
 * of them or throws a NullPointerException naming the first absent id. The references are final
 * and never change after construction.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView pastSpending;

  @NonNull
  public final FragmentContainerView pazarama;

  @NonNull
  public final FragmentContainerView pivHome;

  /**
   * This is the same object as rootView. bind assigns the root view itself instead of looking it
   * up, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private PzPivActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FragmentContainerView pastSpending,
      @NonNull FragmentContainerView pazarama, @NonNull FragmentContainerView pivHome,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.pastSpending = pastSpending;
    this.pazarama = pazarama;
    this.pivHome = pivHome;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the inflated root takes no layout params
    // from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root's layout params come
    // from it. Attaching is done by hand below, so bind always receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.pz_piv_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id set to the first absent view. The order is bottomNavigation, pastSpending, pazarama, then
    // pivHome.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.pastSpending;
      FragmentContainerView pastSpending = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (pastSpending == null) {
        break missingId;
      }

      id = R.id.pazarama;
      FragmentContainerView pazarama = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (pazarama == null) {
        break missingId;
      }

      id = R.id.pivHome;
      FragmentContainerView pivHome = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (pivHome == null) {
        break missingId;
      }

      // The root is cast instead of looked up. If the layout root is not a ConstraintLayout, this
      // fails with a ClassCastException after all four lookups succeed.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new PzPivActivityBinding((ConstraintLayout) rootView, bottomNavigation, pastSpending,
          pazarama, pivHome, topLayout);
    }
    // Reached only through a break. The resource name of the failing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
