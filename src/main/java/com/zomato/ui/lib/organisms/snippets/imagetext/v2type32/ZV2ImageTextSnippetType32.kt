/*
 * A horizontal row view that inflates a fixed layout in its init block, looks up its child views
 * and routes clicks to the optional listener. setData is the single entry point: it stores the
 * data, sizes and binds the main image, texts, icon, button and second image, then lets
 * setTag2Data settle the tag ribbon. After that, the left column's visibility is derived from the
 * visibility already set on its children. It then picks background color, padding and outline from
 * the color and radius fields present and applies layout-config margins and padding last. Click
 * handlers read snippetData when clicked, so they follow the latest bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet
import com.zomato.ui.lib.utils.setImageViewSize

import unnamed.ZUtilKotlin
import unnamed.*

class ZV2ImageTextSnippetType32 @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V2ImageTextSnippetListener? = null,
) : LinearLayout(context, attrs, defStyleAttr),
    DataBindable<V2ImageTextSnippetDataType32> {

    // Fixed factor passed to aspect-based sizing when the image data lacks a width or height.
    val scale: Float = 1.0f

    val leftContainer: ConstraintLayout
    val rootContainer: LinearLayout

    val buttonContainer: LinearLayout
    val image: ZRoundedImageView
    val tag2: ZTextView
    val tag2TriangleView: View
    val title: ZTextView
    val subtitle1: ZTextView
    val subtitle2: ZTextView
    val subtitle2Container: LinearLayout
    val icon: ZIconFontTextView
    val button: ZButton
    val progress: ZProgressBar
    val image2: ZRoundedImageView

    val toggleVoteSnippet: ToggleVoteSnippet
    val zTag: ZTag

    // Last bound data; stays null until the first non-null setData, and until then every click
    // handler does nothing.
    var snippetData: V2ImageTextSnippetDataType32? = null

    override fun setData(data: V2ImageTextSnippetDataType32?) {
        // A null argument leaves the view exactly as the previous bind left it.
        data ?: return
        snippetData = data
        // The flag is reset on the data object itself at every bind, and the progress bar is
        // hidden further down to match.
        data.isShowingActionProgressBar = false
        image.applyScaleType(data.imageData?.scaleType, ImageView.ScaleType.FIT_CENTER)
        // Missing width or height falls back to aspect sizing with scale; otherwise both explicit
        // dimensions are used with size_90 defaults.
        if (data.imageData?.height == null || data.imageData?.width == null) {
            image.setImageSizeAspect(data.imageData, scale, R.dimen.size_90)
        } else {
            image.setImageViewSize(data.imageData, R.dimen.size_90, R.dimen.size_90)
        }
        image.bindImageVisibility(data.imageData, null)
        zTag.setTagData(data.tagData)
        title.bindMarkdownTextDefaults(
            ZTextData.create(37, data.titleData, defaultTextColor = R.color.sushi_black),
        )
        subtitle1.bindMarkdownTextDefaults(
            ZTextData.create(22, data.subtitleData, defaultTextColor = R.color.sushi_grey_700),
        )
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(26, data.subtitle2Data, defaultTextColor = R.color.sushi_black),
        )
        icon.bindIconFontData(ZIconData.create(data.icon))
        // The container disappears only when both the second subtitle and the icon are null;
        // either one alone keeps it shown.
        if (data.subtitle2Data == null && data.icon == null) {
            subtitle2Container.visibility = GONE
        } else {
            subtitle2Container.visibility = VISIBLE
        }
        // The image is sized again by button presence: null or empty button text gives size_90 and
        // hides the button row, any text gives size_110 and shows it.
        if (data.button?.text.isNullOrEmpty()) {
            image.setImageSizeAspect(data.imageData, 1f, R.dimen.size_90)
            buttonContainer.visibility = GONE
        } else {
            image.setImageSizeAspect(data.imageData, 1f, R.dimen.size_110)
            buttonContainer.visibility = VISIBLE
        }
        image2.setImageViewSize(data.imageData2, R.dimen.size_96, R.dimen.size_96)
        image2.bindZImageVisibility(ZImageData.create(data.imageData2), null)
        setTag2Data(data)
        progress.visibility = GONE
        button.bindButtonData(data.button)
        // This reads visibility set just above by bindZImageVisibility and setTag2Data, so it must
        // stay after both calls; the column hides only when all three children are not visible.
        leftContainer.run {
            if (image2.visibility != VISIBLE && tag2.visibility != VISIBLE && tag2TriangleView.visibility != VISIBLE) {
                visibility = GONE
            } else {
                visibility = VISIBLE
            }
        }

        // Without bgColor the root is white with zero padding; with bgColor the parsed color is
        // used, falling back to white if parsing yields null.
        if (snippetData?.bgColor == null) {
            rootContainer.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))
            rootContainer.setPaddingFromResources(
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
            )
        } else {
            rootContainer.setBackgroundColor(
                context.getColorFromData(snippetData!!.bgColor)
                    ?: ResourceUtils.getColor(R.color.sushi_white),
            )

            // With shouldRemovePadding only the first side keeps base spacing; otherwise base
            // spacing is applied on all four sides.
            if (snippetData?.shouldRemovePadding == true) {
                rootContainer.setPaddingFromResources(
                    R.dimen.sushi_spacing_base,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                )
            } else {
                rootContainer.setPaddingFromResources(
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                )
            }
        }

        // Shaped background when both colors, both radii, or a corner radius with a background color are set
        if ((snippetData?.bgColor != null && snippetData?.borderColor != null) ||
            (snippetData?.topRadius != null && snippetData?.bottomRadius != null) ||
            (snippetData?.cornerRadius != null && snippetData?.bgColor != null)
        ) {
            // Either color that is absent or unparsable falls back to white, so a shape can be
            // drawn with only one of them set.
            val bgColorVal = context.getColorFromData(snippetData?.bgColor) ?: resources.getColor(R.color.sushi_white)
            val borderColorVal = context.getColorFromData(snippetData?.borderColor) ?: resources.getColor(R.color.sushi_white)

            // A border stroke of pico width is drawn only when borderColor is set; otherwise the
            // width is 0.
            val borderWidth: Int = if (snippetData?.borderColor != null)
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            else 0
            // Radius priority is topRadius, then cornerRadius, then base spacing; for example
            // topRadius null and cornerRadius 8f gives 8f. bottomRadius never feeds this value.
            val radius = snippetData?.topRadius ?: snippetData?.cornerRadius ?: resources.getDimension(R.dimen.sushi_spacing_base)
            rootContainer.setShapeBackgroundDefault(bgColorVal, radius, borderColorVal, borderWidth, null)
        }

        else {
            // Reached only when no shape condition matched; a lone topRadius rounds the top
            // outline, a lone bottomRadius clips the outline.
            if (snippetData?.topRadius != null) {
                rootContainer.setTopRoundedOutline(
                    snippetData?.topRadius ?: 0f,
                    0,
                )
            } else if (snippetData?.bottomRadius != null) {
                rootContainer.setOutlineClipDefault(
                    snippetData?.bottomRadius ?: 0f,
                )
            } else {
                // With no radius at all, this view's own background is cleared and femto padding
                // replaces whatever padding the color branch set.
                background = null
                rootContainer.setPaddingFromResources(
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                )
            }
        }
        // Layout-config margins and padding run after every padding choice above.
        rootContainer.setMarginsFromLayoutConfig(snippetData?.layoutConfigData)
        rootContainer.setPaddingFromLayoutConfigOrKeep(snippetData?.layoutConfigData)

        toggleVoteSnippet.setData(data.toggleVoteSnippetData)
        // subtitle1 gets mini top spacing when there is no vote toggle, and only femto spacing
        // when the toggle is present.
        subtitle1.setMarginsDefaults(top = if (data.toggleVoteSnippetData == null) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_femto)
    }

    // Shows the second tag with its triangle and moves image2 down when the tag has text;
    // otherwise hides both and resets image2's top margin to zero.
    private fun setTag2Data(item: V2ImageTextSnippetDataType32) {

        // The tag counts as present only when tagText.text is non-null and non-empty; a tag object
        // with blank text is treated like no tag.
        val data = item.tag2Data?.run {
            this.takeIf { (this.tagText?.text ?: "").isNotEmpty() }
        }
        if (data != null) {

            tag2.bindTextDataDefaults(
                ZTextData.create(44, data.tagText, defaultTextColor = R.color.sushi_white),
            )
            // lineCount is known only after layout, so the padding choice is posted; multi-line
            // tags get nano padding on every side, single-line tags get micro horizontal and nano
            // vertical padding.
            tag2.post {
                if (tag2.lineCount > 1) {
                    // padded from all sides
                    tag2.setPaddingFromResources(
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_nano,
                    )
                } else {
                    // Default horizontal padding
                    tag2.setPaddingFromResources(
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_nano,
                    )
                }
            }

            val bgTagColor = ZColorData.create(data.tagColorData).getColor(tag2.context)
            val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_mini)
            // The first four radii are zero and the last four are cornerRadius, so only some of
            // the corners are rounded.
            @Suppress("MagicNumber")
            tag2.setBackgroundWithCornerRadii(
                bgTagColor,
                floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            )
            // The triangle color is derived from the same tag color, so both follow tagColorData
            // together.
            tag2TriangleView.setBackgroundColor(ZUtilKotlin.adjustColorBrightness(0.6f, 1.0f, bgTagColor))

            // The mini top margin keeps image2 clear of the visible tag.
            image2.setMarginsDefaultsNullable(top = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini))
            tag2.visibility = VISIBLE
            tag2TriangleView.visibility = VISIBLE
        } else {
            tag2.visibility = GONE
            tag2TriangleView.visibility = GONE
            image2.setMarginsDefaultsNullable(top = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0))
        }
    }

    init {
        // Inflation must happen before the lookups below, which initialise the val fields.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_32, this)
        button = findViewById(R.id.button)
        image = findViewById(com.razorpay.R.id.image)
        progress = findViewById(R.id.progress)
        title = findViewById(com.razorpay.R.id.title)
        subtitle1 = findViewById(R.id.subtile1)
        subtitle2 = findViewById(R.id.subtile2)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        icon = findViewById(com.razorpay.R.id.icon)
        image2 = findViewById(R.id.image2)
        leftContainer = findViewById(R.id.leftContainer)
        rootContainer = findViewById(R.id.root_container)
        buttonContainer = findViewById(R.id.button_container)
        zTag = findViewById(R.id.zTag)
        tag2 = findViewById(R.id.tag2)
        tag2TriangleView = findViewById(R.id.tag2_triangle_view)
        toggleVoteSnippet = findViewById(R.id.toggle_vote_snippet)
        orientation = HORIZONTAL
        // A click anywhere on the row reports the whole bound data.
        setOnClickListener { snippetData?.let { interaction?.onSnippetClicked(it) } }
        // The button reports its own click action.
        button.setOnClickListener { snippetData?.button?.clickAction?.let { interaction?.onActionClicked(it) } }
        // Taps on image2 are reported only when imageData2 is set; otherwise they are ignored.
        image2.setOnClickListener {
            snippetData?.takeIf { it.imageData2 != null }?.let { interaction?.onSnippetClicked(it) }
        }
        button.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // The vote toggle reports to the same listener as this snippet.
        toggleVoteSnippet.interaction = interaction
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
