/*
 * setData stores the item, then, for non-null data, styles the card and image corners with one
 * radius, loads the background image, binds the tag and texts, rebuilds the vertical subtitle rows
 * and binds the bottom title. The child views come from the inflated layout and are looked up once
 * in init. The click lambda reads data at tap time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTextType42Interaction
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.loadImageView
import unnamed.setShapeBackgroundDefault

/**
 * V3 image-text card type 42: a background image under a title, a subtitle, rows of vertical
 * subtitles, a right tag and a coloured bottom container. A tap on the card hands its data to
 * [interaction].
 */
class ZV3ImageTextSnippetType42 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType42Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType42> {

    var data: ZV3ImageTextSnippetDataType42? = null
        private set

    private val bgImage: ZRoundedImageView
    private val rightTag: ZTag
    private val title: ZTextView
    private val subtitle: ZTextView
    private val verticalSubtitles: LinearLayout
    private val bottomTitle: ZTextView

    init {
        View.inflate(ctx, R.layout.layout_v3_image_text_snippet_type_42, this)
        bgImage = findViewById(R.id.bg_image)
        rightTag = findViewById(R.id.right_tag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        verticalSubtitles = findViewById(R.id.vertical_subtitles)
        bottomTitle = findViewById(R.id.bottom_title)
        setOnClickListener { interaction?.onV3ImageTextSnippetType42Clicked(data) }
    }

    override fun setData(data: ZV3ImageTextSnippetDataType42?) {
        this.data = data
        // A null bind clears data, so taps report null, but it returns before touching any view,
        // so the previous content stays on screen.
        data ?: return
        // cornerRadius is in dp and falls back to 12. It is converted once, and the same pixel
        // value rounds both the card background and the image.
        val radius = (data.cornerRadius ?: DEFAULT_CORNER_RADIUS_DP).dpToPxSystem()
        setShapeBackgroundDefault(
            bgColor = context.getColorFromData(data.bgColor) ?: context.getColor(R.color.sushi_white),
            cornerRadius = radius
        )
        bgImage.setCornerRadius(radius.toFloat())
        // The image is hidden when its url is null or empty, yet loadImageView is still called
        // with the same data.
        bgImage.visibility = if (data.bgImage?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        bgImage.loadImageView(data.bgImage)
        rightTag.setTagData(data.rightTag)
        title.bindTextDataDefaults(ZTextData.create(24, data.titleData))
        subtitle.bindTextDataDefaults(ZTextData.create(13, data.subtitleData))
        // Rows from an earlier bind are dropped, so a reused card shows only this data's rows.
        verticalSubtitles.removeAllViews()
        // Each row adds up to two text views, its title (kind 22) and its subtitle (kind 12), and
        // skips any whose text is empty. For example, a row with only a title adds one view.
        data.verticalSubtitle?.forEach { row ->
            listOf(ZTextData.create(22, row.titleData), ZTextData.create(12, row.subtitleData)).forEach { text ->
                if (text.text.isNotEmpty()) {
                    verticalSubtitles.addView(ZTextView(context).apply { bindTextDataDefaults(text) })
                }
            }
        }
        val bottom = data.bottomContainer
        bottomTitle.bindTextDataDefaults(ZTextData.create(22, bottom?.titleData))
        // With no bottom colour this sets 0, a fully transparent colour int, so a colour from an
        // earlier bind does not linger.
        bottomTitle.setBackgroundColor(context.getColorFromData(bottom?.bgColor) ?: 0)
    }

    companion object {
        private const val DEFAULT_CORNER_RADIUS_DP = 12
    }
}
