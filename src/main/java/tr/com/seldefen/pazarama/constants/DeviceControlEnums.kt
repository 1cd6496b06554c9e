package tr.com.seldefen.pazarama.constants

/**
 * The device checks the splash runs one after another, in the order of [type]: the installer
 * check, the notification permission, then the root check (which ends the chain).
 */
enum class DeviceControlEnums(val type: Int) {
    APK_INSTALLER(0),
    NOTIFICATION(1),
    ROOT(2),
}
