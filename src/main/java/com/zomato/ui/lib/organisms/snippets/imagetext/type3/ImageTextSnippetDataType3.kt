/*
 * Holds the data for an image-and-text snippet as a Kotlin data class whose constructor properties
 * Gson fills from JSON keys. UI code reads them through the implemented interfaces; for example,
 * "subtitle2" surfaces as optionalTextData. The class also keeps UI-side state: layout span,
 * minimum line counts, bottom spacing and a selection flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.HideShadowInterface
import com.zomato.ui.atomiclib.data.interfaces.OptionalIDTInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.BottomSpacingProvider
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that leaves
 * all JSON fields null. The minimum line counts default to Int.MIN_VALUE instead of 0, so an
 * explicit 0 stays distinguishable from no value. These two counts have no JSON mapping.
 */
data class ImageTextSnippetDataType3(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val optionalTextData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("top_image")
    @Expose
    val topImageData: ImageData? = null,
    @SerializedName("should_hide_shadow")
    @Expose
    override val shouldHideShadow: Boolean? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    var subtitleMinLines: Int = Int.MIN_VALUE,
    val titleMinLines: Int = Int.MIN_VALUE
) : BaseSnippetData(),
    UniversalItemData,
    OptionalIDTInterface,
    HideShadowInterface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    TagInterface,
    BottomSpacingProvider {

    override fun getItemSpan(spanCount: Int) =
        super<SpanLayoutAware>.getItemSpan(spanCount)

    /**
     * Declared in the class body, so copy() resets it to 0 and it never affects equals or
     * hashCode.
     */
    override var bottomSpacing: Int = 0

    @JvmField
    var selected: Boolean = false

    /**
     * Both bottom-sheet methods share this flag: after setDraggable(true), isBottomSheetVisible()
     * returns true until setDraggable(false) is called.
     */
    override fun isBottomSheetVisible(): Boolean = selected

    override fun setDraggable(selected: Boolean) {
        // The this. qualifier is required because the parameter has the same name as the property.
        this.selected = selected
    }

}
