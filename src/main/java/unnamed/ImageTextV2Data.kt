package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * The bound form of a v2 type 27 image-text card: texts and tags come already resolved. A height
 * of Int.MIN_VALUE means wrap content; a missing bottom container hides the bottom section.
 */
data class ImageTextV2Data(
    val height: Int = Int.MIN_VALUE,
    val elevation: Float? = null,
    val strokeWidth: Int? = null,
    val strokeColor: ColorData? = null,
    val image: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val subtitle4: ZTextData? = null,
    val subtitle5: ZTextData? = null,
    val subtitleIcon: IconData? = null,
    val subtitle2Icon: IconData? = null,
    val subtitle3Icon: IconData? = null,
    val subtitle5Icon: IconData? = null,
    val stepperData: ZStepperData? = null,
    val topLeftTagData: ZTagData? = null,
    val topTag: TagData? = null,
    val tags: List<TagData>? = null,
    val gradient: GradientColorData? = null,
    val toggleButtonData: ToggleButtonData? = null,
    val bottomContainer: BottomContainer? = null,
) : BaseTrackingData(), UniversalItemData {

    /**
     * Title and subtitle under the separator, with an optional rating row.
     */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("rating_snippets")
        @Expose
        val ratingList: List<RatingSnippetItemData>? = null,
    )
}
