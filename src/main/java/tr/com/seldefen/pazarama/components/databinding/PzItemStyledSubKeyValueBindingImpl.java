/*
 * Concrete binding for the styled sub key-value item: it finds the root and the five named child
 * views in one pass over the hierarchy and hands them to the abstract parent. Pending work is
 * tracked in a single long guarded by the instance lock. The constructor calls invalidateAll,
 * which sets it to 2 and requests a rebind, and executeBindings resets it to 0, which
 * hasPendingBindings then reports as nothing pending. The only variable accepted is isPlusStyle,
 * and storing it changes neither a view nor the dirty flags.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.components.BR;

public class PzItemStyledSubKeyValueBindingImpl extends PzItemStyledSubKeyValueBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(tr.com.seldefen.pazarama.components.R.id.priceLayout, 1);
		sViewsWithIds.put(tr.com.seldefen.pazarama.components.R.id.left, 2);
		sViewsWithIds.put(tr.com.seldefen.pazarama.components.R.id.right, 3);
		sViewsWithIds.put(tr.com.seldefen.pazarama.components.R.id.remove, 4);
		sViewsWithIds.put(tr.com.seldefen.pazarama.components.R.id.removeText, 5);
	}

	/**
	 * Starts with every bit set, so the binding counts as pending even before the constructor's
	 * invalidateAll replaces this with 2.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public PzItemStyledSubKeyValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The count 6 is the root slot plus the five id'd views mapped in the static block.
		this(bindingComponent, root,
				androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private PzItemStyledSubKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Slots are read back by the numbers set above: 2 is left, 1 priceLayout, 4 remove, 5
		// removeText, 3 right; the count 0 means no observable fields are tracked.
		super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[2],
				(android.widget.LinearLayout) bindings[1], (android.widget.RelativeLayout) bindings[4],
				(androidx.appcompat.widget.AppCompatTextView) bindings[5],
				(com.google.android.material.textview.MaterialTextView) bindings[3]);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// This runs after mapBindings has found the views; setRootTag then records this binding on
		// the root, and only after that does invalidateAll schedule the first pass.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value counts as pending, and 2 is the only nonzero value this class ever
			// sets.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false so the caller can tell the variable was not taken; a
		// non-Boolean value for this id throws ClassCastException at the cast.
		if (BR.isPlusStyle == variableId) {
			setIsPlusStyle((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setIsPlusStyle(@Nullable Boolean IsPlusStyle) {
		this.mIsPlusStyle = IsPlusStyle;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero local fields passed to the parent, there is nothing to observe, so no change
		// is ever reported.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing under the lock keeps hasPendingBindings consistent with invalidateAll when
			// they run on different threads.
			mDirtyFlags = 0;
		}
	}
}
