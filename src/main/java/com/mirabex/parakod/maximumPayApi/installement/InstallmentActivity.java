/*
 * Lets the user choose how to pay an amount: a single payment through a radio button, or one of
 * the installment plans loaded from the server for the bundle's amount, merchant and order type.
 * The choice goes back to the caller as an InstallmentObj under "EXT_INSTALLMENT" with RESULT_OK,
 * and the screen finishes. onCreate reads the extras, sets up views and listeners, hides the root
 * and starts loading; the success callback shows the root and builds the adapter. If an option
 * matches the installment count already in the bundle, it is returned at once without asking the
 * user. The radio callbacks and the adapter callback share selectedIndex and selectedCount.
 */
package com.mirabex.parakod.maximumPayApi.installement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.ExpandableHeightRecyclerView;
import com.mirabex.parakod.customviews.TaksitViewObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximumPayApi.installement.flow.GetInstallmentsFlow;
import com.mirabex.parakod.maximumPayApi.installement.model.GPlantOrderType;
import com.mirabex.parakod.maximumPayApi.installement.model.GetInstallmentsResponse;
import com.mirabex.parakod.maximumPayApi.installement.model.InstallmentBundle;
import com.mirabex.parakod.maximumPayApi.installement.model.InstallmentObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;

public class InstallmentActivity extends BaseWalletActivity {

    private RadioButton oneShotRadio;
    private ExpandableHeightRecyclerView itemsRecycler;
    private MaksimumRoundedButton chooseButton;
    private MaksimumTextView amountText;
    private LinearLayout taksitContainer;

    private InstallmentAdapter adapter;

    private InstallmentBundle bundle;
    private ArrayList<InstallmentObj> installments;

    /**
     * -1 means no installment row is selected; together with selectedCount 1 this stands for
     * single payment, and the two are always reset together.
     */
    private int selectedIndex = -1;
    private int selectedCount = 1;

    private GPlantOrderType orderType;

    private void setListeners() {
        oneShotRadio.setOnClickListener(this::onOneShotClick);
        oneShotRadio.setOnCheckedChangeListener(this::onOneShotChecked);

        chooseButton.setOnClickListener(this::onChooseClick);
    }

    /**
     * Tapping single payment enables the choose button and redraws the bar in the checked color.
     */
    private void onOneShotClick(View view) {
        chooseButton.setEnabledCustom(true);

        refreshTaksitView();
    }

    private void onOneShotChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // With no row selected there is nothing to clear, and the adapter may not exist yet.
            if (selectedIndex == -1) return;

            adapter.getItem(selectedIndex).setSelected(false);
            selectedIndex = -1;
            selectedCount = 1;

