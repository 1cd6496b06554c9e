package com.mirabex.parakod.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirabex.parakod.BR;
import com.mirabex.parakod.R;

public class ActivityKayipCalintiBindingImpl extends ActivityKayipCalintiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGonder, 1);
        sViewsWithIds.put(R.id.clAdresLayoutTemporary, 2);
        sViewsWithIds.put(R.id.clPostalCode, 3);
        sViewsWithIds.put(R.id.fabFormIlcePostpaid, 4);
        sViewsWithIds.put(R.id.fabFormIlcePrepaid, 5);
        sViewsWithIds.put(R.id.ibLocationChoose, 6);
        sViewsWithIds.put(R.id.ibLocationRemovePrepaid, 7);
        sViewsWithIds.put(R.id.imgCashbackInfo, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.layoutAdres, 10);
        sViewsWithIds.put(R.id.layoutAlanlarWithYeniKart, 11);
        sViewsWithIds.put(R.id.layoutBranch, 12);
        sViewsWithIds.put(R.id.layoutHeader, 13);
        sViewsWithIds.put(R.id.layoutQuickCreditNotice, 14);
        sViewsWithIds.put(R.id.layoutTemporaryAddressDetail, 15);
        sViewsWithIds.put(R.id.layoutTeslimAlani, 16);
        sViewsWithIds.put(R.id.layoutTeslimTuruWarning, 17);
        sViewsWithIds.put(R.id.layoutTownChoose, 18);
        sViewsWithIds.put(R.id.radCalinti, 19);
        sViewsWithIds.put(R.id.radOnlineShoppingForeignYes, 20);
        sViewsWithIds.put(R.id.radOnlineShoppingLocalYes, 21);
        sViewsWithIds.put(R.id.radQuickCrediCardVisible, 22);
        sViewsWithIds.put(R.id.radQuickCreditCardYes, 23);
        sViewsWithIds.put(R.id.radRestrictionInternetYes, 24);
        sViewsWithIds.put(R.id.radYeniKartAlNo, 25);
        sViewsWithIds.put(R.id.radioGroupIlulke, 26);
        sViewsWithIds.put(R.id.radioGroupKayipCalinti, 27);
        sViewsWithIds.put(R.id.radioGroupQuickCreditCard, 28);
        sViewsWithIds.put(R.id.radioGroupYeniKart, 29);
        sViewsWithIds.put(R.id.radioHome, 30);
        sViewsWithIds.put(R.id.radioIs, 31);
        sViewsWithIds.put(R.id.radioKart, 32);
        sViewsWithIds.put(R.id.radioKibris, 33);
        sViewsWithIds.put(R.id.radioOnlineShoppingVisible, 34);
        sViewsWithIds.put(R.id.radioTemporary, 35);
        sViewsWithIds.put(R.id.radioTurkiye, 36);
        sViewsWithIds.put(R.id.rdgTeslimAlani, 37);
        sViewsWithIds.put(R.id.switchYeniKartAl, 38);
        sViewsWithIds.put(R.id.toolbarContainer, 39);
        sViewsWithIds.put(R.id.txtAddress, 40);
        sViewsWithIds.put(R.id.txtBranch, 41);
        sViewsWithIds.put(R.id.txtCardNo, 42);
        sViewsWithIds.put(R.id.txtCityChoose, 43);
        sViewsWithIds.put(R.id.txtCustomerName, 44);
        sViewsWithIds.put(R.id.txtNewCardNotice, 45);
        sViewsWithIds.put(R.id.txtPostalCode, 46);
        sViewsWithIds.put(R.id.txtQuickCreditNotice, 47);
        sViewsWithIds.put(R.id.txtTempAddressEndDate, 48);
        sViewsWithIds.put(R.id.txtTempAddressInfo, 49);
        sViewsWithIds.put(R.id.txtTownChoose, 50);
        sViewsWithIds.put(R.id.txtUserName, 51);
        sViewsWithIds.put(R.id.txtWarning, 52);
        sViewsWithIds.put(R.id.viewWarningSpace, 53);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityKayipCalintiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityKayipCalintiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirabex.parakod.customComponents.MaksimumRoundedButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (bindings[13] != null) ? com.mirabex.parakod.databinding.LayoutHeaderBinding.bind((View) bindings[13]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (bindings[39] != null) ? com.mirabex.parakod.databinding.ToolbarContainerBinding.bind((View) bindings[39]) : null
            , (android.widget.TextView) bindings[40]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[41]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[42]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[43]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[44]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[47]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[48]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[49]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[50]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[51]
            , (com.mirabex.parakod.customComponents.MaksimumTextView) bindings[52]
            , (android.view.View) bindings[53]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        variableSet = false;
            return variableSet;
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
