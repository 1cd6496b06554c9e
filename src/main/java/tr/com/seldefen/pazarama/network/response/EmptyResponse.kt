package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

/**
 * The data of an answer that carries none.
 */
@Keep
class EmptyResponse
