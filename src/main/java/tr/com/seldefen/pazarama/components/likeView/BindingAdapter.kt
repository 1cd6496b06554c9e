/*
 * Lets layout bindings set LikeView's pzIsFavorite starting state.
 */
package tr.com.seldefen.pazarama.components.likeView

import androidx.databinding.BindingAdapter

@BindingAdapter("pzIsFavorite")
fun setFavorite(view: LikeView, isFavorite: Boolean) {
    view.isFavoriteFirstValue = isFavorite
}
