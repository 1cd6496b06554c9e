package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public abstract class PzProductDetailLayoutMyFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewMyFav;

  @NonNull
  public final LinearLayoutCompat linearLayoutMyFav;

  @NonNull
  public final MaterialTextView textViewMyFav;

  protected PzProductDetailLayoutMyFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewMyFav, LinearLayoutCompat linearLayoutMyFav,
      MaterialTextView textViewMyFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMyFav = imageViewMyFav;
    this.linearLayoutMyFav = linearLayoutMyFav;
    this.textViewMyFav = textViewMyFav;
  }

  @NonNull
  public static PzProductDetailLayoutMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PzProductDetailLayoutMyFavoritesBinding>inflateInternal(inflater, R.layout.pz_product_detail_layout_my_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static PzProductDetailLayoutMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutMyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzProductDetailLayoutMyFavoritesBinding>inflateInternal(inflater, R.layout.pz_product_detail_layout_my_favorites, null, false, component);
  }

  public static PzProductDetailLayoutMyFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailLayoutMyFavoritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PzProductDetailLayoutMyFavoritesBinding)bind(component, view, R.layout.pz_product_detail_layout_my_favorites);
  }
}
