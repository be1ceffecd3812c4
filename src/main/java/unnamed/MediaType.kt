package unnamed

/**
 * Adding a constant breaks every exhaustive when over this enum. PHOTO and VIDEO are the camera
 * modes; AUDIO, VIDEO, IMAGE and TEXT the kinds of uploaded file.
 * Constant order fixes each ordinal, so reordering changes ordinal values.
 */
enum class MediaType {
    PHOTO,
    VIDEO,
    AUDIO,
    IMAGE,
    TEXT
}
