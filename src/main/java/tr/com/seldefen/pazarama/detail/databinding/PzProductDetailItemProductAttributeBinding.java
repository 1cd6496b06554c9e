package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.network.response.Attribute;

/**
 * Data-binding base for the product-attribute row. It exposes the title and value text views, the
 * view with ID view, and the bound Attribute.
 */
public abstract class PzProductDetailItemProductAttributeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView attributeValue;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final View view;

  /**
   * Holds the last Attribute passed to setAttribute. It stays null until set.
   */
  @Bindable
  protected Attribute mAttribute;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0.
   */
  public PzProductDetailItemProductAttributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView attributeValue, MaterialTextView titleLabel,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeValue = attributeValue;
    this.titleLabel = titleLabel;
    this.view = view;
  }

  /**
   * Implementations store the attribute and schedule a rebind. The text views change only when
   * bindings execute.
   */
  public abstract void setAttribute(@Nullable Attribute attribute);

  @Nullable
  public Attribute getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static PzProductDetailItemProductAttributeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate here with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailItemProductAttributeBinding inflate(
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
  public static PzProductDetailItemProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which generated binding inflateInternal returns.
    return inflateInternal(inflater, R.layout.pz_product_detail_item_product_attribute, root, attachToRoot, component);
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
  public static PzProductDetailItemProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.pz_product_detail_item_product_attribute, null, false, component);
  }

  /**
   * The view must be the root of an inflated pz_product_detail_item_product_attribute hierarchy.
   */
  public static PzProductDetailItemProductAttributeBinding bind(@NonNull View view) {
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
  public static PzProductDetailItemProductAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PzProductDetailItemProductAttributeBinding)bind(component, view, R.layout.pz_product_detail_item_product_attribute);
  }
}
