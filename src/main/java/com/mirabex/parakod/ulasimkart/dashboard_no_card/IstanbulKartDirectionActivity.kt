/*
 * Sends the user to the Istanbul card tutorial or to the card dashboard, depending on how many
 * cards the account has. onCreate asks Utility.ensureCustomerActivated first, and calls
 * loadCityCards only when that returns false. When the request comes back through onActivityResult
 * with LOGIN_REQUEST_CODE and RESULT_OK, the user is marked as logged in, a LoginEvent is posted,
 * and the cards are loaded. loadCityCards shows a dialog, runs the shared card-list flow and, on
 * success, navigates, finishes this activity and stores the returned jar settings.
 */
package com.mirabex.parakod.ulasimkart.dashboard_no_card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MenuLayoutActivityBinding
import com.mirabex.parakod.enums.CityCardTypesEnum
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.flows.GetCustomerCityCardsListFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartDashboardHasCardActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.event.LoginEvent

class IstanbulKartDirectionActivity : BaseWalletActivity() {
    private val binding: MenuLayoutActivityBinding by contentView(R.layout.menu_layout_activity)


    private fun loadCityCards() {
        // The progress dialog is dismissed in Success.
        showMdialog()

        GetCustomerCityCardsListFlow.getInstance().apply {
            // The card type is set on the instance from getInstance before execute is called.
            setCityCardType(CityCardTypesEnum.IstanbulCard)
            execute(object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
                }

                override fun Success() {
                    dismissMdialog()
                    response.apply {
                        if (isSuccess) {

                            // The card count picks the target screen. For example, 0 cards opens
                            // the tutorial and 3 cards opens the dashboard. Both branches finish
                            // this activity.
                            when (CityCardList.size) {
                                0 -> {
                                    startActivity(Intent(ctx, UlasimKartTutorialActivity::class.java))
                                    finish()
                                }
                                else -> {
                                    startActivity(
                                        Intent(ctx, UlasimKartDashboardHasCardActivity::class.java).putExtra(
                                            "cityCardList",
                                            this
                                        )
                                    )
                                    finish()
                                }

                            }


                            // This still runs after startActivity and finish, because finish only
                            // schedules the close. It copies the enabled flag into
                            // ApplicationConstants and saves the client settings as preference
                            // strings.
                            JarDefinition.run {
                                ApplicationConstants.jarEnabled = JarDefinition.IsEnabled

                                Utility.savePreferenceString(ctx, "ClientAddress", ClientAddress)
                                Utility.savePreferenceString(ctx, "ClientKey", ClientKey)
                                Utility.savePreferenceString(ctx, "ClientPass", ClientPass)
                                Utility.savePreferenceString(ctx, "ClientTimeout", ClientTimeout)
                            }


                        } else {
                            // isSuccess false means the server answered with an error, and rError
                            // is shown.
                            Utility.showResponseError(ctx, rError, null)
                        }
                    }
                }

                override fun unAuthorized() {
                    // Unauthorized responses show headerError instead of navigating.
                    Utility.showHeaderError(ctx, headerError)
                }

            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results leave this screen as it is.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                ApplicationConstants.userStatus = UserStatusEnum.Login
                BusProvider.post(this, LoginEvent(true))
                Utility.hideKeyboard(binding.contentLayout)
                // The keyboard is hidden before the card request starts.
                loadCityCards()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideRoot()
        // When this returns true, loading waits for onActivityResult with LOGIN_REQUEST_CODE.
        if (!Utility.ensureCustomerActivated(ctx, LOGIN_REQUEST_CODE)) {
            loadCityCards()
        }
    }

    companion object {
        /**
         * The same code is passed to ensureCustomerActivated and checked in onActivityResult.
         */
        private const val LOGIN_REQUEST_CODE = 1000
    }

}
