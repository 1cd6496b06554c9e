package com.mirabex.hub.anadolusigorta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirabex.hub.anadolusigorta.R;

/**
 * Binds the views of fragment_round_trip. The layout declares no variables, so binding work reduces to
 * clearing the dirty flag.
 */
public class FragmentRoundTripBindingImpl extends FragmentRoundTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnDevam, 1);
        sViewsWithIds.put(R.id.clDepartureAirport, 2);
        sViewsWithIds.put(R.id.clLandingAirport, 3);
        sViewsWithIds.put(R.id.clReturnDepartureAirport, 4);
        sViewsWithIds.put(R.id.clReturnLandingAirport, 5);
        sViewsWithIds.put(R.id.cvDepartureDate, 6);
        sViewsWithIds.put(R.id.cvReturnDepartureDate, 7);
        sViewsWithIds.put(R.id.etDepartureAirport, 8);
        sViewsWithIds.put(R.id.etDepartureDate, 9);
        sViewsWithIds.put(R.id.etFlightNumber, 10);
        sViewsWithIds.put(R.id.etFlightNumber2, 11);
        sViewsWithIds.put(R.id.etLandingAirport, 12);
        sViewsWithIds.put(R.id.etReturnDepartureAirport, 13);
        sViewsWithIds.put(R.id.etReturnDepartureDate, 14);
        sViewsWithIds.put(R.id.etReturnLandingAirport, 15);
        sViewsWithIds.put(R.id.tvReturnTakeoffErrorMessage, 16);
        sViewsWithIds.put(R.id.tvTakeoffErrorMessage, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRoundTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRoundTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[16]
            , (com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
