package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

/**
 * Body of the pet deletion call: the id of the pet to delete.
 */
@Keep
data class DeletePetRequest(
    val id: String? = null
)
