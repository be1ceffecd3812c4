/*
 * Models one option of a radio-style snippet that Gson fills from JSON keys such as "title",
 * "subtitle1", "default_selected" and "is_inactive", and that ZRadioSnippetType9 reads when bound.
 * It also carries two flags the view reads, isSelected and isLoading, declared in the class body.
 * isSelected is computed once, at construction, from default_selected: only an exact true starts
 * the option selected, so null or false leave it unselected. Later writes to isDefaultSelected do
 * not change it. isLoading starts null.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ParentIdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

data class RadioSnippetType9Data(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("default_selected")
    @Expose
    private var isDefaultSelected: Boolean? = null,
    @SerializedName("click_action")
    @Expose
    private val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    private var borderColor: ColorData? = null,
    @SerializedName("tag")
    @Expose
    private var tag: TagData? = null,
    @SerializedName("left_image")
    @Expose
    private val leftImage: ImageData? = null,
    override var parentId: String? = null,
    @SerializedName("is_inactive")
    @Expose
    private var isInActive: Boolean? = false
) : BaseSnippetData(), IdentifierInterface, UniversalItemData, ActionsProvider, TitleInterface,
    SubtitleInterface, BackgroundColorProvider, ParentIdentifierInterface
 {

    // cornerRadius and borderWidth are declared in the body rather than the constructor, so the
    // generated equals, hashCode, toString and copy leave them out. The view converts each value
    // with dpToPxSystem and uses its own default when the value is null.
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null

    @SerializedName("border_width")
    @Expose
    val borderWidth: Int? = null

    /**
     * Selection state the view binds to its radio button; starts from default_selected.
     */
    var isSelected: Boolean = isDefaultSelected == true

    /**
     * Set while the selection is being applied; null counts as not loading.
     */
    var isLoading: Boolean? = null
}
