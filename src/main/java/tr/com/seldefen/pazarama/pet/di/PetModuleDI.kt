/*
 * Wires the pet feature into Koin: one network service built from the Retrofit registered under
 * PZ_BFF_API_RETROFIT, factories for navigation and repositories, and view models that pull these
 * in through get(). Resolution only works if the modules supplying that Retrofit and the banner
 * types are loaded too.
 */
package tr.com.seldefen.pazarama.pet.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.pet.api.PetBFFService
import tr.com.seldefen.pazarama.pet.contracts.FeatureContentNavigationImpl
import tr.com.seldefen.pazarama.pet.repository.PetFoodDonationRepository
import tr.com.seldefen.pazarama.pet.repository.PetFoodDonationRepositoryImpl
import tr.com.seldefen.pazarama.pet.repository.PetProfileRepository
import tr.com.seldefen.pazarama.pet.repository.PetProfileRepositoryImpl
import tr.com.seldefen.pazarama.pet.repository.RegisteredPetRepository
import tr.com.seldefen.pazarama.pet.repository.RegisteredPetRepositoryImpl
import tr.com.seldefen.pazarama.pet.ui.PetHomeViewModel
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetRecordViewModel
import tr.com.seldefen.pazarama.pet.ui.petprofile.PetProfileSharedViewModel
import tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile.PetMainProfileViewModel
import tr.com.seldefen.pazarama.pet.ui.registeredpets.RegisteredPetViewModel

val petModule =  module {
    // Declared as single, so every repository that asks for the service shares one
    // Retrofit-generated instance.
    single<PetBFFService> { providesPetNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    //Navigation
    factory<FeaturePetNavigation> { FeatureContentNavigationImpl() }
    //Repository
    factory<PetProfileRepository> { PetProfileRepositoryImpl(get(), get()) }
    factory<RegisteredPetRepository> { RegisteredPetRepositoryImpl(get()) }
    factory<PetFoodDonationRepository> { PetFoodDonationRepositoryImpl(get()) }
    //viewModel
    viewModel { PetHomeViewModel(
        bannerViewModelContract = get { parametersOf(BannerLocationType.PET_PAGE) },
        bannerRepository = get(),
        petFoodDonationRepository = get()
    ) }
    viewModel { RegisteredPetViewModel(get()) }
    viewModel { PetProfileSharedViewModel(get()) }
    // it[0] and it[1] are the first two values the caller passes with parametersOf when requesting
    // this view model, so the caller must always supply both.
    viewModel { PetRecordViewModel(get(), it[0], it[1]) }
    viewModel {
        // The banner contract is resolved with the PET_PROFILE location, unlike the PET_PAGE
        // location given to the home view model.
        PetMainProfileViewModel(
            get { parametersOf(BannerLocationType.PET_PROFILE) },
            get()
        )
    }
}

/**
 * Retrofit generates the PetBFFService implementation from its annotated interface.
 */
private fun providesPetNetworkApi(retrofit: Retrofit): PetBFFService =
    retrofit.create(PetBFFService::class.java)
