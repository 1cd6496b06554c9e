/*
 * Binds the views of the product documents section layout to typed fields, so callers do not
 * repeat findViewById lookups. Either inflate overload inflates the layout, may attach it to a
 * parent, and then hands the root to bind. bind looks up all nine child views by id and builds the
 * instance only when every one is found. The root is cast to ConstraintLayout and exposed through
 * getRoot. Because every field is final, a binding always refers to the one view tree it was built
 * from.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

/**
 * Holds the header row, the icon, the title, the expandable area with the front and back packaging
 * images, the noInformationText view and the userManualUrl view, each resolved once in bind.
 */
public final class PzProductDetailDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backPackageImage;

  @NonNull
  public final LinearLayoutCompat documentExpandedLl;

  @NonNull
  public final RelativeLayout documentHeaderLayout;

  @NonNull
  public final AppCompatImageView documentIcon;

  @NonNull
  public final MaterialTextView documentTitle;

  @NonNull
  public final AppCompatImageView frontPackageImage;

  @NonNull
  public final MaterialTextView noInformationText;

  @NonNull
  public final LinearLayoutCompat packagingImagesLayout;

  @NonNull
  public final MaterialTextView userManualUrl;

  private PzProductDetailDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backPackageImage,
      @NonNull LinearLayoutCompat documentExpandedLl,
      @NonNull RelativeLayout documentHeaderLayout, @NonNull AppCompatImageView documentIcon,
      @NonNull MaterialTextView documentTitle, @NonNull AppCompatImageView frontPackageImage,
      @NonNull MaterialTextView noInformationText,
      @NonNull LinearLayoutCompat packagingImagesLayout, @NonNull MaterialTextView userManualUrl) {
    this.rootView = rootView;
    this.backPackageImage = backPackageImage;
    this.documentExpandedLl = documentExpandedLl;
    this.documentHeaderLayout = documentHeaderLayout;
    this.documentIcon = documentIcon;
    this.documentTitle = documentTitle;
    this.frontPackageImage = frontPackageImage;
    this.noInformationText = noInformationText;
    this.packagingImagesLayout = packagingImagesLayout;
    this.userManualUrl = userManualUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_product_detail_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailDocumentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the view that was not found,
    // which skips the constructor. Falling out of the block is the only failure path.
    missingId: {
      id = R.id.backPackageImage;
      // Lookups run in this fixed order, so when several views are missing, the first one in this
      // order is the one reported.
      AppCompatImageView backPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (backPackageImage == null) {
        break missingId;
      }

      id = R.id.documentExpandedLl;
      LinearLayoutCompat documentExpandedLl = ViewBindings.findChildViewById(rootView, id);
      if (documentExpandedLl == null) {
        break missingId;
      }

      id = R.id.documentHeaderLayout;
      RelativeLayout documentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentHeaderLayout == null) {
        break missingId;
      }

      id = R.id.documentIcon;
      AppCompatImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      MaterialTextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.frontPackageImage;
      AppCompatImageView frontPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (frontPackageImage == null) {
        break missingId;
      }

      id = R.id.noInformationText;
      MaterialTextView noInformationText = ViewBindings.findChildViewById(rootView, id);
      if (noInformationText == null) {
        break missingId;
      }

      id = R.id.packagingImagesLayout;
      LinearLayoutCompat packagingImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (packagingImagesLayout == null) {
        break missingId;
      }

      id = R.id.userManualUrl;
      MaterialTextView userManualUrl = ViewBindings.findChildViewById(rootView, id);
      if (userManualUrl == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Any other root type fails here with
      // ClassCastException, after all lookups have already succeeded.
      return new PzProductDetailDocumentsBinding((ConstraintLayout) rootView, backPackageImage,
          documentExpandedLl, documentHeaderLayout, documentIcon, documentTitle, frontPackageImage,
          noInformationText, packagingImagesLayout, userManualUrl);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception message
    // names the missing view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
