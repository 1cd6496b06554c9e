package com.mirabex.parakod.payAtCar.poas.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.kvk.KvkType;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseFragment;
import com.mirabex.parakod.payAtCar.poas.contract.PoasPlateOperationsContract;
import com.mirabex.parakod.payAtCar.poas.enums.PoasPlateOperation;
import com.mirabex.parakod.payAtCar.poas.presenter.PoasPlateOperationPresenter;
import com.mirabex.parakod.payAtCar.poas.service.response.PoOperationResponse;
import com.mirabex.parakod.payAtCar.poas.views.preProvision.PoasPreProvisionActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.Locale;

/**
 * Shows the actions for an existing plate: update, delete, change provision, or continue through
 * the consent check to pump search.
 */
public class PoasMainFragment extends HostEcoBaseFragment implements PoasPlateOperationsContract.View {
    private MaksimumRoundedButton continueButton;
    private View updatePlateView, deletePlateView, updateProvisionView;
    private LinearLayout detailInfoLayout;
    private TextView detailInfoText;
    private PoasPlateOperationPresenter presenter;
    private PoOperationResponse operationResponse;
    /**
     * With a null response the fragment gets no arguments. operationResponse then stays null until
     * onOperationLoaded sets it.
     */
    public static PoasMainFragment newInstance(PoOperationResponse response) {
        PoasMainFragment fragment = new PoasMainFragment();
        if (response != null) {
            Bundle args = new Bundle();
            // Kept in the arguments so the response survives recreation of the fragment.
            args.putSerializable("TAG_OPERATION", response);
            fragment.setArguments(args);
        }
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            operationResponse = (PoOperationResponse) getArguments().getSerializable("TAG_OPERATION");
        }
        presenter = new PoasPlateOperationPresenter(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_po_pay_to_go_operations, container, false);
        bindViews(view);
        events();
        // Runs every time the view is created, because other screens in the flow may hide the
        // toolbar or set the header.
        responder.setToolbarHidden(false);
        responder.setHeaderText("");
        return view;
    }
    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // The visible case clears the header and resets the activity's fragmentVisible flag.
        if (!isHidden) {
            responder.setHeaderText("");
            PoasMainActivity.fragmentVisible = false;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged is not called on resume, so the visible-case work is repeated here.
        if (!isHidden()) {
            onHiddenChanged(false);
        }
        // Fetches only when the activity holds no operation response. onOperationLoaded stores the
        // result in the activity and ends loading.
        if (responder.getOperationResponse() == null) {
            responder.setLoading(true);
            presenter.checkCardInfo();
        } else {
            operationResponse = (PoOperationResponse) responder.getOperationResponse();
        }
    }
    private void bindViews(View view) {
        continueButton = (MaksimumRoundedButton) AppConnectInternal.findViewById(view, R.id.btnPoContinue);
        updatePlateView = AppConnectInternal.findViewById(view, R.id.rlvUpdatePlate);
        deletePlateView = AppConnectInternal.findViewById(view, R.id.rlvDeletePlate);
        updateProvisionView = AppConnectInternal.findViewById(view, R.id.rlvUpdateProvision);
        detailInfoText = (TextView) AppConnectInternal.findViewById(view, R.id.tvDetailInfo);
        detailInfoLayout = (LinearLayout) AppConnectInternal.findViewById(view, R.id.lnrDetailInfo);
        detailInfoLayout.setVisibility(View.INVISIBLE);
        // The layout's text is parsed as HTML, so any markup characters in it are interpreted
        // rather than shown.
        detailInfoText.setText(Html.fromHtml("<u>" + detailInfoText.getText() + "</u>"));
        detailInfoText.setOnClickListener(v -> onKvkDetailClick(v));
    }
    private void events() {
        updatePlateView.setOnClickListener(v -> onUpdatePlateClick(v));
        deletePlateView.setOnClickListener(v -> onDeletePlateClick(v));
        updateProvisionView.setOnClickListener(v -> onProvisionClick(v));
        continueButton.setOnClickListener(v -> onKvkClick(v));
    }
    @Override
    public void onOperationFailed() {
    }

    private void onUpdatePlateClick(View view) {
        responder.replaceFragment(this);
        responder.pushFragment(PoasPlateOperationsFragment.newInstance(operationResponse.getPlate()));
    }
    private void onDeletePlateClick(View view) {
        // The Turkish locale makes the uppercase label map i and ı correctly.
        Utility.showTwoButtonDialog(getActivity(), getString(R.string.str_poas_delete_plate), getString(R.string.str_po_delete_confirmation, operationResponse.getPlate()), getString(R.string.str_sil).toUpperCase(new Locale("tr", "TR")), 1, new Runnable() {
            @Override
            public void run() {
                responder.setLoading(true);
                // The result arrives in showPlateDeleted, whose dialog finishes the activity.
                presenter.submitOperation(operationResponse.getPlate(), PoasPlateOperation.DELETE);
            }
        });
    }

    private void onProvisionClick(View view) {
        startActivity(PoasPreProvisionActivity.newIntent(getActivity()));
    }

    private void onKvkClick(View view) {
        // The answer comes back through the activity's onKvkCheckResult, which forwards it to
        // handleKvkResult.
        getBaseActivity().sendKvkCheckRequest(KvkType.Poas);
    }
    private void onKvkDetailClick(View view) {
        startActivity(BrowserActivity.createIntent(getActivity(), getString(R.string.kvkDetailInfoTitle), ApplicationConstants.kvkDetailInfoUrl));
    }
    /**
     * true opens the consent screen, and pump search follows only on RESULT_OK. false goes
     * straight to pump search.
     */
    public void handleKvkResult(boolean continueToTransaction) {
        if (continueToTransaction) {
            // Request code 114 is matched in onActivityResult below.
            startActivityForResult(PoasMuvafakatnameActivity.newIntent(getContext()), 114);
        } else {
            responder.replaceFragment(this);
            responder.pushFragment(PoasFindPumpFragment.newInstance());
        }
    }
    @Override
    public void showCardInfo(PoOperationResponse operationResponse) {
        this.operationResponse = operationResponse;
        responder.setOperationResponse(operationResponse);
        responder.setLoading(false);
    }
    @Override
    public void closeScreen() {
        getActivity().finish();
    }
    @Override
    public void showError(String message, Runnable endAction) {
        responder.setLoading(false);
        Utility.showErrorDialog(getActivity(), getString(R.string.error_title), message, endAction);
    }
    @Override
    public void showOperationResult(String message) {
        responder.setLoading(false);
        Utility.showSuccessDialog(getActivity(), getString(R.string.str_poas_plate_deleted), message, getBaseActivity().finishRunnable);
    }
    @Override
    public void onUnauthorized(HeaderErrorResponse error) {
        Utility.showHeaderError(getActivity(), error);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the consent screen, leaves the user on this
        // fragment.
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            responder.replaceFragment(this);
            responder.pushFragment(PoasFindPumpFragment.newInstance());
        }
    }
}
