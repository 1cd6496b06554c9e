/*
 * Confirmation screen for a credit card debt payment. onCreate reads the step 2 request from the
 * intent and runs a simulation whose key/value rows fill a list, keeping the root hidden until it
 * succeeds. The confirm button sends step 2. On success it opens DebtPaymentResultActivity
 * directly, or it sends step 3 first when FeatureUtility.isDebtPaymentEnabled() is false. A
 * RESULT_OK from that screen under request 701 is passed back to this screen's caller. Response
 * errors are shown with finishRunnable, and header errors through showHeaderError.
 */
package com.mirabex.parakod.cardDebtPayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityKrediKartiBorcOdeOnayBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.DebtPaymentStep2Flow
import com.mirabex.parakod.flows.DebtPaymentStep3Flow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.transaction.SealTransaction
import com.mirabex.parakod.splash.features.FeatureUtility
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.DebtPaymentStep2RequestNewV2

class KrediKartBorcOdeOnayActivity : BaseWalletActivity() {
	private val binding: ActivityKrediKartiBorcOdeOnayBinding by bindContentView(R.layout.activity_kredi_karti_borc_ode_onay)
	/**
	 * Set in onCreate before any other use. runSimulation rewrites its amounts, and step 2 later
	 * sends this same object.
	 */
	private lateinit var step2Req: DebtPaymentStep2RequestNewV2

	companion object {
		@JvmStatic
		fun createIntent(context: Context, step2Req: DebtPaymentStep2RequestNewV2): Intent =
				Intent(context, KrediKartBorcOdeOnayActivity::class.java)
						.putExtra("ext_0", step2Req)
	}

	private fun init() {
		setSupportActionBar(binding.toolbarLayout.toolbar)
		setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.borc_ode_title), "", binding.toolbarLayout.toolbar)
	}

	private fun listeners() {
		binding.confirmButton.setOnClickListener { sendStep2Req() }
	}

	private fun runSimulation() {
		showMdialog()
		hideRoot()

		// For example, kkETBrc "1250.75" becomes "1250". A value that does not parse as a number
		// throws, is logged and stays unchanged.
		try {
			// Drop the decimal part of the amount
			step2Req.DebtPaymentStep2Request.kkETBrc =
					step2Req.DebtPaymentStep2Request.kkETBrc.toDouble().toInt().toString()
		} catch (ex: Exception) {
			L.logException(ex)
		}

		val debtPaymentSimulateFlow = KrediKartBorcOdeSimulateFlow()

		// The outer PaymentAmount and the nested one are both passed through Utility.cleanAmount,
		// and these cleaned values are what step 2 later sends.
		step2Req.PaymentAmount = Utility.cleanAmount(step2Req.PaymentAmount)
		step2Req.DebtPaymentStep2Request.PaymentAmount = Utility.cleanAmount(step2Req.DebtPaymentStep2Request.PaymentAmount)

		debtPaymentSimulateFlow.apply {
			requestSimulation(step2Req, object : CustomWalletResponseStatusListener() {
				override fun Exception() {
					Utility.showErrorMessage(ctx, "", finishRunnable)
				}

				// The progress dialog is dismissed before the result is checked. A null
				// simulationResponse leaves the root hidden and shows nothing else.
				override fun Success() {
					dismissMdialog()

					val simulateList = debtPaymentSimulateFlow.simulationResponse
					simulateList?.apply {
						if (isSuccess()) {
							showRoot()

							try {
								// A failure while creating the adapter is only printed, leaving
								// the root visible with no rows.
								binding.simulationList.adapter = KrediKartBorcOdeOnayListAdapter(ctx, responseList)
							} catch (ex: Exception) {
								ex.printStackTrace()
							}
						} else {
							Utility.showResponseError(ctx, rError, finishRunnable)
						}
					}
				}

				override fun unAuthorized() {
					Utility.showHeaderError(ctx, debtPaymentSimulateFlow.headerErrorResponse)
				}

			})
		}
	}

	/**
	 * Called from the confirm button. The progress dialog stays up until the result screen opens
	 * or an error is shown.
	 */
	private fun sendStep2Req() {
		showMdialog()

		val debtPaymentStep2Flow = DebtPaymentStep2Flow

		debtPaymentStep2Flow.apply {
			request(
					step2Req,
					object : CustomWalletResponseStatusListener() {
						override fun Exception() {
							Utility.showErrorMessage(ctx, "", null)
						}

						override fun Success() {
							response?.apply {
								if (isSuccess()) {
									// With the feature enabled, the result screen opens right
									// after step 2. Otherwise step 3 is sent first.
									if (FeatureUtility.isDebtPaymentEnabled()) {
										dismissMdialog()
										startActivityForResult(
												DebtPaymentResultActivity.createIntent(ctx),
												701
										)
									} else {
										sendStep3Req()
									}
								} else {
									Utility.showResponseError(ctx, rError, finishRunnable)
								}
							}
						}

						override fun unAuthorized() {
							Utility.showHeaderError(ctx, debtPaymentStep2Flow.headerError)
						}
					}
			)
		}
	}

	/**
	 * Step 3 is sent without a request object from this screen, and the dialog is dismissed only
	 * once a response arrives.
	 */
	private fun sendStep3Req() {
		val debtPaymentStep3Flow = DebtPaymentStep3Flow

		debtPaymentStep3Flow.apply {
			request(object : CustomWalletResponseStatusListener() {
				override fun Exception() {
					Utility.showErrorMessage(ctx, "", null)
				}

				override fun Success() {
					response?.apply {
						dismissMdialog()
						if (isSuccess()) {
							startActivityForResult(
									DebtPaymentResultActivity.createIntent(ctx),
									701
							)
						} else {
							Utility.showResponseError(ctx, rError, finishRunnable)
						}
					}
				}

				override fun unAuthorized() {
					Utility.showHeaderError(ctx, debtPaymentStep3Flow.headerError)
				}
			})
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Only RESULT_OK from the result screen under request 701 closes this screen with
		// RESULT_OK. Any other result keeps it open, for example leaving the result screen with
		// back.
		if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK)
			finish()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The cast requires the extra that createIntent puts under "ext_0", so this screen must be
		// started through createIntent.
		step2Req = intent.getSerializableExtra("ext_0") as DebtPaymentStep2RequestNewV2

		init()
		listeners()
		// The simulation runs as soon as the screen is created, and the root stays hidden until it
		// succeeds.
		runSimulation()
	}

	override fun onDestroy() {
		super.onDestroy()
		SealTransaction.apply {
			// SealTransaction state is cleared only while a confirmation handler is still
			// registered.
			if (getConfirmationHandler() != null) {
				clearState()
			}
		}
	}
}
