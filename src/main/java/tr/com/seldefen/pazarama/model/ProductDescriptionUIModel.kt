/*
 * Carries a product description for display: the text, an optional link, and whether the text is
 * HTML. As a ProductInformationUIModel it also supplies displayName, title and imageUrl.
 * @Parcelize generates the Parcelable code, and equals and hashCode cover all six properties.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ürün açıklamasını UI'da göstermek için kullanılan model
 */

@Parcelize
data class ProductDescriptionUIModel(
    val description: String,
    val descriptionUrl: String?,
    val isHtml: Boolean,
    override val displayName: String,
    override val title: Int,
    override val imageUrl: String
) : ProductInformationUIModel(), Parcelable {
    override fun hashCode(): Int {
        var result = description.hashCode()
        // A null descriptionUrl adds 0 instead of calling hashCode on null, so two models with no
        // URL still hash the same.
        result = 31 * result + (descriptionUrl?.hashCode() ?: 0)
        result = 31 * result + isHtml.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Other ProductInformationUIModel subtypes are never equal to this one, even when their
        // displayName, title and imageUrl match.
        other !is ProductDescriptionUIModel -> false
        description != other.description -> false
        // A nullable comparison, so two null URLs are equal.
        descriptionUrl != other.descriptionUrl -> false
        isHtml != other.isHtml -> false
        displayName != other.displayName -> false
        title != other.title -> false
        imageUrl != other.imageUrl -> false
        else -> true
    }
}
