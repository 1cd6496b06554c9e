package tr.com.seldefen.pazarama.constants

/**
 * Where a login was started from; the login screen gets the value as an intent extra.
 */
enum class LoginScreenType(val value: Int) {
    Default(0),
    Basket(1),
    OrderDetail(2),
}
