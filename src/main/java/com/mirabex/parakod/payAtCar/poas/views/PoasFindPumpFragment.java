package com.mirabex.parakod.payAtCar.poas.views;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.payAtCar.poas.contract.PoasFindProcessContract;
import com.mirabex.parakod.payAtCar.poas.presenter.PoasFindProcessPresenter;
import com.mirabex.parakod.payAtCar.poas.service.response.PoasCurrentProcessResponse;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Waits for the station to assign a pump: the customer's latest process is asked for every 3
 * seconds, up to 15 times (then the user may search again). Once a process exists the host loads it.
 */
public class PoasFindPumpFragment extends BaseFragment implements PoasFindProcessContract.View {
    private TextView messageText;
    private MaksimumRoundedButton continueButton;
    private PoasFindProcessPresenter presenter;
    private int attemptCount = 0;

    public static PoasFindPumpFragment newInstance() {
        return new PoasFindPumpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_po_pay_to_go_find_pump, container, false);
        messageText = v.findViewById(R.id.tvMessage);
        continueButton = v.findViewById(R.id.btnPoContinue);
        continueButton.setOnClickListener(view -> restartSearch());
        continueButton.setVisibility(View.GONE);
        responder.setHeaderText("");
        PoasMainActivity.fragmentVisible = true;
        presenter = new PoasFindProcessPresenter(this);
        searchForPump();
        return v;
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void restartSearch() {
        attemptCount = 0;
        continueButton.setVisibility(View.GONE);
        messageText.setText(getString(R.string.str_pump_searcing));
        searchForPump();
    }

    private void searchForPump() {
        attemptCount++;
        presenter.loadAvailableProcess();
    }

    @Override
    public void showCurrentProcess(PoasCurrentProcessResponse response) {
        if (!isAdded())
            return;
        if (!response.isSuccess()) {
            showError(response.getRError().getDescription(), null);
            return;
        }
        PoasMainActivity.pendingTitle = response.BolumNo;
        PoasMainActivity.pendingMessage = response.Merchant;
        if (response.getId() != 0) {
            ((PoasMainActivity) getActivity()).loadProcess(response.getId());
        } else if (attemptCount < 15) {
            new Handler().postDelayed(() -> {
                if (isAdded()) searchForPump();
            }, 3000);
        } else {
            continueButton.setVisibility(View.VISIBLE);
            Utility.showTwoButtonDialogWithCancel(getActivity(), "", getString(R.string.str_no_pump_found),
                    getString(R.string.str_try_again), 1, this::restartSearch, getBaseActivity().finishRunnable);
        }
    }

    @Override
    public void onUnauthorized(HeaderErrorResponse error) {
        Utility.showHeaderError(getActivity(), error);
    }

    @Override
    public void showError(String message, Runnable endAction) {
        responder.setLoading(false);
        Utility.showErrorDialog(getActivity(), getString(R.string.error_title), message, endAction);
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }
}
