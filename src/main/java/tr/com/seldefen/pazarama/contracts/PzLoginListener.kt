package tr.com.seldefen.pazarama.contracts

/**
 * Told by the shop whether a login that the host asked for succeeded, with the shop's token.
 */
fun interface PzLoginListener {
    fun onLogin(isLogin: Boolean, accessToken: String?)
}
