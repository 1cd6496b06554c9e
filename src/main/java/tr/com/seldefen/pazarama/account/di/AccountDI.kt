/*
 * Wires the account feature into Koin. A single AccountBFFService is built from the Retrofit
 * instance qualified PZ_BFF_API_RETROFIT, and the repositories wrap either that service or
 * PazaramaBFFService. View models then pull those repositories when a screen asks for one. Nothing
 * is built when the module loads, because Koin runs each definition lazily. PazaramaBFFService,
 * AuthManagerContract, BasketItemCountPublisherContract, MakeDemandRepository,
 * QuestionAnswerRepository, SellerFollowRepository and the qualified Retrofit are not declared
 * here, so another module in the same Koin application must provide them, or get() throws when the
 * dependent view model is created.
 */
package tr.com.seldefen.pazarama.account.di

import tr.com.seldefen.pazarama.account.api.AccountBFFService
import tr.com.seldefen.pazarama.account.contracts.FeatureAccountNavigationImpl
import tr.com.seldefen.pazarama.account.ui.MyAccountViewModel
import tr.com.seldefen.pazarama.account.ui.agreements.AgreementListItemViewModel
import tr.com.seldefen.pazarama.account.ui.agreements.MyAgreementsViewModel
import tr.com.seldefen.pazarama.account.ui.agreements.repository.AgreementListItemRepository
import tr.com.seldefen.pazarama.account.ui.agreements.repository.AgreementListItemRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.agreements.repository.MyAgreementsRepository
import tr.com.seldefen.pazarama.account.ui.agreements.repository.MyAgreementsRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.changePW.ChangePasswordViewModel
import tr.com.seldefen.pazarama.account.ui.changePW.repository.ChangePasswordRepository
import tr.com.seldefen.pazarama.account.ui.changePW.repository.ChangePasswordRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.checkMerge.repository.CheckMergeRepository
import tr.com.seldefen.pazarama.account.ui.checkMerge.repository.CheckMergeRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.customerservice.CustomerServiceViewModel
import tr.com.seldefen.pazarama.account.ui.customerservice.repository.CustomerServiceRepository
import tr.com.seldefen.pazarama.account.ui.customerservice.repository.CustomerServiceRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.followedSellers.FollowedSellersViewModel
import tr.com.seldefen.pazarama.account.ui.inbox.InboxRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.inbox.InboxViewModel
import tr.com.seldefen.pazarama.account.ui.myDemands.MyDemandsAndQuestionsViewModel
import tr.com.seldefen.pazarama.account.ui.permissions.communication.CommunicationPermissionsViewModel
import tr.com.seldefen.pazarama.account.ui.permissions.communication.repository.CommunicationPermissionsRepository
import tr.com.seldefen.pazarama.account.ui.permissions.communication.repository.CommunicationPermissionsRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.permissions.notification.NotificationPreferencesViewModel
import tr.com.seldefen.pazarama.account.ui.permissions.notification.repository.NotificationPreferencesRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.personalInformations.GsmValidationViewModel
import tr.com.seldefen.pazarama.account.ui.personalInformations.PersonalInformationViewModel
import tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount.repository.DeleteAccountRepository
import tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount.repository.DeleteAccountRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.personalInformations.gsmvalidation.repository.GsmValidationRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.OTPValidationViewModel
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.repository.OTPValidationRepository
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.repository.OTPValidationRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.personalInformations.repository.PersonalInfoRepository
import tr.com.seldefen.pazarama.account.ui.personalInformations.repository.PersonalInfoRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.personalInformations.repository.TwoFactorRepository
import tr.com.seldefen.pazarama.account.ui.personalInformations.repository.TwoFactorRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.personalInformations.twoFactor.TwoFactorViewModel
import tr.com.seldefen.pazarama.account.ui.refund.RefundViewModel
import tr.com.seldefen.pazarama.account.ui.refund.repository.RefundRepository
import tr.com.seldefen.pazarama.account.ui.refund.repository.RefundRepositoryImpl
import tr.com.seldefen.pazarama.account.ui.repository.MyAccountRepository
import tr.com.seldefen.pazarama.account.ui.repository.MyAccountRepositoryImpl
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.contracts.FeatureFavoritesNavigation
import tr.com.seldefen.pazarama.contracts.FeatureOrdersNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.favorites.contracts.FeatureFavoritesNavigationImpl
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.orders.contracts.FeatureOrdersNavigationImpl
import tr.com.seldefen.pazarama.orders.ui.demand.repository.MakeDemandRepository
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.repository.GsmValidationRepository
import tr.com.seldefen.pazarama.repository.InboxRepository
import tr.com.seldefen.pazarama.repository.NotificationPreferencesRepository
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository
import tr.com.seldefen.pazarama.repository.SellerFollowRepository
import tr.com.seldefen.pazarama.useCase.InBoxType
import tr.com.seldefen.pazarama.useCase.InboxUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Must be passed to the Koin start-up modules list. Definitions resolve by type at request time,
 * so their order inside this block does not matter.
 */
