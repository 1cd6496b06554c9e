/*
 * Gives typed access to the pz_plus_walkthrough_activity layout, whose root is a ConstraintLayout.
 * The root holds a continue button built from a LinearLayout and TextView, a button container, a
 * FragmentContainerView, a RecyclerView and a TabLayout. inflate passes the new root to bind,
 * which looks up six children and treats the root itself as topLayout. If a child is missing, bind
 * throws a NullPointerException naming the first missing id. The binding keeps only these
 * references.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusWalkthroughActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final TextView btnContinueText;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final FragmentContainerView fragmentTabWallet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the same object as rootView, so topLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private; bind is the only caller and passes rootView twice, as root and as topLayout.
   */
  private PzPlusWalkthroughActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull TextView btnContinueText,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull FragmentContainerView fragmentTabWallet,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueText = btnContinueText;
    this.buttonContainer = buttonContainer;
    this.fragmentTabWallet = fragmentTabWallet;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusWalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusWalkthroughActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout root that bind expects; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.pz_plus_walkthrough_activity, parent, false);
    // A true flag with a null parent fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusWalkthroughActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still naming that view, so the later lookups and the
    // constructor are skipped.
    missingId: {
      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinueText;
      TextView btnContinueText = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueText == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.fragmentTabWallet;
      FragmentContainerView fragmentTabWallet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabWallet == null) {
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

      // topLayout is the root, not a child, so it needs no lookup and can never be reported
      // missing. The cast requires a ConstraintLayout root.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new PzPlusWalkthroughActivityBinding((ConstraintLayout) rootView, btnContinue,
          btnContinueText, buttonContainer, fragmentTabWallet, recyclerView, tabLayout, topLayout);
    }
    // Example: if tabLayout is the only absent child, five checks pass, id is R.id.tabLayout, and
    // the message ends in :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
