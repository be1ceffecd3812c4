/*
 * Plugs the type-3 timer snippet into a delegate-based RecyclerView adapter. It builds
 * TimerSnippetType3 views wired to the interaction listener. On rebind it runs the base rebind,
 * then applies each UiState2 payload to the bound snippet.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetType3

class TimerSnippetDelegate(interaction: SnippetInteraction3) :
    DynamicCardDelegate<TimerSnippetDataType3>(TimerSnippetDataType3::class.java, 1) {

    /**
     * The constructor argument is kept as a TimerDataListener, the type passed on to each
     * TimerSnippetType3.
     */
    val interaction: TimerDataListener = interaction

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<TimerSnippetDataType3> {
        val view = TimerSnippetType3(parent.context, interaction = interaction)
        return WindowAwareSnippetViewHolder(view, view, view)
    }

    override fun rebindView(
        data: TimerSnippetDataType3,
        holder: DelegatingViewHolder<TimerSnippetDataType3>?,
        payloads: List<Any>
    ) {
        super.rebindView(data, holder, payloads)
        // Payloads are applied in list order, so a later state can undo an earlier one; views that
        // are not TimerSnippetType3 and payloads that are not UiState2 are ignored.
        holder?.itemView.let { view ->
            (view as? TimerSnippetType3)?.let { snippet ->
                payloads.forEach { payload ->
                    when (payload) {
                        is UiState2.Failure -> {
                            // Failure clears the right title and zeroes progress in both the
                            // stored data and the visible views, keeping the two in step.
                            snippet.currentData?.rightContainer?.bottomContainer?.titleData?.text = null
                            snippet.rightTitleView?.setText(null)
                            snippet.currentData?.rightContainer?.progress = 0f
                            snippet.progressBorderView?.setProgress(0f)
                        }

                        is UiState2.Idle -> {
                            // Idle only ends the loading state.
                            snippet.setLoadingState(isLoading = false)
                        }

                        is UiState2.Loading -> {
                            // Loading changes only the overlay data: it turns the shimmer off and
                            // flags the Lottie animation to start once the snippet is visible.
                            snippet.currentData?.overlayContainerData?.isShimmerStateActive = false
                            snippet.currentData?.overlayContainerData?.startLottieAnimationWhenSnippetVisible =
                                true
                        }

                        is UiState2.Success -> {
                            // Success hands control to the snippet to refresh its timer state.
                            snippet.refreshTimerState()
                        }
                    }

                }
            }
        }
    }
}
