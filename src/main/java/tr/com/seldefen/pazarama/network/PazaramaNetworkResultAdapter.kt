/*
 * Tells Retrofit to decode bodies as the stored inner type, then wraps each raw call in a
 * PazaramaNetworkResultCall that yields NetworkResult.
 */
package tr.com.seldefen.pazarama.network

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class PazaramaNetworkResultAdapter(
    private val type: Type
) : CallAdapter<Type,Call<NetworkResult<Type>>> {

    override fun responseType(): Type = type
    override fun adapt(call: Call<Type>): Call<NetworkResult<Type>> {
        return PazaramaNetworkResultCall(call)
    }
}
