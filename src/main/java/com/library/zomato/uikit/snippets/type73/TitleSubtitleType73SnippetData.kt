package com.library.zomato.uikit.snippets.type73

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
import unnamed.kt5
import unnamed.qy1

/**
 * Each field is read from the key named in its annotation, and right_subtitle_2 fills
 * detailsSection. isInFlow defaults to false and showSeparator to true only when those arguments
 * are omitted. Most fields are private and reach the view only through toViewModel.
 */
class TitleSubtitleType73SnippetData(
    @kt5("icon")
    @qy1
    private var icon: String?,
    @kt5("title")
    @qy1
    private var title: String?,
    @kt5("subtitle")
    @qy1
    private var subtitle: String?,
    @kt5("right_text")
    @qy1
    private var rightText: String?,
    @kt5("right_icon")
    @qy1
    private var rightIcon: String?,
    @kt5("right_icon_color")
    @qy1
    private var rightIconColor: ColorData?,
    @kt5("bottom_text")
    @qy1
    private var bottomText: String?,
    @kt5("bottom_right_text")
    @qy1
    private var bottomRightText: String?,
    @kt5("bottom_right_button")
    @qy1
    private var bottomRightButton: ButtonData?,
    @kt5("is_in_flow")
    @qy1
    private var isInFlow: Boolean? = false,
    @kt5("status")
    @qy1
    private var status: String?,
    @kt5("status_label")
    @qy1
    private var statusLabel: TextData?,
    @kt5("transaction_date")
    @qy1
    private var transactionDate: String?,
    @kt5("transaction_id")
    @qy1
    private var transactionId: String?,
    @kt5("padding_params")
    @qy1
    private var paddingParams: MarginParams? = null,
    @kt5("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @kt5("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @kt5("spacing_configuration")
    @qy1
    override val spacingConfiguration: SpacingConfig? = null,
    @kt5("id")
    @qy1
    override val id: String? = null,
    @kt5("show_separator")
    @qy1
    private val showSeparator: Boolean? = true,
    @kt5("right_icon_data")
    @qy1
    private var rightIconData: com.zomato.ui.atomiclib.data.IconData? = null,
    @kt5("left_icon_data")
    @qy1
    private var leftIconData: com.zomato.ui.atomiclib.data.IconData? = null,
    @kt5("right_subtitle_2")
    @qy1
    private var detailsSection: TextData? = null,
    @kt5("image_icon")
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
