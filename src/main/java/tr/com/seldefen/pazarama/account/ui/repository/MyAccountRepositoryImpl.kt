package tr.com.seldefen.pazarama.account.ui.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Forwards to PazaramaBFFService; a call that yields no result counts as an unknown failure. The
 * menu rows leave out account matching, the shopping-credit limit and the assistant when their
 * flag is off.
 */
class MyAccountRepositoryImpl(
    private val bffService: PazaramaBFFService
) : MyAccountRepository {

    override suspend fun getMyProfile(): NetworkResult<PazaramaResponse<ProfileResponse>> =
        bffService.getMyProfile() ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)

    override suspend fun getPlusSubscriptionBanner(): NetworkResult<PazaramaResponse<PlusSubscriptionBannerResponse>> =
        bffService.getPlusSubscriptionBanner() ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)

    override fun getOptionList(
        isAccountMatchingAdded: Boolean,
        isHasoLimitActive: Boolean,
        isPazaramaAssistantActive: Boolean,
    ): List<AccountListItem> = buildList {
        add(AccountListItem.PersonalInfo)
        add(AccountListItem.Addresses)
        add(AccountListItem.SavedCards)
        add(AccountListItem.Coupons)
        if (isHasoLimitActive) add(AccountListItem.HasoLimit)
        add(AccountListItem.Reviews)
        add(AccountListItem.FollowedSellers)
        add(AccountListItem.Requests)
        add(AccountListItem.Agreements)
        add(AccountListItem.Permissions)
        add(AccountListItem.ChangePassword)
        if (isAccountMatchingAdded) add(AccountListItem.UserMerge)
        if (isPazaramaAssistantActive) add(AccountListItem.PazaramaAssistant)
        add(AccountListItem.FAQ)
    }
}
