package unnamed

/**
 * Closed set of UI states: an error with an optional message, or empty.
 */
sealed class UiState {
    data class Error(val error: String?) : UiState()
    object Empty : UiState()
}
