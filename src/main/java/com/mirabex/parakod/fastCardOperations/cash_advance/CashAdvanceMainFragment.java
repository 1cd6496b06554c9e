/*
 * Drives the main cash advance screen, which collects a card, an account, an amount and an
 * installment count into the CashAdvanceObj held by the responder. The presenter makes the service
 * calls and answers through the contract callbacks. onCreateView asks for popup content, and the
 * popup's continue button requests installments. The continue button, or a newly picked
 * installment, sends a detail request. A detail response becomes a final info object, and then the
 * confirm screen is pushed. Each time the screen is shown again, refreshStateUI compares the
 * labels with the shared object to spot changed selections and discard state that depends on them.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.fastCardOperations.cash_advance.contract.CashAdvanceMainContract;
import com.mirabex.parakod.fastCardOperations.cash_advance.presenter.CashAdvanceMainPresenter;
import com.mirabex.parakod.interfaces.TextChangedListener;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.DoubleTextWatcher;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PopupContentEnum;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CashAdvanceFinalInfoObject;
import com.mirabex.parakod.walletObjects.CashAdvanceInstallmentDetailResponse;
import com.mirabex.parakod.walletObjects.CashAdvanceMainResponseObj;
import com.mirabex.parakod.walletObjects.CashAdvanceNoInstallementDetailResObj;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.GetPopUpContentResponse;
import com.mirabex.parakod.walletObjects.Installment;
import com.mirabex.parakod.walletObjects.KKRNAHesVO;
import com.mirabex.parakod.walletObjects.KKRNakitAvansVO;
import com.mirabex.parakod.walletObjects.TnaInformationResponse;

import java.util.List;

/**
 * Main cash advance screen. The user picks a card, an account, an amount and an installment count.
 * All of this state is kept in the CashAdvanceObj shared through the host, so the selection
 * screens and the confirm screen see the same values.
 */
public class CashAdvanceMainFragment extends BaseFragment implements View.OnClickListener, CashAdvanceMainContract.View {
    private TextView txtCashAdvanceSelectedCard;
    private TextView txtCashAdvanceSelectedAccount;
    private EditText edtCashAdvanceAmount;
    private TextView lblCurrencySymbol;
    private Button btnCashAdvanceContinue;
    private RelativeLayout llCashAdvanceSelectCard;
    private RelativeLayout llCashAdvanceSelectInstallment;
    private TextView txtCashAdvanceSelectInstallment, txtCashAdvanceInstallmentInfo;
    /**
     * Card number from the "cardNo" argument. When it is non-empty, onCardsLoaded preselects the
     * matching card and locks card selection.
     */
    private String strcashAdvanceCardNumber;
    private ImageView imgArrow;
    /**
     * A view that takes focus away from the amount field, which fires its focus-loss listener, and
     * is used to keep the keyboard hidden.
     */
    private View focusThief;

    /**
     * Shared state with the other cash advance screens. It is read again from the responder in
     * onCreateView and at every refreshStateUI, so edits made by other screens are picked up.
     */
    private CashAdvanceObj cashAdvanceObj;
    /**
     * Limit text that uses a comma as the decimal mark. It is parsed only after the comma is
     * swapped for a dot, so "2500,75" becomes 2500.75.
     */
    private String cardLimit;
    /**
     * Starts as an empty response in onCreateView and is replaced in onTnaInfoLoaded. Its
     * installment list feeds the installment picker.
     */
    private TnaInformationResponse tnaInformation;
    /**
     * Placeholder until onCardsLoaded stores the real response. Its card and account lists are
     * handed to the selection screens.
     */
    private CashAdvanceMainResponseObj mainResponse = null;
    private CashAdvanceMainPresenter presenter;
    /**
     * Alternates on consecutive errors from two specific calls so that every second one is
     * suppressed. Every success callback resets it to false.
     */
    private boolean retrySsl = false;
    /**
     * Read from the "ext_3" argument. When true, the arrow on the card row is hidden once a card
     * is shown.
     */
    private boolean extFlag = false;


