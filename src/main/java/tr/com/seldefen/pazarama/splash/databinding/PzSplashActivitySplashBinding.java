/*
 * Binds the splash activity layout: a root LinearLayoutCompat, exposed both as the root and as
 * splashBackground, plus a required FrameLayout child named container. Both inflate overloads end
 * in bind, which is the only place the child lookup and the root cast happen, so a layout that
 * lacks the child fails there.
 */
package tr.com.seldefen.pazarama.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.splash.R;

public final class PzSplashActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the same object as rootView, because bind casts the root and passes it for both
   * fields.
   */
  @NonNull
  public final LinearLayoutCompat splashBackground;

  private PzSplashActivitySplashBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout container, @NonNull LinearLayoutCompat splashBackground) {
    this.rootView = rootView;
    this.container = container;
    this.splashBackground = splashBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSplashActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSplashActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards. Passing attachToParent
    // true with a null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pz_splash_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSplashActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches below the root, not the root itself. A null result breaks out
      // of the block while id still holds R.id.container, which names the view in the error.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat splashBackground = (LinearLayoutCompat) rootView;

      return new PzSplashActivitySplashBinding((LinearLayoutCompat) rootView, container,
          splashBackground);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
