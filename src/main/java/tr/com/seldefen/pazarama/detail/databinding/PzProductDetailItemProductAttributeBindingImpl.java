/*
 * Fills one product-attribute row from an Attribute. The title shows the attribute name followed
 * by a colon, and the value text shows the attribute value. setAttribute and setVariable mark the
 * model dirty and request a rebind. executeBindings takes a snapshot of the flags and clears them
 * under the lock, builds both strings and applies them through the standard text binding adapter.
 * The constructor invalidates everything so the first pass always runs.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;

public class PzProductDetailItemProductAttributeBindingImpl extends PzProductDetailItemProductAttributeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The divider view is the only view with an id but no expression, so it takes slot 3 after the
    // root (0), titleLabel (1) and attributeValue (2).
    sViewsWithIds.put(R.id.view, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // bit 0: attribute changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public PzProductDetailItemProductAttributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count for indices 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PzProductDetailItemProductAttributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's order: attributeValue from slot 2, titleLabel from
    // slot 1, then the divider from slot 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.attributeValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the full-rebind bit, which executeBindings handles the same way
        // as a changed attribute.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than attribute returns false and leaves the binding unchanged.
    if (BR.attribute == variableId) {
      setAttribute((tr.com.seldefen.pazarama.network.response.Attribute) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAttribute(@Nullable tr.com.seldefen.pazarama.network.response.Attribute Attribute) {
    this.mAttribute = Attribute;
    synchronized(this) {
      // Set under the lock that executeBindings reads and clears, so an update arriving mid-pass
      // triggers another pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.attribute);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while still holding the lock keeps concurrent setAttribute calls from being lost
      // between read and reset.
      mDirtyFlags = 0;
    }
    tr.com.seldefen.pazarama.network.response.Attribute attribute = mAttribute;
    java.lang.String attributeAttributeValue = null;
    java.lang.String attributeAttributeName = null;
    java.lang.String attributeAttributeName1 = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (attribute != null) {
                    // read attribute.attributeValue
                    attributeAttributeValue = attribute.getAttributeValue();
                    // read attribute.attributeName
                    attributeAttributeName = attribute.getAttributeName();
                }


                // read attribute.attributeName + ":"
                attributeAttributeName1 = (attributeAttributeName) + (":");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both texts are set on every pass that any flag triggers, whether the attribute changed
        // or a full rebind was requested.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeValue, attributeAttributeValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, attributeAttributeName1);
    }
  }
}