    /**
     * The answer arrives in onPopupContent, which decides whether the installment request is made.
     */
    private void getTNAPopupContent() {
        presenter.getPopUpContent(PopupContentEnum.TNAPopUpContent.getKey());
    }

    /**
     * Called after the session id and random number from the card response are written into the
     * shared object.
     */
    private void saveSession() {
        presenter.saveSession(cashAdvanceObj);
    }


    /**
     * Binds the views, installs the amount watcher and focus handling, and routes the three
     * selection rows and the continue button to onClick.
     */
    private void initIDs(View view) {
        llCashAdvanceSelectCard = (RelativeLayout) AppConnectInternal.findViewById(view, R.id.llCashAdvanceSelectCard);
        llCashAdvanceSelectInstallment = (RelativeLayout) AppConnectInternal.findViewById(view, R.id.llCashAdvanceSelectInstallment);
        RelativeLayout llCashAdvanceSelectAccount = (RelativeLayout) AppConnectInternal.findViewById(view, R.id.llCashAdvanceSelectAccount);

        txtCashAdvanceSelectedCard = (TextView) AppConnectInternal.findViewById(view, R.id.txtCashAdvanceSelectedCard);
        imgArrow = (ImageView) AppConnectInternal.findViewById(view, R.id.imageView_arroww);
        txtCashAdvanceSelectedAccount = (TextView) AppConnectInternal.findViewById(view, R.id.txtCashAdvanceSelectedAccount);
        txtCashAdvanceSelectInstallment = (TextView) AppConnectInternal.findViewById(view, R.id.txtCashAdvanceSelectInstallment);
        txtCashAdvanceInstallmentInfo = (TextView) AppConnectInternal.findViewById(view, R.id.txtCashAdvanceInstallmentInfo);

        lblCurrencySymbol = (TextView) AppConnectInternal.findViewById(view, R.id.lblCurrencySymbol);
        edtCashAdvanceAmount = (EditText) AppConnectInternal.findViewById(view, R.id.edtCashAdvanceAmount);
        btnCashAdvanceContinue = (Button) AppConnectInternal.findViewById(view, R.id.btnCashAdvanceContinue);
        focusThief = AppConnectInternal.findViewById(view, R.id.focus_thief);

        // Every change the watcher accepts is reported to amountChangeListener, which discards any
        // chosen installment.
        DoubleTextWatcher doubleTextWatcher = new DoubleTextWatcher(edtCashAdvanceAmount, amountChangeListener, 100000000);
        edtCashAdvanceAmount.addTextChangedListener(doubleTextWatcher);

        edtCashAdvanceAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss, an amount without a comma gets ",00" appended, so "250" becomes
                // "250,00". The watcher flag is set before setText so that it is already in place
                // when the watcher sees the new text.
                if (!hasFocus) {
                    // Append the decimal part when the amount was entered without one
                    if (edtCashAdvanceAmount.length() > 0 && !edtCashAdvanceAmount.getText().toString().contains(",")) {
                        Utility.hideKeyboard(v);
                        if (edtCashAdvanceAmount.length() > 0 && !edtCashAdvanceAmount.getText().toString().contains(",")) {
                            doubleTextWatcher.decimalsAppended = true;
                        }
                        // copyChars is called with false, so the text is copied without being
                        // cleared before the suffix is added.
                        edtCashAdvanceAmount.setText(String.copyValueOf(copyChars(false, edtCashAdvanceAmount.getEditableText())) + ",00");
                    }

                }
                // Runs on both focus gain and loss, so the currency symbol is visible exactly when
                // the field holds text.
                if (edtCashAdvanceAmount.length() > 0) {
                    lblCurrencySymbol.setVisibility(View.VISIBLE);
                } else {
                    lblCurrencySymbol.setVisibility(View.GONE);
                }
            }
        });
        llCashAdvanceSelectCard.setOnClickListener(this);
        llCashAdvanceSelectAccount.setOnClickListener(this);
        llCashAdvanceSelectInstallment.setOnClickListener(this);
        btnCashAdvanceContinue.setOnClickListener(this);

        // Moves focus off the amount field so the screen does not open with the keyboard up.
        resetFocus();
    }

    /**
     * Callback of the invalid-amount error. Clearing the text goes through the watcher and
     * amountChangeListener, which also resets the installment choice and the buttons.
     */
    private void resetInputAmount() {
        edtCashAdvanceAmount.setText("");
    }

    /**
     * First button of the popup; it leaves the screen through the activity's back handling.
     */
    private void navigateBack(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Second button of the popup. It dismisses the dialog and requests the installment options,
     * then re-evaluates both buttons against the current state.
     */
    private void proceedWithInstallment(CustomDialogClass cdd, View view) {
        cdd.dismiss();
        triggerInstallmentRequest();
        syncContinueButtonWithState();
        syncInstallmentButtonWithState();
    }

    /**
     * The three argument keys written here are read back in onCreate, so the fragment must be
     * created through this method.
     */
    public static CashAdvanceMainFragment newInstance(String strcashAdvanceCardNumber, String cardLimit, boolean is_three) {
        Bundle bundle = new Bundle();
        bundle.putString("cardNo", strcashAdvanceCardNumber);
        bundle.putString("CARD_LIMIT", cardLimit);
        bundle.putBoolean("ext_3", is_three);
        CashAdvanceMainFragment fragment = new CashAdvanceMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Reloads the shared object and applies changes made on other screens. A different card or
     * account clears both the installment choice and the amount, because they depend on the
     * selection. A different installment clears the final info and fires the matching detail
     * request, picking the single or multi-installment call by count. Ends by syncing both buttons
     * and resetting focus.
     */
    private void refreshStateUI() {
        cashAdvanceObj = (CashAdvanceObj) responder.getAdvanceObj();
        if (cashAdvanceObj.getCardInformation() != null) {
            // The card label shows the masked text without its first ten characters, so that text
            // must be at least ten characters long or substring throws.
            if (!txtCashAdvanceSelectedCard.getText().toString().equals(cashAdvanceObj.getCardInformation().getMaskedKkNoFieldWithLimit().substring(10))) {
                cashAdvanceObj.setInstallmentInformation(null);
                // Clearing the amount also passes through amountChangeListener, which resyncs the
                // buttons.
                edtCashAdvanceAmount.setText("");
            }

            txtCashAdvanceSelectedCard.setText(cashAdvanceObj.getCardInformation().getMaskedKkNoFieldWithLimit().substring(10));
        }
        if (cashAdvanceObj.getAccountInformation() != null) {
            if (!txtCashAdvanceSelectedAccount.getText().toString().equals(cashAdvanceObj.getAccountInformation().getHesNoWithBranchCodeAndTypeField())) {
                cashAdvanceObj.setInstallmentInformation(null);
                edtCashAdvanceAmount.setText("");
            }
            txtCashAdvanceSelectedAccount.setText(cashAdvanceObj.getAccountInformation().getHesNoWithBranchCodeAndTypeField());
        }

        // Because the comparison is made against the label, returning from the picker with a new
        // count starts the detail request immediately, without a press of continue.
        if (cashAdvanceObj.getInstallmentInformation() != null) {
            if (!txtCashAdvanceSelectInstallment.getText().toString().equals(cashAdvanceObj.getInstallmentInformation().getAllowedInstallmentString())) {
                cashAdvanceObj.setFinalInfoObject(null);
                txtCashAdvanceInstallmentInfo.setVisibility(View.GONE);
                if (cashAdvanceObj.getInstallmentInformation().getInstallment() == 1) {
                    triggerSingleDetailRequest();
                } else {
                    triggerInstallmentDetailRequest();
                }
            }
            txtCashAdvanceSelectInstallment.setText(cashAdvanceObj.getInstallmentInformation().getAllowedInstallmentString());
        }
        // The arrow is touched only once a card label is shown. Before that its visibility is left
        // as it is.
        if (txtCashAdvanceSelectedCard.getText().length() != 0) {
            Utility.setViewVisible(imgArrow, !extFlag);
        }
        syncInstallmentButtonWithState();
        syncContinueButtonWithState();
        resetFocus();
    }

    /**
     * Focus moves to the hidden view, which is then made focusable, and the keyboard is hidden.
     * The amount field's focus-loss listener runs as a side effect.
     */
    private void resetFocus() {
        focusThief.requestFocus();
        focusThief.setFocusable(true);
        focusThief.setFocusableInTouchMode(true);
        Utility.hideKeyboard(focusThief);
    }

    /**
     * Used when the card came preselected through the arguments, so the user cannot swap it.
     */
    private void disableCardSelection() {
        llCashAdvanceSelectCard.setEnabled(false);
        llCashAdvanceSelectCard.setClickable(false);
    }

    /**
     * Copies the selection and the service response into a final info object for the confirm
     * screen. res must be the no-installment response when the count is 1, and the installment
     * detail response otherwise, or the cast throws ClassCastException. Card, account and
     * installment must all be set.
     */
    private void buildFinalInfo(Object res) {
        CashAdvanceFinalInfoObject finalInfoObject = new CashAdvanceFinalInfoObject();

        if (cashAdvanceObj.getInstallmentInformation().getInstallment() == 1) {
            CashAdvanceNoInstallementDetailResObj response = (CashAdvanceNoInstallementDetailResObj) res;
            finalInfoObject.setAccountNo(cashAdvanceObj.getAccountInformation().getHesNoField());
            finalInfoObject.setBranchNo(cashAdvanceObj.getAccountInformation().getSbKdField());
            finalInfoObject.setCardNo(cashAdvanceObj.getCardInformation().getKkNoField());
            finalInfoObject.setMaskedCardNoWithLimit(cashAdvanceObj.getCardInformation().getMaskedKkNoFieldWithLimit());
            finalInfoObject.setAmount(response.getCekTutar());
            finalInfoObject.setTotalAmount(response.getTotalAmount());
            // Every comma is stripped from the interest amount before it is stored.
            finalInfoObject.setInterestAmount(response.getNakCekKm().replace(",", ""));
            finalInfoObject.setInterestRate(response.getFaizOran());
            finalInfoObject.setInstallmentCount(cashAdvanceObj.getInstallmentInformation().getInstallment());
            finalInfoObject.setAccountNoWithBranchCode(cashAdvanceObj.getAccountInformation().getHesNoWithBranchCodeAndTypeField());
        } else {
            CashAdvanceInstallmentDetailResponse response = (CashAdvanceInstallmentDetailResponse) res;
            // Interest counts as prepaid only when the response's flag is above zero.
            // onInstallmentDetail uses this to choose between its two info texts.
            finalInfoObject.setPrepaidInterest(response.getIsCash() > 0);
            finalInfoObject.setAccountNo(cashAdvanceObj.getAccountInformation().getHesNoField());
            finalInfoObject.setBranchNo(cashAdvanceObj.getAccountInformation().getSbKdField());
            finalInfoObject.setCardNo(cashAdvanceObj.getCardInformation().getKkNoField());
            finalInfoObject.setMaskedCardNoWithLimit(cashAdvanceObj.getCardInformation().getMaskedKkNoFieldWithLimit());
            // The amount comes from the user's entered value, not from the response, unlike the
            // single-installment branch.
            finalInfoObject.setAmount(String.valueOf(cashAdvanceObj.getTotalValue()));
            // A null or empty count is replaced by "0" so that Integer.parseInt below does not
            // fail.
            if (Utility.isNullOrEmpty(response.gettSay())) {
                response.settSay("0");
            }
            // Builds text such as "125,50 * 6 " followed by the installment label, from tTutar
            // "125.50" and tSay "6". parseInt turns "06" into 6 and throws on non-numeric text.
            finalInfoObject.setTotalAmount(response.gettTutar().replace(".", ",") + " * " + Integer.parseInt(response.gettSay()) + " " + getString(R.string.text_taksit));
            finalInfoObject.setInterestAmount(response.getIsCshAmt());
            finalInfoObject.setlTNA(response.getlInfo());
            finalInfoObject.setInterestRate(response.getFaiz());
            finalInfoObject.setInstallmentCount(cashAdvanceObj.getInstallmentInformation().getInstallment());
            finalInfoObject.setAccountNoWithBranchCode(cashAdvanceObj.getAccountInformation().getHesNoWithBranchCodeAndTypeField());
        }

        cashAdvanceObj.setFinalInfoObject(finalInfoObject);

    }

    /**
     * Only clears the label and hides the info text. Callers null the installment in the shared
     * object themselves.
     */
    private void clearInstallmentSelection() {
        txtCashAdvanceInstallmentInfo.setVisibility(View.GONE);
        txtCashAdvanceSelectInstallment.setText("");

    }

    /**
     * Continue is enabled only when card, account, a non-empty amount and an installment are all
     * present. The background and the enabled state change only on a transition, so repeated calls
     * are cheap. getTotalValue must not return null.
     */
    private void syncContinueButtonWithState() {

        boolean state = cashAdvanceObj != null &&
                cashAdvanceObj.getCardInformation() != null &&
                cashAdvanceObj.getAccountInformation() != null &&
                cashAdvanceObj.getTotalValue().length() > 0 &&
                cashAdvanceObj.getInstallmentInformation() != null;
        if (btnCashAdvanceContinue.isEnabled() != state) {
            btnCashAdvanceContinue.setBackgroundResource(state ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
            btnCashAdvanceContinue.setEnabled(state);
            btnCashAdvanceContinue.setClickable(state);
        }
    }

    /**
     * The installment row needs card, account and amount but not an installment. Whenever no
     * installment is chosen, the row's label is also cleared.
     */
    private void syncInstallmentButtonWithState() {

        boolean state = cashAdvanceObj != null &&
                cashAdvanceObj.getCardInformation() != null &&
                cashAdvanceObj.getAccountInformation() != null &&
                cashAdvanceObj.getTotalValue().length() > 0;

        if (llCashAdvanceSelectInstallment.isEnabled() != state) {
            llCashAdvanceSelectInstallment.setEnabled(state);
            llCashAdvanceSelectInstallment.setClickable(state);
        }
        if (cashAdvanceObj.getInstallmentInformation() == null) {
            clearInstallmentSelection();
        }
    }


    /**
     * Shows loading before the presenter call; the result is delivered through the contract
     * callbacks.
     */
    private void triggerInstallmentRequest() {
        showLoading();
        presenter.requestInstallments(cashAdvanceObj);
    }

    /**
     * The request is sent only if the amount parses to a positive number. Otherwise an error is
     * shown, and its callback clears the amount field.
     */
    private void triggerInstallmentDetailRequest() {
        showLoading();
        if (Utility.parseAmountSafe(cashAdvanceObj.getTotalValue()) > 0) {
            presenter.requestInstallmentDetail(cashAdvanceObj);
        } else {
            Utility.showErrorMessage(getActivity(), "Girmiş olduğunuz tutar hatalıdır. Lütfen kontrol ederek tekrar deneyiniz.", this::resetInputAmount);
        }
    }

    /**
     * Used when the installment count is 1. Its answer arrives in onNoInstallmentDetail.
     */
    private void triggerSingleDetailRequest() {
        showLoading();
        presenter.requestNoInstallmentDetail(cashAdvanceObj);
    }

    /**
     * Stores the session id, random number and flag from the response and saves the session. Each
     * card is initialized. If a card number was passed in, the card matching that number and limit
     * becomes the selection and card choice is locked. The loop does not stop at a match, so a
     * later match replaces an earlier one. No match gives an info dialog, and the screen stays
     * open.
     */
    @Override
    public void onCardsLoaded(CashAdvanceMainResponseObj response) {
        mainResponse = response;
        retrySsl = false;
        cashAdvanceObj.setSessionID(mainResponse.getSesId());
        cashAdvanceObj.setRandNo(mainResponse.getRandNo());
        cashAdvanceObj.setAkil(mainResponse.isAkil());
        saveSession();

        if (!Utility.isEmptyList(mainResponse.getCardList())) {
            KKRNakitAvansVO selectedCardItem = null;

            for (KKRNakitAvansVO kartVO : mainResponse.getCardList()) {
                kartVO.initialize(getActivity());

                // Double.parseDouble throws NumberFormatException when the limit, after the comma
                // swap, is not plain decimal text.
                if (!TextUtils.isEmpty(strcashAdvanceCardNumber) && (kartVO.isCardMatched(strcashAdvanceCardNumber, Double.parseDouble(cardLimit.replace(",", "."))))) {
                    cashAdvanceObj.setCardInformation(kartVO);
                    refreshStateUI();
                    disableCardSelection();
                    selectedCardItem = kartVO;
                }
            }
            // Only reached when a card number was given and no card in the list matched it.
            if (!TextUtils.isEmpty(strcashAdvanceCardNumber) && selectedCardItem == null) {
                String message = getString(R.string.cash_advance_card_not_suitable);
                Utility.showOneButtonDialog(getActivity(), getString(R.string.text_bilgi), message, 1, null);
            }

            // With no accounts, or an empty card list in the outer else, the dialog's callback
            // finishes the activity, so the flow cannot go on.
            if (mainResponse.getAccountList() != null && mainResponse.getAccountList().size() > 0) {
                List<KKRNAHesVO> hesVOs = mainResponse.getAccountList();
                // Account labels get a localized suffix only while a context is attached.
                // Otherwise they are left as they are.
                if (getContext() != null) {
                    for (KKRNAHesVO ip : hesVOs) {
                        ip.initialize(" (" + getContext().getString(R.string.demandTL) + ")");
                    }
                }
                refreshStateUI();
            } else {
                Utility.showOneButtonDialog(getActivity(), getString(R.string.text_bilgi), getString(R.string.no_suitable_tl_account), 1, new Runnable() {
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }
        } else {
            Utility.showOneButtonDialog(getActivity(), getString(R.string.text_uyari), getString(R.string.no_card_for_process), 1, new Runnable() {
                public void run() {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Copies three values from the response into the shared object and initializes each
     * installment before the picker shows them.
     */
    @Override
    public void onTnaInfoLoaded(TnaInformationResponse tnaInformationResponse) {
        hideLoading();
        tnaInformation = tnaInformationResponse;
        retrySsl = false;
        cashAdvanceObj.setHesDvmI(tnaInformation.getHesDvmI());
        cashAdvanceObj.setkKRDvmI(tnaInformation.getkKRDvmI());
        cashAdvanceObj.setSorFlag(tnaInformation.getSorFlag());
        if (tnaInformation != null) {
            for (Installment installment : tnaInformation.getlInstallment()) {
                installment.initialize();
            }
        }
    }

    /**
     * Clears the final info so the confirm screen cannot use stale results. For the two listed
     * calls, errors in a row are shown, hidden, shown, and so on, because the flag alternates.
     * Then unauthorized errors return through the error helper, "TAG_FAIL" shows a dialog and
     * keeps the screen, and any other tag shows a dialog that finishes the activity. apiTag must
     * be non-null.
     */
    @Override
    public void onServiceError(String tag, String errorMessage, String apiTag) {
        hideLoading();
        cashAdvanceObj.setFinalInfoObject(null);
        // For these calls every second consecutive error is not shown
        if (apiTag.equals(UrlConstants.moneyTransferFromCustomerCreditCardStep1V5) ||
                apiTag.equals(UrlConstants.getCardInstallmentsV2)) {
            if (!retrySsl) {
                retrySsl = true;
            } else {
                retrySsl = false;
                return;
            }
        }
        if ("TAG_UNAUTHORIZED".equals(tag)) {
            hideLoading();
            Utility.showErrorWithReturn(getActivity(), errorMessage);
        } else if ("TAG_FAIL".equals(tag)) {
            Utility.showOneButtonDialog(getActivity(), "", errorMessage, 1, null);
        } else {
            Utility.showOneButtonDialog(getActivity(), "", errorMessage, 1, new Runnable() {
                public void run() {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * A dialog appears only when the content has a message. It cannot be cancelled, so the user
     * must close the screen or continue to the installment request. Without a message nothing
     * further is requested.
     */
    @Override
    public void onPopupContent(GetPopUpContentResponse popUpContent) {
        hideLoading();
        if (popUpContent.getMessage() != null) {
            CustomDialogClass dlg = new CustomDialogClass(getActivity(), DialogStatusEnum.TwoButtonWithImage,
                    getString(R.string.text_informing), popUpContent.getMessage(),
                    getResources().getString(R.string.text_close_big),
                    getResources().getString(R.string.text_devam_buyuk), 1);
            dlg.show();
            dlg.setCancelable(false);
            dlg.firstButton.setOnClickListener((v -> navigateBack(v)));
            dlg.secondButton.setOnClickListener((v -> proceedWithInstallment(dlg, v)));
        }
    }

    /**
     * Keeps the fresh random number and session from the retry, then handles the error like any
     * other, with url as the call tag.
     */
    @Override
    public void onRetryResult(String tag, String message, String url, String randNo, String sesId) {
        cashAdvanceObj.setRandNo(randNo);
        cashAdvanceObj.setSessionID(sesId);
        this.onServiceError(tag, message, url);
    }

    /**
     * Stores the step-two response, session and random number, builds the final info and shows the
     * interest rate text. The text differs for prepaid and partly paid interest. Then it pushes
     * the confirm screen.
     */
    @Override
    public void onInstallmentDetail(CashAdvanceInstallmentDetailResponse response) {
        hideLoading();
        cashAdvanceObj.setTnaStep2Response(response);
        retrySsl = false;
        cashAdvanceObj.setSessionID(response.getSessionId());
        cashAdvanceObj.setRandNo(response.getRandNo());
        buildFinalInfo(response);
        txtCashAdvanceInstallmentInfo.setVisibility(View.VISIBLE);
        if (cashAdvanceObj.getFinalInfoObject().isPrepaidInterest())
            txtCashAdvanceInstallmentInfo.setText(getString(R.string.text_prepaid_installement_info, DecimalFormatter.format(cashAdvanceObj.getFinalInfoObject().getInterestRate())));
        else
            txtCashAdvanceInstallmentInfo.setText(getString(R.string.text_partyly_installement_info, DecimalFormatter.format(cashAdvanceObj.getFinalInfoObject().getInterestRate())));
        CashAdvanceConfirmFragment fragment = CashAdvanceConfirmFragment.newInstance();
        responder.addFragment(fragment);
    }

    /**
     * Opens the card picker (mode 1) or the account picker (mode 2) with the lists from the last
     * card response, or the installment picker, or starts the detail request. The interaction is
     * reported to the responder after every click except the account click made before a card is
     * chosen, which returns early.
     */
    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);

        if (v.getId() == R.id.llCashAdvanceSelectCard) {
            CashAdvanceCardOrAccountSelectionFragment fragment = CashAdvanceCardOrAccountSelectionFragment.newInstance(1, mainResponse.getCardList(), null);
            responder.addFragment(fragment);
        } else if (v.getId() == R.id.llCashAdvanceSelectAccount) {
            if (cashAdvanceObj.getCardInformation() == null) {
                Utility.showOneButtonDialog(getActivity(), getString(R.string.text_uyari), getString(R.string.text_please_kart_sec), 1, null);
                return;
            }
            CashAdvanceCardOrAccountSelectionFragment fragment = CashAdvanceCardOrAccountSelectionFragment.newInstance(2, null, mainResponse.getAccountList());
            responder.addFragment(fragment);
        } else if (v.getId() == R.id.llCashAdvanceSelectInstallment) {
            Utility.hideKeyboard(v);
            CashAdvanceInstallmentFragment fragment = CashAdvanceInstallmentFragment.newInstance(tnaInformation.getlInstallment());
            responder.addFragment(fragment);
        } else if (v.getId() == R.id.btnCashAdvanceContinue) {
            txtCashAdvanceInstallmentInfo.setVisibility(View.GONE);
            // Continue is enabled only when an installment is set, so the count can be read here
            // without a null check.
            if (cashAdvanceObj.getInstallmentInformation().getInstallment() == 1) {
                triggerSingleDetailRequest();
            } else {
                triggerInstallmentDetailRequest();
            }
        }
        responder.onFragmentInteraction(this);
    }

    /**
     * The arguments must be present, which newInstance guarantees.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strcashAdvanceCardNumber = getArguments().getString("cardNo");
        cardLimit = getArguments().getString("CARD_LIMIT");
        extFlag = getArguments().getBoolean("ext_3", false);
    }

    /**
     * Empty responses stand in until their callbacks replace them. The presenter must exist before
     * the popup request is sent, and the loading indicator shown here is hidden by the first
     * callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_cash_advance_main, container, false);

        initIDs(rootView);


        mainResponse = new CashAdvanceMainResponseObj();

        tnaInformation = new TnaInformationResponse();
        cashAdvanceObj = (CashAdvanceObj) responder.getAdvanceObj();
        presenter = new CashAdvanceMainPresenter(this);

        showLoading();
        getTNAPopupContent();

        return rootView;
    }

    /**
     * Runs when the screen is shown again, for example after a selection screen pushed on top is
     * removed. It restores the title and picks up the changed shared state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            responder.setToolbarTitle(getResources().getString(R.string.text_cash_advance_info));
            refreshStateUI();
        }
    }

    /**
     * Sends resume down the same path, so the state is refreshed whenever the screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onHiddenChanged(false);
        }
    }

    /**
     * The single-installment answer. Unlike onInstallmentDetail, it keeps the session values as
     * they are, builds the final info, shows the interest text and pushes the confirm screen.
     */
    @Override
    public void onNoInstallmentDetail(CashAdvanceNoInstallementDetailResObj response) {
        hideLoading();
        retrySsl = false;
        buildFinalInfo(response);
        txtCashAdvanceInstallmentInfo.setVisibility(View.VISIBLE);
        txtCashAdvanceInstallmentInfo.setText(getString(R.string.text_no_installement_info,
                DecimalFormatter.format(cashAdvanceObj.getFinalInfoObject().getInterestRate())));
        CashAdvanceConfirmFragment fragment = CashAdvanceConfirmFragment.newInstance();
        responder.addFragment(fragment);
    }

    /**
     * Copies the editable's text into a new array, and clears the buffer afterwards only when
     * clearAfter is true.
     */
    final char[] copyChars(boolean clearAfter, Editable dataBuffer) {
        final char[] chars = new char[dataBuffer.length()];
        dataBuffer.getChars(0, chars.length, chars, 0);
        if (clearAfter) dataBuffer.clear();
        return chars;
    }

    /**
     * Any amount change discards the chosen installment and disables continue before the new value
     * is stored. If storing throws NumberFormatException, the amount is blanked, both buttons are
     * resynced and the currency symbol is hidden, so nothing can go on with an unparsable amount.
     */
    private final TextChangedListener<String> amountChangeListener = new TextChangedListener<String>() {
        @Override
        public void onTextChanged(String text) {
            cashAdvanceObj.setInstallmentInformation(null);
            clearInstallmentSelection();
            syncContinueButtonWithState();
            try {
                cashAdvanceObj.setTotalValue(text);
                syncInstallmentButtonWithState();
            } catch (NumberFormatException nfe) {
                L.log("CashAdvance", "------  tutar girisi format hatasi  --------" + text);
                cashAdvanceObj.setTotalValue("");
                syncInstallmentButtonWithState();
                syncContinueButtonWithState();
                lblCurrencySymbol.setVisibility(View.GONE);
            }
        }
    };
}
