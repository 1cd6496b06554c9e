/*
 * Wires the cards feature into Koin. One card service proxy is created from the Retrofit instance
 * qualified by PZ_BFF_API_RETROFIT and shared, the repository is rebuilt on each request around
 * that proxy, and both view models get their repository through get().
 */
package tr.com.seldefen.pazarama.cards.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.cards.api.CardsBFFServices
import tr.com.seldefen.pazarama.cards.contracts.FeatureCardsNavigationImpl
import tr.com.seldefen.pazarama.cards.repository.CardRepositoryImpl
import tr.com.seldefen.pazarama.cards.ui.addCard.AddCardViewModel
import tr.com.seldefen.pazarama.cards.ui.cardList.CardListViewModel
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.repository.CardRepository

val cardsModule = module {
    single<CardsBFFServices> { provideCardsNetworkBFFApi(get(PZ_BFF_API_RETROFIT)) }
    factory<FeatureCardsNavigation> { FeatureCardsNavigationImpl() }

    // Each injection gets a new repository, but all of them hold the same service proxy.
    factory<CardRepository> { CardRepositoryImpl(get()) }

    viewModel { CardListViewModel(get()) }
    viewModel { AddCardViewModel(get()) }
}

private fun provideCardsNetworkBFFApi(retrofit: Retrofit): CardsBFFServices =
    retrofit.create(CardsBFFServices::class.java)
