package tr.com.seldefen.analytics.dataroid

import tr.com.seldefen.pazarama.network.request.RecommendationRemoteConfigRequest

/**
 * Stand-in for the shop's Firebase Remote Config wrapper (Google services are not available
 * here). No remote values exist, so the recommendation config is always answered as empty: no
 * widget requests and no A/B group, which leaves the product page without recommendation rows.
 */
class GoogleFirebaseRemoteConfig private constructor() {

    /**
     * Answers at once with the configured recommendation requests and the user's A/B group code;
     * here both are absent.
     */
    fun fetchRecommendationConfig(
        onFetched: (requestInfo: List<RecommendationRemoteConfigRequest>?, abGroupCode: String?) -> Unit
    ) {
        onFetched(null, null)
    }

    companion object {
        private val sharedInstance by lazy { GoogleFirebaseRemoteConfig() }

        fun getInstance(): GoogleFirebaseRemoteConfig = sharedInstance
    }
}
