package com.zomato.ui.lib.organisms.snippets.accordion.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.accordion.utils.AccordionBaseConfigData
import java.io.Serializable
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Accordion type 5: a title row with a turning icon; the subtitles and the image show only while
 * the accordion is expanded. The radii are in dp.
 */
data class AccordionSnippetDataType5(
    @SerializedName("accordion_config") @Expose val accordionConfig: AccordionConfig? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("vertical_subtitles") @Expose val verticalSubtitles: List<VerticalSubtitle>? = null,
    @SerializedName("layout_config") @Expose val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("bg_color") @Expose override val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {

    /** The accordion's icon and state, with the title and whether it stays when expanded. */
    class AccordionConfig(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("show_title_when_expanded") @Expose val showTitleWhenExpanded: Boolean? = null,
    ) : AccordionBaseConfigData()

    data class VerticalSubtitle(
        @SerializedName("title") @Expose val title: TextData? = null,
    ) : Serializable
}
