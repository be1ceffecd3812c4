/*
 * Routes a click to one of nine behaviours chosen by the integer type, casting the stored target
 * to the class that branch expects. Most branches read the target's interaction, listener or view
 * model and forward the target's data, skipping the call when that object is null. The type and
 * target must be paired when the listener is built, since a mismatch only surfaces as a
 * ClassCastException when the view is clicked. Any type outside 1 to 8 falls through to the video
 * mute toggle.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86Data
import com.library.zomato.uikit.snippets.type86.TitleTagTimerType86SnippetView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH
import com.zomato.ui.lib.organisms.snippets.headers.ZSnippetHeaderType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.EnhancedViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetType73
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType2

// Click listener shared by several views; [type] selects the target and the action run on click.
class OnClickDispatcher(val type: Int, val target: Any) : View.OnClickListener {
    /**
     * The clicked view may be null, and only type 1 passes it on.
     */
    override fun onClick(view: View?) {
        when (type) {
            // Delegates to another dispatcher with the same view.
            1 -> {
                (this.target as ClickDispatcher).onClick(view)
            }
            2 -> {
                val v = this.target as TitleTagTimerType86SnippetView
                val listener: TitleTagTimerType86SnippetView.TimerActionListener? = v.listener
                if (listener != null) {
                    val data: TitleTagTimerType86Data? = v.data
                    if (data != null) {
                        val buttonData: ButtonData? = data.getButtonData()
                        if (buttonData != null) {
                            buttonData.clickAction
                        }
                    }
                    // onTimerStarted fires whenever a listener is set, even when the data or its
                    // button data is null.
                    listener.onTimerStarted()
                }
            }
            // The crystal offer branch tracks the click if a tracker exists, flips the expanded
            // flag, notifies the interaction, and then rebinds only on collapse.
            3 -> {
                val v = this.target as CrystalOfferSnippetVH
                if (TrackingEventSender.getTracker() != null) {
                    TrackingEventSender.trackClick(v.data)
                }
                val type86Data: CrystalOfferSnippetData? = v.data
                if (type86Data != null) {
                    // A null isExpanded counts as false, so the first click sets it to true, and a
                    // true value becomes false.
                    type86Data.isExpanded = !(type86Data.isExpanded == true)
                }
                val interaction: CrystalOfferInteraction? = v.interaction
                if (interaction != null) {
                    // The impression is reported before the selection, and both calls receive the
                    // data that has already been toggled.
                    interaction.onOfferImpression(v.data)
                }
                if (interaction != null) {
                    interaction.onOfferSelected(v.data)
                }
                // The holder rebinds only when this click collapsed the offer, for example when an
                // expanded offer is clicked; an expanding click does not call setData here.
                if (v.data != null && (v.data!!.isExpanded == false)) {
                    v.setData(v.data)
                }
            }
            4 -> {
                val target = this.target as ZSnippetHeaderType5
                val interaction: HeaderSnippetCallback? = target.interaction
                if (interaction != null) {
                    interaction.onHeaderSnippetChanged(target.data)
                }
            }
            5 -> {
                val target = this.target as ZV2ImageTextSnippetType7
                val interaction: ResponseCallback2? = target.interaction
                if (interaction != null) {
                    interaction.onCarouselSnippetClicked(target.data)
                }
            }
            // A manual advance turns off auto-scroll on both the snippet data and its carousel
            // data, so the gallery stops moving on its own after the user taps.
            6 -> {
                val vh = this.target as ImageTextSnippetHolder
                val data: V2ImageTextSnippetDataType57? = vh.data
                if (data != null) {
                    data.autoScrollEnabled = false
                }
                val autoScrollConfig: CarouselGalleryRvData? = data?.carouselData
                if (autoScrollConfig != null) {
                    autoScrollConfig.shouldAutoScroll = false
                }
                // Missing data or a missing currentPage falls back to page 0, so the pager then
                // moves to index 1.
                var curIndex: Int = 0
                if (data != null) {
                    val currentIndex: Int? = data.currentPage
                    if (currentIndex != null) {
                        curIndex = currentIndex
                    }
                }
                val binding: ImageTextSnippetBinding? = vh.binding
                if (binding != null) {
                    val galleryView: CarouselGalleryView? = binding.carouselGalleryView
                    if (galleryView != null) {
                        val viewPager: EnhancedViewPager? = galleryView.viewPager
                        if (viewPager != null) {
                            // Moves one page past the stored page, for example currentPage 3 gives
                            // setCurrentItemLooped(4); the index is not bounded here.
                            val newIndex: Int = curIndex + 1
                            viewPager.setCurrentItemLooped(newIndex)
                        }
                    }
                }
            }
            7 -> {
                val target = this.target as ZV3ImageTextSnippetType73
                val interaction: ZV3ImageItemType73Interaction? = target.interaction
                if (interaction != null) {
                    interaction.onItemClicked()
                }
            }
            8 -> {
                val target = this.target as ZTicketSnippetType2
                val interaction: ZTicketSnippetType2.TicketInteraction? = target.interaction
                if (interaction != null) {
                    interaction.onTicketClicked(target.data)
                }
            }
            else -> {
                // Every other type value, including values below 1 and above 8, is treated as the
                // video controls target.
                val target = this.target as ZVideoSelectiveControlsType2
                val viewModel: VideoControlsPresenter? = target.viewModel
                if (viewModel != null) {
                    viewModel.toggleMute()
                }
            }
        }
    }
}
