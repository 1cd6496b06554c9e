/*
 * Lets the user pick an installment option for a cash advance from a list of Installment objects
 * passed in the arguments. onCreate turns each option into its allowed-installment string and
 * preselects the one already stored on the advance object. The select button stays disabled until
 * a selection exists or a row is tapped. Pressing it writes the matching Installment back to the
 * advance object and goes back.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.paybill.ClickListener;
import com.mirabex.parakod.paybill.RecyclerOnClickListener;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.Installment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CashAdvanceInstallmentFragment extends BaseFragment {
    /**
     * Display strings in the same order as installments, built once in onCreate.
     */
    private List installmentStrings;
    /**
     * Allowed string of the option already chosen on the advance object, or null when none was
     * chosen.
     */
    private String selectedInstallment = null;
    private CashAdvanceObj cashAdvanceObj = null;
    private List installments;
    private StringSelectionAdapter adapter;
    private Button selectButton;
    public CashAdvanceInstallmentFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the options list in the arguments under the same key that onCreate reads back.
     */
    public static CashAdvanceInstallmentFragment newInstance(ArrayList lisData) {
        CashAdvanceInstallmentFragment fragment = new CashAdvanceInstallmentFragment();

        Bundle args = new Bundle();
        args.putSerializable("", lisData);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            installments = (List) getArguments().getSerializable("");
        }
        // Reads the advance object from the responder during onCreate to find the earlier
        // selection.
        cashAdvanceObj = (CashAdvanceObj) responder.getAdvanceObj();
        if (cashAdvanceObj != null && cashAdvanceObj.getInstallmentInformation() != null) {
            selectedInstallment = cashAdvanceObj.getInstallmentInformation().getAllowedInstallmentString();
        }

        // The list must exist before collectInstallmentStrings adds to it.
        installmentStrings = new ArrayList();
        collectInstallmentStrings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_advance_installment, container, false);

        responder.setHeaderText(getString(R.string.text_cash_advance_select_installment_info));

        setupViews(view);

        return view;
    }

    /**
     * Does nothing when no arguments were given, leaving the list empty; duplicate strings are
     * kept.
     */
    private void collectInstallmentStrings() {
        if (installments == null)
            return;
        Iterator i = installments.iterator();
        while (i.hasNext()) {
            Installment installment = (Installment) i.next();
            installmentStrings.add(installment.getAllowedInstallmentString());
        }
    }

    private void setupViews(View view) {
        RecyclerView rvMaster = (RecyclerView) AppConnectInternal.findViewById(view, R.id.rv_cash_advance_installment);
        selectButton = (Button) AppConnectInternal.findViewById(view,R.id.btnCashAdvanceSelectIntallment);

        // With no earlier selection (null or empty) the button starts disabled.
        if(selectedInstallment == null || selectedInstallment.equals(""))
            updateSelectButton(false);   //inactive
        else
            updateSelectButton(true);

        selectButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                CashAdvanceObj advanceObj = (CashAdvanceObj) responder.getAdvanceObj();
                // The adapter's selected string is mapped back to its Installment; with no match
                // this stores null on the advance object.
                advanceObj.setInstallmentInformation(findInstallmentByString(adapter.getSelectedItem()));
                getActivity().onBackPressed();
            }
        });

        // The adapter receives the earlier selection so that row can start selected.
        adapter = new StringSelectionAdapter(installmentStrings, selectedInstallment);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvMaster.setLayoutManager(mLayoutManager);
        rvMaster.setItemAnimator(new DefaultItemAnimator());
        rvMaster.setAdapter(adapter);

        // Any row tap enables the select button; the adapter itself tracks which row is selected.
        rvMaster.addOnItemTouchListener(new RecyclerOnClickListener(getActivity(), rvMaster, new ClickListener() {
            @Override
            public void onClick(View v, int position) {
                updateSelectButton(true);   //active
            }
        }));
    }

    /**
     * Returns the first option whose allowed string equals the given one, or null when the list is
     * missing or nothing matches.
     */
    private Installment findInstallmentByString(String aims) {
        if (installments == null) return null;
        Iterator i = installments.iterator();

        while (i.hasNext()) {
            Installment installment = (Installment) i.next();
            if (installment.getAllowedInstallmentString().equals(aims)) {
                return installment;
            }
        }
        return null;
    }

    /**
     * Swaps the background and sets both enabled and clickable, so an inactive button both looks
     * and behaves disabled.
     */
    private void updateSelectButton(boolean isActive){
        selectButton.setBackgroundResource(isActive? R.drawable.rounded_pink_background: R.drawable.rounded_light_gray_background);
        selectButton.setEnabled(isActive);
        selectButton.setClickable(isActive);
    }

}
