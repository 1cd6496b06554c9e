/*
 * Registers the my-reviews feature in a Koin module: one shared service built from the Retrofit
 * instance qualified by PZ_BFF_API_RETROFIT, a new repository around it on each request,
 * navigation, and the view model, which also takes a QuestionAnswerRepository that this module
 * does not define.
 */
package tr.com.seldefen.pazarama.myReviews.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.myReviews.api.MyReviewsBFFService
import tr.com.seldefen.pazarama.myReviews.contracts.FeatureMyReviewsNavigationImpl
import tr.com.seldefen.pazarama.myReviews.repository.MyReviewsRepository
import tr.com.seldefen.pazarama.myReviews.repository.MyReviewsRepositoryImpl
import tr.com.seldefen.pazarama.myReviews.ui.MyReviewsViewModel
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository

val myReviewsModule = module {
    single {
        provideNetworkBFFApi(get<Retrofit>(PZ_BFF_API_RETROFIT))
    }
    factory<FeatureMyReviewsNavigation> { FeatureMyReviewsNavigationImpl() }
    // Factory scope means every injection builds a fresh repository, yet all of them wrap the same
    // single service.
    factory<MyReviewsRepository> { MyReviewsRepositoryImpl((get<MyReviewsBFFService>())) }
    viewModel { MyReviewsViewModel(repository = (get<MyReviewsRepository>()),
        questionAnswerRepository = (get<QuestionAnswerRepository>())) }
}

private fun provideNetworkBFFApi(retrofit: Retrofit): MyReviewsBFFService = retrofit.create(MyReviewsBFFService::class.java)
