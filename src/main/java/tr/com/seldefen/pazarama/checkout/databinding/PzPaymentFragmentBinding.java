/*
 * Binds the main payment screen, whose root is a BottomPaymentDetailsLayout holding a toolbar
 * include, a shadow view and a ViewPager2. Callers inflate or bind, then reach the pager and the
 * toolbar through the fields. bind checks each required child before it creates the instance.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.checkout.components.BottomPaymentDetailsLayout;

public final class PzPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final BottomPaymentDetailsLayout rootView;

  @NonNull
  public final PzPaymentToolbarBinding appbar;

  @NonNull
  public final BottomPaymentDetailsLayout expandableLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final ViewPager2 viewPager;

  private PzPaymentFragmentBinding(@NonNull BottomPaymentDetailsLayout rootView,
      @NonNull PzPaymentToolbarBinding appbar,
      @NonNull BottomPaymentDetailsLayout expandableLayout, @NonNull View shadow,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.expandableLayout = expandableLayout;
    this.shadow = shadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public BottomPaymentDetailsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so bind gets the inflated root. Pass attachToParent
    // as true only with a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
          break missingId;
      }
      // The toolbar include is bound through its own binding after the null check, so its inner
      // views are reached as appbar's fields.
      PzPaymentToolbarBinding binding_appbar = PzPaymentToolbarBinding.bind(appbar);
      // expandableLayout is the root view cast, not a looked-up child. expandableLayout and
      // getRoot return the same object, and no ID is checked for it.
      BottomPaymentDetailsLayout expandableLayout = (BottomPaymentDetailsLayout) rootView;
        id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
          break missingId;
      }
        id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
          break missingId;
      }
        return new PzPaymentFragmentBinding((BottomPaymentDetailsLayout) rootView, binding_appbar,
          expandableLayout, shadow, viewPager);
    }
    // id holds the last ID tried: appbar, shadow or viewPager, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
