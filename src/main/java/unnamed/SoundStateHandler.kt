/*
 * Single-method contract that turns sound on or off through a boolean.
 */
package unnamed

interface SoundStateHandler {
    fun setSoundState(enabled: Boolean)
}
