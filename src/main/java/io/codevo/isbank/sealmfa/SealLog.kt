package io.codevo.isbank.sealmfa

import java.io.PrintWriter
import java.io.StringWriter

// Log kayıtlarını LogVault'a yazar; hatalar yutulur
object SealLog {
    // Metni iş parçacığı adıyla birlikte LogVault'a yazar
    @JvmStatic
    fun log(text: String) {
        // Hata durumlarını güvenli biçimde yutar
        runCatching {
            val observer = SealSdkInit.getLogVault()

            // With no logVault set, the message is dropped without any error.
            if (observer != null) {
                observer.log("[${Thread.currentThread().name}] $text")
            }
        }
    }

    @JvmStatic
    /**
     * Hata nesnesini stack izi olarak loglar.
     *
     * @param throwable Loglanacak hata.
     */
    fun logThrowable(throwable: Throwable?) {
        // A null throwable writes nothing.
        if (throwable == null) return
        runCatching {
            val stringWriter = StringWriter()
            // Renders the full trace into one string, so it is written as a single log entry.
            throwable.printStackTrace(PrintWriter(stringWriter))
            log(stringWriter.toString())
        }.getOrElse {
            // Stack izi alınamazsa yalnızca hata metnini yaz
            log(throwable.toString())
        }
    }

    @JvmStatic
    /**
     * İlgili hatayı kayıt altına alır.
     *
     * @param t Çağrıya eklenecek hata nesnesi.
     * @param message Loglanacak mesaj.
     */
    fun logError(message: String, t: Throwable?) {
        // Message and trace go out as two separate entries, each with its own thread prefix.
        log(message)
        logThrowable(t)
    }
}