            adapter.notifyDataSetChanged();
        }
    }

    private void confirmSelectedInstallment(){
        // selectedIndex indexes the same list object that was passed to the adapter, so row
        // positions and list positions agree.
        InstallmentObj installmentObj = installments.get(selectedIndex);
        returnResult(installmentObj);
    }

    private void onChooseClick(View view) {
        // A multi-installment choice must be confirmed in a warning dialog first; cancel does
        // nothing and leaves the screen open. Single payment returns a new object with count "1"
        // and the full bundle amount.
        if (selectedCount > 1) {
            Utility.showTwoButtonDialogWithCancel(
                    ctx,
                    getString(R.string.text_uyari),
                    getString(R.string.txt_bb_intallment_isbank_warning),
                    getString(R.string.text_tamam_buyuk),
                    1,
                    this::confirmSelectedInstallment,
                    null
            );
        } else {
            returnResult(new InstallmentObj("1", String.valueOf(bundle.amount)));
        }
    }

    private void loadInstallments() {
        showMdialog();
        final GetInstallmentsFlow flow = GetInstallmentsFlow.getInstance();
        flow.getInstallments(orderType, bundle.amount, bundle.merchantCode, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                showRoot();

                final GetInstallmentsResponse response = flow.response;

                // Requires a successful response with at least one group, and only the first
                // group's list is used.
                if (response.isSuccess() && flow.response.getInsList().size() >= 1) {
                    installments = response.getInsList().get(0).installementList;

                    // Row width is the screen width minus 84 scaled by density; for example, if
                    // that scaling gives 252 px on a 1080 px wide screen, each row gets 828 px.
                    int itemWidth = Utility.getDisplayMetrics3(ctx).widthPixels - Math.round(Utility.scaleByDensity(ctx, 84));

                    // drop the single-payment entry from the list
                    for (int i = 0; i < installments.size(); i++) {
                        // Count is parsed as an integer, so a non-numeric Count throws
                        // NumberFormatException. Only the first count-1 entry is removed, and the
                        // break avoids skipping an element after the removal shifts the indices.
                        if (Integer.valueOf(installments.get(i).Count) == 1){
                            installments.remove(i);
                            break;
                        }
                    }

                    // With no installment plans left, the amount text layout is hidden.
                    if (Utility.isEmptyList(installments))
                        findViewById(R.id.layout_tutar_text).setVisibility(View.GONE);

                    for (InstallmentObj installment : installments){
                        // For example, a bundle count of 3 and an option with Count "3" close the
                        // screen with that option. A count of 1 can only match a second count-1
                        // entry, because the first one was removed above.
                        if (installment.Count.equalsIgnoreCase("" + bundle.installementCount)) {
                            returnResult(installment);
                            return;
                        }
                    }

                    // The row callback clears the old selection, unchecks single payment and
                    // redraws its bar, stores the new count and index, marks the row, refreshes
                    // the list and enables the choose button. Unchecking the radio calls
                    // onOneShotChecked with false, which does nothing.
                    adapter = new InstallmentAdapter(ctx, itemWidth, installments, (index, installment) -> {
                        if (selectedIndex != -1)
                            adapter.getItem(selectedIndex).setSelected(false);

                        if (oneShotRadio.isChecked()) {
                            oneShotRadio.setChecked(false);
                            refreshTaksitView();
                        }

                        selectedCount = Integer.valueOf(installment.Count);
                        selectedIndex = index;
                        adapter.getItem(selectedIndex).setSelected(true);

                        adapter.notifyDataSetChanged();

                        chooseButton.setEnabledCustom(true);
                    });

                    itemsRecycler.setAdapter(adapter);
                } else
                    Utility.showResponseError(ctx, flow.response.getRError(), null);

            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.responseHeader);
            }

            @Override
            public void Exception() {
                // Unexpected failures show the generic error message with empty text.
                Utility.showErrorMessage(ctx, "", null);
            }
        });
    }

    private void returnResult(InstallmentObj installmentObj) {
        Intent intent = new Intent();
        intent.putExtra("EXT_INSTALLMENT", installmentObj);
        // The caller reads the chosen plan from this extra; finish closes the screen right after
        // the result is set.
        setResult(RESULT_OK, intent);

        finish();
    }

    private void init() {
        Toolbar mTopToolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(mTopToolbar);

        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.bbInstallmentTitle) , "", mTopToolbar);

        oneShotRadio = findViewById(R.id.rbOneShot);
        itemsRecycler = (ExpandableHeightRecyclerView) findViewById(R.id.rvItems);
        chooseButton = (MaksimumRoundedButton) findViewById(R.id.btnChoose);
        amountText = (MaksimumTextView) findViewById(R.id.txtTekCekimTutar);
        taksitContainer = findViewById(R.id.linear_taksit_node);

        itemsRecycler.setExpanded(true);
        itemsRecycler.setNestedScrollingEnabled(false);

        // The single-payment row shows the whole bundle amount formatted as lira.
        amountText.setText(Utility.formatLiraString(this, String.valueOf(bundle.amount)));
    }

    /**
     * The bar under single payment is rebuilt on every call at the container's current width and 3
     * density-scaled pixels thick, pink when single payment is checked and translucent black
     * otherwise.
     */
    private void refreshTaksitView() {
        if (oneShotRadio.isChecked()) {
            taksitContainer.removeAllViews();
            TaksitViewObject view = new TaksitViewObject(ctx, taksitContainer.getWidth(), (int) Utility.scaleByDensity(ctx, 3), Color.parseColor("#ff0d86"));
            taksitContainer.addView(view);
        } else {
            taksitContainer.removeAllViews();
            TaksitViewObject view = new TaksitViewObject(ctx, taksitContainer.getWidth(), (int) Utility.scaleByDensity(ctx, 3), Color.parseColor("#66000000"));
            taksitContainer.addView(view);
        }
    }

    /**
     * The extra keys ext_0 and ext_1 must match the ones onCreate reads, and both values travel
     * serialized.
     */
    public static Intent createIntent(Context ctx, InstallmentBundle bundle, GPlantOrderType orderType) {
        Intent intent = new Intent(ctx, InstallmentActivity.class);
        intent.putExtra("ext_0", bundle);
        intent.putExtra("ext_1", orderType);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installment);

        bundle = (InstallmentBundle) getIntent().getSerializableExtra("ext_0");
        orderType = (GPlantOrderType) getIntent().getSerializableExtra("ext_1");

        init();
        setListeners();

        // The content stays hidden until the installment request succeeds and showRoot is called.
        hideRoot();

        loadInstallments();
    }
}
