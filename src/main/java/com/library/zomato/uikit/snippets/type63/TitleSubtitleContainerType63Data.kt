/*
 * Describes one type63 snippet as Gson parses it: a middle row with title, subtitle, left image or
 * icon, right button and right Lottie, optionally framed by top and bottom
 * BulkOrderRiderItemContainer strips. TitleSubtitleContainerType63View reads it in setData and
 * draws the top strip, the middle row and the bottom strip in that order. Every field defaults to
 * null, so any key may be missing from the JSON.
 */
package com.library.zomato.uikit.snippets.type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

/**
 * topCornerRadius and bottomCornerRadius have no Gson annotations and hold dimension resource ids;
 * when one is set, the view rounds that edge of the middle row and gives it a 1dp margin. A null
 * elevation is drawn as 0.
 */
class TitleSubtitleContainerType63Data(
        @SerializedName("title") @Expose override val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
        @SerializedName("left_image") @Expose override val imageData: ImageData? = null,
        @SerializedName("left_icon") @Expose override val iconData: IconData? = null,
        @SerializedName("left_icon_bg_color") @Expose val leftIconBgColor : ColorData? = null,
        @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
        @SerializedName("bg_color") @Expose val bgColor: GradientColorData? = null,
        @SerializedName("right_lottie") @Expose val rightLottie: String? = null,
        @SerializedName("top_container") @Expose val topContainer: BulkOrderRiderItemContainer? = null,
        @SerializedName("bottom_container") @Expose val bottomContainer: BulkOrderRiderItemContainer? = null,
        @SerializedName("elevation") @Expose val elevation: Float? = null,
        val topCornerRadius: Int? = null,
        val bottomCornerRadius: Int? = null,
) : TitleInterface, SubtitleInterface, ImageInterface, UniversalItemData, IconInterface
