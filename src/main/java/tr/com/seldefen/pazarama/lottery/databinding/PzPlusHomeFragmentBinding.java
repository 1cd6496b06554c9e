/*
 * Binds the views of the pz_plus_home_fragment layout to typed fields, so callers reach each child
 * without repeated lookups. Both inflate overloads end in bind, which finds every required child
 * by id under the root, casts it to its widget type and hands them all to the private constructor.
 * The appbar child is wrapped in its own PzPlusToolbarTitleBinding rather than stored as a plain
 * view. If any lookup returns null, bind throws instead of returning a partial binding, so every
 * public field of a returned instance is non-null and never reassigned.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.resources.databinding.PzPlusToolbarTitleBinding;

/**
 * Holds the root plus one reference per required child, and the set of fields must match the ids
 * that bind looks up, since a binding is only built when every one of them is found.
 */
public final class PzPlusHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPlusToolbarTitleBinding appbar;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final ConstraintLayout earningCl;

  @NonNull
  public final ImageView icPz;

  @NonNull
  public final AppCompatTextView managePlus;

  @NonNull
  public final LinearLayout managePlusLl;

  @NonNull
  public final ConstraintLayout plusHomeCl;

  @NonNull
  public final AppCompatTextView plusNameUser;

  @NonNull
  public final RelativeLayout plusSettingsRl;

  @NonNull
  public final RelativeLayout pzHomeText;

  @NonNull
  public final ImageView pzPlusEarningImage;

  @NonNull
  public final ImageView pzPlusEarningImageMount;

  @NonNull
  public final AppCompatTextView pzPlusEarningPrice;

  @NonNull
  public final AppCompatTextView pzPlusEarningPriceMount;

  @NonNull
  public final AppCompatTextView pzPlusEarningTitle;

  @NonNull
  public final AppCompatTextView pzPlusEarningTitleMount;

  @NonNull
  public final RecyclerView rvPlusHomeBanners;

  @NonNull
  public final AppCompatTextView tvDiscoverPlus;

  @NonNull
  public final AppCompatTextView tvWelcomePlus;

  @NonNull
  public final AppCompatTextView tvWithEarnings;

  @NonNull
  public final LinearLayout welcomeBanner;

  /**
   * Private so instances come only from bind, which has already null-checked and cast every
   * argument; it only stores the references.
   */
  private PzPlusHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzPlusToolbarTitleBinding appbar, @NonNull LinearLayout containerList,
      @NonNull ConstraintLayout earningCl, @NonNull ImageView icPz, @NonNull AppCompatTextView managePlus,
      @NonNull LinearLayout managePlusLl, @NonNull ConstraintLayout plusHomeCl,
      @NonNull AppCompatTextView plusNameUser, @NonNull RelativeLayout plusSettingsRl,
      @NonNull RelativeLayout pzHomeText, @NonNull ImageView pzPlusEarningImage,
      @NonNull ImageView pzPlusEarningImageMount, @NonNull AppCompatTextView pzPlusEarningPrice,
      @NonNull AppCompatTextView pzPlusEarningPriceMount,
      @NonNull AppCompatTextView pzPlusEarningTitle,
      @NonNull AppCompatTextView pzPlusEarningTitleMount, @NonNull RecyclerView rvPlusHomeBanners,
      @NonNull AppCompatTextView tvDiscoverPlus, @NonNull AppCompatTextView tvWelcomePlus,
      @NonNull AppCompatTextView tvWithEarnings, @NonNull LinearLayout welcomeBanner) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.containerList = containerList;
    this.earningCl = earningCl;
    this.icPz = icPz;
    this.managePlus = managePlus;
    this.managePlusLl = managePlusLl;
    this.plusHomeCl = plusHomeCl;
    this.plusNameUser = plusNameUser;
    this.plusSettingsRl = plusSettingsRl;
    this.pzHomeText = pzHomeText;
    this.pzPlusEarningImage = pzPlusEarningImage;
    this.pzPlusEarningImageMount = pzPlusEarningImageMount;
    this.pzPlusEarningPrice = pzPlusEarningPrice;
    this.pzPlusEarningPriceMount = pzPlusEarningPriceMount;
    this.pzPlusEarningTitle = pzPlusEarningTitle;
    this.pzPlusEarningTitleMount = pzPlusEarningTitleMount;
    this.rvPlusHomeBanners = rvPlusHomeBanners;
    this.tvDiscoverPlus = tvDiscoverPlus;
    this.tvWelcomePlus = tvWelcomePlus;
    this.tvWithEarnings = tvWithEarnings;
    this.welcomeBanner = welcomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy, so it stays the one the inflater
    // produced.
    return rootView;
  }

  @NonNull
  public static PzPlusHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and layout_ attributes on the layout's
    // root tag have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent; parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.pz_plus_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after attaching, so a missing child still throws even though the view
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static PzPlusHomeFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup skip the return and fall through to the error path
    // with id still set; only a run where all 21 children are found reaches the return.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built as soon as appbar is found, so if a later view is missing this nested binding is
      // simply discarded.
      PzPlusToolbarTitleBinding binding_appbar = PzPlusToolbarTitleBinding.bind(appbar);

      id = R.id.containerList;
      LinearLayout containerList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.earningCl;
      ConstraintLayout earningCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (earningCl == null) {
        break missingId;
      }

      id = R.id.ic_pz;
      ImageView icPz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPz == null) {
        break missingId;
      }

      id = R.id.managePlus;
      AppCompatTextView managePlus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (managePlus == null) {
        break missingId;
      }

      id = R.id.managePlusLl;
      LinearLayout managePlusLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (managePlusLl == null) {
        break missingId;
      }

      id = R.id.plusHomeCl;
      ConstraintLayout plusHomeCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (plusHomeCl == null) {
        break missingId;
      }

      id = R.id.plusNameUser;
      AppCompatTextView plusNameUser = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (plusNameUser == null) {
        break missingId;
      }

      id = R.id.plusSettingsRl;
      RelativeLayout plusSettingsRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (plusSettingsRl == null) {
        break missingId;
      }

      id = R.id.pzHomeText;
      RelativeLayout pzHomeText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pzHomeText == null) {
        break missingId;
      }

      id = R.id.pzPlusEarningImage;
      ImageView pzPlusEarningImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pzPlusEarningImage == null) {
        break missingId;
      }

      id = R.id.pzPlusEarningImageMount;
      ImageView pzPlusEarningImageMount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pzPlusEarningImageMount == null) {
        break missingId;
      }

      id = R.id.pzPlusEarningPrice;
      AppCompatTextView pzPlusEarningPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pzPlusEarningPrice == null) {
        break missingId;
      }

      id = R.id.pzPlusEarningPriceMount;
      AppCompatTextView pzPlusEarningPriceMount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pzPlusEarningPriceMount == null) {
        break missingId;
      }

      id = R.id.pzPlusEarningTitle;
      AppCompatTextView pzPlusEarningTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pzPlusEarningTitle == null) {
        break missingId;
      }

      id = R.id.pzPlusEarningTitleMount;
      AppCompatTextView pzPlusEarningTitleMount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pzPlusEarningTitleMount == null) {
        break missingId;
      }

      id = R.id.rvPlusHomeBanners;
      RecyclerView rvPlusHomeBanners = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlusHomeBanners == null) {
        break missingId;
      }

      id = R.id.tvDiscoverPlus;
      AppCompatTextView tvDiscoverPlus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverPlus == null) {
        break missingId;
      }

      id = R.id.tvWelcomePlus;
      AppCompatTextView tvWelcomePlus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomePlus == null) {
        break missingId;
      }

      id = R.id.tvWithEarnings;
      AppCompatTextView tvWithEarnings = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithEarnings == null) {
        break missingId;
      }

      id = R.id.welcomeBanner;
      LinearLayout welcomeBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (welcomeBanner == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded.
      return new PzPlusHomeFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          containerList, earningCl, icPz, managePlus, managePlusLl, plusHomeCl, plusNameUser,
          plusSettingsRl, pzHomeText, pzPlusEarningImage, pzPlusEarningImageMount,
          pzPlusEarningPrice, pzPlusEarningPriceMount, pzPlusEarningTitle,
          pzPlusEarningTitleMount, rvPlusHomeBanners, tvDiscoverPlus, tvWelcomePlus, tvWithEarnings,
          welcomeBanner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked NullPointerException, so callers never receive null
    // from bind or either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
