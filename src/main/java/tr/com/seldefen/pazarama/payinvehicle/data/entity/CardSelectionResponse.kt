/*
 * Three message strings plus a success flag; unlike its neighbours, this holder is not Parcelable.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

data class CardSelectionResponse(
    val message: String,
    val messageCode: String,
    val success: Boolean,
    val userMessage: String
)
