package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A video snippet around a player container. The sound toggle mutes or unmutes through the
 * controller and tells the interaction.
 */
class VideoSnippetView(
    context: Context,
    val controller: BaseVideoVM,
    val playerViewContainer: View,
    val toroPlayer: SnippetDataProvider,
    interaction: Interaction?
) : FrameLayout(context) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface Interaction {
        fun onSoundToggled(data: PlaceholderSnippetData, soundOn: Boolean)
    }

    private var interactionRef: Interaction? = interaction

    val interaction: Interaction?
        get() = interactionRef

    var currentData: PlaceholderSnippetData? = null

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

    /** soundOn true unmutes the player, false mutes it. */
    fun setSoundState(soundOn: Boolean) {
        controller.setMuted(!soundOn)
    }
}
