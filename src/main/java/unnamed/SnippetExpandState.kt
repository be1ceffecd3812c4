package unnamed

/**
 * The expand state of an expandable header snippet, moved through by its expand and collapse
 * animations.
 */
enum class SnippetExpandState {
    COLLAPSED_STATE,
    EXPANDING_STATE,
    EXPANDED_STATE,
    COLLAPSING_STATE
}
