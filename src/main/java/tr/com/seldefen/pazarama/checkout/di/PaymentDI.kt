/*
 * Registers checkout dependencies with Koin so that screens can receive repositories and
 * ViewModels without building them. Repository interfaces are bound to their implementations as
 * factories, so every request builds a new instance that calls its backend service obtained
 * through get(). ViewModel definitions then request those interfaces by type when a screen first
 * asks for them. Because the repositories are factories, two ViewModels never receive the same
 * repository object from this module, so any state they must share has to live somewhere else. The
 * module takes effect only after it is passed to Koin's startup.
 */
package tr.com.seldefen.pazarama.checkout.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tr.com.seldefen.pazarama.address.ui.repository.AddressRepositoryImpl
import tr.com.seldefen.pazarama.checkout.components.addressselection.PaymentAddressSelectionViewModel
import tr.com.seldefen.pazarama.checkout.components.otp3d.Otp3DConfirmationBottomSheetDialogViewModel
import tr.com.seldefen.pazarama.checkout.contracts.FeaturePaymentRoute
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepositoryImpl
import tr.com.seldefen.pazarama.orders.repository.payment.PaymentAddressRepository
import tr.com.seldefen.pazarama.orders.repository.payment.PaymentAddressRepositoryImpl
import tr.com.seldefen.pazarama.checkout.repository.offlinestore.PayInCashierRepository
import tr.com.seldefen.pazarama.checkout.repository.offlinestore.PayInCashierRepositoryImpl
import tr.com.seldefen.pazarama.checkout.repository.pazaramaplus.PaymentPazaramaPlusRepository
import tr.com.seldefen.pazarama.checkout.repository.pazaramaplus.PaymentPazaramaPlusRepositoryImpl
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.gsmValidation.GsmValidationViewModel
import tr.com.seldefen.pazarama.checkout.ui.pazaramaplus.PaymentPazaramaPlusViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.address.TabAddressViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.ktn.TabKTNViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.payment.TabPaymentViewModel
import tr.com.seldefen.pazarama.checkout.ui.tehavkinstallment.confirmation.TehAvkUserConfirmationAndOtpViewModel
import tr.com.seldefen.pazarama.checkout.ui.tehavkinstallment.installments.TehAvkInstallmentViewModel
import tr.com.seldefen.pazarama.checkout.ui.zip.ZIPViewModel
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.repository.AddressRepository
import tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist.PaymentCardSelectionViewModel

val paymentRouteModule = module {
    // androidApplication() reads the Context given to Koin at startup, so resolving this route
    // throws if startKoin was run without androidContext.
    factory<FeaturePaymentRouteContract> {
        FeaturePaymentRoute(context = androidApplication())
    }

    // Each factory is keyed by the interface in angle brackets, so a request for AddressRepository
    // returns AddressRepositoryImpl, while a request for the Impl class itself matches none of
    // these definitions.
    factory<AddressRepository> {
        AddressRepositoryImpl(
            pazaramaBFFService = get()
        )
    }

    factory<PaymentSummaryRepository> {
        PaymentSummaryRepositoryImpl(
            pazaramaBFFService = get()
        )
    }

    factory<PaymentAddressRepository> {
        PaymentAddressRepositoryImpl(
            pazaramaBFFService = get()
        )
    }

    factory<PayInCashierRepository> {
        PayInCashierRepositoryImpl(
            pazaramaBFFService = get()
        )
    }

    factory<PaymentPazaramaPlusRepository> {
        PaymentPazaramaPlusRepositoryImpl(
            pazaramaBFFService = get()
        )
    }

    /** ViewModels **/
    viewModel {
        // A viewModel definition ties the instance to the requesting ViewModelStoreOwner, so it
        // survives configuration changes, and each get() is resolved by the parameter's declared
        // type when that instance is first created.
        PaymentSummaryViewModel(
            repository = get(),
            addressRepository = get(),
            cardRepository = get(),
            basketRepository = get(),
            marketPaymentRepository = get()
        )
    }
    viewModel {
        TabAddressViewModel(
            paymentAddressRepository = get(),
            addressRepository = get(),
            paymentRepository = get()
        )
    }
    viewModel {
        // Takes no constructor arguments, so creating it never depends on any other definition.
        PaymentAddressSelectionViewModel()
    }
    viewModel {
        PaymentCardSelectionViewModel()
    }
    viewModel {
        // Receives four repositories, and both factory-built ones, PaymentSummaryRepository and
        // PaymentAddressRepository, are new instances rather than the ones held by
        // PaymentSummaryViewModel or TabAddressViewModel.
        TabPaymentViewModel(
            cardRepository = get(),
            paymentSummaryRepository = get(),
            paymentAddressRepository = get(),
            addressRepository = get()
        )
    }

    viewModel {
        Otp3DConfirmationBottomSheetDialogViewModel(
            paymentSummaryRepository = get()
        )
    }

    viewModel {
        TehAvkInstallmentViewModel(
            paymentSummaryRepository = get()
        )
    }

    viewModel {
        TehAvkUserConfirmationAndOtpViewModel(
            paymentSummaryRepository = get()
        )
    }

    viewModel {
        TabKTNViewModel(
            paymentRepository = get(),
            addressRepository = get()
        )
    }

    viewModel {
        ZIPViewModel(
            paymentSummaryRepository = get(),
        )
    }

    viewModel {
        // Gets a new PaymentPazaramaPlusRepositoryImpl from the factory above each time this
        // ViewModel is created.
        PaymentPazaramaPlusViewModel(
            paymentPazaramaPlusRepository = get(),
            cardRepository = get(),
        )
    }

    viewModel {
        GsmValidationViewModel(
            repository = get(),
        )
    }
}

/**
 * Builds a Koin StringQualifier named "pz_payment", which would separate definitions that share a
 * type once it is passed as a qualifier.
 */
private fun getDiName(): StringQualifier = named("pz_payment")
