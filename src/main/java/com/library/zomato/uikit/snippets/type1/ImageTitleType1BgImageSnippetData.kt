/*
 * Holds a snippet's title, subtitle, icons, images, colours, stroke and click action, as read from
 * JSON by Gson through the SerializedName keys. toActionResult turns it into the ActionResult that
 * the row view binds. Along the way it resolves colours through ResourceUtils.context and wraps
 * texts, icons and images in their Z types.
 */
package com.library.zomato.uikit.snippets.type1

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionResult
import unnamed.ActionsProvider
import unnamed.IconStyleData
import unnamed.IntPair
import unnamed.Padding
import unnamed.ResourceUtils
import unnamed.UniversalItemData
import unnamed.getColorFromData

/**
 * Most fields are private, so other code reaches them only through toActionResult; title, leftIcon
 * and cornerRadius stay public and mutable.
 */
class ImageTitleType1BgImageSnippetData(
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    private var subtitle: TextData? = null,
    @SerializedName("left_icon")
    @Expose
    var leftIcon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    private var bgColor: ColorData? = null,
    @SerializedName("right_title")
    @Expose
    private var rightTitle: TextData? = null,
    @SerializedName("left_image")
    @Expose
    private var leftImage: ImageData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("bg_image")
    @Expose
    private var bgImage: ImageData? = null,
    @SerializedName("right_icon")
    @Expose
    private var rightIcon: IconData? = null,
    @SerializedName("stroke_details")
    @Expose
    private var strokeDetails: StrokeDetails? = null,
    @SerializedName("click_action")
    @Expose
    private var clickAction: ActionItemData? = null,
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider {
    /**
     * Margins are fixed at 12dp on the sides and 6dp top and bottom. The single cornerRadius
     * becomes Padding(r, r, r, r), which the view expands into eight equal radii: a radius of 8f
     * rounds every corner by 8. Images are wrapped even when null, and a null text or icon field
     * stays null.
     */
    fun toActionResult(): ActionResult =
        ActionResult(
            subtitle =
                subtitle?.let {
                    // The subtitle and right title are created with the same first argument, and
                    // the title below uses a different one.
                    ZTextData.create(
                        22,
                        it,
                    )
                },
            leftIcon =
                leftIcon?.let {
                    // Only the icon is set on the style wrapper; the remaining IconStyleData
                    // fields keep their defaults.
                    IconStyleData(
                        icon = ZIconData.create(it),
                    )
                },
            bgColor = getColorFromData(ResourceUtils.context, bgColor),
            rightTitle =
                rightTitle?.let {
                    ZTextData.create(
                        22,
                        it,
                    )
                },
            clickAction = clickAction,
            title =
                title?.let {
                    // The title gets its own first argument, unlike the subtitle and right title
                    // above.
                    ZTextData.create(
                        34,
                        it,
                    )
                },
            margin =
                MarginParams(
                    left = R.dimen.dimen_12dp,
                    top = R.dimen.dimen_6dp,
                    right = R.dimen.dimen_12dp,
                    bottom = R.dimen.dimen_6dp,
                ),
            strokeDetails = strokeDetails?.let {
                // The first value is used by the view as the stroke width and the second as the
                // resolved stroke colour; the view falls back to 0 and white for whichever is
                // null.
                IntPair(it.strokeWidth, getColorFromData(ResourceUtils.context, it.strokeColor))
            },
            leftImage = ZImageData.create(leftImage),
            cornerPadding = cornerRadius?.let { Padding(it, it, it, it) },
            bgImage = ZImageData.create(bgImage),
            rightIcon = rightIcon?.let { IconStyleData(icon = ZIconData.create(it)) },
        )
}
