package unnamed

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * A video snippet around a player container (the video carousel renderers build it). Its data is
 * EmptySnippetData2 or PlaceholderSnippetData, whichever renderer binds it: both carry only the
 * video. The sound toggle mutes or unmutes through the controller and tells the
 * interaction.
 */
class VideoSnippetView(
    context: Context,
    val controller: BaseVideoVM,
    val playerViewContainer: ZPlayerViewContainer,
    val toroPlayer: SnippetDataProvider,
    interaction: Interaction?
) : FrameLayout(context), DataBindable<BaseSnippetData>, ViewCallbacks, PlaybackLifecycle {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface Interaction {
        fun onSoundToggled(data: BaseSnippetData?, soundOn: Boolean)
    }

    private var interactionRef: Interaction? = interaction

    val interaction: Interaction?
        get() = interactionRef

    var currentData: BaseSnippetData? = null

    private var actionListener: (() -> Unit)? = null

    init {
        addView(playerViewContainer)
    }

    fun setInteraction(interaction: Interaction?) {
        interactionRef = interaction
    }

    fun setActionListener(listener: (() -> Unit)?) {
        actionListener = listener
    }

    fun getToroPlayerImplementation(): SnippetDataProvider = toroPlayer

    override fun setData(data: BaseSnippetData?) {
        currentData = data
        val video = (data as? EmptySnippetData2)?.videoData ?: (data as? PlaceholderSnippetData)?.videoData ?: return
        val item = VideoItemData(video)
        controller.setItem(item)
        playerViewContainer.setData(item)
    }

    /** soundOn true unmutes the player, false mutes it. */
    fun setSoundState(soundOn: Boolean) {
        controller.setMuted(!soundOn)
    }

    override fun onShow() {
        toroPlayer.onShow()
    }

    override fun onHide() {
        controller.clearPlayer()
    }

    override fun onStart() {
        controller.clearPlayer()
    }

    override fun onPause() {
        controller.setOverlayHidden(false)
    }
}
