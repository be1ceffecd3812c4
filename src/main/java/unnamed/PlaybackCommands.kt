/*
 * Four playback commands an implementer must provide: start, stop, pause and resume.
 */
package unnamed

interface PlaybackCommands {

    fun start()

    fun stop()

    fun pause()

    fun resume()

}
