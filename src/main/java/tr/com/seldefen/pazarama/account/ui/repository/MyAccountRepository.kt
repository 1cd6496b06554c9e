package tr.com.seldefen.pazarama.account.ui.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The account screen's calls: the profile, the Plus subscription banner and the menu rows.
 */
interface MyAccountRepository : BaseRepository {
    suspend fun getMyProfile(): NetworkResult<PazaramaResponse<ProfileResponse>>

    suspend fun getPlusSubscriptionBanner(): NetworkResult<PazaramaResponse<PlusSubscriptionBannerResponse>>

    fun getOptionList(
        isAccountMatchingAdded: Boolean,
        isHasoLimitActive: Boolean,
        isPazaramaAssistantActive: Boolean,
    ): List<AccountListItem>
}
