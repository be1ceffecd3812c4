/*
 * Gson model of the v3 type 13 card. Every parsed field is nullable with a null default, so a key
 * missing from the JSON stays null. The text getters wrap the parsed TextData through
 * ZTextData.create on each read, and getUniqueId exposes id. Because timerRegistry and
 * isTimerExpired are constructor properties of a data class, they take part in equals, hashCode,
 * copy and toString along with the parsed fields.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * V3 type 13 card with a countdown: while its timer runs the button shows buttonData, once it
 * expires expiredButtonData (and rightTitle3 may hide). timerRegistry and isTimerExpired are set
 * at runtime, not parsed.
 */
data class V3ImageTextSnippetDataType13(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("secondary_image")
    @Expose
    val secondaryImageData: ImageData? = null,
    @SerializedName("image_tag")
    @Expose
    val imageTagData: TagData? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTagData: TagData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,
    @SerializedName("subtitle1_icon")
    @Expose
    val subtitle1IconData: IconData? = null,
    @SerializedName("right_title1")
    @Expose
    val rightTitle1: TextData? = null,
    @SerializedName("right_title2")
    @Expose
    val rightTitle2: TextData? = null,
    @SerializedName("right_title3")
    @Expose
    val rightTitle3: TextData? = null,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("expired_button")
    @Expose
    val expiredButtonData: ButtonData? = null,
    @SerializedName("hide_right_title3_on_expiry")
    @Expose
    val hideRightTitle3OnExpiry: Boolean? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    var timerRegistry: TimerRegistry? = null,
    var isTimerExpired: Boolean? = null,
) : BaseSnippetData(), UniversalItemData {

    // Computed on every access, not stored: each read calls ZTextData.create again rather than
    // reusing a result. The first argument differs by text: 25 for the title, 13 for both
    // subtitles and 22 for the three right titles. Keep these pairs together when adding a text.
    val titleData: ZTextData? get() = ZTextData.create(25, title)
    val subtitleData: ZTextData? get() = ZTextData.create(13, subtitle)
    val subtitle1Data: ZTextData? get() = ZTextData.create(13, subtitle1)
    val rightTitle1Data: ZTextData? get() = ZTextData.create(22, rightTitle1)
    val rightTitle2Data: ZTextData? get() = ZTextData.create(22, rightTitle2)
    val rightTitle3Data: ZTextData? get() = ZTextData.create(22, rightTitle3)

    // Returns the parsed id unchanged, or null when the JSON had no id.
    fun getUniqueId(): String? = id
}
