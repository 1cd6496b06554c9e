/*
 * Shows the final confirmation screen for a cash advance, using the advance object that the
 * responder holds. When final info exists and the matching signing feature flag is on, it first
 * sends a direct sign request built from that info, replaces the local final info with the
 * server's answer and then fills the view. Otherwise it fills the view from the existing info, or
 * backs out when there is none. The confirm button hands off to the presenter, which reports back
 * through onTransactionSigned, showError, showLimitWarning or showSuccessDialog. A limit warning
 * can start a limit update flow that ends in a success dialog leading to the home page.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.fastCardOperations.cash_advance.contract.CashAdvanceConfirmationContract;
import com.mirabex.parakod.fastCardOperations.cash_advance.presenter.CashAdvanceConfirmationPresenter;
import com.mirabex.parakod.flows.IalaLimitUpdateTNAFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.sealSDK.transaction.SealTransaction;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CashAdvanceFinalInfoObject;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.Locale;

/**
 * Acts as the View side of the confirmation contract, so the presenter created in onCreateView
 * drives the dialogs and progress state through the overridden callbacks below.
 */
public class CashAdvanceConfirmFragment extends BaseFragment implements View.OnClickListener, CashAdvanceConfirmationContract.View {

    private CashAdvanceConfirmationPresenter presenter;
    /**
     * Shared advance object taken from the responder; it is passed to the presenter for
     * installment confirmation and receives randNo and sessionId after signing.
     */
    private CashAdvanceObj cashAdvanceObj;
    /**
     * Starts as the final info of cashAdvanceObj but may be replaced by the sign response;
     * populateDetails, showInterestInfo, onClick and both feature checks dereference it, so it
     * must be non-null once the view is filled.
     */
    private CashAdvanceFinalInfoObject finalInfoObject;
    /**
     * Turkish locale so that toUpperCase applies Turkish casing rules (for example 'i' becomes
     * 'İ') to the header labels.
     */
    private Locale locale;

    public CashAdvanceConfirmFragment() {
        // Required empty public constructor
    }

    public static CashAdvanceConfirmFragment newInstance() {
        CashAdvanceConfirmFragment fragment = new CashAdvanceConfirmFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_advance_confirm, container, false);
        presenter = new CashAdvanceConfirmationPresenter(this);

        locale = new Locale("tr", "TR");
        responder.setHeaderText(getString(R.string.text_cash_advance_confirmation));

        // The cast expects the responder to hold a CashAdvanceObj, and the next line expects it to
        // be non-null.
        cashAdvanceObj = (CashAdvanceObj) responder.getAdvanceObj();
        finalInfoObject = cashAdvanceObj.getFinalInfoObject();

