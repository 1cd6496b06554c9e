/*
 * Shows the installment options for one card transaction and sends the user's choice on. onCreate
 * reads the transaction and card from intent extras, finds the views, attaches listeners, then
 * loads settings through GetCardInstallmentSettingsFlow, whose response fills the list adapter and
 * sets the interest label. A row tap stores the parameter and setting found at that position,
 * marks that row checked and enables the confirm button. Confirm either signs and submits the
 * choice through DirectTransactionFlow first or goes straight on, depending on feature flags, and
 * both paths open SplitInstallmentsActivityConfirm and finish this screen. settingsFlow.response
 * is the shared state read by the load callback, row taps and confirm.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.flows.GetCardInstallmentSettingsFlow;
import com.mirabex.parakod.interfaces.ClickListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardInstallmentSettingsResponseOBJ;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * SplitInstallmentsActivity adlı sınıfın amacı;
 * Karttan yapılan işlemin taksitlenebilir olup olmadığının kontrol edilip
 * devamında ise işlemin taksitlendirilme işlemlerini kontrol etmeyi sağlayan bir ekran
 * karşılayan activity sınıfıdır.
 *
 */
public class SplitInstallmentsActivity extends BaseWalletActivity {

	/**
	 * Read from the "ext_0" extra; its txnGuid names the transaction in the settings call and in
	 * the sign request, and its waiting state picks the operation id.
	 */
	private GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean cardTransaction;
	/**
	 * Read from the "ext_1" extra; its token goes into both requests, and confirm overwrites its
	 * vendor with the transaction description from the settings response.
	 */
	private CreditCardObj creditCard;

	//region View
	private RecyclerView recyclerView;
	private TextView interestTextView;
	private MaksimumRoundedButton confirmButton;
	/**
	 * Created only after a successful load with a non-empty settings list; it is given the same
	 * parameter list held by settingsFlow.response, so the checked flags set on tap are set on the
	 * objects it holds.
	 */
	private CardInstallmentAdapter installmentAdapter;
	//endregion

	//region Model Data
	private GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean selectedParameter;
	/**
	 * Both are picked by the same row position from two lists, parameters and settings; they stay
	 * null until the first tap and are then read by confirm, submit and buildSignRequest.
	 */
	private GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean selectedSettings;
	//endregion

