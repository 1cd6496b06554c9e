/*
 * Provides a home screen for a plate, with rows to update the plate, delete it or update the
 * provision, and a continue button that runs a KVK check. init binds the views and underlines the
 * detail-info link, then listeners maps each row and the button to its handler. A delete first
 * shows a confirmation dialog and only then calls presenter.submitOperation with the plate and
 * DELETE. The provision row opens the pre-provision screen, and the continue button sends a check
 * of type KvkType.Poas through the base activity.
 */
package com.mirabex.parakod.payAtCar.poas.views.rewrite;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.kvk.KvkType;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;
import com.mirabex.parakod.payAtCar.poas.enums.PoasPlateOperation;
import com.mirabex.parakod.payAtCar.poas.presenter.PoasPlateOperationPresenter;
import com.mirabex.parakod.payAtCar.poas.service.response.PoOperationResponse;
import com.mirabex.parakod.payAtCar.poas.views.preProvision.PoasPreProvisionActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;

public class PoasHomeActivity extends HostEcoBaseActivity {

    /**
     * operationResponse supplies the plate for both the delete dialog text and the delete request,
     * and presenter submits that request.
     */
    private PoasPlateOperationPresenter presenter;
    private PoOperationResponse operationResponse;

    private LinearLayout detailInfoLayout;
    private TextView detailInfoText;
    private View updatePlateView;
    private View deletePlateView;
    private View updateProvisionView;

    private MaksimumRoundedButton continueButton;

    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.NonLogin, str(R.string.title_activity_po_pay_to_go), "", toolbar);

        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnPoContinue);
        updatePlateView = findViewById(R.id.rlvUpdatePlate);
        deletePlateView = findViewById(R.id.rlvDeletePlate);
        updateProvisionView = findViewById(R.id.rlvUpdateProvision);
        detailInfoText = (TextView) findViewById(R.id.tvDetailInfo);
        detailInfoLayout = (LinearLayout) findViewById(R.id.lnrDetailInfo);
        // INVISIBLE hides the detail-info block but keeps its layout space.
        detailInfoLayout.setVisibility(View.INVISIBLE);

        // Wraps the layout's current text in u tags and parses it as HTML to underline it, so any
        // markup already in that text is also interpreted.
        detailInfoText.setText(Html.fromHtml("<u>" + detailInfoText.getText() + "</u>"));
        detailInfoText.setOnClickListener(view -> onDetailInfoClicked(view));
    }

    private void listeners() {

        updatePlateView.setOnClickListener(view -> onUpdatePlateClicked(view));
        deletePlateView.setOnClickListener(view -> onDeletePlateClicked(view));
        updateProvisionView.setOnClickListener(view -> onUpdateProvisionClicked(view));
        // The continue button runs the KVK check rather than moving to another screen.
        continueButton.setOnClickListener(view -> onKvkCheckClicked(view));
    }

    private void onDetailInfoClicked(View view) {
        // Opens the detail-info URL from ApplicationConstants in BrowserActivity, titled with a
        // localized string.
        startActivity(
                BrowserActivity.createIntent(ctx, getString(R.string.kvkDetailInfoTitle), ApplicationConstants.KVK_DETAIL_INFO_URL)
        );
    }

    private void onUpdatePlateClicked(View view) {
    }

    private void onDeletePlateClicked(View view) {

        // The message is formatted with the plate, the confirm label is the str_sil string in
        // upper case, and the delete is sent only from that button's Runnable.
        Utility.showTwoButtonDialog(
                ctx,
                getString(R.string.str_poas_delete_plate),
                getString(R.string.str_po_delete_confirmation, operationResponse.getPlate()),
                getString(R.string.str_sil).toUpperCase(),
                1,
                new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitOperation(operationResponse.getPlate(), PoasPlateOperation.DELETE);
                    }
                }
        );
    }

    private void onUpdateProvisionClicked(View view) {

        startActivity(PoasPreProvisionActivity.newIntent(ctx));
    }

    private void onKvkCheckClicked(View view) {
        // sendKvkCheckRequest comes from the base activity; KvkType.Poas selects this flow's
        // check.
        sendKvkCheckRequest(KvkType.Poas);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, then init before listeners, because listeners uses the views that init
        // looks up.
        setContentView(R.layout.activity_poas_home);
        init();
        listeners();
    }
}
