package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/**
 * Carousel state that holds only the background, span layout, selection and position fields. The
 * other getters it overrides always return null.
 */
class CarouselViewState : MediaSnippetBaseData(null) {
    
    @JvmField
    internal var bgColor: ColorData? = null
    @JvmField
    internal var spanLayoutConfig: SpanLayoutConfig? = null
    
    @JvmField
    var isSelected: Boolean = false
    /**
     * Nullable, unlike isSelected, so it has three states: null, true and false.
     */
    @JvmField
    var isEnabled: Boolean? = null

    @JvmField
    var spanCount: Int? = null
    @JvmField
    var currentPosition: Int? = null
    @JvmField
    var itemCount: Int? = null
    /**
     * Always null, since it is a val set to null here.
     */
    @JvmField
    val mediaItems: List<MediaSnippetType1Data>? = null
    /**
     * Created once per instance and returned unchanged by getLayoutConfigData, so that getter
     * never returns null.
     */
    @JvmField
    internal val layoutConfigData: LayoutConfigData = LayoutConfigData()
    
    
    override fun getBgColor(): ColorData? {
        return bgColor
    }
    
    override fun setBgColor(bgColor: ColorData?) {
        this.bgColor = bgColor
    }
    
    override fun getLayoutConfigData(): LayoutConfigData {
        return layoutConfigData
    }
    
    override fun getSpanLayoutConfig(): SpanLayoutConfig? {
        return spanLayoutConfig
    }
    
    override fun setSpanLayoutConfig(spanLayoutConfig: SpanLayoutConfig?) {
        this.spanLayoutConfig = spanLayoutConfig
    }
    
    
    
    /**
     * The remaining getters always return null. This state has no image, text, border, items,
     * actions or toggle.
     */
    override fun getImageData(): ImageData? {
        return null
    }
    
    override fun getTitle(): TextData? {
        return null
    }
    
    override fun getSubtitle(): TextData? {
        return null
    }
    
    override fun getBorderColor(): ColorData? {
        return null
    }
    
    override fun isVisible(): Boolean? {
        return null
    }
    
    override fun isHighlighted(): Boolean? {
        return null
    }
    
    override fun getFooter(): TextData? {
        return null
    }
    
    override fun getItems(): List<ActionItem>? {
        return null
    }
    
    override fun getSecondaryClickActions(): List<ActionItemData>? {
        return null
    }
    
    override fun getSecondaryImageData(): ImageData? {
        return null
    }
    
    override fun getToggleButtonData(): ToggleButtonData? {
        return null
    }
}
