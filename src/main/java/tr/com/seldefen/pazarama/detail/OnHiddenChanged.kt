/*
 * When shown with a loaded product, resends the view-item event if its category hierarchy is
 * known. It always sets the screen view, and goes back while a not-found sheet exists.
 */
package tr.com.seldefen.pazarama.detail

fun ProductDetailFragment.onHiddenChanged(hidden: Boolean) {
    if (!hidden && productDetailResponse != null) {
        val categoryHierarchyUIModel = viewModelCategoryHierarchy.findCategoryHierarchy(viewModel.categoryId)
        categoryHierarchyUIModel?.let {
            sendViewItemEvent(it.convertResponse())
        }
    }
    setScreenView()
    if (productNotFoundBottomSheetFragment != null && !isHidden) {
        navigationListener.onBackPressed()
    }
}
