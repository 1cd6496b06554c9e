/*
 * Gives typed access to the eleven required child views of the pz_search_fragment layout, whose
 * root is a LinearLayout. Both inflate methods inflate that layout, optionally add it to a parent,
 * and hand the root to bind. bind looks each child up by id in a fixed order. It either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 * Because every field is final and bind passes only non-null lookups, a binding once made holds a
 * view in every field.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import tr.com.seldefen.pazarama.search.R;

/**
 * Only bind creates instances, since the constructor is private.
 */
@SuppressWarnings("all")
public final class PzSearchFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fragmentSearchIndicatorLayout;

  @NonNull
  public final TextInputEditText fragmentSearchInput;

  @NonNull
  public final RecyclerView fragmentSearchList;

  @NonNull
  public final ViewSwitcher fragmentSearchListPagerContainer;

  @NonNull
  public final ViewPager2 fragmentSearchPager;

  @NonNull
  public final AppCompatImageView icCamera;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  @NonNull
  public final TextView searchListResultHeader;

  @NonNull
  public final View searchListResultHeaderBottomLine;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private PzSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout fragmentSearchIndicatorLayout,
      @NonNull TextInputEditText fragmentSearchInput, @NonNull RecyclerView fragmentSearchList,
      @NonNull ViewSwitcher fragmentSearchListPagerContainer,
      @NonNull ViewPager2 fragmentSearchPager, @NonNull AppCompatImageView icCamera,
      @NonNull ContentLoadingProgressBar progress, @NonNull AppCompatImageView pzBackButton,
      @NonNull AppCompatImageView searchClearIcon, @NonNull TextView searchListResultHeader,
      @NonNull View searchListResultHeaderBottomLine) {
    this.rootView = rootView;
    this.fragmentSearchIndicatorLayout = fragmentSearchIndicatorLayout;
    this.fragmentSearchInput = fragmentSearchInput;
    this.fragmentSearchList = fragmentSearchList;
    this.fragmentSearchListPagerContainer = fragmentSearchListPagerContainer;
    this.fragmentSearchPager = fragmentSearchPager;
    this.icCamera = icCamera;
    this.progress = progress;
    this.pzBackButton = pzBackButton;
    this.searchClearIcon = searchClearIcon;
    this.searchListResultHeader = searchListResultHeader;
    this.searchListResultHeaderBottomLine = searchListResultHeaderBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from it
    // without attaching the view; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.pz_search_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if several views are missing,
      // only the first one in this sequence appears in the message.
      id = R.id.fragment_search_indicator_layout;
      TabLayout fragmentSearchIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_input;
      TextInputEditText fragmentSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchInput == null) {
        break missingId;
      }

      id = R.id.fragment_search_list;
      RecyclerView fragmentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchList == null) {
        break missingId;
      }

      id = R.id.fragment_search_list_pager_container;
      ViewSwitcher fragmentSearchListPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchListPagerContainer == null) {
        break missingId;
      }

      id = R.id.fragment_search_pager;
      ViewPager2 fragmentSearchPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchPager == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      AppCompatImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.searchClearIcon;
      AppCompatImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.search_list_result_header;
      TextView searchListResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchListResultHeader == null) {
        break missingId;
      }

      id = R.id.search_list_result_header_bottom_line;
      View searchListResultHeaderBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (searchListResultHeaderBottomLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PzSearchFragmentBinding((LinearLayout) rootView, fragmentSearchIndicatorLayout,
          fragmentSearchInput, fragmentSearchList, fragmentSearchListPagerContainer,
          fragmentSearchPager, icCamera, progress, pzBackButton, searchClearIcon,
          searchListResultHeader, searchListResultHeaderBottomLine);
    }
    // id still holds the last id tried, which is the missing one. For example, if the input is
    // absent, id is R.id.fragment_search_input and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
