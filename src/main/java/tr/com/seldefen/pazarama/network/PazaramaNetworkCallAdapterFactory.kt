/*
 * Lets Retrofit return service results wrapped in NetworkResult. For a method declared as
 * Call<NetworkResult<X>>, get builds a PazaramaNetworkResultAdapter for X. For any other return
 * type it returns null, so Retrofit moves on to its next registered factory.
 */
package tr.com.seldefen.pazarama.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class PazaramaNetworkCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): PazaramaNetworkResultAdapter? {
        return if (getRawType(returnType) == Call::class.java) {
            val callType = getParameterUpperBound(0, returnType as ParameterizedType)
            // For example, Call<NetworkResult<ResponseBody>> yields ResponseBody. Any other
            // element type is left to Retrofit's own adapters.
            val resultType = when(getRawType(callType)) {
                NetworkResult::class.java -> {
                    val resultType = getParameterUpperBound(0, callType as ParameterizedType)
                    resultType
                }
                else -> return null
            }
            // The adapter is given the inner type, so Retrofit's converter decodes the body as X
            // rather than as NetworkResult.
            PazaramaNetworkResultAdapter(resultType)
        } else null
    }
}
