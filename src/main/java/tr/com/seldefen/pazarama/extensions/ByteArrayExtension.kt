package tr.com.seldefen.pazarama.extensions

/** Two lowercase hex digits a byte, e.g. a SHA-256 digest gives 64 characters. */
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
