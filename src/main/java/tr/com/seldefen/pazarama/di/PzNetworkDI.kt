/*
 * Builds the app's Koin network module, which assembles Retrofit instances from a Gson converter,
 * a Chucker interceptor and a shared interceptor list, and exposes the BFF service on top of them.
 * Converter factories and Retrofits are registered as factories, so each lookup builds a new one
 * and reads the current base URLs from PazaramaContainer. The two BFF services are singletons that
 * keep whichever Retrofit they were first built from. Qualifiers separate the auth, BFF, unpinned
 * BFF and PAN clients; the pinned builder adds certificate pins and TokenAuthenticator.
 */
package tr.com.seldefen.pazarama.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.network.PazaramaApi
import tr.com.seldefen.pazarama.network.retrofit
import tr.com.seldefen.pazarama.network.interceptors.AuthorizationInterceptor
import tr.com.seldefen.pazarama.network.interceptors.BackgroundNetworkGuardInterceptor
import tr.com.seldefen.pazarama.network.interceptors.LoggingInterceptor
import tr.com.seldefen.pazarama.network.interceptors.MarketHeaderInterceptor
import tr.com.seldefen.pazarama.network.interceptors.PazaramaInterceptor
import tr.com.seldefen.pazarama.network.interceptors.TokenAuthenticator
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Koin keys a definition by type plus qualifier, so one name can tag both a converter factory and
 * a Retrofit, as the auth qualifier does below.
 */
val PZ_PAN_API_RETROFIT = named("pazarama_pan_url_retrofit")
val PZ_BASE_AUTH_RETROFIT = named("pazarama_auth_retrofit")
val PZ_BFF_API_RETROFIT = named("pazarama_bff_url_retrofit")
val PZ_BFF_API_RETROFIT_WITHOUT_SSL = named("pazarama_bff_url_retrofit_without_ssl")
val PZ_SERVICE_WITHOUT_SSL = named("pazarama_service_without_ssl")
val PZ_BFF_SERVICE_WITHOUT_SSL = named("pazarama_bff_service_without_ssl")

val networkModule = module {
    factory { providePzGson() }
    factory { providePzFactory(get()) }
    factory { provideChuckerInterceptor(androidContext()) }
    factory(PZ_BASE_AUTH_RETROFIT) { providePzFactory(get(PZ_BASE_AUTH_RETROFIT)) }
    factory(PZ_BASE_AUTH_RETROFIT) {
        providePzRetrofit(
            PazaramaContainer.baseUrlAuth,
            get(PZ_BASE_AUTH_RETROFIT),
            get()
        )
    }
    factory(PZ_BFF_API_RETROFIT) {
        providePzRetrofit(
            PazaramaContainer.baseBFFUrl,
            get(),
            get()
        )
    }
    // This BFF client and the PAN client below both use the unpinned builder.
    factory(PZ_BFF_API_RETROFIT_WITHOUT_SSL) {
        providePzRetrofitWithoutSLL(
            PazaramaContainer.baseBFFUrl,
            get(),
            get()
        )
    }
    factory(PZ_PAN_API_RETROFIT) {
        providePzRetrofitWithoutSLL(
            PazaramaContainer.panUrl,
            get(),
            get()
        )
    }

    // This unqualified BFF service is resolved through the pinned BFF Retrofit; as a single, it
    // keeps the base URL that was current at its first lookup.
    single {
        providePzNetworkBFFApi(get(PZ_BFF_API_RETROFIT))
    }
    single(PZ_BFF_SERVICE_WITHOUT_SSL) {
        providePzNetworkBFFApi(get(PZ_BFF_API_RETROFIT_WITHOUT_SSL))
    }
}

/**
 * This list is built once when the file loads, so every client shares these same interceptor
 * instances, and they are handed to retrofit() in this order.
 */
val interceptorList: List<Interceptor> = listOf(
    BackgroundNetworkGuardInterceptor(),
    PazaramaInterceptor(),
    AuthorizationInterceptor,
    LoggingInterceptor(),
    MarketHeaderInterceptor(),
)

/**
 * Chucker keeps up to 250000 bytes of each body and hides the values of the two named headers in
 * what it records.
 */
fun provideChuckerInterceptor(
    context: Context
) = ChuckerInterceptor.Builder(context)
    .maxContentLength(250000L)
    .redactHeaders("Authorization", "Bearer")
    .alwaysReadResponseBody(true)
    .createShortcut(true)
    .build()

fun providePzFactory(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

fun providePzGson(): Gson = GsonBuilder().create()

private fun providePzNetworkBFFApi(retrofit: Retrofit): PazaramaBFFService = retrofit.create(
    PazaramaBFFService::class.java)

/**
 * In debug builds the Chucker interceptor is appended after the shared list; otherwise it is still
 * resolved by Koin but not attached.
 */
fun providePzRetrofit(
    baseUrl: String,
    factory: Converter.Factory,
    chuckerInterceptor: ChuckerInterceptor,
): Retrofit = retrofit(
    baseUrl = baseUrl,
    converter = factory,
    logLevel = PazaramaApi.logLevel,
    certificatePinList = arrayListOf(
        "sha256/ftqi3V67BGwoG2lGVT4qCry+EBj3BRYqtTzyipi7K/M=",
        "sha256/2Jo2Af8OdAxi56D6IjukX4tV7aDO2BOKOtVTLagJwvw=",
        "sha256/s599lt5hlbfueINUO81uOcW3S/JsOOZ1gSUlLMYnu7I="
    ),
    tokenAuthenticator = TokenAuthenticator,
    interceptors = (if (PazaramaContainer.debug) interceptorList + chuckerInterceptor else interceptorList).toTypedArray()
)

// Same client setup without certificate pinning and without the token authenticator.
fun providePzRetrofitWithoutSLL(
    baseUrl: String,
    factory: Converter.Factory,
    chuckerInterceptor: ChuckerInterceptor,
): Retrofit = retrofit(
    baseUrl = baseUrl,
    converter = factory,
    logLevel = PazaramaApi.logLevel,
    certificatePinList = null,
    tokenAuthenticator = null,
    interceptors = (if (PazaramaContainer.debug) interceptorList + chuckerInterceptor else interceptorList).toTypedArray()
)
