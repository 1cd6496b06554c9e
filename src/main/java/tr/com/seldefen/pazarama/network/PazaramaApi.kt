package tr.com.seldefen.pazarama.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.Converter
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.container.PazaramaLogLevel

object PazaramaApi: KoinComponent {

    private const val TIMEOUT_SECOND = 60L

    /**
     * Resolved eagerly on first access to this object, so Koin must already be started; the
     * injected members below resolve lazily.
     */
    private val appContext: Context = get()

    private val pzGsonFactory: Converter.Factory by inject()

    private val chuckerInterceptor: ChuckerInterceptor by inject()

    val logLevel: HttpLoggingInterceptor.Level =
        when (PazaramaContainer.logLevel) {
            // FULL logs whole request and response bodies.
            PazaramaLogLevel.FULL -> HttpLoggingInterceptor.Level.BODY
            PazaramaLogLevel.NONE -> HttpLoggingInterceptor.Level.NONE
        }

}
