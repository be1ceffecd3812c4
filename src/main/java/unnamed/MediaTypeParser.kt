package unnamed

/**
 * Reads the "media_type" extra of the media screens (the MediaType2 name, in any case; images when
 * absent or unknown) and names the files that the camera writes.
 */
object MediaTypeParser {

    @JvmStatic
    fun parse(value: String?): MediaType2 =
        MediaType2.values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: MediaType2.IMAGES

    @JvmStatic
    fun getMediaType(value: String?): MediaType2 = parse(value)

    @JvmStatic
    fun parseMediaType(value: String?): MediaFilterType = parse(value)

    @JvmStatic
    fun parseSelectionMediaType(value: String?): SelectionMediaType = parse(value)

    /** The title of the album that holds every item of the type. */
    @JvmStatic
    fun getDefaultMediaTitle(mediaType: MediaType2): String = MediaTypeStrings.getMediaTypeLabel(mediaType)

    /** A new file name for a capture: the prefix, the time, and .mp4 for "Video", else .jpg. */
    @JvmStatic
    fun resolve(prefix: String): String =
        prefix + "_" + System.currentTimeMillis() + if (prefix == "Video") ".mp4" else ".jpg"
}
