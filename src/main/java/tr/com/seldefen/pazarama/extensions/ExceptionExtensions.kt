/*
 * Builds a new exception whose message joins the given text, this exception's class name and the
 * custom data; a null map prints "Data: null".
 */
package tr.com.seldefen.pazarama.extensions

fun Exception.toFirebaseNonFatalException(
    message: String, customData: Map<String, Any>? = null
): Exception {
    return Exception(
        "$message | ${this.javaClass.simpleName} | Data: ${
            customData?.entries?.joinToString {
                "${it.key} = ${it.value}"
            }
        }"
    )
}
