/*
 * Builds a typed holder for the home page fragment layout: its ConstraintLayout root and twelve
 * child views, including the search area, the camera and notification icons, the unread-message
 * indicator and the list. Both inflate overloads end in bind, and bind alone calls the private
 * constructor, so an instance exists only once all twelve lookups have succeeded. Unlike
 * PzHomeFragmentBinding, the notification icon and indicator are plain children here rather than
 * parts of a nested toolbar binding. bind checks ids in a fixed order, fab first and
 * swipeContainer last, and reports only the first missing one.
 */
package tr.com.seldefen.pazarama.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.MoveableBannerButton;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.floatingbutton.FloatingButtonExpandable;
import tr.com.seldefen.pazarama.home.R;

public final class PzHomeMmHomePageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingButtonExpandable fab;

  @NonNull
  public final AppCompatImageView icCamera;

  @NonNull
  public final ImageView imgUnreadInboxMessageIndicator;

  @NonNull
  public final LinearLayout includeEmptyLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MoveableBannerButton moveableFab;

  @NonNull
  public final MaterialTextView noTextItem;

  @NonNull
  public final AppCompatImageView notification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchArea;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The argument order matches the lookup order in bind. The constructor itself checks nothing.
   */
  private PzHomeMmHomePageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingButtonExpandable fab, @NonNull AppCompatImageView icCamera,
      @NonNull ImageView imgUnreadInboxMessageIndicator, @NonNull LinearLayout includeEmptyLayout,
      @NonNull MaterialCardView materialCardView, @NonNull MoveableBannerButton moveableFab,
      @NonNull MaterialTextView noTextItem, @NonNull AppCompatImageView notification,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchArea,
      @NonNull StateView stateView, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fab = fab;
    this.icCamera = icCamera;
    this.imgUnreadInboxMessageIndicator = imgUnreadInboxMessageIndicator;
    this.includeEmptyLayout = includeEmptyLayout;
    this.materialCardView = materialCardView;
    this.moveableFab = moveableFab;
    this.noTextItem = noTextItem;
    this.notification = notification;
    this.recyclerView = recyclerView;
    this.searchArea = searchArea;
    this.stateView = stateView;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHomeMmHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so any container it is
    // later added to sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHomeMmHomePageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params even though attach is false here.
    // Attaching, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_home_mm_home_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHomeMmHomePageFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingButtonExpandable fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      AppCompatImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      // The same id is used inside PzHomePazaramaToolbarBinding. The lookup here only searches
      // beneath this layout's rootView.
      id = R.id.imgUnreadInboxMessageIndicator;
      ImageView imgUnreadInboxMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadInboxMessageIndicator == null) {
        break missingId;
      }

      id = R.id.include_empty_layout;
      LinearLayout includeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.moveable_fab;
      MoveableBannerButton moveableFab = ViewBindings.findChildViewById(rootView, id);
      if (moveableFab == null) {
        break missingId;
      }

      id = R.id.no_text_item;
      MaterialTextView noTextItem = ViewBindings.findChildViewById(rootView, id);
      if (noTextItem == null) {
        break missingId;
      }

      id = R.id.notification;
      AppCompatImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // searchArea and materialCardView are each looked up from rootView; bind does not require
      // one to sit inside the other.
      id = R.id.searchArea;
      ConstraintLayout searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when every earlier view exists.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned non-null. The cast requires
      // rootView to be a ConstraintLayout.
      return new PzHomeMmHomePageFragmentBinding((ConstraintLayout) rootView, fab, icCamera,
          imgUnreadInboxMessageIndicator, includeEmptyLayout, materialCardView, moveableFab,
          noTextItem, notification, recyclerView, searchArea, stateView, swipeContainer);
    }
    // Example: if fab is present and ic_camera is absent, id holds R.id.ic_camera and the message
    // names it. None of the ten later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
