package tr.com.seldefen.pazarama.coupons.utils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import tr.com.seldefen.pazarama.extensions.time.minuteDifferenceBetweenTwoDate
import tr.com.seldefen.pazarama.network.request.Coupons

/**
 * Bu util metod sayesinde backend'den gelen kuponların içlerindeki zamanların uygunluğu tespit edilir.
 *
 * @param coupons Backend'den gelen kuponlar listesi.
 * @return Eğer kupon içlerindeki zaman şartlarını sağlarsa işlem başarılıdır ve listeye eklenir.
 * [Coupons.maxEndDate] değeri null gelirse veya ayrıştırılamazsa kupon listeye eklenmez.
 */
object CouponUtil {
    fun updateCouponMaxDates(coupons: List<Coupons>): List<Coupons> {
        // SimpleDateFormat is not thread-safe, so each call builds its own; the pattern carries no
        // zone offset.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val nowDate = Calendar.getInstance().time
        val condition = ArrayList<Coupons>()

        // Coupons with a null maxEndDate are dropped from the result.
        coupons.toMutableList().forEach {
            val validation = it.maxEndDate?.let { atob ->
                runCatching { sdf.parse(atob) }.getOrNull()?.let { c ->
                    it.maxEndDateLong = nowDate.minuteDifferenceBetweenTwoDate(c, nowDate)
                    (it.maxEndDateLong ?: 0L) > 0
                }
            } ?: false

            // Kept only when the stored minute difference is above zero.
            if (validation) {
                condition.add(it)
            }
        }
        return condition
    }
}
