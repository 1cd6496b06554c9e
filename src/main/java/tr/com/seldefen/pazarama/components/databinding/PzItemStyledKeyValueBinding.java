/*
 * Declares the data-binding contract for a styled key-value row: nine view fields and two nullable
 * Boolean variables, isHeaderStyle and isPlusStyle. Setting the variables and applying them to
 * views is left to a concrete subclass. The public inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's ID, which return the concrete
 * instance cast to this type.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public abstract class PzItemStyledKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final MaterialTextView left;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView recyclerSubPrices;

  @NonNull
  public final RelativeLayout remove;

  @NonNull
  public final AppCompatTextView removeText;

  @NonNull
  public final MaterialTextView right;

  @NonNull
  public final AppCompatImageView upArrow;

  /**
   * Holds the last value passed to setIsHeaderStyle by the subclass. It can be null, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected Boolean mIsHeaderStyle;

  /**
   * Holds the last value given to setIsPlusStyle. Null is allowed here; how it is rendered is
   * decided where the bindings are executed.
   */
  @Bindable
  protected Boolean mIsPlusStyle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. The
   * view arguments are stored as given.
   */
  public PzItemStyledKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView downArrow, MaterialTextView left, LinearLayout priceLayout,
      RecyclerView recyclerSubPrices, RelativeLayout remove, AppCompatTextView removeText,
      MaterialTextView right, AppCompatImageView upArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.downArrow = downArrow;
    this.left = left;
    this.priceLayout = priceLayout;
    this.recyclerSubPrices = recyclerSubPrices;
    this.remove = remove;
    this.removeText = removeText;
    this.right = right;
    this.upArrow = upArrow;
  }

  /**
   * Implemented by the subclass, which decides whether a change marks the binding dirty.
   */
  public abstract void setIsHeaderStyle(@Nullable Boolean isHeaderStyle);

  @Nullable
  public Boolean getIsHeaderStyle() {
    return mIsHeaderStyle;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind.
   */
  public abstract void setIsPlusStyle(@Nullable Boolean isPlusStyle);

  @Nullable
  public Boolean getIsPlusStyle() {
    return mIsPlusStyle;
  }

  /**
   * Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static PzItemStyledKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzItemStyledKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return (PzItemStyledKeyValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_item_styled_key_value, null, false, component);
  }

  @NonNull
  public static PzItemStyledKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component. Unlike the plain view bindings,
    // attachToRoot goes straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzItemStyledKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout ID resolves to this binding type.
    return (PzItemStyledKeyValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_item_styled_key_value, root, attachToRoot, component);
  }

  /**
   * Binds an existing inflated view of this layout using the default component.
   */
  public static PzItemStyledKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzItemStyledKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID, which selects the concrete
    // class.
    return (PzItemStyledKeyValueBinding)bind(component, view, R.layout.pz_item_styled_key_value);
  }
}
