/*
 * Removes the skeleton paging adapter from the fragment's concatenated root adapter.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

internal suspend fun ProductListFragment.handleProductListEvent(){
    concatRootAdapter.removeAdapter(skeletonPagingAdapter)
}
