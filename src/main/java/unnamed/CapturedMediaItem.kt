package unnamed

import java.io.Serializable

/**
 * A photo or video that the camera took: the URI of its file, its kind and, for a video, its
 * length. The camera's strip shows one per CameraPreviewView, and the media preview opens it.
 */
data class CapturedMediaItem(
    val path: String,
    val mediaType: MediaType3 = MediaType3.IMAGE,
    val durationMs: Long = 0L,
) : UniversalItemData, Serializable
