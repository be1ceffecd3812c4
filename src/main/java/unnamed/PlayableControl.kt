/*
 * Serializable contract: report whether playback is possible, and release.
 */
package unnamed

import java.io.Serializable

interface PlayableControl : Serializable {

    fun canPlay() : Boolean

    fun release()
}
