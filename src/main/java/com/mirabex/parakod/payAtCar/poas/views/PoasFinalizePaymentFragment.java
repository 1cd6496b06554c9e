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
import com.mirabex.parakod.payAtCar.poas.contract.PoasFinalizePaymentContract;
import com.mirabex.parakod.payAtCar.poas.presenter.PoasFinalizePaymentPresenter;
import com.mirabex.parakod.payAtCar.poas.service.response.PoStatusControlResponse;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

/**
 * The pre-authorized POAS payment while fuel is taken: shows the paying card and asks the
 * process's state every 3 seconds. A failed or cancelled process ends the flow with a message; a
 * state past those named in PoasStatus (the completed payment's is not named) opens the result.
 */
public class PoasFinalizePaymentFragment extends BaseFragment implements PoasFinalizePaymentContract.View {
    private PoasFinalizePaymentPresenter presenter;
    private int processId;
    private PaymentCardMerged card;

    public static PoasFinalizePaymentFragment newInstance(int id, PaymentCardMerged card) {
        PoasFinalizePaymentFragment fragment = new PoasFinalizePaymentFragment();
        Bundle args = new Bundle();
        args.putInt("TAG_PROCESS_ID", id);
        args.putSerializable("TAG_CARD", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            processId = getArguments().getInt("TAG_PROCESS_ID");
            card = (PaymentCardMerged) getArguments().getSerializable("TAG_CARD");
        }
        presenter = new PoasFinalizePaymentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_po_pay_to_go_finalize, container, false);
        TextView cardNameText = v.findViewById(R.id.tvCardName);
        MaksimumRoundedButton okButton = v.findViewById(R.id.btnPoFinalOk);
        if (card != null)
            cardNameText.setText(card.cardName + " **" + card.getLastFourDigit());
        okButton.setOnClickListener(view -> closeScreen());
        responder.setHeaderText("");
        presenter.fetchStatus(processId);
        return v;
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showStatus(PoStatusControlResponse response) {
        if (!isAdded())
            return;
        if (response.getProcessStatus() == null) {
            responder.replaceFragment(this);
            responder.pushFragment(new PoasResultFragment());
            return;
        }
        switch (response.getProcessStatus()) {
            case PostAuthError:
            case Cancel:
                Utility.showOneButtonDialog(getActivity(), getString(R.string.error_title), "İşleminiz İptal Edildi", 1, this::closeScreen);
                break;
            default:
                new Handler().postDelayed(() -> {
                    if (isAdded()) presenter.fetchStatus(processId);
                }, 3000);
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
