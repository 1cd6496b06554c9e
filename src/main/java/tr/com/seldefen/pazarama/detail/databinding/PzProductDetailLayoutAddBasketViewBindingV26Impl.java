/*
 * Binds the add-to-basket bar of the product detail layout, deciding whether its two buttons are
 * visible. Construction maps nine views by index, passes them to the base binding and marks
 * everything dirty. setProductBasket records the model, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 and does the same. executeBindings takes the bits under the lock,
 * resets them to zero and makes both buttons visible exactly when the bound model is non-null.
 * Every read and write of mDirtyFlags is synchronized on this.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.seldefen.pazarama.detail.BR;
import tr.com.seldefen.pazarama.detail.R;

public class PzProductDetailLayoutAddBasketViewBindingV26Impl extends PzProductDetailLayoutAddBasketViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 3 through 8 are found by id; slot 0 is the root and slots 1 and 2 are the
        // buttons whose tags are reset below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 3);
        sViewsWithIds.put(R.id.linearLayoutPriceArea, 4);
        sViewsWithIds.put(R.id.productCardPriceView, 5);
        sViewsWithIds.put(R.id.linearLayoutStockArea, 6);
        sViewsWithIds.put(R.id.outOfStock, 7);
        sViewsWithIds.put(R.id.buttonContinueShopping, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PzProductDetailLayoutAddBasketViewBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay one above the largest slot index used, here 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PzProductDetailLayoutAddBasketViewBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (tr.com.seldefen.pazarama.components.ProductCardPriceView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.addBasketButton.setTag(null);
        this.containedButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial pass runs with no model bound, hiding both buttons from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but since the binding pass checks 0x3, bit 0x2 on
                // its own is enough to redo every binding.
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

    /**
     * Any id other than BR.productBasket yields false and leaves state untouched; the cast throws
     * ClassCastException if the object is not a ProductBasketUIModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productBasket == variableId) {
            setProductBasket((tr.com.seldefen.pazarama.model.ProductBasketUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductBasket(@Nullable tr.com.seldefen.pazarama.model.ProductBasketUIModel ProductBasket) {
        this.mProductBasket = ProductBasket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productBasket);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes made while this pass runs leave new
        // bits behind and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.seldefen.pazarama.model.ProductBasketUIModel productBasket = mProductBasket;
        boolean productBasketNonNull = false;

        // Example: a freshly set non-null model gives flags 0x1, the mask test passes,
        // productBasketNonNull is true and both buttons become visible.
        if ((dirtyFlags & 0x3L) != 0) {
            productBasketNonNull = productBasket!=null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // both buttons are shown only while a basket model is bound
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.addBasketButton, productBasketNonNull);
            tr.com.seldefen.pazarama.extensions.BindingAdaptersKt.setVisibility(this.containedButton, productBasketNonNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productBasket
        flag 1 (0x2L): null
    flag mapping end*/
}
