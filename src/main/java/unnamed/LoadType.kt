package unnamed

/**
 * Whether a page load replaces the whole list or appends the next page to it.
 */
enum class LoadType {
    FULL_PAGE,
    LOAD_MORE
}
