/*
 * Binds the main account screen layout, rooted at a RelativeLayout, to typed references for
 * thirteen directly found views and two included sub-layouts. Both inflate overloads inflate the
 * layout detached, attach it only on request, and hand the root to bind. bind finds each child by
 * id and wraps the two includes, appbar and update_application, in their own binding objects
 * before constructing the instance. A child that cannot be found aborts construction with a
 * NullPointerException naming its id, so a returned binding never holds a null view.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.account.ui.customView.PazaramaAccountCard;
import tr.com.seldefen.pazarama.account.ui.customView.PazaramaPlusBadge;
import tr.com.seldefen.pazarama.account.ui.customView.PazaramaPlusWarningCard;
import tr.com.seldefen.pazarama.account.ui.customView.PazaramaSocialFollowView;

public final class PzAccountFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its type narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view found under R.id.appbar, not that view itself.
   */
  @NonNull
  public final PzAccountToolbarBinding appbar;

  @NonNull
  public final MaterialCardView btnLoginRegister;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final MaterialTextView itemVersionNumber;

  @NonNull
  public final LinearLayoutCompat llGuestInformation;

  @NonNull
  public final RecyclerView myAccountRecyclerView;

  @NonNull
  public final PazaramaAccountCard pazaramaAccountCard;

  @NonNull
  public final PazaramaPlusBadge plusBadge;

  @NonNull
  public final PazaramaPlusWarningCard plusWarningCard;

  @NonNull
  public final MaterialTextView quit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PazaramaSocialFollowView socialFollowView;

  @NonNull
  public final MaterialTextView tvGuestInformation;

  @NonNull
  public final AppCompatTextView tvLoginOrSignup;

  /**
   * Nested binding for the view found under R.id.update_application. The id is snake_case while
   * the field is camelCase, so search the layout by the id.
   */
  @NonNull
  public final PzAccountUpdateApplicationBinding updateApplication;

  private PzAccountFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PzAccountToolbarBinding appbar, @NonNull MaterialCardView btnLoginRegister,
      @NonNull AppCompatImageView info, @NonNull MaterialTextView itemVersionNumber,
      @NonNull LinearLayoutCompat llGuestInformation, @NonNull RecyclerView myAccountRecyclerView,
      @NonNull PazaramaAccountCard pazaramaAccountCard, @NonNull PazaramaPlusBadge plusBadge,
      @NonNull PazaramaPlusWarningCard plusWarningCard, @NonNull MaterialTextView quit,
      @NonNull NestedScrollView scrollView, @NonNull PazaramaSocialFollowView socialFollowView,
      @NonNull MaterialTextView tvGuestInformation, @NonNull AppCompatTextView tvLoginOrSignup,
      @NonNull PzAccountUpdateApplicationBinding updateApplication) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnLoginRegister = btnLoginRegister;
    this.info = info;
    this.itemVersionNumber = itemVersionNumber;
    this.llGuestInformation = llGuestInformation;
    this.myAccountRecyclerView = myAccountRecyclerView;
    this.pazaramaAccountCard = pazaramaAccountCard;
    this.plusBadge = plusBadge;
    this.plusWarningCard = plusWarningCard;
    this.quit = quit;
    this.scrollView = scrollView;
    this.socialFollowView = socialFollowView;
    this.tvGuestInformation = tvGuestInformation;
    this.tvLoginOrSignup = tvLoginOrSignup;
    this.updateApplication = updateApplication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind and the cast in it expect. Passing the parent still lets it
    // generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.pz_account_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks straight to the error path, and id still holds the
    // id that failed. Only the first missing view in this order is reported, even if later ones
    // are missing too.
    missingId: {
      id = R.id.appbar;
      // The include is fetched as a plain View. The null check here covers only the include's
      // root; its contents are handled by the nested bind that follows.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created right after its root is found, before the remaining lookups
      // on rootView continue.
      PzAccountToolbarBinding binding_appbar = PzAccountToolbarBinding.bind(appbar);

      id = R.id.btnLoginRegister;
      MaterialCardView btnLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRegister == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.itemVersionNumber;
      MaterialTextView itemVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionNumber == null) {
        break missingId;
      }

      id = R.id.llGuestInformation;
      LinearLayoutCompat llGuestInformation = ViewBindings.findChildViewById(rootView, id);
      if (llGuestInformation == null) {
        break missingId;
      }

      id = R.id.myAccountRecyclerView;
      RecyclerView myAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.pazaramaAccountCard;
      PazaramaAccountCard pazaramaAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (pazaramaAccountCard == null) {
        break missingId;
      }

      id = R.id.plusBadge;
      PazaramaPlusBadge plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      id = R.id.plusWarningCard;
      PazaramaPlusWarningCard plusWarningCard = ViewBindings.findChildViewById(rootView, id);
      if (plusWarningCard == null) {
        break missingId;
      }

      id = R.id.quit;
      MaterialTextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.socialFollowView;
      PazaramaSocialFollowView socialFollowView = ViewBindings.findChildViewById(rootView, id);
      if (socialFollowView == null) {
        break missingId;
      }

      id = R.id.tvGuestInformation;
      MaterialTextView tvGuestInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestInformation == null) {
        break missingId;
      }

      id = R.id.tvLoginOrSignup;
      AppCompatTextView tvLoginOrSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOrSignup == null) {
        break missingId;
      }

      id = R.id.update_application;
      View updateApplication = ViewBindings.findChildViewById(rootView, id);
      if (updateApplication == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the include's root is checked for null here, then wrapped in
      // its own binding.
      PzAccountUpdateApplicationBinding binding_updateApplication = PzAccountUpdateApplicationBinding.bind(updateApplication);

      // The RelativeLayout cast happens only after all lookups pass. A root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new PzAccountFragmentBinding((RelativeLayout) rootView, binding_appbar,
          btnLoginRegister, info, itemVersionNumber, llGuestInformation, myAccountRecyclerView,
          pazaramaAccountCard, plusBadge, plusWarningCard, quit, scrollView, socialFollowView,
          tvGuestInformation, tvLoginOrSignup, binding_updateApplication);
    }
    // Resolves the failing id to its full resource name, for example one ending in
    // id/update_application, so the exception names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
