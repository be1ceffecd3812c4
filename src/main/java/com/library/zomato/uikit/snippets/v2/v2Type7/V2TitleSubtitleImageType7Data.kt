/*
 * Holds one snippet's content and styling as parsed by Gson from the JSON keys named in
 * @SerializedName, with every field nullable. It implements shared provider interfaces so generic
 * code can read title, subtitle, image, icon, button, border, background, corner radius, shadow
 * and spacing without knowing this type. V2TitleSubtitleImageType7View reads title, subtitle,
 * right icon, lottie, image and button from it, and the spacing getters turn marginParams into
 * four offsets.
 */
package com.library.zomato.uikit.snippets.v2.v2Type7

import com.google.gson.annotations.Expose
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

class V2TitleSubtitleImageType7Data(
    @SerializedName("identifier") @Expose override val id: String? = null,
    @SerializedName("image_data") @Expose override val imageData: ImageData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("right_icon") @Expose override val iconData: IconData? = null,
    @SerializedName("lottie") @Expose val lottie: LottieData? = null,
    @SerializedName("button") @Expose override val button: ButtonData? = null,
    @SerializedName("border") @Expose override var border: Border? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    @SerializedName("should_add_shadow") @Expose override var shouldAddShadow: Boolean? = null,
    @SerializedName("should_use_border_decoration")
    @Expose
    var shouldUseBorderDecoration: Boolean?=null,
    @SerializedName("should_use_decoration") @Expose override var shouldUseDecoration: Boolean? = null,
    @SerializedName("margin_params") @Expose val marginParams: MarginConfigData? = null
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

    // Recomputed on each read rather than stored; for example, a marginTop of 12 gives 12, and a
    // null marginTop gives 0.
    override val topSpacing: Int get() {
        return marginParams?.marginTop ?: 0
    }

    override val bottomSpacing: Int get() {
        return marginParams?.marginBottom ?: 0
    }

    // Start maps to left and end maps to right, with no swap for right-to-left layouts here.
    override val leftSpacing: Int get() {
        return marginParams?.marginStart ?: 0
    }

    override val rightSpacing: Int get() {
        return marginParams?.marginEnd ?: 0
    }
}
