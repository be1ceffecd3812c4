/*
 * Story playback contract: ad and player hooks, plus reset, resume, pause, close and skip actions.
 */
package unnamed

interface ZStoryActionListener {

    fun setAdListener(zAdObject: TextSnippetData2?)
    fun setPlayerListener(zVideoObject: TextSnippetData2?)
    fun onReset()
    fun onResume()
    fun onPause()
    fun onClose()
    fun onSkipForward()
    fun onSkipBackward()
}
