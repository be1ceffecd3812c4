package unnamed

/** A picked or captured media item; type tells a photo (1) from a video (5). */
interface MediaItem {
    val type: Int
}
