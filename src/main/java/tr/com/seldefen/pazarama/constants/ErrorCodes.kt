package tr.com.seldefen.pazarama.constants

/**
 * Backend message codes that screens compare with Resource.Error.messageCode.
 * The code of IncompatibleBasketItems is in no file of the tree, so it is left empty: no error
 * carries it, and such errors take the screen's general error branch until it is filled in.
 */
enum class ErrorCodes(val code: String) {
    IncompatibleBasketItems("")
}
