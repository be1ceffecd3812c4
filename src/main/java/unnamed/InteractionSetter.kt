/*
 * Copies the view model's interaction onto the video snippet, then mirrors it into
 * helperInteraction.
 */
package unnamed

class InteractionSetter(val view: VideoSnippet, val viewModel: VideoPlayerDelegate) : Function0<Unit> {
    override fun invoke() {
        view.interaction = viewModel.interaction
        view.helperInteraction = view.interaction
    }
}