val accountModule = module {
    // One AccountBFFService exists per Koin application and is shared by every consumer. The
    // qualifier chooses among several Retrofit definitions; without it Koin would look for an
    // unqualified Retrofit, and so a service with a different base URL.
    single {
        accountNetworkApiWithBaseUrl(
            retrofit = get(
                qualifier = PZ_BFF_API_RETROFIT
            )
        )
    }

    // A factory builds a new navigation object on every injection. androidContext() only works if
    // Koin was started with androidContext(...); otherwise this definition throws when resolved.
    factory<FeatureOrdersNavigation> {
        FeatureOrdersNavigationImpl(context = androidContext())
    }

    factory<FeatureFavoritesNavigation> {
        FeatureFavoritesNavigationImpl(context = androidContext())
    }

    // Binds the account feature's own navigation contract, so other features depend only on
    // FeatureAccountNavigation and not on this implementation.
    factory<FeatureAccountNavigation> {
        FeatureAccountNavigationImpl(context = androidContext())
    }

    // The only repository here that uses the AccountBFFService singleton defined above. Every
    // other repository takes PazaramaBFFService.
    factory<CheckMergeRepository> {
        CheckMergeRepositoryImpl(
            accountBFFService = get<AccountBFFService>()
        )
    }

    // Repositories are factories, so each view model receives its own instance and no repository
    // state is shared between screens.
    factory<MyAccountRepository> {
        MyAccountRepositoryImpl(
            bffService = get<PazaramaBFFService>()
        )
    }

    factory<ChangePasswordRepository> {
        ChangePasswordRepositoryImpl(
            bffService = get<PazaramaBFFService>()
        )
    }
    // Needs no service. The inbox use case below supplies the PAZARAMA inbox type instead of the
    // repository.
    factory<InboxRepository> {
        InboxRepositoryImpl()
    }
    factory<AgreementListItemRepository> {
        AgreementListItemRepositoryImpl(
            bffService = get<PazaramaBFFService>()
        )
    }
    factory<PersonalInfoRepository> {
        PersonalInfoRepositoryImpl(
            bffService = get<PazaramaBFFService>()
        )
    }
    // Injected into both TwoFactorViewModel and PersonalInformationViewModel; as a factory, each
    // of them gets a separate instance.
    factory<TwoFactorRepository> {
        TwoFactorRepositoryImpl(bffService = get<PazaramaBFFService>())
    }
    factory<CustomerServiceRepository> {
        CustomerServiceRepositoryImpl(
            pazaramaBFFService = get<PazaramaBFFService>(),
        )
    }
    factory<CommunicationPermissionsRepository> {
        CommunicationPermissionsRepositoryImpl(
            service = get<PazaramaBFFService>(),
        )
    }
    // Bound to the shared GsmValidationRepository interface, while the implementation comes from
    // this feature.
    factory<GsmValidationRepository> {
        GsmValidationRepositoryImpl(service = get<PazaramaBFFService>())
    }
    // Consumed only by PersonalInformationViewModel in this module.
    factory<DeleteAccountRepository> {
        DeleteAccountRepositoryImpl(
            pazaramaService = get<PazaramaBFFService>()
        )
    }
    factory<MyAgreementsRepository> {
        MyAgreementsRepositoryImpl(
            pazaramaService = get<PazaramaBFFService>()
        )
    }
    factory<NotificationPreferencesRepository> {
        NotificationPreferencesRepositoryImpl(
            pazaramaBFFService = get<PazaramaBFFService>()
        )
    }
    factory<RefundRepository> {
        RefundRepositoryImpl(
            service = get<PazaramaBFFService>(),
        )
    }
    // Also injected into PersonalInformationViewModel, and each consumer again gets its own
    // instance.
    factory<OTPValidationRepository> {
        OTPValidationRepositoryImpl(
            pazaramaBFFService = get<PazaramaBFFService>()
        )
    }
    // The parameter holder is ignored, so any parameters a caller passes are dropped.
    viewModel { _ ->
        OTPValidationViewModel(repository = get<OTPValidationRepository>())
    }
    // The phone number is the first value of the caller's parametersOf(...). If the caller passes
    // no parameters, or the first one is not a String, resolution fails when the view model is
    // built.
    viewModel { params ->
        GsmValidationViewModel(repository = get<GsmValidationRepository>(), phoneNumber = params.get<String>(0))
    }
    // InboxUseCase is created inline instead of being registered, so each InboxViewModel gets a
    // new use case. That use case is fixed to the PAZARAMA inbox type and cannot be overridden by
    // injection.
    viewModel { _ ->
        InboxViewModel(
            inboxUseCase = InboxUseCase(
                repository = get<InboxRepository>(),
                inboxType = InBoxType.PAZARAMA
            )
        )
    }
    viewModel {
        TwoFactorViewModel(repository = get<TwoFactorRepository>())
    }
    // Besides its two repositories, this view model takes the basket item count publisher, which
    // must come from another module.
    viewModel {
        MyAccountViewModel(
            repository = get<MyAccountRepository>(),
            checkMergeRepository = get<CheckMergeRepository>(),
            basketItemCountPublisherContract = get<BasketItemCountPublisherContract>()
        )
    }
    viewModel {
        ChangePasswordViewModel(repository = get<ChangePasswordRepository>())
    }
    viewModel {
        AgreementListItemViewModel(
            repository = get<AgreementListItemRepository>()
        )
    }
    viewModel {
        CustomerServiceViewModel(
            repository = get<CustomerServiceRepository>()
        )
    }
    // With five dependencies, this view model needs the most of any here. Three of its
    // repositories are also used by other view models, and the auth manager comes from outside
    // this module.
    viewModel {
        PersonalInformationViewModel(
            repository = get<PersonalInfoRepository>(),
            deleteAccountRepository = get<DeleteAccountRepository>(),
            otpValidationRepository = get<OTPValidationRepository>(),
            twoFactorRepository = get<TwoFactorRepository>(),
            authManager = get<AuthManagerContract>()
        )
    }
    viewModel {
        CommunicationPermissionsViewModel(
            repository = get<CommunicationPermissionsRepository>()
        )
    }
    // Both repositories are declared outside this module, including MakeDemandRepository from the
    // orders feature.
    viewModel {
        MyDemandsAndQuestionsViewModel(
            repository = get<MakeDemandRepository>(),
            qaRepository = get<QuestionAnswerRepository>(),
        )
    }
    viewModel {
        MyAgreementsViewModel(
            repository = get<MyAgreementsRepository>()
        )
    }
    viewModel {
        NotificationPreferencesViewModel(
            repository = get<NotificationPreferencesRepository>()
        )
    }
    viewModel {
        RefundViewModel(repository = get<RefundRepository>())
    }
    // SellerFollowRepository is not declared here, so this screen depends on another module
    // registering it.
    viewModel {
        FollowedSellersViewModel(
            repository = get<SellerFollowRepository>()
        )
    }
}

/**
 * Retrofit.create returns a proxy that implements AccountBFFService from its annotations. The base
 * URL, converters and client all come from the Retrofit passed in. create throws
 * IllegalArgumentException if given a class that is not an interface.
 */
private fun accountNetworkApiWithBaseUrl(retrofit: Retrofit): AccountBFFService =
    retrofit.create(AccountBFFService::class.java)
