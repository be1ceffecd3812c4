package com.library.zomato.uikit.snippets.type73

import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.CardSnippetData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData
import unnamed.WorkManagerSetup
import unnamed.getColorFromData
import unnamed.qy1

/**
 * Each field is read from the key named in its annotation, and right_subtitle_2 fills
 * detailsSection. isInFlow defaults to false and showSeparator to true only when those arguments
 * are omitted. Most fields are private and reach the view only through toViewModel.
 */
class TitleSubtitleType73SnippetData(
    @SerializedName("icon")
    @qy1
    private var icon: String?,
    @SerializedName("title")
    @qy1
    private var title: String?,
    @SerializedName("subtitle")
    @qy1
    private var subtitle: String?,
    @SerializedName("right_text")
    @qy1
    private var rightText: String?,
    @SerializedName("right_icon")
    @qy1
    private var rightIcon: String?,
    @SerializedName("right_icon_color")
    @qy1
    private var rightIconColor: ColorData?,
    @SerializedName("bottom_text")
    @qy1
    private var bottomText: String?,
    @SerializedName("bottom_right_text")
    @qy1
    private var bottomRightText: String?,
    @SerializedName("bottom_right_button")
    @qy1
    private var bottomRightButton: ButtonData?,
    @SerializedName("is_in_flow")
    @qy1
    private var isInFlow: Boolean? = false,
    @SerializedName("status")
    @qy1
    private var status: String?,
    @SerializedName("status_label")
    @qy1
    private var statusLabel: TextData?,
    @SerializedName("transaction_date")
    @qy1
    private var transactionDate: String?,
    @SerializedName("transaction_id")
    @qy1
    private var transactionId: String?,
    @SerializedName("padding_params")
    @qy1
    private var paddingParams: MarginParams? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("spacing_configuration")
    @qy1
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("id")
    @qy1
    override val id: String? = null,
    @SerializedName("show_separator")
    @qy1
    private val showSeparator: Boolean? = true,
    @SerializedName("right_icon_data")
    @qy1
    private var rightIconData: com.zomato.ui.atomiclib.data.IconData? = null,
    @SerializedName("left_icon_data")
    @qy1
    private var leftIconData: com.zomato.ui.atomiclib.data.IconData? = null,
    @SerializedName("right_subtitle_2")
    @qy1
    private var detailsSection: TextData? = null,
    @SerializedName("image_icon")
    @qy1
    private var imageIcon: ImageData? = null,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpacingConfigurable, IClickActionHandler, BackgroundColorProvider, IdentifierInterface {

    // Builds a new CardSnippetData on each call. Arguments are positional, so their order must
    // match that constructor. rightIconColor is resolved to a color through the app context at
    // call time, so that context must already be available. bgColor, clickAction,
    // spacingConfiguration and id are not passed on and stay only on this object.
    fun toViewModel(): CardSnippetData =
        CardSnippetData(
            icon,
            title,
            subtitle,
            rightText,
            rightIcon,
            WorkManagerSetup.getAppContext().getColorFromData(rightIconColor),
            bottomText,
            bottomRightText,
            bottomRightButton,
            isInFlow,
            status,
            statusLabel,
            transactionDate,
            transactionId,
            paddingParams,
            showSeparator,
            rightIconData,
            leftIconData,
            detailsSection,
            imageIcon
        )
}
