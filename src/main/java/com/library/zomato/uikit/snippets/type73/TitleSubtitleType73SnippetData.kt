/*
 * Holds one Gson-parsed snippet row and converts it into a CardSnippetData for display. The row
 * covers icons, title and subtitle texts, right and bottom items, transaction status, date and id,
 * padding, and a separator flag. Most fields are private, so toViewModel is the only way they
 * leave the object. bgColor, clickAction, spacingConfiguration and id are public overrides of the
 * implemented interfaces and are not passed to CardSnippetData. The right icon's colour is turned
 * into a colour value only at conversion time, not while parsing.
 */
package com.library.zomato.uikit.snippets.type73

import com.google.gson.annotations.Expose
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

class TitleSubtitleType73SnippetData(
    @SerializedName("icon")
    @Expose
    private var icon: String?,
    @SerializedName("title")
    @Expose
    private var title: String?,
    @SerializedName("subtitle")
    @Expose
    private var subtitle: String?,
    @SerializedName("right_text")
    @Expose
    private var rightText: String?,
    @SerializedName("right_icon")
    @Expose
    private var rightIcon: String?,
    @SerializedName("right_icon_color")
    @Expose
    private var rightIconColor: ColorData?,
    @SerializedName("bottom_text")
    @Expose
    private var bottomText: String?,
    @SerializedName("bottom_right_text")
    @Expose
    private var bottomRightText: String?,
    @SerializedName("bottom_right_button")
    @Expose
    private var bottomRightButton: ButtonData?,
    @SerializedName("is_in_flow")
    @Expose
    private var isInFlow: Boolean? = false,
    @SerializedName("status")
    @Expose
    private var status: String?,
    @SerializedName("status_label")
    @Expose
    private var statusLabel: TextData?,
    @SerializedName("transaction_date")
    @Expose
    private var transactionDate: String?,
    @SerializedName("transaction_id")
    @Expose
    private var transactionId: String?,
    @SerializedName("padding_params")
    @Expose
    private var paddingParams: MarginParams? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("spacing_configuration")
    @Expose
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("show_separator")
    @Expose
    private val showSeparator: Boolean? = true,
    @SerializedName("right_icon_data")
    @Expose
    private var rightIconData: com.zomato.ui.atomiclib.data.IconData? = null,
    @SerializedName("left_icon_data")
    @Expose
    private var leftIconData: com.zomato.ui.atomiclib.data.IconData? = null,
    @SerializedName("right_subtitle_2")
    @Expose
    private var detailsSection: TextData? = null,
    @SerializedName("image_icon")
    @Expose
    private var imageIcon: ImageData? = null,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpacingConfigurable, IClickActionHandler, BackgroundColorProvider, IdentifierInterface {

    // Arguments are positional, so their order must match CardSnippetData's constructor. Many of
    // them are Strings, so swapping two would still compile and put text in the wrong slot.
    // rightIconColor is resolved through the application context returned by WorkManagerSetup, so
    // that context must be available before this is called. Every other field is handed over as
    // is, nulls included.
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
