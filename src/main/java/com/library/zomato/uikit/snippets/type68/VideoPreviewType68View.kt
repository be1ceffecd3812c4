/*
 * Builds the type-68 card entirely in code as a vertical stack of eight child views, padded
 * equally on all sides by the base spacing. setData stores its argument and then fills each child
 * from the matching field of VideoPreviewType68Data. A tap sends whatever data was bound last to
 * interaction, which also serves as trackingListener.
 */
package com.library.zomato.uikit.snippets.type68

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.VideoPreviewListener
import unnamed.VideoPreviewType68ActionInteraction
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

/**
 * Video preview card: the video's thumbnail with its play image and texts, the title and
 * subtitle, and the positive and negative buttons. A tap on the card goes to the interaction.
 */
class VideoPreviewType68View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: VideoPreviewType68ActionInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<VideoPreviewType68Data> {

    /** Hears the preview's events: the interaction itself. */
    val trackingListener: VideoPreviewListener?
        get() = interaction

    /**
     * Set on every bind, a null one included, so a tap after setData(null) sends null rather than
     * an earlier item's data.
     */
    var currentData: VideoPreviewType68Data? = null
        private set

    private val thumbnail = ZRoundedImageView(context)
    private val playImage = ZRoundedImageView(context)
    private val centreText = ZTextView(context)
    private val countText = ZTextView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val positiveButton = ZButton(context)
    private val negativeButton = ZButton(context)

    init {
        orientation = VERTICAL
        val side = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(side, side, side, side)
        // The order of these addView calls is the top-to-bottom order in the vertical layout: both
        // images, then the four texts, then the two buttons.
        addView(thumbnail)
        addView(playImage)
        addView(centreText)
        addView(countText)
        addView(title)
        addView(subtitle)
        addView(positiveButton)
        addView(negativeButton)
        // currentData is read at tap time, not when the listener is set, so the latest bind is
        // sent; a tap before any bind passes null.
        setOnClickListener { interaction?.onVideoPreviewClicked(currentData) }
    }

    override fun setData(data: VideoPreviewType68Data?) {
        currentData = data
        // A null bind returns here after clearing currentData, so the children go on showing the
        // previous item's images, texts and buttons.
        data ?: return
        bindImageVisibility(thumbnail, data.videoUrl, null)
        bindImageVisibility(playImage, data.imagePlayUrl, null)
        centreText.bindMarkdownTextDefaults(ZTextData.create(22, data.centreText))
        countText.bindMarkdownTextDefaults(ZTextData.create(22, data.countText))
        title.bindMarkdownTextDefaults(ZTextData.create(34, data.titleData))
        subtitle.bindMarkdownTextDefaults(ZTextData.create(22, data.subtitleData))
        positiveButton.setButtonData(data.positiveButtonData)
        negativeButton.setButtonData(data.negativeButtonData)
    }
}