        // All three clickable views route to this fragment's onClick, which tells them apart by
        // id.
        AppConnectInternal.findViewById(view, R.id.tvDetail).setOnClickListener(this);
        AppConnectInternal.findViewById(view, R.id.btnCashAdvanceConfirmCancel).setOnClickListener(this);
        AppConnectInternal.findViewById(view, R.id.btnCashAdvanceConfirm).setOnClickListener(this);
        // With an installment count of 1 the check reads isSealNaEnabled, otherwise
        // isSealTnaEnabled; when that flag is on, the details are filled only after the sign
        // request answers.
        if(finalInfoObject != null && isInstallmentFeatureEnabled()) {
            submitCashAdvance(view);
        }else {
            if (finalInfoObject == null) {
                // Without final info there is nothing to confirm, so the screen backs out while
                // still returning the inflated view.
                getActivity().onBackPressed();
            } else {
                populateDetails(view);
            }
        }
        return view;
    }

    private void submitCashAdvance(View view) {
        // Each of the three callbacks hides this loading indicator before doing anything else.
        showLoading();
        new DirectTransactionFlow().sendSignDirect(buildSignRequest(), DirectTransactionFlow.TNADirectObject.class, new FaceLiftResponseListener<DirectTransactionFlow.TNADirectObject>() {
            @Override
            public void onSuccess(DirectTransactionFlow.TNADirectObject dataObject) {
                hideLoading();
                // A null response only hides the loading indicator, leaving the detail fields
                // unfilled and no error shown.
                if(dataObject == null) return;
                // The new object lives only in this field; cashAdvanceObj keeps its earlier final
                // info, which buildSignRequest and the installment detail screen read.
                finalInfoObject = new CashAdvanceFinalInfoObject();
                finalInfoObject.setMaskedCardNoWithLimit(dataObject.getMaskedCardNoWithLimit());
                finalInfoObject.setAccountNoWithBranchCode(dataObject.getAccountNoWithBranchCode());
                finalInfoObject.setAmount(dataObject.getAmount());
                finalInfoObject.setInstallmentCount(dataObject.getInstallmentCount());
                finalInfoObject.setInterestRate(dataObject.getInterestRate());
                finalInfoObject.setInterestAmount(dataObject.getInterestAmount());
                finalInfoObject.setPrepaidInterest(dataObject.isPrepaidInterest());

                // These five values must all be present to fill the screen; if any is missing an
                // error dialog is shown instead of the details.
                if(finalInfoObject.getMaskedCardNoWithLimit() == null ||
                        finalInfoObject.getAccountNoWithBranchCode() == null ||
                        finalInfoObject.getAmount() == null ||
                        finalInfoObject.getInterestRate() == null ||
                        finalInfoObject.getInterestAmount() == null) {
                    Utility.showErrorMessage(getActivity(), getString(R.string.error_desc), errorListener);
                }else {
                    populateDetails(view);
                }
            }

            @Override
            public void onFail() {
                hideLoading();
                Utility.showErrorMessage(getActivity(), getString(R.string.error_desc), errorListener);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                hideLoading();
                Utility.showErrorMessage(getActivity(), getString(R.string.error_desc), errorListener);
            }
        });
    }

    /**
     * Upper-cases the header labels, then sets each value only when present, so a missing card,
     * account or amount leaves the layout's default text; card and amount also skip empty strings,
     * while account skips only null.
     */
    private void populateDetails(View view) {
        ((TextView) AppConnectInternal.findViewById(view, R.id.tvDetail)).setText(getString(R.string.showInstallmentDetail).toUpperCase(locale));
        ((TextView) AppConnectInternal.findViewById(view, R.id.txtInstallementAmountHeader)).setText(getString(R.string.installmentAmount).toUpperCase(locale));
        ((TextView) AppConnectInternal.findViewById(view, R.id.txtTransferredAmountHeader)).setText(getString(R.string.transferred_amount).toUpperCase(locale));
        if(!Utility.isNullOrEmpty(finalInfoObject.getMaskedCardNoWithLimit()))
            ((TextView)AppConnectInternal.findViewById(view,R.id.tvCard)).setText(finalInfoObject.getMaskedCardNoWithLimit());
        if(finalInfoObject.getAccountNoWithBranchCode() != null)
            ((TextView) AppConnectInternal.findViewById(view, R.id.tvAccount)).setText(finalInfoObject.getAccountNoWithBranchCode());
        if(!Utility.isNullOrEmpty(finalInfoObject.getAmount()))
            ((TextView) AppConnectInternal.findViewById(view, R.id.tvAmount)).setText(Utility.formatLiraString(getContext(),finalInfoObject.getAmount()));
        // The info text comes from a static field on CashAdvanceMainActivity rather than from the
        // final info.
        if (!TextUtils.isEmpty(CashAdvanceMainActivity.savedText))
            ((TextView) AppConnectInternal.findViewById(view, R.id.tvInfo)).setText(CashAdvanceMainActivity.savedText);

        showInterestInfo(view);

        // A count of 1 hides the detail link and shows "-" as the count; a count of 3, for
        // example, shows the link and the text "3".
        if (!isInstallmentCashAdvance()) {
            AppConnectInternal.findViewById(view, R.id.tvDetail).setVisibility(View.GONE);
            ((TextView) AppConnectInternal.findViewById(view, R.id.tvInstallmentCountTitleId)).setText("-");
        } else {
            AppConnectInternal.findViewById(view, R.id.tvDetail).setVisibility(View.VISIBLE);
            ((TextView) AppConnectInternal.findViewById(view, R.id.tvInstallmentCountTitleId)).setText(String.valueOf(finalInfoObject.getInstallmentCount()));
        }
    }

    /**
     * For a single payment the label depends on which values are present: amount only gives the
     * charge amount, rate only gives "%" plus the rate, and any other combination shows "amount /
     * %rate". For installments it shows the prepaid amount left-aligned, or otherwise the rate
     * right-aligned.
     */
    private void showInterestInfo(View view) {
        if (finalInfoObject.getInstallmentCount() == 1) {
            if (finalInfoObject.getInterestAmount() != null && finalInfoObject.getInterestRate() == null) {
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterestHeader)).setText(getString(R.string.interestChargeAmount).toUpperCase(locale));
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterest)).setText(Utility.formatLiraString(getContext(), finalInfoObject.getInterestAmount()));
            } else if (finalInfoObject.getInterestAmount() == null && finalInfoObject.getInterestRate() != null) {
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterestHeader)).setText(getString(R.string.interestRate).toUpperCase(locale));
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterest)).setText("%" + DecimalFormatter.formatDecimal(finalInfoObject.getInterestRate()));
            } else {
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterestHeader)).setText(getString(R.string.interestCharge).toUpperCase(locale));
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterest)).setText(Utility.formatLiraString(getContext(), finalInfoObject.getInterestAmount()) + " / %" + DecimalFormatter.formatDecimal(finalInfoObject.getInterestRate()));
            }
        } else {
            // Prepaid interest is shown as a lira amount; otherwise the rate is shown, and only
            // when it is non-null.
            if (finalInfoObject.isPrepaidInterest()) {
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterestHeader)).setText(getString(R.string.interestChargeAmount).toUpperCase(locale));
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterest)).setGravity(Gravity.LEFT);
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterest)).setText(Utility.formatLiraString(getContext(), finalInfoObject.getInterestAmount()));
            } else {
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterestHeader)).setText(getString(R.string.interestRate).toUpperCase(locale));
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterest)).setGravity(Gravity.RIGHT);
                ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterestHeader)).setGravity(Gravity.RIGHT);
                if (finalInfoObject.getInterestRate() != null)
                    ((TextView) AppConnectInternal.findViewById(view, R.id.tvInterest)).setText("%" + DecimalFormatter.formatDecimal(finalInfoObject.getInterestRate()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Records the click event before acting on it.
        AppConnectInternal.collectButtonClickEvent(v);
        if (v.getId() == R.id.btnCashAdvanceConfirmCancel) {
            getActivity().onBackPressed();
        } else if (v.getId() == R.id.btnCashAdvanceConfirm) {
            // Progress stays visible until the presenter calls showError (directly or through
            // onTransactionSigned) or showSuccessDialog.
            responder.setProgressVisible(true);
            // A single payment is confirmed without arguments, while an installment advance passes
            // the shared object so the presenter can read its installment data.
            if (finalInfoObject.getInstallmentCount() == 1)
                presenter.confirmCashAdvance();
            else
                presenter.confirmInstallmentCashAdvance(cashAdvanceObj);
        } else if (v.getId() == R.id.tvDetail) {
            // Swaps this screen for the installment schedule by showing the detail fragment and
            // removing this one.
            responder.showFragment(CashAdvanceInstallmentDetailFragment.newInstance());
            responder.removeFragment(this);
        }
    }

    /**
     * Stores the signing identifiers on the shared object, then reuses showError to pick the
     * dialog from the status.
     */
    @Override
    public void onTransactionSigned(String status, String message, String errorDesc, String randNo, String sessionId) {
        cashAdvanceObj.setRandNo(randNo);
        cashAdvanceObj.setSessionID(sessionId);
        showError(status, message, errorDesc);
    }

    @Override
    public void showError(String status, String message, String errorDesc) {
        responder.setProgressVisible(false);
        // Unauthorized shows an error that returns; TAG_FAIL shows a dialog that keeps the user
        // here; any other status, for example a success status, shows a dialog whose button
        // finishes the activity.
        if ("TAG_UNAUTHORIZED".equals(status)) {
            responder.setProgressVisible(false);
            Utility.showErrorWithReturn(getActivity(), message);
        } else if ("TAG_FAIL".equals(status)) {
            Utility.showOneButtonDialog(getActivity(), "", message, 1, null);
        } else {
            Utility.showOneButtonDialog(getActivity(), "", message, 1, new Runnable() {
                @Override
                public void run() {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * A non-cancelable two-button dialog; the first button dismisses and backs out, the second
     * dismisses and starts the limit update request.
     */
    @Override
    public void showLimitWarning(String warningText) {
        CustomDialogClass customDialogClass = new CustomDialogClass(getContext(),
                DialogStatusEnum.TwoButtonNoImage,
                "Limit Artışı",
                warningText,
                getResources().getString(R.string.text_vazgec_buyuk),
                getResources().getString(R.string.text_onayla_buyuk), 0);
        customDialogClass.setCancelable(false);
        customDialogClass.show();

        customDialogClass.firstButton.setOnClickListener(v -> confirmBackPress(customDialogClass, v));
        customDialogClass.secondButton.setOnClickListener(v -> confirmLimitUpdate(customDialogClass, v));
    }

    /**
     * Hides progress and shows a non-cancelable dialog whose only button opens the home page.
     */
    @Override
    public void showSuccessDialog() {
        responder.setProgressVisible(false);
        CustomDialogClass successDialog = new CustomDialogClass(getActivity(), DialogStatusEnum.OneButtonWithImage, getString(R.string.process_success_completed),
                ApplicationConstants.SUCCESS_DIALOG_DESCRIPTION,
                getResources().getString(R.string.text_tamam_buyuk), "", 2);
        successDialog.show();
        successDialog.setCancelable(false);
        successDialog.firstButton.setOnClickListener(v -> openHomeTab(successDialog, v));
    }

    /**
     * The dialog is dismissed and loading hidden before requestLimitUpdate shows its own loading
     * indicator.
     */
    private void confirmLimitUpdate(CustomDialogClass cdc, View view) {
        cdc.dismiss();
        hideLoading();
        requestLimitUpdate();
    }

    private void confirmBackPress(CustomDialogClass cdc, View view) {
        cdc.dismiss();
        hideLoading();
        getActivity().onBackPressed();
    }

    /**
     * Uses the shared flow instance and reads its baseResponse or errorResponse after the
     * callback, so the result depends on fields the flow fills before calling back.
     */
    public void requestLimitUpdate() {
        showLoading();
        IalaLimitUpdateTNAFlow requestObj = IalaLimitUpdateTNAFlow.Companion.getInstance();
        requestObj.sendRequest(new CustomWalletResponseStatusListener() {
            private void navigateBack() {
                getActivity().onBackPressed();
            }

            @Override
            public void Success() {
                hideLoading();
                // A response that is received but unsuccessful shows the server's error instead of
                // the success dialog.
                if (requestObj.baseResponse.isSuccess()) {
                    showSuccessDialog();
                } else {
                    Utility.showResponseError(getActivity(), requestObj.baseResponse.getRError(), null);
                }
            }

            @Override
            public void Exception() {
                hideLoading();
                // On an exception, the error dialog backs out of the screen when dismissed.
                Utility.showErrorMessage(getActivity(), "", () -> navigateBack());
            }

            @Override
            public void unAuthorized() {
                hideLoading();
                Utility.showHeaderError(getActivity(), requestObj.errorResponse);
            }
        });
    }

    /**
     * Clears the shared SealTransaction state when the view goes away, but only if a confirmation
     * handler is registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SealTransaction sealTransaction = SealTransaction.INSTANCE;
        if (sealTransaction.getConfirmationHandler() != null) {
            sealTransaction.clearState();
        }
    }

    /**
     * Copies the final info from cashAdvanceObj into a TNADirectObject and serializes it with
     * Gson. The product name depends on the installment count, and the third argument is Gson's
     * serialization of null, the text "null".
     */
    private DirectTransactionFlow.SignFinans buildSignRequest() {
        DirectTransactionFlow.TNADirectObject tnaDirectObject = new DirectTransactionFlow.TNADirectObject();

        tnaDirectObject.setAmount(cashAdvanceObj.getFinalInfoObject().getAmount());
        tnaDirectObject.setAccountNo(cashAdvanceObj.getFinalInfoObject().getAccountNo());
        tnaDirectObject.setAccountNoWithBranchCode(cashAdvanceObj.getFinalInfoObject().getAccountNoWithBranchCode());
        tnaDirectObject.setBranchNo(cashAdvanceObj.getFinalInfoObject().getBranchNo());
        tnaDirectObject.setCardNo(cashAdvanceObj.getFinalInfoObject().getCardNo());
        tnaDirectObject.setMaskedCardNoWithLimit(cashAdvanceObj.getFinalInfoObject().getMaskedCardNoWithLimit());
        tnaDirectObject.setInterestRate(cashAdvanceObj.getFinalInfoObject().getInterestRate());
        tnaDirectObject.setTotalAmount(cashAdvanceObj.getFinalInfoObject().getTotalAmount());
        tnaDirectObject.setInterestAmount(cashAdvanceObj.getFinalInfoObject().getInterestAmount());
        tnaDirectObject.setInterestAmount(cashAdvanceObj.getFinalInfoObject().getInterestAmount());
        tnaDirectObject.setInstallmentCount(cashAdvanceObj.getFinalInfoObject().getInstallmentCount());
        tnaDirectObject.setPrepaidInterest(cashAdvanceObj.getFinalInfoObject().isPrepaidInterest());

        String productName = "NakitAvans";
        if (isInstallmentCashAdvance())
            productName = "TaksitliNakitAvans";

        return new DirectTransactionFlow.SignFinans(new Gson().toJson(tnaDirectObject), productName, new Gson().toJson(null));
    }

    /**
     * Opens the home page on tab index 3, clearing activities above it in a new task.
     */
    private void openHomeTab(CustomDialogClass cdc, View view) {
        cdc.dismiss();
        Intent intent = new Intent(getActivity(), HomePageActivity.class);
        intent.putExtra("TabIndex", 3);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Chooses the single or installment signing flag from the installment count, so
     * finalInfoObject must be non-null.
     */
    private Boolean isInstallmentFeatureEnabled() {
        if(finalInfoObject.getInstallmentCount() == 1) return FeatureUtility.INSTANCE.isSealNaEnabled();
        else return FeatureUtility.INSTANCE.isSealTnaEnabled();
    }

    /**
     * Any count other than 1, including 0, is treated as an installment advance.
     */
    private Boolean isInstallmentCashAdvance() {
        return finalInfoObject.getInstallmentCount() != 1;
    }
}
