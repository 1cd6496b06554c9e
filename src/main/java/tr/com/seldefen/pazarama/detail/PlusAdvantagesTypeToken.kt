/*
 * Captures the generic type List<PlusAdvantage?>? so Gson can deserialize that nullable list
 * shape.
 */
package tr.com.seldefen.pazarama.detail

import com.google.gson.reflect.TypeToken
import tr.com.seldefen.pazarama.network.response.PlusAdvantage

internal class PlusAdvantagesTypeToken: TypeToken<List<PlusAdvantage?>?>()
