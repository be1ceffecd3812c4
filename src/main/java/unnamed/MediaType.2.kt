package unnamed

/**
 * Constant order fixes each ordinal, so reordering changes ordinal values.
 */
enum class MediaType {
    AUDIO,
    VIDEO,
    IMAGE,
    TEXT
}
