/*
 * Binds a card of title, subtitles, tag, gradient, action button and either a background image or
 * an inline video into an asynchronously inflated cell. onViewInflated looks up the child views,
 * puts the supplied player container into the video slot, links videoVM and that container both
 * ways and installs click listeners. setData then binds each part and hands the media to setMedia,
 * which picks video or image by payload type. setSoundState shows the sound toggle and sets mute
 * only for a video whose config has hasAudio == 1. Because playerView is lateinit and assigned in
 * onViewInflated, setData with non-null data must not run before inflation.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * The video view model, player container and controller are passed in, not built here; a null
 * interaction turns every click and sound-toggle callback into a no-op through the safe calls.
 */
class ImageTextSnippetType50Cell(
    context: Context,
    public var videoVM: BaseVideoVM?,
    public var playerViewContainer: ZPlayerViewContainer,
    public var toroImplementation: LifecyclePlayerController,
    val interaction: Interaction?
) :
    AsyncCell(context, null, 0),
    DataBindable<V3ImageTextSnippetDataType50>,
    ViewCallbacks,
    PlaybackAware,
    PlaybackLifecycle {

    var videoContainer: ConstraintLayout? = null
    private var titleView: ZTextView? = null
    private var subtitle1View: ZTextView? = null
    private var subtitle2View: ZTextView? = null
    private var subtitle3View: ZTextView? = null
    private var tagView: ZTag? = null
    var backgroundImageView: ZRoundedImageView? = null
    private var actionButton: ZButton? = null

    private var rootLayout: ConstraintLayout? = null
    private var gradientView : FrameLayout? = null
    /**
     * Holds the last value given to setData, including null; the click listeners and setSoundState
     * read it at the moment they run.
     */
    var snippetData: V3ImageTextSnippetDataType50? = null

    var topLeftImageView: ZIconFontTextView? = null

    var topOverlayView: View? = null

    /**
     * Found inside playerViewContainer during onViewInflated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView

    private val layoutId = R.layout.layout_v3_image_text_snippet_type_50

    var videoViewVMInteraction: ControllerHost? = null

    /**
     * Each branch sets the visibility of both the video container and playerView, so a rebound
     * cell switches cleanly between video and image mode.
     */
    private fun setMedia(type: V3ImageTextSnippetDataType50) {
        // Set on every bind, before the payload type is checked, so image payloads also leave the
        // controller RESUMED.
        toroImplementation.state = Lifecycle.State.RESUMED

        when (val payload = type.media?.payload) {
            is NetworkVideoData -> {
                // Two separate VideoItemData objects are built from the same payload, one for the
                // view model and one for the container.
                videoVM?.setItem(VideoItemData(payload))
                playerViewContainer.setData(VideoItemData(payload))
                videoContainer?.visibility = View.VISIBLE
                playerView.resizeMode = 4
                playerView.visibility = View.VISIBLE
                // A missing start or end spacing counts as 0.
                val startItemSpacing = type.itemSpacing?.start?.toPixelsSystem() ?: 0
                val endItemSpacing = type.itemSpacing?.end?.toPixelsSystem() ?: 0
                // The video fills the screen width minus the card margins and the item spacing.
                val width =
                    getScreenWidthPixels(context) - ((12).toPixelsSystem() * 2) - startItemSpacing - endItemSpacing
                // Worked example: with a 1080 px screen, 12 converting to 36 px and no spacing,
                // width = 1080 - 72 = 1008; an aspectRatio of 1.6 gives 630 after truncation
                // toward zero.
                val height = (width / payload.aspectRatio).toInt()
                // A fixed pixel size replaces any earlier layout params on each video bind.
                videoContainer?.layoutParams = FrameLayout.LayoutParams(width, height)

                backgroundImageView?.visibility = View.GONE

                // Sound follows SoundState.debugMode, the same flag the sound icon negates when
                // reporting a change.
                setSoundState(SoundState.debugMode)

            }
            else -> {
                videoContainer?.visibility = View.GONE
                playerView.visibility = View.GONE
                backgroundImageView?.bindImageVisibility(type.imageData, null)
                // The payload is not a video here, so setSoundState only hides the sound icon and
                // overlay; setMuted is not called.
                setSoundState(false)
                videoVM?.clearPlayer()
            }
        }
    }

    private fun setupTag(data: V3ImageTextSnippetDataType50) {
        // Writes the small size into the tag data object itself before binding, so the data the
        // caller holds is changed too.
        data.tagData?.tagSize = TagDataSize.SIZE_SMALL
        tagView?.setTagData(data.tagData)

        tagView?.let { tag ->
            // The prefix icon is the tag's start compound drawable; no icon code clears it.
            tag.setCompoundDrawablesRelative(
                data.tagData?.tagText?.prefixIcon?.code?.let { code ->
                    CompoundDrawableSizes.CompoundDrawableHelper.createIconDrawable(
                        tag,
                        code,
                        ResourceUtils.getDimensionPixelSize(
                            ZTextView.getTextSizeDimen(
                                getIconTextViewType(
                                    data.tagData?.tagText?.prefixIcon
                                )
                            )
                        )
                    )
                },
                null,
                null,
                null
            )
            // The color comes from the prefix icon color when the lookup yields one, else the
            // fixed red resource; it is applied even when no icon was set.
            tag.setCompoundDrawableColor(
                tag.context.getColorFromData(data.tagData?.tagText?.prefixIcon?.color)
                    ?: ResourceUtils.getColor(R.color.sushi_red_500)
            )
        }

        tagView?.setPaddingFromResources(
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_mini,
            R.dimen.dimen_10,
            R.dimen.sushi_spacing_mini
        )
        tagView?.setBackgroundColorOrGradient(data.tagData)
    }

    override fun onStart() {
        // clearPlayer is also called from onHide and from setMedia's image branch.
        videoVM?.clearPlayer()
    }

    override fun onPause() {
        // Pausing only un-hides the overlay; it does not clear the player.
        videoVM?.setOverlayHidden(false)
    }

    override fun onViewInflated(view: View) {
        elevation = context.resources.getDimension(R.dimen.sushi_spacing_extra)

        videoContainer = view.findViewById<ConstraintLayout>(R.id.video_container)
        // The passed-in container becomes a child here; Android throws IllegalStateException if it
        // still has another parent.
        videoContainer?.addView(playerViewContainer)
        playerView = playerViewContainer.findViewById(R.id.playerView)
        // The title id comes from a different R class than the other views.
        titleView = view.findViewById(com.razorpay.R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        subtitle3View = view.findViewById(R.id.subtitle3)
        backgroundImageView = view.findViewById(R.id.bg_image)
        actionButton = view.findViewById(R.id.btn)
        rootLayout = view.findViewById(R.id.root)
        gradientView = view.findViewById(R.id.gradient)
        topLeftImageView = view.findViewById(R.id.top_left_image)
        topOverlayView = view.findViewById(R.id.top_overlay_view)
        tagView = view.findViewById(R.id.tag)

        // Controls are wrapped in the delegate only when the container exposes an interaction;
        // both assignments are skipped when videoVM is null.
        val containerInteraction = playerViewContainer.videoViewVMInteraction
        if (containerInteraction != null) {
            videoVM?.controlsView = VideoViewVMInteractionDelegate(containerInteraction, this)
        } else {
            // No-op controls when the container provides no interaction.
            videoVM?.controlsView = object : ControllerHost
            {
                override fun onPlay() {
                }

                override fun onSeekbarVisibilityChanged() {
                }

                override fun onControlsVisibilityValueChanged() {
                }

                override fun onMuteVisibilityChanged() {
                }

                override fun onProgressVisibilityChanged() {
                }

                override fun onPlaybackChanged() {
                }

                override fun onPlaybackEnded() {
                    playerViewContainer
                }

                override fun onPlaybackStarted() {
                }

                override fun onDurationTextChanged() {
                }

                override fun onControlsVisibilityChanged() {
                }

                override fun onEnabledChanged() {
                }

                override fun onMuteStateChanged() {
                }

                override fun onSeekbarDataChanged() {
                }

                override fun onLiveControlStateChanged() {
                }

                override fun onThumbnailChanged() {
                }

                override fun onPlayPauseChanged() {
                }

                override fun onTimeTextChanged() {
                }

                override fun onMuteIconChanged() {
                }
            }
        }

        // Back-link from container to view model, set after controlsView so both directions exist
        // once inflation ends; it becomes null when videoVM is null.
        playerViewContainer.viewModelInteraction = videoVM

        // The same radius is used for root, image and video container so their bottom edges line
        // up.
        setBottomRoundedOutline(resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius), 0, rootLayout)
        setBottomRoundedOutline(resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius), 0, backgroundImageView)
        setBottomRoundedOutline(resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius), 0, videoContainer)


        // The lambdas read snippetData when clicked, so listeners installed once here follow every
        // later setData; the third argument supplies the tracked data lazily as well.
        setTrackedClickListener({
            interaction?.onDataClicked(snippetData)
        }, this, { snippetData })
        actionButton?.let { button ->
                        setTrackedClickListener({
            interaction?.onActionClicked(snippetData?.buttonData?.clickAction)
        }, button, { snippetData?.buttonData })
        }

        clipChildren = true
        // The tap only reports the requested state; the icon and mute change only when
        // setSoundState is called again.
        topLeftImageView?.setOnClickListener {
            interaction?.onSoundStateChanged(snippetData, !SoundState.debugMode)
        }
        topLeftImageView?.setTextColor(ResourceUtils.getColor(R.color.sushi_white))

        // The icon size is looked up for the TextViewType built here and applied in raw pixels.
        val textViewType = TextSizeBuilder().setSize(800).getTextViewType()
        topLeftImageView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(textViewType)).toFloat()
        )

        // Starts hidden; setMedia shows it only for a video payload.
        videoContainer?.visibility = View.GONE

    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onShow() {
        // Showing forwards to the controller, while onHide clears the player instead.
        toroImplementation.onShow()
    }

    override fun onHide() {
        videoVM?.clearPlayer()
    }

    /**
     * Worked example: a video with hasAudio == 1 and soundOn false shows the icon with the
     * sound-off glyph and calls setMuted(true); hasAudio 0, a null config or a non-video payload
     * hides icon and overlay and leaves mute untouched. It reads snippetData, so it reflects the
     * last setData.
     */
    public fun setSoundState(soundOn: Boolean) {
        var isVisibilityProcessed = false
        when (val payload = snippetData?.media?.payload) {
            is NetworkVideoData -> {
                val videoConfig = payload.snippetVideoConfig
                videoConfig?.let {
                    if (videoConfig.hasAudio == 1) {
                        topLeftImageView?.visibility = View.VISIBLE
                        topOverlayView?.visibility = View.VISIBLE

                        videoVM?.setMuted(!soundOn)

                        if (soundOn) {
                            topLeftImageView?.text = ResourceUtils.getString(R.string.icon_font_sound_on)
                        } else {
                            topLeftImageView?.text = ResourceUtils.getString(R.string.icon_font_sound_no)
                        }

                        isVisibilityProcessed = true
                    }
                }

            }
        }
        // The flag gathers every non-audio path into this single hide.
        if (!isVisibilityProcessed) {
            topLeftImageView?.visibility = View.GONE
            topOverlayView?.visibility = View.GONE
        }
    }

    /**
     * Callbacks for the host; each receives the currently bound snippetData or click action, which
     * may be null.
     */
    interface Interaction {
        fun onDataClicked(snippetData: V3ImageTextSnippetDataType50?)
        fun onSoundStateChanged(snippetData: V3ImageTextSnippetDataType50?, soundState: Boolean)
        fun onActionClicked(clickAction: ActionItemData?)
    }

    /**
     * Wraps the given ControllerHost in DelegatingVideoViewInteraction and keeps the cell; only
     * onPlaybackEnded is overridden, and it calls the parent first.
     */
    class VideoViewVMInteractionDelegate(
        ue:  ControllerHost,
        private val cell: ImageTextSnippetType50Cell
    ) :  DelegatingVideoViewInteraction(ue)
    {

        override fun onPlaybackEnded() {
            super.onPlaybackEnded()
            cell.playerViewContainer
        }
    }

    /**
     * Null data is stored and the method returns at once, leaving views with what the previous
     * binding set.
     */
    override fun setData(data: V3ImageTextSnippetDataType50?) {
        this.snippetData = data

        if(data == null)
            return

        // Title and the first and third subtitles get fixed color resources; the second subtitle
        // passes none.
        titleView.applyTextData(ZTextData.Companion.create(44, data.titleData, color = R.color.sushi_grey_100))
        subtitle1View.applyTextData(ZTextData.Companion.create(13, data.subtitleData, color = R.color.sushi_grey_400))
        subtitle2View.applyTextData(ZTextData.Companion.create(12, data.subtitle2Data))
        subtitle3View.applyTextData(ZTextData.Companion.create(11, data.subtitle3Data, color = R.color.sushi_grey_400))

        setupTag(data)
        // visibleCards defaults to 1.0f when missing; the check is skipped entirely when imageData
        // is null.
        data.imageData?.also { ImageDimensionUtils.checkDimensions(it, data.visibleCards?: 1.0f, null) }
        val gradientData = data.gradientColorData
        var isVisibilityProcessed = false
        if (gradientData != null) {

            // Eight radii replace the data's own array on every bind: the first four zero, the
            // last four dimen_17.
            gradientData.cornerRadiusArray = arrayListOf(
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                ResourceUtils.getDimension(R.dimen.dimen_17),
                ResourceUtils.getDimension(R.dimen.dimen_17),
                ResourceUtils.getDimension(R.dimen.dimen_17),
                ResourceUtils.getDimension(R.dimen.dimen_17)
            )

            gradientView?.background = gradientData.getLinearGradientColorDrawable(context)
            gradientView?.visibility = View.VISIBLE
            isVisibilityProcessed = true
        }

        // Gradient, background and padding each get an explicit reset so a reused cell does not
        // keep values from earlier data.
        if(!isVisibilityProcessed)
        {
            gradientView?.visibility = View.GONE
        }


        // Runs after snippetData is assigned, since setSoundState inside setMedia reads that
        // field.
        setMedia(data)

        actionButton?.setButtonData(data.buttonData, R.dimen.dimen_0)

        // snippetData equals data here; a null color clears the root background.
        val bgColor = context.getColorFromData(snippetData?.snippetBgColor)
        if (bgColor != null) {
            rootLayout?.let {
                setBackgroundRounded(
                    resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius),
                    bgColor,
                    it
                )
            }
        } else {
            rootLayout?.setBackground(null)
        }


        var isPaddingSet = false
        // Each missing side counts as 0.
        data.itemSpacing?.let { itemSpacing ->
            rootLayout?.setPadding(
                itemSpacing.start?.toPixelsSystem() ?: 0,
                itemSpacing.top?.toPixelsSystem() ?: 0,
                itemSpacing.end?.toPixelsSystem() ?: 0,
                itemSpacing.bottom?.toPixelsSystem() ?: 0,
            )
            isPaddingSet = true
        }


        if(!isPaddingSet) {
            rootLayout?.setPadding(0, 0, 0, 0)
        }


    }

}
