package sh

/**
 * An error a Compose screen shows in place of its content while showError is true.
 */
data class ErrorState(
    val showError: Boolean = false,
    val title: String = "",
    val description: String = ""
)
