package tr.com.seldefen.pazarama.network.response

/**
 * The page of the app that a digital-assistant permission applies to.
 */
enum class DigitalAssistantPageType
