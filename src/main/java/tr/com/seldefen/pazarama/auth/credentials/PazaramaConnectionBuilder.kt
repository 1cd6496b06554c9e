/*
 * Opens AppAuth's HTTP connections through AppConnectInternal, then sets timeouts, turns off
 * redirect following and attaches device and app headers. The header values are read from
 * PzDataManager, PzContextManager and PazaramaContainer on every call, so they reflect the state
 * of those objects at the moment the connection opens.
 */
package tr.com.seldefen.pazarama.auth.credentials

import android.net.Uri
import android.os.Build
import com.valranix.appconnect.sdk.AppConnectInternal
import net.openid.appauth.connectivity.ConnectionBuilder
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.versionName
import tr.com.seldefen.pazarama.utils.PzContextManager
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

internal class PazaramaConnectionBuilder : ConnectionBuilder {
    /**
     * The cast throws ClassCastException if AppConnectInternal returns a connection that is not an
     * HttpURLConnection.
     */
    @Throws(IOException::class)
    override fun openConnection(uri: Uri): HttpURLConnection {
        (AppConnectInternal.openConnection(
            URL(uri.toString())
        ) as HttpURLConnection).apply {
            // 15 seconds becomes 15000 ms, and the read timeout below becomes 10000 ms.
            this.connectTimeout = TimeUnit.SECONDS.toMillis(15).toInt()
            this.readTimeout = TimeUnit.SECONDS.toMillis(10).toInt()
            // A redirect response is handed back to the caller as is instead of being followed.
            this.instanceFollowRedirects = false
            this.setRequestProperty("X-OsName", "Android")
            this.setRequestProperty("X-OsVersion", Build.VERSION.RELEASE)
            this.setRequestProperty("X-DeviceId", PzDataManager.deviceId)
            this.setRequestProperty("Accept-Language", PzDataManager.deviceLocale)
            this.setRequestProperty("X-DeviceModel", PzDataManager.deviceModelHeader)
            this.setRequestProperty("X-AppVersion", PzContextManager.appContext.versionName())
            this.setRequestProperty("X-ChannelCode", PazaramaContainer.appType.channelCode())
            this.setRequestProperty("X-CompanyCode", PazaramaContainer.appType.companyCode())
            this.setRequestProperty("X-HuaweiDevice", PzDataManager.isHuaweiDevice().toString())
            this.setRequestProperty("X-Platform", "1")
            return this
        }
    }
}
