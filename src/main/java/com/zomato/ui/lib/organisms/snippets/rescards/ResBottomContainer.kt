/*
 * Gson model for a card's bottom strip. Each field is read from the JSON key named in its
 * @SerializedName, and a missing key leaves that field null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IconInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Both left_icon and icon parse to IconData, but only left_icon fills iconData, so code reading
 * through IconInterface never sees icon. bgColor likewise sits outside the implemented interfaces
 * and must be read directly.
 */
data class ResBottomContainer(

    @SerializedName("left_image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("left_icon")
    @Expose
    override val iconData: IconData? = null,

    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null

) : BaseTrackingData(), TitleInterface, ImageInterface, IconInterface, ActionsProvider, UniversalItemData,
    IClickActionHandler
