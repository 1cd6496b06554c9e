/*
 * Shows one product Attribute as a label and value pair of text views. setAttribute stores the
 * attribute, sets dirty bit 0 and asks for a rebind, and executeBindings later reads the name and
 * value and writes both texts. mDirtyFlags is the shared state between these steps and is read and
 * written only while synchronized on this. The constructor calls invalidateAll, so the first
 * binding pass writes both texts even if no attribute is ever set.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.network.response.Attribute;

public class PzProductDetailItemProductAttributev1BindingImpl extends PzProductDetailItemProductAttributev1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 3 and 4 in the bindings
        // array, after the root (0) and the two bound text views (2 and 1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PzProductDetailItemProductAttributev1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must cover every slot index used below, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PzProductDetailItemProductAttributev1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.attributeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Without this the bound texts would stay empty until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the invalidate-all bit; plain assignment is enough because executeBindings
            // treats bit 0 and bit 1 alike through the 0x3L mask.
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
        // Only BR.attribute is handled; any other id returns false so the caller knows the
        // variable was not applied, and a non-Attribute value makes the cast throw
        // ClassCastException.
        if (BR.attribute == variableId) {
            setAttribute((Attribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(@Nullable Attribute Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attributeAttributeName = null;
        java.lang.String attributeAttributeValue = null;
        java.lang.String attributeNameStringValue = null;
        tr.com.seldefen.pazarama.network.response.Attribute attribute = mAttribute;

        // Either bit triggers the reads: after only setAttribute, dirtyFlags is 0x1 and 0x1 & 0x3
        // is 1, so the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null attribute both strings stay null, and the concatenation below then
                // yields the label "null:".
                if (attribute != null) {
                    // read attribute.attributeName
                    attributeAttributeName = attribute.getAttributeName();
                    // read attribute.attributeValue
                    attributeAttributeValue = attribute.getAttributeValue();
                }


                // read attribute.attributeName + ":"
                attributeNameStringValue = attributeAttributeName + ":";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributeValue, attributeAttributeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, attributeNameStringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attribute
        flag 1 (0x2L): null
    flag mapping end*/
}
