/*
 * Holds one of the four looks of a crystal offer: CrystalOfferSnippetData keeps an OfferStateData
 * for the expanded and the collapsed state, and each of those holds one of these for the applied
 * and one for the unapplied state. Gson fills each field from the JSON key named in its
 * SerializedName, and a missing key leaves the field null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One state of a crystal offer: its texts, images, button, colours and the action of a tap. */
class GenericCrystalOffersData(
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("top_right_image") @Expose val topRightImageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border") @Expose val border: Border? = null,
    @SerializedName("shadow_color") @Expose val shadowColor: ColorData? = null,
    @SerializedName("dismiss_action") @Expose private val dismissAction: ActionItemData? = null,
) : Serializable {
    /**
     * The dismiss action can only be read through this getter, since its field is private and has
     * no setter.
     */
    fun getDismissAction(): ActionItemData? = dismissAction
}
