/*
 * Stores the fetched feature list in preferences and answers feature checks from it. Every
 * is...Enabled check reads the stored list again through hasFeatureEnabled, so results follow the
 * most recent saveFeatureList call. applyFeatures pushes the Seal flags into the SDK helper, both
 * session objects and the payment hub. It then starts either the Seal container or the Octopus
 * SDK. It must run after saveFeatureList because it reads only the stored list.
 */
package com.mirabex.parakod.splash.features

import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.hub.network.PaymentHubCustomerSession
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.sealSDK.SealSDKHelper
import com.mirabex.parakod.sealSDK.octopus.OctopusSdkHelper
import com.mirabex.parakod.utils.PreferenceConnector
import io.codevo.isbank.sealmfa.SealContainer

object FeatureUtility {

    // The Octopus SDK is started at most once per process
    private var octopusStarted = false

    /**
     * Replaces whatever list was stored earlier under the FEATURE_LIST key.
     */
    fun saveFeatureList(featureList: FeaturesFlow.FeatureList) {
        PreferenceConnector.putObject(
            WalletApplication.getAppContext(),
            "FEATURE_LIST",
            featureList
        )
    }

    private fun loadFeatureList(): FeaturesFlow.FeatureList? =
        PreferenceConnector.getObject(
            WalletApplication.getAppContext(),
            "FEATURE_LIST",
            FeaturesFlow.FeatureList::class.java,
            ""
        ) as FeaturesFlow.FeatureList?

    fun hasFeatureEnabled(featureName: String): Boolean {
        // The first entry with a matching name decides the result. A missing stored list, a null
        // list, no match, or a status that is null or false each give false.
        return loadFeatureList()
            ?.featureList
            ?.find { it?.featureName == featureName }
            ?.status == true
    }

    private fun isSealSdkEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealSDK.value)

    private fun isSealFallbackEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealSDKFallback.value)

    /**
     * Seal counts as on only when SealSDK is on and SealFallback is off. For example, SealSDK true
     * with SealFallback true gives false.
     */
    fun isSealEnabled(): Boolean =
        isSealSdkEnabled() && !isSealFallbackEnabled()

    fun isOctopusEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.OctopusSDK.value)

    fun isMaxiParaInstantMoneyEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.MaxiParaInstantMoney.value)

    fun isSealNaEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealNA.value)

    fun isSealPostponedEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealPostponed.value)

    fun isSealPostponedWaitingEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealPostponedWaiting.value)

    fun isSealTnaEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealTNA.value)

    fun isInstallmentEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealInstallment.value)

    fun isInstallmentWaitingEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealInstallmentWaiting.value)

    fun isDebtPaymentEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealDebtPayment.value)

    private fun isSealAsisCardEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealAsisCard.value)

    fun isSealMtvEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealMTV.value)

    fun isIstanbulCardEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealIstanbulCard.value)

    fun isKkptDomesticEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealKKPTDomestic.value)

    private fun isSealQrPaymentEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.SealQRPayment.value)

    fun isTokenEmptyFeedbackEnabled(): Boolean =
        hasFeatureEnabled(FeatureEnumType.TokenEmptyFeedBack.value)

    private fun applyFeatureFlags() {
        SealSDKHelper.setSealSdkFlowEnabled(isSealEnabled())

        // Both sessions receive the flag as the string "true" or "false".
        CustomerSession.isSealActive = isSealEnabled().toString()
        PaymentHubCustomerSession.isSealActive = isSealEnabled().toString()

        // QR payment and transport-card Seal flags are read here from their own features and are
        // not combined with isSealEnabled.
        PaymentHubInit.setIsSealQrEnabled(isSealQrPaymentEnabled())
        PaymentHubInit.setIsSealAsisCardEnabled(isSealAsisCardEnabled())
    }

    fun applyFeatures() {
        applyFeatureFlags()

        // Seal takes precedence: when it is on, this call does not start Octopus even if the
        // Octopus flag is also on.
        if (isSealEnabled()) {
            // The container is initialized only when it is not already available, so repeated
            // calls do not initialize it again.
            if (!SealContainer.isAvailable()) {
                SealSDKHelper.initializeSealContainer(WalletApplication.getAppContext())
            }
        } else if (isOctopusEnabled() && !octopusStarted) {
            // The flag is set before the start call, so it stays set even if startOctopusSdk
            // throws.
            octopusStarted = true
            OctopusSdkHelper.startOctopusSdk(WalletApplication.getAppContext())
        }
    }
}
