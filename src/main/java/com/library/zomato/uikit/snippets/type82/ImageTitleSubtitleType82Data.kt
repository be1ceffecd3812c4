/*
 * Gson-deserialized content for the type-82 image, title and subtitle snippet, plus settings used
 * only by the view: background, height and line counts. highlightId stays private and can be read
 * only through label.
 */
package com.library.zomato.uikit.snippets.type82

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.Labeled
import unnamed.SnippetData

/**
 * height uses Int.MIN_VALUE to mean wrap content in the view. bgColor, height and both line counts
 * have no SerializedName/Expose annotations, unlike the fields above.
 */
class ImageTitleSubtitleType82Data(
    @Expose @SerializedName("image") val image : ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("highlight_id") private var highlightId: String? = null,
    override var bgColor: ColorData? = null,
    var height: Int = Int.MIN_VALUE,
    var titleLines: Int = 0,
    var subtitleLines: Int = 0
) : BaseSnippetData(), TitleInterface, SubtitleInterface, Labeled, SnippetData, ActionsProvider, BackgroundColorProvider {
    /**
     * The view stores this label as the root's tag.
     */
    override val label: String?
        get() = highlightId
}
