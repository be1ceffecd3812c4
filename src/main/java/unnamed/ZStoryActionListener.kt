package unnamed

/**
 * Playback control callbacks for a story; the ad and player setters accept null.
 */
interface ZStoryActionListener {

    fun setAdListener(zAdObject: TextSnippetData?)
    fun setPlayerListener(zVideoObject: TextSnippetData?)
    fun onReset()
    fun onResume()
    fun onPause()
    fun onClose()
    fun onSkipForward()
    fun onSkipBackward()
}
