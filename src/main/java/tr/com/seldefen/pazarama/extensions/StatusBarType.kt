package tr.com.seldefen.pazarama.extensions

enum class StatusBarType {
    NONE, LIGHT, DARK, BLUE
}
