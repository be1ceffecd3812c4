/*
 * Carries one snippet item as read from JSON and converts it into the TextSnippetData that
 * TitleSubtitleRightTextSnippetType2.setData binds. The content fields are private, so inside this
 * class only toSnippetViewData reads them. The overridden properties, such as clickAction,
 * bgColor, spacingConfiguration and id, serve the implemented interfaces. Each content field maps
 * to one view-data slot. Texts are wrapped in ZTextData, while tag and right-icon data are wrapped
 * in their Z types.
 */
package com.library.zomato.uikit.snippets.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.IconStyleData
import unnamed.ActionsProvider
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.TextSnippetData
import unnamed.UniversalItemData

/**
 * Server item whose SerializedName keys map JSON fields; toSnippetViewData turns it into the data the type 2
 * view binds.
 */
class TitleSubtitleType2SnippetData(
    @SerializedName("left_title") @Expose
    private var leftTitle: TextData? = null,

    @SerializedName("left_subtitle") @Expose
    private var leftSubtitle: TextData? = null,

    @SerializedName("left_subtitle_2") @Expose
    private var leftSubtitle2: TextData? = null,

    @SerializedName("right_title") @Expose
    private var rightTitle: TextData? = null,

    @SerializedName("right_subtitle") @Expose
    private var rightSubtitle: TextData? = null,

    @SerializedName("right_icon") @Expose
    private var rightIcon: IconData? = null,

    @SerializedName("right_icon2") @Expose
    private var rightIcon2: IconData? = null,

    @SerializedName("tag") @Expose
    private var tag: TagData? = null,

    @SerializedName("left_content") @Expose
    private var leftContent: TextData? = null,

    @SerializedName("click_action") @Expose
    override val clickAction: ActionItemData?,

    @SerializedName("bg_color") @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("gradient") @Expose
    private var gradient: GradientColorData? = null,

    @SerializedName("right_button") @Expose
    private var rightButton: ButtonData? = null,

    @SerializedName("border_color") @Expose
    private val borderColorData: ColorData? = null,

    @SerializedName("enabled") @Expose
    private val enabled: Boolean? = null,

    @SerializedName("selected") @Expose
    private val selected: Boolean? = null,

    override val spacingConfiguration: SpacingConfiguration?,

    @SerializedName("id") @Expose
    override val id: String?,

    @SerializedName("parent_id") @Expose
    private val parentId: String?
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpacingConfigurable, IClickActionHandler, BackgroundColorProvider, IdentifierInterface {

    // Slot names differ from the JSON fields. The left title and subtitle become primary and
    // secondary text, and the right title and subtitle become tertiary and footer text. right_icon
    // becomes bottomSection, border_color becomes the color the view uses for its stroke, and
    // left_subtitle_2 passes through unwrapped as textStyle. A null source field gives a null
    // slot.
    fun toSnippetViewData(): TextSnippetData {
        return TextSnippetData(
            primaryText = leftTitle?.let {
                // Both titles use the create argument 34, while both subtitles and the left
                // content use 22, so each role gets the same argument on either side.
                ZTextData.create(34, it)
            },
            secondaryText = leftSubtitle?.let {
                ZTextData.create(22, it)
            },
            tertiaryText = rightTitle?.let {
                ZTextData.create(34, it)
            },
            footerText = rightSubtitle?.let {
                ZTextData.create(22, it)
            },
            bottomSection = rightIcon?.let { IconStyleData(ZIconData.create(it)) },
            icon = rightIcon2,
            tag = tag?.let { ZTagData.create(it) },
            subtext = leftContent?.let {
                // left_content uses the same create argument as the subtitles and feeds the view's
                // left_content text.
                ZTextData.create(22, it)
            },
            action = clickAction,
            gradient = gradient,
            button = rightButton,
            color = borderColorData,
            textStyle = leftSubtitle2
        )
    }
}
