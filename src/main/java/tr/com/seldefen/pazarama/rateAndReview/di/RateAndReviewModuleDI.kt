/*
 * Registers the rate-and-review feature with Koin. The Retrofit service is a single, built once
 * from the Retrofit bound to PZ_BFF_API_RETROFIT. The navigation implementations, repositories and
 * view models are factories, so every lookup creates a new instance. Their constructor
 * dependencies are resolved by type through get().
 */
package tr.com.seldefen.pazarama.rateAndReview.di

import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.rateAndReview.api.RateAndReviewService
import tr.com.seldefen.pazarama.rateAndReview.contracts.FeatureQuestionAndAnswerNavigationImpl
import tr.com.seldefen.pazarama.rateAndReview.contracts.FeatureRateAndReviewNavigationImpl
import tr.com.seldefen.pazarama.rateAndReview.repository.QuestionAnswerRepositoryImpl
import tr.com.seldefen.pazarama.rateAndReview.repository.RateAndReviewRepository
import tr.com.seldefen.pazarama.rateAndReview.repository.RateAndReviewRepositoryImpl
import tr.com.seldefen.pazarama.rateAndReview.ui.RateReviewViewModel
import tr.com.seldefen.pazarama.rateAndReview.ui.questionAnswer.QuestionAndAnswerViewModel
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository
import tr.com.seldefen.pazarama.repository.RateAndReviewCoreRepository
import tr.com.seldefen.pazarama.repository.rateAndReview.RateAndReviewCoreRepositoryImpl

val rateAndReviewModule = module {
    single {
        // This is a named lookup. A Retrofit must be declared under this qualifier in some loaded
        // module, or resolution fails when the service is first requested.
        provideNetworkApi(get(PZ_BFF_API_RETROFIT))
    }

    factory<FeatureRateAndReviewNavigation> { FeatureRateAndReviewNavigationImpl() }

    factory<FeatureQuestionAndAnswerNavigation> { FeatureQuestionAndAnswerNavigationImpl() }

    // get() resolves to the RateAndReviewService single above, by the constructor's parameter
    // type.
    factory<RateAndReviewCoreRepository> { RateAndReviewCoreRepositoryImpl(get()) }

    factory<RateAndReviewRepository> { RateAndReviewRepositoryImpl(get()) }

    factory<QuestionAnswerRepository> { QuestionAnswerRepositoryImpl(get()) }

    // The three get() calls are filled by type from the bindings in Koin. A missing binding for
    // any of them fails when the view model is created.
    factory { RateReviewViewModel(get(), get(), get()) }

    // first two parameters: product id and seller id
    factory { params -> QuestionAndAnswerViewModel(params.get(0), params.get(1), get(), get()) }

}

/**
 * Retrofit builds an implementation of the service interface from its annotations. Because this
 * runs inside single, it runs once per Koin container.
 */
private fun provideNetworkApi(
    retrofit: Retrofit,
): RateAndReviewService =
    retrofit.create(RateAndReviewService::class.java)
