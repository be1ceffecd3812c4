/*
 * Open snippet-data base that satisfies many snippet interfaces at once with default values: every
 * interface member starts as or returns null, except layoutConfigData, which is a non-null
 * LayoutConfigData made per instance. Only bgColor and spanLayoutConfig are vars, so they are the
 * members that can be set after construction; the rest change only through subclass overrides.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

open class ColorableSnippetData(type: Any?) : BaseSnippetData3(), SnippetData, ClickableSnippetData, VerticalSubtitleProvider, SerializableMarker, LayoutConfigDataHolder, SpanLayoutAware {

    override var bgColor: ColorData? = null

    @JvmField
    val titleText: ZTextData? = null

    @JvmField
    val subtitleText: ZTextData? = null

    @JvmField
    val snippetImage: ImageData? = null

    @JvmField
    val gradientColor: GradientColorData? = null

    @JvmField
    val separator: SnippetConfigSeparator? = null

    /**
     * Being final, clickAction and verticalSubtitles cannot be overridden by subclasses and stay null.
     */
    final override val clickAction: ActionItemData? = null

    final override val verticalSubtitles: List<VerticalSubtitleListingData>? = null

    override var spanLayoutConfig: SpanLayoutConfig? = null

    /**
     * Created with each instance, so two snippets never share one LayoutConfigData through this
     * default.
     */
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()

    /**
     * Unlike the final members, these getter overrides stay open, so a subclass may return real
     * values; here each access just yields null.
     */
    override val imageData3: ImageData?
        get() = null

    override val footer: TextData?
        get() = null

    override val isSelected: Boolean?
        get() = null

    override val isVisible: Boolean?
        get() = null

    override val items: List<RatingSnippetItemData>?
        get() = null

    /**
     * Also open to overriding; by default no toggle button is offered.
     */
    override fun getToggleButtonData(): ToggleButtonData? = null

    override val borderColor: ColorData?
        get() = null

    override val imageData: ImageData?
        get() = null

    override val secondaryClickActions: List<ActionItemData>?
        get() = null

    override val subtitle: TextData?
        get() = null

    override val title: TextData?
        get() = null
}
