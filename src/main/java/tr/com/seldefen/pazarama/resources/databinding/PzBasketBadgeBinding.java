/*
 * Gives typed access to the basket badge layout: a FrameLayout root holding a count text view and
 * an icon. Callers get an instance from inflate, which builds the view tree from
 * R.layout.pz_basket_badge and hands it to bind, or by calling bind on a tree they already have.
 * bind throws if a required child is absent.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzBasketBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView badgeCountHome;

  @NonNull
  public final AppCompatImageView basketIcon;

  private PzBasketBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView badgeCountHome, @NonNull AppCompatImageView basketIcon) {
    this.rootView = rootView;
    this.badgeCountHome = badgeCountHome;
    this.basketIcon = basketIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout params, and is
    // then added by hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_basket_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing child;
    // badgeCountHome is checked before basketIcon.
    missingId: {
      id = R.id.badgeCountHome;
      MaterialTextView badgeCountHome = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountHome == null) {
        break missingId;
      }

      id = R.id.basketIcon;
      AppCompatImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new PzBasketBadgeBinding((FrameLayout) rootView, badgeCountHome, basketIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
