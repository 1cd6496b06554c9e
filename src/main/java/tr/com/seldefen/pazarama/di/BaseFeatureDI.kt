/*
 * Declares a Koin module that exposes login and container state as qualified String and Boolean
 * values, and wires the missing-agreements repository and two view models. Every value binding is
 * a factory, so each injection re-reads PzLoginManager or PazaramaContainer and a consumer sees
 * the state current at the moment it is created.
 */
package tr.com.seldefen.pazarama.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tr.com.seldefen.analytics.dataroid.eventCollector.EventCollectorViewModel
import tr.com.seldefen.analytics.dataroid.eventCollector.repository.PazaramaAnalyticsRepository
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.ui.missingagreements.MissingAgreementsRepository
import tr.com.seldefen.pazarama.ui.missingagreements.MissingAgreementsRepositoryImpl
import tr.com.seldefen.pazarama.ui.missingagreements.MissingAgreementsViewModel
import tr.com.seldefen.pazarama.utils.accessTokenNamed
import tr.com.seldefen.pazarama.utils.baseUrlNamed
import tr.com.seldefen.pazarama.utils.channelCodeNamed
import tr.com.seldefen.pazarama.utils.scratchUrlNamed
import tr.com.seldefen.pazarama.utils.pazaramaGuestNamed
import tr.com.seldefen.pazarama.utils.plusMemberNamed
import tr.com.seldefen.pazarama.utils.isAdultNamed

val baseFeatureModule = module {
    factory<MissingAgreementsRepository> { MissingAgreementsRepositoryImpl(get<PazaramaBFFService>()) }
    // A null token becomes an empty string, so consumers of this qualified String never receive
    // null.
    factory<String>(accessTokenNamed) { PzLoginManager.getAccessToken().orEmpty() }
    factory<String>(baseUrlNamed) { PazaramaContainer.baseUrl }
    factory<String>(channelCodeNamed) {
        // The channel code is derived from the app type at each injection rather than stored once.
        PazaramaContainer.appType.channelCode()
    }
    factory<String>(scratchUrlNamed) { PazaramaContainer.scratchUrl }
    factory<Boolean>(isAdultNamed) { PzLoginManager.isAdult() }
    factory<Boolean>(pazaramaGuestNamed) { PzLoginManager.isPazaramaGuest() }
    factory<Boolean>(plusMemberNamed) {
        // A null isPlusMember is treated as false, the same as an explicit non-member.
        PzLoginManager.plusStatusResponse.isPlusMember == true
    }
    viewModel { MissingAgreementsViewModel(get<MissingAgreementsRepository>()) }
    viewModel { EventCollectorViewModel(get<PazaramaAnalyticsRepository>()) }
}
