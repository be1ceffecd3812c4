package com.library.zomato.uikit.snippets.v2.v2Type7

import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.dialog.LottieData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.ShadowDecorationInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BorderProvider
import unnamed.ButtonProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfig3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so a no-argument instance has nothing set. The
 * border, background, corner and shadow fields are var and can change after construction.
 */
class V2TitleSubtitleImageType7Data(
    @SerializedName("identifier") @qy1 override val id: String? = null,
    @SerializedName("image_data") @qy1 override val imageData: ImageData? = null,
    @SerializedName("subtitle") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("right_icon") @qy1 override val iconData: IconData? = null,
    @SerializedName("lottie") @qy1 val lottie: LottieData? = null,
    @SerializedName("button") @qy1 override val button: ButtonData? = null,
    @SerializedName("border") @qy1 override var border: Border? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius") @qy1 override var cornerRadius: Int? = null,
    @SerializedName("should_add_shadow") @qy1 override var shouldAddShadow: Boolean? = null,
    @SerializedName("should_use_border_decoration")
    @qy1
    var shouldUseBorderDecoration: Boolean?=null,
    @SerializedName("should_use_decoration") @qy1 override var shouldUseDecoration: Boolean? = null,
    @SerializedName("margin_params") @qy1 val marginParams: MarginConfigData? = null
) : IdentifierInterface,
    TitleInterface,
    SubtitleInterface,
    ImageInterface,
    IconInterface,
    BorderProvider,
    BackgroundColorProvider,
    SpacingConfig3, UniversalItemData, ActionsProvider,
    CornerRadiusProvider,
    ShadowDecorationInterface,
    ButtonProvider{

    /**
     * Each side reads one field of marginParams and falls back to 0 when marginParams or that
     * field is null. For example, marginTop 8 with no marginBottom gives top 8 and bottom 0.
     */
    override val topSpacing: Int get() {
        return marginParams?.marginTop ?: 0
    }

    override val bottomSpacing: Int get() {
        return marginParams?.marginBottom ?: 0
    }

    /**
     * Left spacing reads marginStart and right spacing reads marginEnd, not separate left and
     * right fields.
     */
    override val leftSpacing: Int get() {
        return marginParams?.marginStart ?: 0
    }

    override val rightSpacing: Int get() {
        return marginParams?.marginEnd ?: 0
    }
}
