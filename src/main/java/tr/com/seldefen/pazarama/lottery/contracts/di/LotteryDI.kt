/*
 * Defines a Koin module that tells the dependency container how to build the lottery, deposit,
 * Pluxee and Plus ViewModels, their repositories and two navigation implementations. Each
 * interface is bound to one concrete class, so callers ask for the interface type. Constructor
 * arguments are filled in by type when an object is resolved. The module therefore has to be
 * loaded alongside modules that provide the remaining dependencies.
 */
package tr.com.seldefen.pazarama.lottery.contracts.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.lottery.contracts.FeatureLotteryNavigationImpl
import tr.com.seldefen.pazarama.lottery.contracts.FeaturePlusNavigationImpl
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusCampaignsViewModel
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusEarningViewModel
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusHomeViewModel
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusManageViewModel
import tr.com.seldefen.pazarama.lottery.pluxee.viewmodel.PluxeeViewModel
import tr.com.seldefen.pazarama.lottery.repository.DepositRepository
import tr.com.seldefen.pazarama.lottery.repository.DepositRepositoryImpl
import tr.com.seldefen.pazarama.lottery.repository.LotteryRepository
import tr.com.seldefen.pazarama.lottery.repository.LotteryRepositoryImpl
import tr.com.seldefen.pazarama.lottery.repository.PlusCampaignRepository
import tr.com.seldefen.pazarama.lottery.repository.PlusCampaignRepositoryImpl
import tr.com.seldefen.pazarama.lottery.repository.PlusEarningRepository
import tr.com.seldefen.pazarama.lottery.repository.PlusEarningRepositoryImpl
import tr.com.seldefen.pazarama.lottery.repository.PlusHomeRepository
import tr.com.seldefen.pazarama.lottery.repository.PlusHomeRepositoryImpl
import tr.com.seldefen.pazarama.lottery.repository.PlusManageRepository
import tr.com.seldefen.pazarama.lottery.repository.PlusManageRepositoryImpl
import tr.com.seldefen.pazarama.lottery.scratch.viewmodel.DepositViewModel
import tr.com.seldefen.pazarama.lottery.ui.LotteryViewModel

private val diName: StringQualifier
    get() = named("pz_lottery")

val lotteryRouteModule = module {

    // Each get() is resolved by the type of the matching constructor parameter. If no loaded
    // module binds that type, creation fails at runtime rather than at compile time.
    viewModel { LotteryViewModel(get()) }
    viewModel { DepositViewModel(get(), get()) }
    viewModel { PluxeeViewModel() }

    viewModel { PlusHomeViewModel(get(), get()) }
    viewModel { PlusManageViewModel(get()) }
    viewModel { PlusEarningViewModel(get()) }
    viewModel { PlusCampaignsViewModel(get(), get()) }

    // androidContext() only works if Koin was started with an Android context registered.
    // Otherwise resolving this navigator throws.
    factory<FeatureLotteryNavigation> { FeatureLotteryNavigationImpl(androidContext()) }
    factory<FeaturePlusNavigation> { FeaturePlusNavigationImpl() }

    // A factory builds a new repository on every request, so two ViewModels never share one
    // repository instance or its state.
    factory<LotteryRepository> { LotteryRepositoryImpl(get()) }
    factory<DepositRepository> { DepositRepositoryImpl(get(), get()) }
    factory<PlusHomeRepository> { PlusHomeRepositoryImpl(get()) }
    factory<PlusManageRepository> { PlusManageRepositoryImpl(get()) }
    factory<PlusEarningRepository> { PlusEarningRepositoryImpl(get()) }
    factory<PlusCampaignRepository> { PlusCampaignRepositoryImpl(get()) }

}
