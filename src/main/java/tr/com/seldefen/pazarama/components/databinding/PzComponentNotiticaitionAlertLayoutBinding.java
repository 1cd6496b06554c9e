/*
 * Gives typed access to the views of one inflated alert layout: inflate builds the tree and passes
 * its root to bind, which resolves each required child once and returns a binding only when all
 * are present, throwing otherwise. Fields are final and set once, so a returned binding never
 * holds a null view, and the root doubles as flClickShield.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;

/**
 * View binding for the layout resource R.layout.pz_component_notiticaition_alert_layout.
 */
public final class PzComponentNotiticaitionAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by ID lookup.
   */
  @NonNull
  public final FrameLayout flClickShield;

  @NonNull
  public final LinearLayout llAlertBackground;

  @NonNull
  public final LinearLayout llButtonContainer;

  /**
   * Holds the stub itself; once inflated, the stub leaves the hierarchy and this field no longer
   * refers to a displayed view.
   */
  @NonNull
  public final ViewStub vAlertContentContainer;

  private PzComponentNotiticaitionAlertLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flClickShield, @NonNull LinearLayout llAlertBackground,
      @NonNull LinearLayout llButtonContainer, @NonNull ViewStub vAlertContentContainer) {
    this.rootView = rootView;
    this.flClickShield = flClickShield;
    this.llAlertBackground = llAlertBackground;
    this.llButtonContainer = llButtonContainer;
    this.vAlertContentContainer = vAlertContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentNotiticaitionAlertLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentNotiticaitionAlertLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build fitting layout params without attaching;
    // attaching is done by hand so bind always sees the layout root, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_notiticaition_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentNotiticaitionAlertLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any child
      // lookup.
      FrameLayout flClickShield = (FrameLayout) rootView;

      id = R.id.llAlertBackground;
      LinearLayout llAlertBackground = ViewBindings.findChildViewById(rootView, id);
      if (llAlertBackground == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.vAlertContentContainer;
      ViewStub vAlertContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAlertContentContainer == null) {
        break missingId;
      }

      return new PzComponentNotiticaitionAlertLayoutBinding((FrameLayout) rootView, flClickShield,
          llAlertBackground, llButtonContainer, vAlertContentContainer);
    }
    // Reached only by a break, with id still set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
