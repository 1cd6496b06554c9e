package tr.com.seldefen.pazarama.models

/**
 * What the basket notification shows besides its text: the product's name and picture, the
 * button's text, and what a tap on it does.
 */
data class NotificationUIModel(
    val productName: String?,
    val imageUrl: String?,
    val buttonText: String?,
    val onClick: (() -> Unit)? = null,
)
