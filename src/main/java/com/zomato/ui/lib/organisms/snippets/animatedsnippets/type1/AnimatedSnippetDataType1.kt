/*
 * Gson-mapped data for an animated snippet: a duration, an animated image, a title, a subtitle and
 * a background color, each filled only from its matching key. Title and subtitle have private
 * setters, so outside code can read them but not assign them, while Gson still writes them through
 * reflection.
 */
package com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

open class AnimatedSnippetDataType1 : BaseSnippetData(), DescriptiveTitleInterface, BackgroundColorProvider {
    /**
     * Private with no accessor in this class, so only Gson writes it.
     */
    @SerializedName("duration")
    @Expose
    private var duration: Int? = null

    @SerializedName("animated_image")
    @Expose
    private var animatedImage: ImageData? = null

    @SerializedName("title")
    @Expose
    final override var titleData: TextData? = null
        private set

    @SerializedName("subtitle")
    @Expose
    final override var subtitleData: TextData? = null
        private set

    @SerializedName("bg_color")
    @Expose
    final override var bgColor: ColorData? = null

}
