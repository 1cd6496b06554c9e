/*
 * Concrete home-screen binding that collects the layout's views into an array and hands them to
 * the abstract parent's typed fields. A static table maps each view id to a slot, and mapBindings
 * fills an 18-slot array with the root in slot 0. The private constructor casts each slot to its
 * field type. The layout has no variables or observed fields, so the invalidateAll, requestRebind
 * and executeBindings cycle only sets and clears one bit.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.payinvehicle.R;

public class PzPivHomeFragmentBindingImpl extends PzPivHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value is null because the layout includes no other layouts. The id table gives slots
        // 1 to 17 to views with ids, leaving slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 1);
        sViewsWithIds.put(R.id.welcomeUserName, 2);
        sViewsWithIds.put(R.id.llNoneDefaultCar, 3);
        sViewsWithIds.put(R.id.addVehicleTitle, 4);
        sViewsWithIds.put(R.id.addVehicleButton, 5);
        sViewsWithIds.put(R.id.tvBrands, 6);
        sViewsWithIds.put(R.id.companyList, 7);
        sViewsWithIds.put(R.id.plateStatusLayout, 8);
        sViewsWithIds.put(R.id.plateStatus, 9);
        sViewsWithIds.put(R.id.campaignBannerContainer, 10);
        sViewsWithIds.put(R.id.campaignList, 11);
        sViewsWithIds.put(R.id.lastTransactionsContainer, 12);
        sViewsWithIds.put(R.id.lastTransactionsTitle, 13);
        sViewsWithIds.put(R.id.seeAllTransactions, 14);
        sViewsWithIds.put(R.id.lastTransactionList, 15);
        sViewsWithIds.put(R.id.tvNoneTransaction, 16);
        // state_view is the only id here not named like its field; its slot 17 becomes stateView.
        sViewsWithIds.put(R.id.state_view, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PzPivHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside this(...) so the array exists before the final fields are
        // assigned. The 18 slots are the 17 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PzPivHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the parent takes views by field name. For example,
        // addVehicleButton was given slot 5, so bindings[5] is passed first. The local field count
        // is 0, which matches onFieldChange never tracking anything.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (tr.com.seldefen.pazarama.components.StateView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the layout tag left from inflation before setRootTag
        // stores this binding on the root for later lookups on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to views, executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
