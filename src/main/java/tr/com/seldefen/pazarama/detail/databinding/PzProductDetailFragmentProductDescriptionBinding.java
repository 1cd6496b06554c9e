package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailFragmentProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attributeList;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final WebView descriptionView;

  @NonNull
  public final AppCompatImageView imageViewAboutBrand;

  @NonNull
  public final LinearLayoutCompat linearLayoutAboutBrand;

  @NonNull
  public final PzProductDetailToolbarv1Binding pzProductDetailToolbar;

  @NonNull
  public final MaterialTextView textViewAboutBrand;

  @NonNull
  public final View viewAboutBrand;

  private PzProductDetailFragmentProductDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView attributeList, @NonNull MaterialTextView descriptionText, @NonNull WebView descriptionView, @NonNull AppCompatImageView imageViewAboutBrand, @NonNull LinearLayoutCompat linearLayoutAboutBrand, @NonNull PzProductDetailToolbarv1Binding pzProductDetailToolbar, @NonNull MaterialTextView textViewAboutBrand, @NonNull View viewAboutBrand) {
    this.rootView = rootView;
    this.attributeList = attributeList;
    this.descriptionText = descriptionText;
    this.descriptionView = descriptionView;
    this.imageViewAboutBrand = imageViewAboutBrand;
    this.linearLayoutAboutBrand = linearLayoutAboutBrand;
    this.pzProductDetailToolbar = pzProductDetailToolbar;
    this.textViewAboutBrand = textViewAboutBrand;
    this.viewAboutBrand = viewAboutBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailFragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailFragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_fragment_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailFragmentProductDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attributeList;
      RecyclerView attributeList = ViewBindings.findChildViewById(rootView, id);
      if (attributeList == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      WebView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageViewAboutBrand;
      AppCompatImageView imageViewAboutBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAboutBrand == null) {
        break missingId;
      }

      id = R.id.linearLayoutAboutBrand;
      LinearLayoutCompat linearLayoutAboutBrand = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAboutBrand == null) {
        break missingId;
      }

      id = R.id.pzProductDetailToolbar;
      View pzProductDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailToolbar == null) {
        break missingId;
      }
      PzProductDetailToolbarv1Binding binding_pzProductDetailToolbar = PzProductDetailToolbarv1Binding.bind(pzProductDetailToolbar);

      id = R.id.textViewAboutBrand;
      MaterialTextView textViewAboutBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutBrand == null) {
        break missingId;
      }

      id = R.id.viewAboutBrand;
      View viewAboutBrand = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutBrand == null) {
        break missingId;
      }

      return new PzProductDetailFragmentProductDescriptionBinding((ConstraintLayout) rootView, attributeList, descriptionText, descriptionView, imageViewAboutBrand, linearLayoutAboutBrand, binding_pzProductDetailToolbar, textViewAboutBrand, viewAboutBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
