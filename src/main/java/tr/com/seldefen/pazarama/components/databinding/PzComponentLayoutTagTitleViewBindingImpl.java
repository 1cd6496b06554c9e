/*
 * Concrete binding for the tag title layout. The constructor resolves the views in one pass
 * through mapBindings, then marks the binding dirty so that a first binding pass is scheduled.
 * executeBindings only clears that state. The variable setters just store values, without marking
 * anything dirty or requesting a rebind.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.components.BR;
import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.model.ProductTag;

public class PzComponentLayoutTagTitleViewBindingImpl extends PzComponentLayoutTagTitleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is taken by
        // the root, which is why these slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.propertyNameLabel, 1);
        sViewsWithIds.put(R.id.tvSeeAll, 2);
        sViewsWithIds.put(R.id.selectedPropertyLabel, 3);
        sViewsWithIds.put(R.id.taglayout, 4);
    }

    public PzComponentLayoutTagTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PzComponentLayoutTagTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The root at bindings[0] becomes tagLayout, so
        // tagLayout is the root view itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (tr.com.seldefen.pazarama.components.tagview.TagTitleView) bindings[0]
            , (tr.com.seldefen.pazarama.components.tagview.TagViewLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.tagLayout.setTag(null);
        // setRootTag stores this binding on the root so the library can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0; requestRebind schedules that pass.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the two known variable IDs. A value of the wrong type for a known
        // ID throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.adapterPosition == variableId) {
            setAdapterPosition((Integer) variable);
        }
        else if (BR.productTagItem == variableId) {
            setProductTagItem((ProductTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPosition(@Nullable Integer adapterPosition) {
        this.mAdapterPosition = adapterPosition;
    }
    @Override
    public void setProductTagItem(@Nullable ProductTag productTagItem) {
        this.mProductTagItem = productTagItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x4
     * right after field initialization.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
