/*
 * Holds typed references to five views of the pz_item_styled_sub_key_value layout and one nullable
 * Boolean binding variable, isPlusStyle. Static factories either bind an existing view or inflate
 * the layout, and each one ends in the data binding library's bind or inflateInternal with this
 * layout's resource id, then casts the result to this type. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). Setting isPlusStyle is abstract, so the
 * concrete subclass decides what a change does, while the getter only reads the protected field.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PzItemStyledSubKeyValueBinding extends androidx.databinding.ViewDataBinding {
	@NonNull
	public final com.google.android.material.textview.MaterialTextView left;

	@NonNull
	public final android.widget.LinearLayout priceLayout;

	@NonNull
	public final android.widget.RelativeLayout remove;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView removeText;

	@NonNull
	public final com.google.android.material.textview.MaterialTextView right;

	/**
	 * Returns whatever the subclass last stored in mIsPlusStyle, and null before any value is set.
	 */
	@Nullable
	public Boolean getIsPlusStyle() {
		return mIsPlusStyle;
	}

	public abstract void setIsPlusStyle(@Nullable Boolean isPlusStyle);

	@Bindable
	protected Boolean mIsPlusStyle;

	/**
	 * Each view argument is stored as is in a final field, so each must already be found in the
	 * inflated hierarchy before the parent constructor runs.
	 */
	public PzItemStyledSubKeyValueBinding(@NonNull Object _bindingComponent, @NonNull View _root,
			int _localFieldCount, @NonNull com.google.android.material.textview.MaterialTextView left,
			@NonNull android.widget.LinearLayout priceLayout, @NonNull android.widget.RelativeLayout remove,
			@NonNull androidx.appcompat.widget.AppCompatTextView removeText,
			@NonNull com.google.android.material.textview.MaterialTextView right) {
		super(_bindingComponent, _root, _localFieldCount);
		this.left = left;
		this.priceLayout = priceLayout;
		this.remove = remove;
		this.removeText = removeText;
		this.right = right;
	}

	/**
	 * Binds a view that was inflated from this layout elsewhere, using the default binding
	 * component.
	 */
	public static PzItemStyledSubKeyValueBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PzItemStyledSubKeyValueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes the library returns a binding for this layout id; a binding of another
		// type would fail here with ClassCastException.
		return (PzItemStyledSubKeyValueBinding) bind(bindingComponent, view,
				tr.com.seldefen.pazarama.components.R.layout.pz_item_styled_sub_key_value);
	}

	/**
	 * With attachToRoot true the inflated view is added to root; with false, root is used only for
	 * layout parameters.
	 */
	@NonNull
	public static PzItemStyledSubKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PzItemStyledSubKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PzItemStyledSubKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		return (PzItemStyledSubKeyValueBinding) inflateInternal(inflater,
				tr.com.seldefen.pazarama.components.R.layout.pz_item_styled_sub_key_value, root, attachToRoot,
				bindingComponent);
	}

	@Deprecated
	@NonNull
	public static PzItemStyledSubKeyValueBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null parent with attachToRoot false leaves the returned root view detached.
		return (PzItemStyledSubKeyValueBinding) inflateInternal(inflater,
				tr.com.seldefen.pazarama.components.R.layout.pz_item_styled_sub_key_value, null, false,
				bindingComponent);
	}
}
