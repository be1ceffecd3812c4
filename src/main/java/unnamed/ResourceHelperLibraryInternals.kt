package unnamed

import java.util.Objects

/**
 * Moved unchanged from ResourceHelper: a camera image-source listener that drops each latest image,
 * and the camera state names, both CameraX internals that no app file uses. They stay left out
 * (see README).
 */
class ResourceHelperLibraryInternals : ResourceSource.Listener {
    override fun onSourceAvailable(source: ResourceSource) {
        try {
            // The acquired value is always closed by use. The string is discarded.
            source.acquireLatest().use { Objects.toString(it) }
        } catch (e: IllegalStateException) {
            // Failures while acquiring are ignored.
        }
    }

    companion object {
        @JvmStatic
        fun stateName(state: Int): String {
            // Codes outside 1..5 return the text "null", not a null reference.
            return when (state) {
                1 -> "PENDING_OPEN"
                2 -> "OPENING"
                3 -> "OPEN"
                4 -> "CLOSING"
                5 -> "CLOSED"
                else -> {
                    "null"
                }
            }
        }

    }
}
