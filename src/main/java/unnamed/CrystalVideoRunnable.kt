package unnamed

import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1

class CrystalVideoRunnable(private val video: CrystalVideoSnippetType1) : Runnable {

    /**
     * Re-posts itself every progressTicker and keeps ticking until it is removed from
     * progressHandler.
     */
    override fun run() {
        video.progressRunnable?.run()
        video.progressHandler.postDelayed(this, video.progressTicker)
    }
}
