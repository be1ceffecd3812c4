/*
 * A ConstraintLayout that inflates the type 69 layout, keeps its children in a binding, and
 * redraws them from an ImageTitleSubtitleTagType69Data on each setData call. The init block builds
 * the binding and installs the click handler, so the view is ready to bind as soon as it is
 * constructed. setData stores the data, pushes each field to its child view, then works out corner
 * radius, elevation, outline, background and stroke from the border, elevation and bgColor fields.
 */
package com.library.zomato.uikit.snippets.type69

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setTextViewDataWithColor
import unnamed.ButtonActionHandler
import unnamed.DataBindable
import unnamed.ImageTitleSubtitleTagType69Binding
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.buildCornerRadii
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline

class ImageTitleSubtitleTagType69View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = defaultValue,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), DataBindable<ImageTitleSubtitleTagType69Data> {

    /**
     * Holds the root and five child views, and is assigned once in init.
     */
    private val binding: ImageTitleSubtitleTagType69Binding

    /**
     * Set only by setData with non-null data and read only inside that call.
     */
    private lateinit var currentData: ImageTitleSubtitleTagType69Data

    /**
     * Fallback used when bgColor or the border colour resolves to null.
     */
    private val transparentColor = ResourceUtils.getColor(R.color.transparent)

    init {
        // Inflating into this view makes the layout's views children of it, so the findViewById
        // lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_image_title_subtitle_tag_type_69, this@ImageTitleSubtitleTagType69View )
        // Every child view is required in the inflated layout
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // A missing view fails construction with the resource name in the message, instead of
        // failing later during binding. The title id comes from a different R class, so it must
        // match the id used in the inflated layout.
        binding = ImageTitleSubtitleTagType69Binding(
            this,
            findViewById<ZRoundedImageView>(R.id.left_image) ?: throw missingView(R.id.left_image),
            findViewById<ZTag>(R.id.right_tag) ?: throw missingView(R.id.right_tag),
            findViewById<ZTextView>(R.id.subtitle) ?: throw missingView(R.id.subtitle),
            findViewById<ZTextView>(com.razorpay.R.id.title) ?: throw missingView(com.razorpay.R.id.title),
            findViewById<ZRoundedImageView>(R.id.top_banner) ?: throw missingView(R.id.top_banner)
        )
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener(ButtonActionHandler(0, this))
    }

    /**
     * A null argument returns at once and leaves every view showing whatever was last bound.
     */
    override fun setData(data: ImageTitleSubtitleTagType69Data?) {
        currentData = data ?: return

        binding.topBanner.bindZImageVisibility(ZImageData.create(currentData.topBanner), null)
        binding.leftImage.bindZImageVisibility(ZImageData.create(currentData.leftImage), null)
        binding.title.bindMarkdownTextDefaults(ZTextData.create(34, currentData.titleData))
        // The subtitle is shown and styled only when subtitleData is non-null; otherwise it is
        // hidden, so a stale subtitle from earlier data does not remain.
        currentData.subtitleData?.let { textData ->
            SnippetViewUtils.showView(binding.subtitle)
            binding.subtitle.setTextViewDataWithColor(textData, 23, R.color.sushi_grey_800)
        } ?: SnippetViewUtils.hideView(binding.subtitle)

        binding.rightTag.setZTagDataWithVisibility(ZTagData.create(currentData.tagData))
        // A missing border or radius gives 0f. A radius of 8f, for example, goes both to
        // buildCornerRadii and to setBottomRoundedOutline, so the outline and the background use
        // the same radius.
        val cornerRadius = currentData.border?.radius ?: 0f
        val outline = buildCornerRadii(CornerRadiusData(null, null, null, null, true), cornerRadius)
        // Elevation is reset to 0f when absent, so it does not carry over from earlier data.
        binding.root.elevation = currentData.elevation ?: 0f
        setBottomRoundedOutline(cornerRadius, 0, binding.root)
        // The stroke colour is the first entry of border.colors. A width of 1.7f is truncated to 1
        // by toInt(), and a missing border gives width 0.
        setBackgroundWithStroke(this, context.getColorFromData(currentData.bgColor) ?: transparentColor,
            outline, context.getColorFromData(currentData.border?.colors?.let { getItemOrNull(0, it) }) ?: transparentColor, currentData.border?.width?.toInt() ?: 0)
    }

    companion object {
        /**
         * The default defStyle passed to ConstraintLayout.
         */
        const val defaultValue = 0
    }
}
