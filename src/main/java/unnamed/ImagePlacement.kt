package unnamed

/**
 * Where a carousel draws its page indicator: over the pages, below them, or not at all. The payload
 * names the constants as they are spelled.
 */
enum class ImagePlacement {
    inside,
    outside,
    none
}
