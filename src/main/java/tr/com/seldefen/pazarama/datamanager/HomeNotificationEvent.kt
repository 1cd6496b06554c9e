package tr.com.seldefen.pazarama.datamanager

/**
 * Defines all notification reasons that we need to handle on UI
 */
enum class HomeNotificationEvent {
    /**
     * Entries carry no payload; any data a UI handler needs must come from elsewhere.
     */
    LOGGED_IN,
    LOGGED_OUT,
    REGISTERED,
    USER_MERGED,
    BIRTHDAY
}
