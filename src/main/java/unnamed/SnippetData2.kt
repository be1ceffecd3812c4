/*
 * Data holder for a snippet whose text, button, rating, container, media and nudge parts are all
 * optional and default to null, so callers can pass any subset by name. Only bgColor can be
 * reassigned after construction, and with gradientColorData it serves as the background colour
 * source. layoutConfigData is not a constructor parameter, so every instance starts with its own
 * default LayoutConfigData.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.RatingContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.TopContainerData
import com.zomato.ui.lib.utils.NudgeInfoData

class SnippetData2(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val buttonData: ButtonData? = null,
        override var bgColor: ColorData? = null,
        override val gradientColorData: GradientColorData? = null,
        val ratingContainer: RatingContainerData? = null,
        val bottomContainers: List<BottomContainerData>? = null,
        val bottomContainer: BottomContainerData? = null,
        val topContainer: TopContainerData? = null,
        val media: Media? = null,
        val nudgeInfo: NudgeInfoData? = null,
        val secondaryBottomContainer: BottomContainerData? = null
) : BaseSnippetData(), BackgroundColorProvider, BgColorAware, UniversalItemData, LayoutConfigDataHolder {

    override val layoutConfigData: LayoutConfigData = LayoutConfigData()
}
