package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.network.response.Attribute;

/**
 * Data-binding base for the attributev1 row. Besides the title, value and view fields, it exposes
 * the LinearLayoutCompat with ID linearLayoutCompat.
 */
public abstract class PzProductDetailItemProductAttributev1Binding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView attributeValue;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final View view;

  /**
   * Holds the last Attribute passed to setAttribute. It stays null until set, and getAttribute
   * returns it as is.
   */
  @Bindable
  protected Attribute mAttribute;

  /**
   * _localFieldCount is the number of observed fields the subclass reports. The views come from
   * the inflated attributev1 layout.
   */
  public PzProductDetailItemProductAttributev1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView attributeValue,
      LinearLayoutCompat linearLayoutCompat, MaterialTextView titleLabel, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeValue = attributeValue;
    this.linearLayoutCompat = linearLayoutCompat;
    this.titleLabel = titleLabel;
    this.view = view;
  }

  /**
   * Implementations store the attribute and schedule a rebind. The views update only when bindings
   * execute.
   */
  public abstract void setAttribute(@Nullable Attribute attribute);

  @Nullable
  public Attribute getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static PzProductDetailItemProductAttributev1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate here with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailItemProductAttributev1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new instance of this layout, for a given view hierarchy.
   *
   * @param inflater the LayoutInflater service with the context to be used
   * @param root optional parent to use
   * @param attachToRoot true to attach the new layout to the provided root
   * @param component the data binding component to use or null
   *
   * @return A new instance of the layout, bound to the specified context
   */
  @Deprecated
  @NonNull
  public static PzProductDetailItemProductAttributev1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes by layout ID, so inflateInternal returns the binding generated for
    // attributev1.
    return inflateInternal(inflater, R.layout.pz_product_detail_item_product_attributev1, root, attachToRoot, component);
  }

  /**
   * Inflates a new instance of this layout, without a parent.
   *
   * @param inflater the LayoutInflater service with the context to be used
   * @param component the data binding component to use or null
   *
   * @return A new instance of the layout, bound to the specified context
   */
  @Deprecated
  @NonNull
  public static PzProductDetailItemProductAttributev1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.pz_product_detail_item_product_attributev1, null, false, component);
  }

  /**
   * The view must be the root of an inflated pz_product_detail_item_product_attributev1 hierarchy.
   */
  public static PzProductDetailItemProductAttributev1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a new instance of this layout to a given view hierarchy (view).
   *
   * @param view the root view of the layout's view hierarchy
   * @param component the data binding component to use or null
   *
   * @return A new instance of the layout bound to the given view hierarchy
   */
  @Deprecated
  public static PzProductDetailItemProductAttributev1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (PzProductDetailItemProductAttributev1Binding)bind(component, view, R.layout.pz_product_detail_item_product_attributev1);
  }
}
