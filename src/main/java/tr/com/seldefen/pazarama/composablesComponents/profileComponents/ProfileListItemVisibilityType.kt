/*
 * Values for ProfileListItem.appTypeVisibility, which defaults to Both.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

enum class ProfileListItemVisibilityType {
    Pazarama,
    MaximumMobile,
    Both,
}
