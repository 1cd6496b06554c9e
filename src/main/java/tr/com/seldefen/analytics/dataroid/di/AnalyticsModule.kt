package tr.com.seldefen.analytics.dataroid.di

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.analytics.dataroid.api.AnalyticsBFFService
import tr.com.seldefen.analytics.dataroid.api.AnalyticsService
import tr.com.seldefen.analytics.dataroid.eventCollector.repository.PazaramaAnalyticsRepository
import tr.com.seldefen.analytics.dataroid.eventCollector.repository.PazaramaAnalyticsRepositoryImpl
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.analytics.dataroid.gtm.repository.GTMCategoryHierarchyRepository
import tr.com.seldefen.analytics.dataroid.gtm.repository.GTMCategoryHierarchyRepositoryImpl
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.di.PZ_PAN_API_RETROFIT

/**
 * The analytics services, repositories and the category-hierarchy view model.
 */
fun analyticsModule(): Module = module {
    single { get<Retrofit>(PZ_BFF_API_RETROFIT).create(AnalyticsBFFService::class.java) }
    single { get<Retrofit>(PZ_PAN_API_RETROFIT).create(AnalyticsService::class.java) }
    factory<GTMCategoryHierarchyRepository> { GTMCategoryHierarchyRepositoryImpl(get()) }
    factory<PazaramaAnalyticsRepository> { PazaramaAnalyticsRepositoryImpl(get()) }
    viewModel { GTMCategoryHierarchyViewModel(get(), get(), get()) }
}
