package tr.com.seldefen.pazarama.campaigns.di

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.campaigns.api.CampaignsBFFService
import tr.com.seldefen.pazarama.campaigns.contracts.FeatureCampaignsNavigationImpl
import tr.com.seldefen.pazarama.campaigns.repository.OpportunitiesRepository
import tr.com.seldefen.pazarama.campaigns.repository.OpportunitiesRepositoryImpl
import tr.com.seldefen.pazarama.campaigns.ui.CampaignsViewModel
import tr.com.seldefen.pazarama.contracts.FeatureCampaignsNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.network.response.BannerLocationType

/**
 * The campaigns page: its service, repository, view model (with the campaigns banner location)
 * and navigation.
 */
val campaignsModule = module {
    single { get<Retrofit>(PZ_BFF_API_RETROFIT).create(CampaignsBFFService::class.java) }
    factory<OpportunitiesRepository> { OpportunitiesRepositoryImpl(get()) }
    factory<FeatureCampaignsNavigation> { FeatureCampaignsNavigationImpl() }
    factory {
        CampaignsViewModel(
            opportunitiesRepository = get(),
            bannerViewModelContract = get { parametersOf(BannerLocationType.CAMPAIGNS) }
        )
    }
}
