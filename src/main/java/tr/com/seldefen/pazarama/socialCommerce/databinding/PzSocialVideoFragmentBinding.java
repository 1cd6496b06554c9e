/*
 * Wraps the video fragment layout: a ConstraintLayout root holding a ViewPager2 and an embedded
 * top bar. bind finds the top bar's root view by id and passes it to
 * PzSocialLayoutVideoTopBarBinding.bind. The nested binding and its seven children are therefore
 * checked before the pager is looked up. The resulting nested binding is kept in topBarContainer.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view. Reach the top bar's widgets through its fields, for
   * example topBarContainer.icBack.
   */
  @NonNull
  public final PzSocialLayoutVideoTopBarBinding topBarContainer;

  @NonNull
  public final ViewPager2 videoViewPager;

  private PzSocialVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzSocialLayoutVideoTopBarBinding topBarContainer,
      @NonNull ViewPager2 videoViewPager) {
    this.rootView = rootView;
    this.topBarContainer = topBarContainer;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_social_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topBarContainer;
      // Looked up as a plain View, because only the nested bind needs its concrete type.
      View topBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBarContainer == null) {
        break missingId;
      }
      // A missing child inside the top bar throws from this nested call with that child's id. The
      // error can therefore name an id from the top-bar layout rather than one checked in this
      // method.
      PzSocialLayoutVideoTopBarBinding binding_topBarContainer = PzSocialLayoutVideoTopBarBinding.bind(topBarContainer);

      id = R.id.videoViewPager;
      ViewPager2 videoViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The root is cast last, only after every child has been found.
      return new PzSocialVideoFragmentBinding((ConstraintLayout) rootView,
          binding_topBarContainer, videoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
