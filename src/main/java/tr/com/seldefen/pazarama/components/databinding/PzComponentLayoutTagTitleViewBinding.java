/*
 * Declares the data-binding contract for the tag title layout: typed view references plus two
 * bindable variables, an adapter position and a ProductTag item, whose setters a concrete subclass
 * supplies. Every inflate and bind overload passes this layout's resource ID to the data binding
 * library. The library returns the concrete binding, which is then cast back to this type.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.tagview.TagTitleView;
import tr.com.seldefen.pazarama.components.tagview.TagViewLayout;
import tr.com.seldefen.pazarama.model.ProductTag;

public abstract class PzComponentLayoutTagTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView propertyNameLabel;

  @NonNull
  public final MaterialTextView selectedPropertyLabel;

  @NonNull
  public final TagTitleView tagLayout;

  /**
   * tagLayout and taglayout differ only in letter case but refer to different views of different
   * types, a TagTitleView and a TagViewLayout.
   */
  @NonNull
  public final TagViewLayout taglayout;

  @NonNull
  public final MaterialTextView tvSeeAll;

  /**
   * Backing fields for the bindable variables. They change only through the abstract setters, and
   * the getters return whatever was last set, which is null until then.
   */
  @Bindable
  protected Integer mAdapterPosition;

  @Bindable
  protected ProductTag mProductTagItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * arrive already resolved by the subclass.
   */
  public PzComponentLayoutTagTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView propertyNameLabel, MaterialTextView selectedPropertyLabel,
      TagTitleView tagLayout, TagViewLayout taglayout, MaterialTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyNameLabel = propertyNameLabel;
    this.selectedPropertyLabel = selectedPropertyLabel;
    this.tagLayout = tagLayout;
    this.taglayout = taglayout;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setProductTagItem(@Nullable ProductTag productTagItem);

  @Nullable
  public ProductTag getProductTagItem() {
    return mProductTagItem;
  }

  @NonNull
  public static PzComponentLayoutTagTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzComponentLayoutTagTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzComponentLayoutTagTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return (PzComponentLayoutTagTitleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pz_component_layout_tag_title_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PzComponentLayoutTagTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PzComponentLayoutTagTitleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pz_component_layout_tag_title_view, root, attachToRoot, component);
  }

  public static PzComponentLayoutTagTitleViewBinding bind(@NonNull View view) {
    // Unlike inflate, bind works on a view that was already inflated, and that view must come from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzComponentLayoutTagTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PzComponentLayoutTagTitleViewBinding)ViewDataBinding.bind(component, view, R.layout.pz_component_layout_tag_title_view);
  }
}
