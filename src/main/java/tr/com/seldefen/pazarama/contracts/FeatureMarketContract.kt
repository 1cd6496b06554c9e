package tr.com.seldefen.pazarama.contracts

import android.content.Context
import android.net.Uri
import tr.com.seldefen.pazarama.network.response.AddressObj

interface FeatureMarketContract {
    fun launchMarket(context: Context, uri: Uri)
    fun launchMarketAddressFromPayment(context: Context, address: AddressObj?)
    fun launchPaymentSummary(context: Context)
    fun launchPz(context: Context, deeplinkUrl: String)
    fun navigateToDial(context: Context, phoneNumber: String)
}
