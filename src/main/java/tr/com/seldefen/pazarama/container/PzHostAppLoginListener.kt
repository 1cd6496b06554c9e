package tr.com.seldefen.pazarama.container

/**
 * The host's answer to a login the shop asked for.
 */
fun interface PzHostAppLoginListener {
    fun onLogin(accessToken: String?, refreshToken: String?)
}
