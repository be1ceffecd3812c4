/*
 * Groups the content of a language chooser sheet as it arrives in JSON. Every property is nullable
 * and defaults to null, so a missing key just stays null and the screen has to cope with that. The
 * nested banner is also Serializable, which Java serialization of the outer object needs.
 */
package com.zomato.driver.zriderob.ui.videoassist.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class LanguageBottomSheetData (
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("banner")
    @Expose
    val banner: LanguageBanner? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("languages")
    @Expose
    val languages: List<Language>? = null,
    @SerializedName("positive_button")
    @Expose
    val positiveButton: ButtonData? = null,
    @SerializedName("negative_button")
    @Expose
    val negativeButton: ButtonData? = null
) : Serializable {
    /**
     * Banner text plus a color, which is a var and so can be replaced after parsing.
     */
    class LanguageBanner(
        @SerializedName("title")
        @Expose
        val languageBannerTitle: TextData? = null,
        @SerializedName("color")
        @Expose
        var color: ColorData? = null
    ) : Serializable
}
