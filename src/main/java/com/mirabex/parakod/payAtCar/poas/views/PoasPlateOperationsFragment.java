package com.mirabex.parakod.payAtCar.poas.views;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.payAtCar.poas.contract.PoasPlateOperationsContract;
import com.mirabex.parakod.payAtCar.poas.enums.PoasPlateOperation;
import com.mirabex.parakod.payAtCar.poas.presenter.PoasPlateOperationPresenter;
import com.mirabex.parakod.payAtCar.poas.service.response.PoOperationResponse;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The POAS plate entry: an empty plate registers a new one, a given plate is changed. The plate is
 * saved through the plate presenter; on success the registration screen opens and the host closes.
 */
public class PoasPlateOperationsFragment extends BaseFragment implements PoasPlateOperationsContract.View {
    private TextView plateEdit;
    private MaksimumRoundedButton saveButton;
    private PoasPlateOperationPresenter presenter;
    private String plate;

    public static PoasPlateOperationsFragment newInstance(String plate) {
        PoasPlateOperationsFragment fragment = new PoasPlateOperationsFragment();
        Bundle args = new Bundle();
        args.putString("TAG_PLATE", plate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plate = getArguments() != null ? getArguments().getString("TAG_PLATE", "") : "";
        presenter = new PoasPlateOperationPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_po_pay_to_go_register_plate, container, false);
        plateEdit = v.findViewById(R.id.tvPlate);
        saveButton = v.findViewById(R.id.btnPoComplateRegistration);
        plateEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new InputFilter.AllCaps()});
        plateEdit.setText(plate);
        saveButton.setOnClickListener(view -> onSaveClicked());
        responder.setHeaderText("");
        return v;
    }

    private void onSaveClicked() {
        String newPlate = plateEdit.getText().toString().replace(" ", "");
        if (Utility.isNullOrEmpty(newPlate))
            return;
        responder.setLoading(true);
        presenter.submitOperation(newPlate, Utility.isNullOrEmpty(plate) ? PoasPlateOperation.ADD : PoasPlateOperation.UPDATE);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showCardInfo(PoOperationResponse response) {
        responder.setOperationResponse(response);
        responder.setLoading(false);
    }

    @Override
    public void showOperationResult(String detail) {
        responder.setLoading(false);
        startActivity(PoasPlateSuccessActivity.newIntent(getActivity(), plateEdit.getText().toString()));
        getActivity().finish();
    }

    @Override
    public void onOperationFailed() {
        responder.setLoading(false);
    }

    @Override
    public void onUnauthorized(HeaderErrorResponse error) {
        responder.setLoading(false);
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
