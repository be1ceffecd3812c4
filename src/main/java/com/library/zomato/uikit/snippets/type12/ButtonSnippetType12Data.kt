/*
 * Describes one button snippet read by Gson from snake_case keys: a button, an optional title with
 * its own background and stroke, a root background and padding. Its highlight id also serves as
 * the label that the view puts on its root as a tag. Span sizing comes from SpanLayoutAware.
 */
package com.library.zomato.uikit.snippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.Labeled
import unnamed.NumberTextPair
import unnamed.SnippetData
import unnamed.SnippetStyleData
import unnamed.SpanLayoutAware

class ButtonSnippetType12Data(
    @SerializedName("button_data")
    @Expose
    val buttonData: RiderButtonData? = null,
    @SerializedName("stroke_details")
    @Expose
    val strokeDetails: StrokeDetails? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("title_bg_color")
    @Expose
    val bgTitleColorData: ColorData? = null,
    @SerializedName("highlight_id")
    @Expose
    val highlightId: String? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColorData: ColorData? = null,
    @SerializedName("padding_params")
    @Expose
    val padding: MarginParams? = null,
): SnippetStyleData(), SnippetData, Labeled, SpanLayoutAware, ActionsProvider {
    override val label: String? get() = highlightId

    override fun getItemSpan(position: Int): Int {
        // The qualified super call picks SpanLayoutAware's implementation by name.
        return super<SpanLayoutAware>.getItemSpan(position)
    }
}
