/*
 * Builds the alert's two button styles with the given title: the first is OUTLINED and the second
 * is DEFAULT.
 */
@file:JvmName("AlertFragmentKt")

package tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet

fun pzAlertFirstButton(title: String): PzAlertButtonStyle {
    return PzAlertButtonStyle(
        buttonType = PzAlertButtonType.OUTLINED,
        title = title
    )
}

fun pzAlertSecondButton(title: String): PzAlertButtonStyle {
    return PzAlertButtonStyle(
        buttonType = PzAlertButtonType.DEFAULT,
        title = title
    )
}
