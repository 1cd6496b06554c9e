package tr.com.seldefen.pazarama.extensions

/**
 * Groups optional price figures for one product, all null by default, plus a string flag for plus
 * products.
 */
data class GTMPrices(
  val listPrice: Double? = null,
  val salePrice: Double? = null,
  val campaignPrice: Double? = null,
  val regularValue: Double? = null,
  val value: Double? = null,
  val discount: Double? = null,
  val itemPlusDiscount: Double? = null,
  val isPlusProduct: String? = null,
)
