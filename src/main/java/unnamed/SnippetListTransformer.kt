/*
 * Converts snippet responses into list items and adjusts them in place. A first pass restyles text
 * items, gives coloured separators a background, applies game-only scratch-card settings to
 * type-40 image-text cards, and records whether any such card has a bottom button. If one does, a
 * second pass estimates each type-40 card's bottom-content height from font metrics and fixed
 * dimensions. A third pass then sets the largest estimate as every type-40 card's minimum bottom
 * height. The passes share the converted list and two local variables, the button flag and the
 * running maximum.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data

class SnippetListTransformer : SnippetTransformer {
    /**
     * Turns the snippets into list items, edits them in place and returns them. The snippets are
     * read again for text titles, matched by index.
     */
    override fun transform(snippets: List<SnippetResponseData?>?): List<UniversalItemData> {
        // A null result makes every pass below a no-op, and the method returns a new empty list.
        val snippetsList: List<UniversalItemData>? = SnippetLayoutUtils.toArrayList<UniversalItemData>(snippets)
        // Set only in the first pass; it decides whether the height passes run at all.
        var ratingBarsHeightRequired = false

        // Only the first item decides game mode for the whole list.
        val isGame = ListUtils.getOrNull(0, snippetsList) is StickySnippetType1Data ||
                ListUtils.getOrNull(0, snippetsList) is GameSnippetType1Data

        snippetsList?.forEachIndexed { index, item ->
            if (item is TextViewSnippetData) {
                // Gravity values are read before the spacing is replaced, so they carry over into
                // the new one.
                val textAlignment = item.textViewItemData.spacingConfiguration.gravity
                val layoutGravity = item.textViewItemData.spacingConfiguration.layoutGravity
                // The title comes from the snippet at the same index when it is a text snippet
                // with a title; otherwise the item's own text is used.
                item.textViewItemData.zTextData = ZTextData.create(22,
                    (ListUtils.getOrNull(index, snippets)?.snippetData as? TextSnippetType1Data)?.titleData ?: item.textViewItemData.textData,
                )
                // An existing background is kept; only a null one gets the default colour.
                item.bgColor = item.bgColor ?: ColorData("purple", "050")
                // Replaces the whole spacing object, with sushi_spacing_macro as both of its first
                // two arguments.
                item.textViewItemData.spacingConfiguration = TextDataHolder.TextSpacing(
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_macro,
                    layoutGravity = layoutGravity,
                    gravity = textAlignment
                )
            } else if (item is SnippetConfigSeparatorType) {
                // Separators without a background colour keep their current spacing configuration.
                if (item.bgColor != null) {
                    item.spacingConfiguration = SeparatorBackground()
                }
            } else if (item is V2ImageTextSnippetDataType40) {
                // Scratch-card adjustments apply only when the list is in game mode.
                if (isGame) {
                    item.clickAction?.actionData?.let {
                        // Other action types are skipped. The encoding is set only when the
                        // success action's data is an ApiCallActionData.
                        if (it !is ScratchCardDetailData) return@let
                        (it.successAction?.actionData as? ApiCallActionData)?.requestEncodingType = "application/form-data"
                    }
                    // Cleared for every type-40 card in a game list, whatever its click action is.
                    item.valueForScratchCardRequiredCount = false
                }
                val stampData = item.bottomContainerData

                // Only buttonData triggers equalisation; a card that has only button1Data or
                // button2Data does not.
                if (stampData?.buttonData != null) {
                    ratingBarsHeightRequired = true
                }
            }
        }

        // When any type-40 card has a bottom button, all of them get the tallest card's height
        var maxTextHeight = 0.0f
        // Equalisation covers all type-40 cards, including those with no bottom button.
        if (ratingBarsHeightRequired) {
            snippetsList?.forEachIndexed { _, snippetData ->
                if (snippetData is V2ImageTextSnippetDataType40) {

                    val dummyText = ResourceUtils.getString(R.string.placeholder_text)

                    val titleBounds = Rect()
                    val paint1: Paint = Paint()
                    paint1.textSize = ViewUtils.getTextSizePixels(
                        snippetData.bottomContainerData?.titleData?.font,
                        13
                    )
                    paint1.typeface = ViewUtils.getTypefaceForSize(
                        snippetData.bottomContainerData?.titleData?.font,
                        13
                    )
                    paint1.style = Paint.Style.FILL
                    paint1.getTextBounds(dummyText, 0, dummyText.length, titleBounds)

                    val subtitleBounds = Rect()
                    val paint2: Paint = Paint()
                    paint2.textSize = ViewUtils.getTextSizePixels(
                        snippetData.bottomContainerData?.subtitleData?.font,
                        23
                    )
                    paint2.typeface = ViewUtils.getTypefaceForSize(
                        snippetData.bottomContainerData?.subtitleData?.font,
                        23
                    )
                    paint2.style = Paint.Style.FILL
                    paint2.getTextBounds(dummyText, 0, dummyText.length, subtitleBounds)

                    val subtitle2Bounds = Rect()
                    val paint3: Paint = Paint()
                    paint3.textSize = ViewUtils.getTextSizePixels(
                        snippetData.bottomContainerData?.subtitle2Data?.font,
                        11
                    )
                    paint3.typeface = ViewUtils.getTypefaceForSize(
                        snippetData.bottomContainerData?.subtitle2Data?.font,
                        11
                    )
                    paint3.style = Paint.Style.FILL
                    paint3.getTextBounds(dummyText, 0, dummyText.length, subtitle2Bounds)

                    // A row counts maxLines lines (1 if unset) when its text is non-blank, and 0
                    // lines otherwise. For example, a blank title gives 0 whatever its maxLines.
                    val titleTextLines: Int =
                        if (!snippetData.bottomContainerData?.titleData?.text.isNullOrBlank()) (snippetData.bottomContainerData?.titleData?.maxLines ?: 1) else 0
                    val subTitleTextLines: Int =
                        if (!snippetData.bottomContainerData?.subtitleData?.text.isNullOrBlank()) (snippetData.bottomContainerData?.subtitleData?.maxLines ?: 1) else 0
                    val subTitle2TextLines: Int =
                        if (!snippetData.bottomContainerData?.subtitle2Data?.text.isNullOrBlank()) (snippetData.bottomContainerData?.subtitle2Data?.maxLines ?: 1) else 0

                    // Font-metrics ascent is negative, so descent minus ascent is one full line
                    // height. For example, ascent -30 and descent 8 give 38 px per line, or 76 for
                    // two lines.
                    val titleHeight = paint1.fontMetrics.let { (it.descent - it.ascent) * titleTextLines }
                    val subtitleHeight = paint2.fontMetrics.let { (it.descent - it.ascent) * subTitleTextLines }
                    val sub2TitleHeight = paint3.fontMetrics.let { (it.descent - it.ascent) * subTitle2TextLines }

                    // The subtitle gap of dimen_4 is added whenever subtitleData exists, even if
                    // its blank text gave 0 lines. Buttons add their sushi text size, the
                    // separator adds dimen_12, and button2 also adds dimen_2. For example, title
                    // 76 plus a subtitle with blank text totals 76 + dimen_4.
                    val final1 = titleHeight +
                            (if (snippetData.bottomContainerData?.subtitleData != null) subtitleHeight + ResourceUtils.getDimension(R.dimen.dimen_4) else 0.0f) +
                            (if (snippetData.bottomContainerData?.subtitle2Data != null) sub2TitleHeight + ResourceUtils.getDimension(R.dimen.dimen_4) else 0.0f) +
                            (if (snippetData.bottomContainerData?.buttonData != null) ViewUtils.getSushiTextSize(ResourceUtils.context, ViewUtils.getSizeIndex(snippetData.bottomContainerData?.buttonData?.size), ViewUtils.getButtonSizeIndex(snippetData.bottomContainerData?.buttonData?.type)) else 0.0f) +
                            (if (snippetData.bottomContainerData?.button1Data != null) ViewUtils.getSushiTextSize(ResourceUtils.context, ViewUtils.getSizeIndex(snippetData.bottomContainerData?.button1Data?.size), ViewUtils.getButtonSizeIndex(snippetData.bottomContainerData?.button1Data?.type)) else 0.0f) +
                            (if (snippetData.bottomContainerData?.buttonSeparator != null) ResourceUtils.getDimension(R.dimen.dimen_12) else 0.0f) +
                            (if (snippetData.bottomContainerData?.button2Data != null) (ViewUtils.getSushiTextSize(ResourceUtils.context, ViewUtils.getSizeIndex(snippetData.bottomContainerData?.button2Data?.size), ViewUtils.getButtonSizeIndex(snippetData.bottomContainerData?.button2Data?.type)) + ResourceUtils.getDimension(R.dimen.dimen_2)) else 0.0f)


                    // Adds dimen_10 twice to the card's sum and keeps the running maximum. For
                    // example, a sum of 100 with dimen_10 = 10 gives 120, which replaces a
                    // previous max of 110 but not one of 130.
                    maxTextHeight = maxOf(final1 + (ResourceUtils.context.resources.getDimension(R.dimen.dimen_10) * 2), maxTextHeight)
                }
            }

            // The largest height is applied only when it is positive.
            if (maxTextHeight > 0) {
                snippetsList?.forEachIndexed { _, it ->
                    if (it is V2ImageTextSnippetDataType40) {
                        // Every type-40 card gets the same minimum, so their bottom areas line up
                        // at the tallest card's height.
                        it.bottomMinHeight = maxTextHeight
                    }
                }
            }
        }

        // Returns the same list instance that the passes mutated.
        return snippetsList ?: ArrayList()
    }
}
