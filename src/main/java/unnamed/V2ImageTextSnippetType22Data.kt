/*
 * Converts a V2ImageTextSnippetDataType22 into a flat snippet model. Factory.create copies its
 * fields and builds styled ZTextData for the title and subtitles. It lifts the subtitle prefix
 * icons into separate fields and clears them on the source, then records tracking data from that
 * source. The resulting object serves the provider interfaces from its own fields. Its equals,
 * hashCode and toString cover every field, so two instances built from equal inputs compare equal.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22

/**
 * spanLayoutConfig is the one var field; because equals and hashCode read it, changing it while
 * the object is a HashSet element or HashMap key leaves that entry under the wrong hash.
 */
class V2ImageTextSnippetType22Data(
    val iconData: ZIconData?,
    val tagData: TagData?,
    val imageData: ZImageData?,
    val titleData: ZTextData?,
    val subtitleData: ZTextData?,
    val subtitle2Data: ZTextData?,
    val subtitle3Data: ZTextData?,
    val subtitle4Data: ZTextData?,
    val subtitle5Data: ZTextData?,
    val rightToggleButton: ToggleButtonData?,
    val clickAction: ActionItemData?,
    val subtitleIcon: IconData?,
    val subtitle2Icon: IconData?,
    val subtitle3Icon: IconData?,
    val subtitle5Icon: IconData?,
    val tags: List<TagData>?,
    val gradientColorData: GradientColorData?,
    override var spanLayoutConfig: NumberTextPair?,
    val marginLayoutConfig: LayoutConfigData
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpacingConfigurable, SpanLayoutAware,
    ToggleButtonDataProvider {
    /**
     * Returns the toggle button that Factory copies from the source's toggleButtonData.
     */
    override fun getToggleButtonData() = rightToggleButton

    /**
     * Always null here, so it adds 0 to hashCode and never makes two instances unequal.
     */
    override val spacingConfiguration: SpacingConfig3? = null

    /**
     * Compares fields in declaration order and returns false at the first difference; the class is
     * final, so only another V2ImageTextSnippetType22Data can match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetType22Data) return false

        if (iconData != other.iconData) return false
        if (tagData != other.tagData) return false
        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (subtitle4Data != other.subtitle4Data) return false
        if (subtitle5Data != other.subtitle5Data) return false
        if (rightToggleButton != other.rightToggleButton) return false
        if (clickAction != other.clickAction) return false
        if (subtitleIcon != other.subtitleIcon) return false
        if (subtitle2Icon != other.subtitle2Icon) return false
        if (subtitle3Icon != other.subtitle3Icon) return false
        if (subtitle5Icon != other.subtitle5Icon) return false
        // List equality compares elements in order, so the same tags in a different order are
        // unequal.
        if (tags != other.tags) return false
        if (gradientColorData != other.gradientColorData) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (marginLayoutConfig != other.marginLayoutConfig) return false

        return true
    }

    /**
     * Folds the fields with the multiplier 31, and a null field counts as 0; Int overflow simply
     * wraps. With every nullable field null the running value stays 0 at each step, so the result
     * equals marginLayoutConfig.hashCode().
     */
    override fun hashCode(): Int {
        var result = iconData?.hashCode() ?: 0
        result = 31 * result + (tagData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle4Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle5Data?.hashCode() ?: 0)
        result = 31 * result + (rightToggleButton?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (subtitleIcon?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Icon?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Icon?.hashCode() ?: 0)
        result = 31 * result + (subtitle5Icon?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (gradientColorData?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        // marginLayoutConfig is non-null, so it is hashed without a null fallback.
        result = 31 * result + marginLayoutConfig.hashCode()
        return result
    }

    /**
     * Lists every field in declaration order; nested values print through their own toString.
     */
    override fun toString(): String {
        return with(StringBuilder()) {
            append("ZV2ImageTextSnippetDataType22(iconData=$iconData")
            append(", tagData=$tagData")
            append(", imageData=$imageData")
            append(", titleData=$titleData")
            append(", subtitleData=$subtitleData")
            append(", subtitle2Data=$subtitle2Data")
            append(", subtitle3Data=$subtitle3Data")
            append(", subtitle4Data=$subtitle4Data")
            append(", subtitle5Data=$subtitle5Data")
            append(", rightToggleButton=$rightToggleButton")
            append(", clickAction=$clickAction")
            append(", subtitleIcon=$subtitleIcon")
            append(", subtitle2Icon=$subtitle2Icon")
            append(", subtitle3Icon=$subtitle3Icon")
            append(", subtitle5Icon=$subtitle5Icon")
            append(", tags=$tags")
            append(", gradientColorData=$gradientColorData")
            append(", spacingConfiguration=$spacingConfiguration")
            append(", spanLayoutConfig=$spanLayoutConfig")
            append(", marginLayoutConfig=$marginLayoutConfig)")
        }.toString()
    }

    object Factory {
        @JvmStatic
        fun create(data: V2ImageTextSnippetDataType22, marginLayoutConfig: LayoutConfigData): V2ImageTextSnippetType22Data {
            // The icons are read before the lines below clear them; swapping the order would store
            // null icons. subtitle4Data keeps its prefixIcon because no icon is lifted for it.
            val subtitleIcon = data.subtitleData?.prefixIcon
            val subtitle2Icon = data.subtitle2Data?.prefixIcon
            val subtitle3Icon = data.subtitle3Data?.prefixIcon
            val subtitle5Icon = data.subtitle5Data?.prefixIcon

            // The prefix icons are kept apart, so they are cleared from the source texts
            data.subtitleData?.prefixIcon = null
            // The caller's object is changed here, so a second create on the same data finds no
            // icons and yields null icon fields.
            data.subtitle2Data?.prefixIcon = null
            data.subtitle3Data?.prefixIcon = null
            data.subtitle5Data?.prefixIcon = null

            // The first argument to ZTextData.create differs per text: 34 for the title, 12 for
            // subtitle3 and 23 for the others. subtitle5 passes no textColor. iconData is
            // converted only when present, while imageData goes to create even when null.
            val snippetData = V2ImageTextSnippetType22Data(
                iconData = data.iconData?.let { ZIconData.create(it) },
                tagData = data.tagData,
                imageData = ZImageData.create(data.imageData),
                titleData = ZTextData.create(34, data.titleData),
                subtitleData = ZTextData.create(23, data.subtitleData, textColor = R.color.sushi_grey_900),
                subtitle2Data = ZTextData.create(23, data.subtitle2Data, textColor = R.color.sushi_grey_900),
                subtitle3Data = ZTextData.create(12, data.subtitle3Data, textColor = R.color.sushi_black),
                subtitle4Data = ZTextData.create(23, data.subtitle4Data, textColor = R.color.sushi_grey_900),
                subtitle5Data = ZTextData.create(23, data.subtitle5Data),
                rightToggleButton = data.toggleButtonData,
                clickAction = data.clickAction,
                subtitleIcon = subtitleIcon,
                subtitle2Icon = subtitle2Icon,
                subtitle3Icon = subtitle3Icon,
                subtitle5Icon = subtitle5Icon,
                tags = data.tags,
                gradientColorData = data.gradientData,
                spanLayoutConfig = data.spanLayoutConfig,
                marginLayoutConfig = marginLayoutConfig
            )
            // Called on the finished snippet, after all fields are set, with the source data as
            // its argument.
            snippetData.extractAndSaveBaseTrackingData(data)
            return snippetData
        }
    }
}
