/*
 * Wraps the content detail layout in typed references, so callers can reach its toolbar, deep-link
 * button and card, text, web view, days-left card, image and scroll view without repeated lookups.
 * inflate builds the view tree from pz_fragment_content_detail and hands it to bind, which finds
 * every required child by id in a fixed order and throws, naming the first one that is absent. The
 * included toolbar is wrapped in its own PzToolbarBinding, so that class checks its children. The
 * fields are final, so an instance never changes after bind builds it.
 */
package tr.com.seldefen.pazarama.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.content.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarBinding;

public final class PzFragmentContentDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included toolbar found under id appbar, not a plain view.
   */
  @NonNull
  public final PzToolbarBinding appbar;

  @NonNull
  public final MaterialButton buttonDeeplink;

  @NonNull
  public final MaterialCardView buttonDeeplinkCard;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final WebView contentWebPage;

  @NonNull
  public final CardView cvDaysLeft;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private PzFragmentContentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarBinding appbar, @NonNull MaterialButton buttonDeeplink,
      @NonNull MaterialCardView buttonDeeplinkCard, @NonNull MaterialTextView content,
      @NonNull WebView contentWebPage, @NonNull CardView cvDaysLeft,
      @NonNull AppCompatImageView image, @NonNull CardView imageCard,
      @NonNull ScrollView scrollView2, @NonNull TextView tvDaysLeft,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonDeeplink = buttonDeeplink;
    this.buttonDeeplinkCard = buttonDeeplinkCard;
    this.content = content;
    this.contentWebPage = contentWebPage;
    this.cvDaysLeft = cvDaysLeft;
    this.image = image;
    this.imageCard = imageCard;
    this.scrollView2 = scrollView2;
    this.tvDaysLeft = tvDaysLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false lets the parent build the root's layout params
    // while the call still returns the layout root itself; attaching is then done by hand. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pz_fragment_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFragmentContentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With every view present the block returns; if appbar exists but button_deeplink does not,
    // the break leaves id at R.id.button_deeplink, and the message below names that view, not
    // appbar.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // PzToolbarBinding.bind checks the toolbar's own children and may throw before the remaining
      // ids here are looked up.
      PzToolbarBinding binding_appbar = PzToolbarBinding.bind(appbar);

      id = R.id.button_deeplink;
      MaterialButton buttonDeeplink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDeeplink == null) {
        break missingId;
      }

      id = R.id.button_deeplink_card;
      MaterialCardView buttonDeeplinkCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDeeplinkCard == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentWebPage;
      WebView contentWebPage = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (contentWebPage == null) {
        break missingId;
      }

      id = R.id.cv_daysLeft;
      CardView cvDaysLeft = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDaysLeft == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_daysLeft;
      TextView tvDaysLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root gives a
      // ClassCastException.
      return new PzFragmentContentDetailBinding((ConstraintLayout) rootView, binding_appbar,
          buttonDeeplink, buttonDeeplinkCard, content, contentWebPage, cvDaysLeft, image, imageCard,
          scrollView2, tvDaysLeft, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
