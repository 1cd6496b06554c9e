/*
 * A category list row is either a parent-category row or a child-category grid.
 */
package tr.com.seldefen.pazarama.network.response

sealed class PetCategoryItemType {
    data class ParentCategoryRow(val categories: List<PetCategory>) : PetCategoryItemType()
    data class ChildCategoryGrid(val categories: List<PetCategory>) : PetCategoryItemType()
}