	private GetCardInstallmentSettingsFlow settingsFlow;
	/**
	 * getIsCashInterest is compared to these with equals: "0" shows text_faiz, "1" shows
	 * text_pesin_faiz and turns on the adapter's cash-interest flag, and any other value leaves
	 * the label unchanged and the flag false.
	 */
	private static String nonCashInterestFlag = "0";
	private static String cashInterestFlag = "1";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_split_installments);

		cardTransaction = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getIntent().getSerializableExtra("ext_0");
		creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

		// The order matters: listeners need the views found by init, and the settings callback
		// writes to interestTextView and recyclerView.
		init();
		listeners();
		loadInstallmentSettings();
	}

	//region Methods
	private void onConfirmClicked(View v) {
		// Set before the branch so the sign model and the confirm screen both get the vendor taken
		// from the settings response.
		creditCard.setVendor(settingsFlow.response.getTransactionInstallment().getTransactionDescription1());
		// With either feature flag on, the choice is submitted to the server first; otherwise the
		// confirm screen opens with the current selection and no request is sent.
		if (FeatureUtility.INSTANCE.isInstallmentEnabled() || FeatureUtility.INSTANCE.isInstallmentWaitingEnabled())
			submitInstallment();
		else {
			Intent intent = SplitInstallmentsActivityConfirm.createIntent(ctx, creditCard, cardTransaction, selectedSettings, selectedParameter);
			// FLAG_ACTIVITY_FORWARD_RESULT passes the confirm screen's result back to whoever
			// started this activity, which finishes right after.
			intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
			startActivity(intent);
			finish();
		}
	}

	private void submitInstallment() {
		// The dialog is closed in each of the three callbacks below.
		showMdialog();

		new DirectTransactionFlow().sendSignDirect(
				buildSignRequest(),
				DirectTransactionFlow.InstallmentSubmitViewModelObject.class,
				new FaceLiftResponseListener<DirectTransactionFlow.InstallmentSubmitViewModelObject>() {
					@Override
					public void onSuccess(DirectTransactionFlow.InstallmentSubmitViewModelObject response) {
						dismissMdialog();
						// Copies the returned fields onto card, transaction and selection before
						// they go into the intent, so the confirm screen gets the server's values.
						updateFromSubmitResult(response);
						Intent intent = SplitInstallmentsActivityConfirm.createIntent(ctx, creditCard, cardTransaction, selectedSettings, selectedParameter);
						intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
						startActivity(intent);
						finish();
					}

					@Override
					public void onFail() {
						// The user stays on this screen with the selection kept; this callback
						// shows no message.
						dismissMdialog();
					}

					@Override
					public void onUnauthorized(HeaderErrorResponse header) {
						dismissMdialog();
						Utility.showHeaderError(ctx, header);
					}
				});
	}

	private void loadInstallmentSettings() {
		showMdialog();
		// Kept in a field because its response is read later by row taps, confirm and submit.
		settingsFlow = GetCardInstallmentSettingsFlow.getInstance();
		settingsFlow.setParams(creditCard.getAkil_cardToken(), cardTransaction.getTxnGuid());
		settingsFlow.execute(cardTransaction.isIsWaiting(), new CustomWalletResponseStatusListener() {
			@Override
			public void Success() {
				dismissMdialog();
				// Success means the call returned; isSuccess separates a business error, which is
				// shown with finishRunnable.
				if (settingsFlow.response.isSuccess()) {
					// Without a transaction installment or parameter list, the listener's own
					// Exception() runs and shows a generic error with finishRunnable.
					if (settingsFlow.response.getTransactionInstallment() != null && settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentParameters() != null) {
						// Every row starts unchecked, so none looks selected before the user taps
						// one.
						for (int i = 0; i < settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentParameters().size(); i++)
							settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentParameters().get(i).setChecked(false);
						// Only the first setting decides the label and the cash flag for the whole
						// list; with no settings, no adapter is set and the list stays empty.
						if (settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentSettings().size() > 0) {
							GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean setting = settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentSettings().get(0);
							if (setting.getIsCashInterest().equals(getNonCashInterestFlag()))
								interestTextView.setText(R.string.text_faiz);
							else if (setting.getIsCashInterest().equals(getCashInterestFlag()))
								interestTextView.setText(R.string.text_pesin_faiz);

							// Row width is the screen width minus the rounded result of
							// scaleByDensity for 84; if that result is 252, a 1080-pixel screen
							// gives 828.
							int width = Utility.getDisplayMetrics3(ctx).widthPixels - Math.round(Utility.scaleByDensity(ctx, 84));

							installmentAdapter = new CardInstallmentAdapter(ctx, width, setting.getIsCashInterest().equals(getCashInterestFlag()), settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentParameters());
							recyclerView.setAdapter(installmentAdapter);
						}
					} else
						Exception();
				} else
					Utility.showResponseError(ctx, settingsFlow.response.getRError(), finishRunnable);
			}

			@Override
			public void unAuthorized() {
				Utility.showHeaderError(ctx, settingsFlow.headerError);
			}

			@Override
			public void Exception() {
				Utility.showErrorMessage(ctx, "", finishRunnable);
			}
		});
	}

	/**
	 * Packs the selected terms into a request and the card and transaction display fields into a
	 * model, each serialized with Gson; needs selectedSettings and selectedParameter set by a row
	 * tap.
	 */
	private DirectTransactionFlow.SignFinans buildSignRequest() {
		DirectTransactionFlow.InstallmentDirectObject request = new DirectTransactionFlow.InstallmentDirectObject();
		request.setCardToken(creditCard.getAkil_cardToken());
		request.setGuid(cardTransaction.getTxnGuid());
		request.setInstallmentCount(selectedSettings.getInstallmentCount());
		request.setCashInterest(selectedSettings.getIsCashInterest());
		request.setInterestRate(selectedSettings.getInterestRate());
		request.setInstallmentFee(selectedSettings.getInstallmentFee());
		request.setInstallmentFeeRate(selectedSettings.getInstallmentFeeRate());
		request.setMinFeeAmount(selectedSettings.getMinFeeAmount());
		request.setInstallCode(selectedSettings.getInstallCode());

		DirectTransactionFlow.InstallmentSubmitViewModelObject model = new DirectTransactionFlow.InstallmentSubmitViewModelObject();
		model.setVendor(creditCard.getVendor());
		model.setType(creditCard.getType());
		model.setCardType(creditCard.getCardType());
		model.setCardNo(creditCard.getKkNO());
		model.setTrxDateStr(cardTransaction.trxDateStr);
		model.setCommissionAmount(selectedParameter.getCommissionAmount());
		model.setCashInterest(selectedSettings.getIsCashInterest());
		model.setInterestRate(selectedSettings.getInterestRate());
		model.setCardToken(creditCard.getAkil_cardToken());
		model.setTxnGuid(cardTransaction.getTxnGuid());
		model.setInstallCode(selectedSettings.getInstallCode());

		String operationId = cardTransaction.isWaiting() ? "IslemTaksitlendirmeWaiting" : "IslemTaksitlendirme";

		// SignFinans takes the model JSON, the operation id and the request JSON, in that order.
		return new DirectTransactionFlow.SignFinans(new Gson().toJson(model), operationId, new Gson().toJson(request));
	}

	/**
	 * Mutates the objects this activity holds, the same ones passed to the confirm screen right
	 * after.
	 */
	private void updateFromSubmitResult(DirectTransactionFlow.InstallmentSubmitViewModelObject result) {
		creditCard.setVendor(result.getVendor());
		creditCard.setType(result.getType());
		creditCard.setCardType(result.getCardType());
		creditCard.setKkNO(result.getCardNo());
		cardTransaction.setTxnGuid(result.getTxnGuid());
		selectedParameter.setCommissionAmount(result.getCommissionAmount());
		selectedSettings.setIsCashInterest((String) result.isCashInterest());
		selectedSettings.setInterestRate(result.getInterestRate());
		creditCard.setCardToken(result.getCardToken());
		cardTransaction.setTxnGuid(result.getTxnGuid());
		selectedSettings.setInstallCode(result.getInstallCode());
	}
	//endregion

	//region init & Listeners
	private void init() {
		Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar set on the line above, so the title can be
		// hidden on it.
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.text_taksitlendir), "", toolbar);

		recyclerView = findViewById(R.id.recycler_view_installment);
		confirmButton = findViewById(R.id.button_onayla);
		interestTextView = findViewById(R.id.textview_interest);

		recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
	}

	private void listeners() {
		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
			@Override
			public void onClick(View view, int position) {
				// One position indexes both lists, so the choice is the pair at that index;
				// tapping the third row picks index 2 of each.
				selectedParameter = settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentParameters().get(position);
				selectedSettings = settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentSettings().get(position);
				// Clears any earlier check so at most one row is checked before the tapped one is
				// marked.
				for (int i = 0; i < settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentParameters().size(); i++) {
					GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentParametersBean param = settingsFlow.response.getTransactionInstallment().getLTransactionInstallmentParameters().get(i);
					if (param.isChecked()) {
						param.setChecked(false);
						installmentAdapter.notifyDataSetChanged();
					}
				}
				selectedParameter.setChecked(true);
				installmentAdapter.notifyDataSetChanged();
				// Confirm becomes usable once a row is chosen.
				confirmButton.setEnabledCustom(true);
			}

			@Override
			public void onLongClick(View view, int position) {
			}
		}));

		confirmButton.setOnClickListener(v -> onConfirmClicked(v));
	}
	//endregion

	//region Static Class
	private static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

		/**
		 * Used only to tell a completed single tap or a long press from other touches such as
		 * scrolling.
		 */
		private GestureDetector gestureDetector;
		private ClickListener clickListener;

		public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener listener) {
			this.clickListener = listener;
			gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					// Returning true makes onTouchEvent report the tap-up, which
					// onInterceptTouchEvent uses to fire onClick.
					return true;
				}

				@Override
				public void onLongPress(MotionEvent e) {
					// Resolves the row under the press point; presses outside any row are ignored.
					View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
					if (child != null && listener != null)
						listener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
				}
			});
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
			View child = rv.findChildViewUnder(e.getX(), e.getY());

			// Each event is fed to the detector, but onClick fires only on the event the detector
			// reports as a tap.
			if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
				clickListener.onClick(child, rv.getChildAdapterPosition(child));
			}
			// Returning false never intercepts, so the list still scrolls and its rows get their
			// own touches.
			return false;
		}

		@Override
		public void onTouchEvent(RecyclerView rv, MotionEvent e) {
		}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		}
	}
	//endregion

	static String getCashInterestFlag() {
		// Package-private, so classes in this package can compare against the same flag values.
		return cashInterestFlag;
	}

	static String getNonCashInterestFlag() {
		return nonCashInterestFlag;
	}
}
