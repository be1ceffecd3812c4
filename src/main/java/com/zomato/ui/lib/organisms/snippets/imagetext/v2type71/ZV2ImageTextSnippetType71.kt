/*
 * Renders a type-71 image-text snippet as a rounded, elevated card whose child views come from an
 * inflated layout and are looked up once in init. setData stores the data in snippetData and binds
 * the images, texts, tag and bottom container onto those views. Clicks read snippetData when they
 * happen: the card passes the whole data to onSnippetClick, while the button wrapper goes through
 * BottomButtonClickListener, which forwards the button's click action. Impression and click
 * tracking run only when EventLoggerUtils.logger is set.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type71

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.calvizo.storeob.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZImageTagView
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults

class ZV2ImageTextSnippetType71 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultFlags,
    val interaction: V2ImageTextSnippetInteraction? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType71> {

    companion object {
        internal const val defaultFlags = 0
    }

    private val titleView: ZTextView
    private val subitle1View: ZTextView
    private val subitle2View: ZTextView
    val iconView: ZIconFontTextView
    private val imageView: ZRoundedImageView
    private val bgImageView: ZRoundedImageView
    private val imageTagView: ZImageTagView
    private val separatorView: ZSeparator
    val dummyButton: ZTextView
    val dummyButtonWrapper: FrameLayout
    val buttonLoader: CircularProgressIndicator
    private val subtitleView: ZTextView
    /**
     * Written by setData and read by both click handlers. It stays null until setData is called.
     */
    var snippetData: V2ImageTextSnippetDataType71? = null

    init {

        // The layout must be attached to this card before any findViewById lookup below, or those
        // lookups would find nothing.
        View.inflate(ctx, R.layout.layout_v2_image_text_snippet_type_71, this)

        bgImageView = findViewById(R.id.bg_image)
        buttonLoader = findViewById(R.id.button_loader)
        dummyButton = findViewById(R.id.dummyButton)
        dummyButtonWrapper = findViewById(R.id.dummyButtonWrapper)
        iconView = findViewById(R.id.icon)
        imageView = findViewById(R.id.image)
        imageTagView = findViewById(R.id.imageTag)
        separatorView = findViewById(R.id.separator)
        subtitleView = findViewById(R.id.subitle)
        subitle1View = findViewById(R.id.subitle1)
        subitle2View = findViewById(R.id.subitle2)
        titleView = findViewById(R.id.title)

        // This resolves to FrameLayout's params through CardView, giving full width and content
        // height. It replaces any params set before init.
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )

        // The listener keeps this view rather than the data, so a rebound view forwards the newest
        // button action.
        dummyButtonWrapper.setOnClickListener(BottomButtonClickListener(this))

        setOnClickListener {
            interaction?.onSnippetClick(snippetData)
        }

        // Dimension offsets are whole pixels, converted to float for the card's radius and
        // elevation.
        radius = resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius_large).toFloat()
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
    }

    override fun setData(data: V2ImageTextSnippetDataType71?) {
        this.snippetData = data
        // A null data is stored, but the previously bound views keep their content.
        if(data == null) return

        bgImageView.bindImageVisibility(data.bgImage, null)
        imageView.bindImageVisibility(data.imageData, null)
        titleView.bindMarkdownTextDefaults(ZTextData.create(14, data.titleData, textColor = R.color.sushi_grey_700))
        subtitleView.bindMarkdownTextDefaults(ZTextData.create(36, data.subtitleData))
        imageTagView.bindTagData(data.tagData)
        subitle2View.bindMarkdownTextDefaults(ZTextData.create(33, data.subtitle2Data, textColor = R.color.sushi_grey_900))

        // A bottom title shows both the title row and the separator. Without one, both are set to
        // GONE.
        data.v2Type71BottomContainer?.titleData?.let {
            subitle1View.bindMarkdownTextDefaults(ZTextData.create(22, it, textColor = R.color.sushi_blue_500))
            separatorView.visibility = View.VISIBLE
        } ?: run {
            separatorView.visibility = View.GONE
            subitle1View.visibility = View.GONE
        }

        // The button wrapper only stays visible when the button has a suffix icon.
        var isButtonDataBound = false
        data.v2Type71BottomContainer?.buttonData?.let {
            dummyButtonWrapper.setVisibility(View.VISIBLE)
            // The impression is reported on every bind that has a button, including binds where
            // the wrapper is hidden again below.
            EventLoggerUtils.logger?.let { logger ->
                logger.onLoading()
                TrackingEventSender.instance.reportImpression(it, null)
            }
            dummyButton.bindTextDataDefaults(ZTextData.create(24, text = it.text, textColor = R.color.sushi_white))
            // Example: a button with text but no suffixIcon leaves the flag false. The wrapper is
            // then set VISIBLE above and set GONE again at the check below.
            it.suffixIcon?.let { suffixIconData ->
                isButtonDataBound = true
                iconView.setVisibility(View.VISIBLE)
                iconView.bindIconData(suffixIconData)
            }
        }
        if(!isButtonDataBound){
            dummyButtonWrapper.setVisibility(View.GONE)
        }
    }

    interface V2ImageTextSnippetInteraction {
        fun onActionItemClick(actionItemData: ActionItemData?)
        fun onSnippetClick(snippetData: V2ImageTextSnippetDataType71?)
    }
}
