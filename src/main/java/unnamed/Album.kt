package unnamed

import java.io.Serializable

/**
 * An album of the device's media: its name, the uri of its cover item and how many items it holds.
 * mediaType picks the word its count is shown with.
 */
class Album @JvmOverloads constructor(
    val name: String?,
    val coverImage: String?,
    var count: Int = 0,
    val mediaType: MediaType2 = MediaType2.IMAGES
) : Serializable
