package tr.com.seldefen.pazarama.network.request

data class GasStationInstallmentRequest(
    /*
        Ödeme tipi
     */
    val paymentType: Int? = null,

    /*
        Ödemede kullanılan kartın BIN numarası
     */
    val binNumber: String? = null
)
