/*
 * Declares the Koin module for the auth feature. It binds the repository, navigation, auth manager
 * and Plus-info publisher contracts to their implementations and registers three view models. It
 * also provides a Gson with custom serializers under the PZ_BASE_AUTH_RETROFIT qualifier. Every
 * non-view-model binding here is a factory, so each injection builds a new instance. Each get() is
 * resolved by the constructor parameter's type from whichever loaded module defines it, including
 * the service the repositories depend on.
 */
package tr.com.seldefen.pazarama.auth.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import tr.com.seldefen.pazarama.auth.credentials.PlusInfoPublisherContractImpl
import tr.com.seldefen.pazarama.auth.credentials.RegisterConfirmationTypeSerializer
import tr.com.seldefen.pazarama.auth.credentials.RegisterTypeTypeSerializer
import tr.com.seldefen.pazarama.auth.data.repository.PlusInfoRepositoryImpl
import tr.com.seldefen.pazarama.auth.data.repository.UpdatedAgreementListRepositoryImpl
import tr.com.seldefen.pazarama.auth.data.repository.UserMergeRepositoryImpl
import tr.com.seldefen.pazarama.auth.domain.repository.PlusInfoRepository
import tr.com.seldefen.pazarama.auth.domain.repository.UpdatedAgreementListRepository
import tr.com.seldefen.pazarama.auth.domain.repository.UserMergeRepository
import tr.com.seldefen.pazarama.auth.presentation.contracts.FeatureAuthNavigationImpl
import tr.com.seldefen.pazarama.auth.presentation.ui.agreement.UpdatedAgreementListViewModel
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivityViewModel
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthManagerContractImpl
import tr.com.seldefen.pazarama.auth.presentation.ui.usermerge.UserMergeViewModel
import tr.com.seldefen.pazarama.contracts.AuthManagerContract
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.di.PZ_BASE_AUTH_RETROFIT
import tr.com.seldefen.pazarama.network.request.RegisterConfirmationType
import tr.com.seldefen.pazarama.network.request.RegisterType
import tr.com.seldefen.pazarama.publishers.PlusInfoPublisherContract

val authModule: Module = module {
    // Because this Gson is registered under the qualifier, only injections that request
    // PZ_BASE_AUTH_RETROFIT receive it. An unqualified Gson lookup does not match this definition.
    factory(PZ_BASE_AUTH_RETROFIT) { provideAuthGson() }
    factory<PlusInfoRepository> { PlusInfoRepositoryImpl(get()) }
    factory<UpdatedAgreementListRepository> { UpdatedAgreementListRepositoryImpl(get()) }
    factory<UserMergeRepository> {UserMergeRepositoryImpl(get()) }
    // androidContext() only resolves if Koin was started with an Android context. Otherwise
    // creating the navigation fails at injection time.
    factory<FeatureAuthNavigation> { FeatureAuthNavigationImpl(androidContext()) }

    factory<AuthManagerContract> { AuthManagerContractImpl() }
    factory<PlusInfoPublisherContract> {
        PlusInfoPublisherContractImpl()
    }

    viewModel { UpdatedAgreementListViewModel(get()) }
    viewModel { UserMergeViewModel(get()) }
    viewModel { AuthActivityViewModel(get(), get()) }
}

private fun provideAuthGson(): Gson {
    val builder = GsonBuilder().apply {
        // registerTypeAdapter applies to RegisterType exactly. The hierarchy adapter below also
        // covers subclasses of RegisterConfirmationType, so every subtype is written by the same
        // serializer.
        registerTypeAdapter(
            RegisterType::class.java,
            RegisterTypeTypeSerializer()
        )
        registerTypeHierarchyAdapter(
            RegisterConfirmationType::class.java,
            RegisterConfirmationTypeSerializer()
        )
    }
    // A new Gson is built on every call, which matches the factory binding above.
    return builder.create()
}
