package com.library.zomato.uikit.snippets.type82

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
import unnamed.kt5
import unnamed.qy1

/**
 * height uses Int.MIN_VALUE to mean wrap content in the view. bgColor, height and both line counts
 * have no kt5/qy1 annotations, unlike the fields above.
 */
class ImageTitleSubtitleType82Data(
    @qy1 @kt5("image") val image : ImageData? = null,
    @qy1 @kt5("title") override val titleData: TextData? = null,
    @qy1 @kt5("subtitle") override val subtitleData: TextData? = null,
    @qy1 @kt5("highlight_id") private var highlightId: String? = null,
    override var bgColor: ColorData? = null,
    var height: Int = Int.MIN_VALUE,
    var titleLines: Int = 0,
    var subtitleLines: Int = 0
) : BaseSnippetData(), TitleInterface, SubtitleInterface, Labeled, SnippetData, ActionsProvider, BackgroundColorProvider {
    /**
     * The view sets highlightId as the root view's tag.
     */
    override val label: String?
        get() = highlightId
}
