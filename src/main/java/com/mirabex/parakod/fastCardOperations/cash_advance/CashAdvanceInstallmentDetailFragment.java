/*
 * Shows the installment schedule of a cash advance as a list, drawn from the lTNA entries of the
 * advance object's final info through InstallmentDetailAdapter. While this screen is open it hides
 * the host activity's header info text, and it makes the text visible again in onDestroy. The OK
 * button backs out, and the host must be a CashAdvanceMainActivity for the casts to hold.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.fastCardOperations.installments.InstallmentDetailAdapter;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.Info;

import java.util.ArrayList;
import java.util.Locale;

public class CashAdvanceInstallmentDetailFragment extends BaseFragment {

    public CashAdvanceInstallmentDetailFragment() {
        // Required empty public constructor
    }

    public static CashAdvanceInstallmentDetailFragment newInstance() {
        CashAdvanceInstallmentDetailFragment fragment = new CashAdvanceInstallmentDetailFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_advance_installment_detail, container, false);

        // Turkish locale so the upper-cased header labels follow Turkish casing rules.
        Locale locale = new Locale("tr", "TR");

        // Hides the activity's header info text for the life of this fragment; onDestroy makes it
        // visible again.
        if (getActivity() != null)
            ((CashAdvanceMainActivity) getActivity()).headerInfoText.setVisibility(View.GONE);

        AppConnectInternal.findViewById(view, R.id.btnOk).setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });

        ((TextView) AppConnectInternal.findViewById(view, R.id.txtAccountCatOffDateHeader)).setText(getString(R.string.accountCatOffDate).toUpperCase(locale));
        ((TextView) AppConnectInternal.findViewById(view, R.id.txtDueDateHeader)).setText(getString(R.string.dueDate).toUpperCase(locale));
        ((TextView) AppConnectInternal.findViewById(view, R.id.txtInstallmentPrincipalHeader)).setText(getString(R.string.installmentPrincipal).toUpperCase(locale));
        ((TextView) AppConnectInternal.findViewById(view, R.id.txtInterestAmountHeader)).setText(getString(R.string.interestAmount).toUpperCase(locale));

        // The list is filled only when the advance object, its final info and the lTNA list all
        // exist; otherwise the RecyclerView stays empty and only the headers and OK button show.
        CashAdvanceObj cashAdvanceObj = (CashAdvanceObj) responder.getAdvanceObj();
        if (responder != null && cashAdvanceObj != null && cashAdvanceObj.getFinalInfoObject() != null
                && cashAdvanceObj.getFinalInfoObject().getlTNA() != null) {
            ArrayList<Info> installmentContainers = cashAdvanceObj.getFinalInfoObject().getlTNA();
            RecyclerView rvInstallments = (RecyclerView) AppConnectInternal.findViewById(view, R.id.rvInstallments);
            rvInstallments.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvInstallments.setAdapter(new InstallmentDetailAdapter(getActivity(), installmentContainers));
        }

        return view;
    }

    /**
     * Restores the header info text before the fragment is torn down, so the previous screen shows
     * it again.
     */
    @Override
    public void onDestroy() {
        if (getActivity() != null)
            ((CashAdvanceMainActivity) getActivity()).headerInfoText.setVisibility(View.VISIBLE);
        super.onDestroy();
    }

}
