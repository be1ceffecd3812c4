/*
 * Holds the fields of one type-32 snippet as read from JSON by Gson and consumed by
 * ImageTagTitleSubtitleSnippetType32.setData. Most fields are private and reached only through the
 * plain getters at the end of the class, while actionItemData, id and bgColor fill the implemented
 * interfaces. leftImageRadius, rightImageRadius and backgroundDrawable carry no Gson annotations
 * and are given through the constructor in the code shown.
 */
package com.library.zomato.uikit.snippets.type32

import android.graphics.drawable.Drawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * The image is read from either the "image" or the "left_image" key through the alternate name;
 * margin stays a raw string until the view splits it into four sides.
 */
class ImageTagTitleSubtitleSnippetType32Data(
        @SerializedName(alternate = ["left_image"],value = "image") @Expose
    private val image: ImageData? = null,
        @SerializedName("right_image") @Expose
    private val rightImageData: ImageData? = null,
        @SerializedName("right_icon") @Expose
    private val rightIcon: IconData? = null,
        @SerializedName("title") @Expose
    private val title: TextData? = null,
        @SerializedName("subtitle") @Expose private var subtitle: TextData? = null,
        @SerializedName("tag") @Expose private val tagData: TagData? = null,
        @SerializedName("footer") @Expose private val footer: TextData? = null,
        @SerializedName("bg_footer") @Expose private val bgFooter: ColorData? = null,
        @SerializedName("action_item_data") @Expose override val actionItemData: ActionItemData? = null,
        @SerializedName("filter_tags") @Expose private var filterTags: List<String>? = null,
        val leftImageRadius: Float? = null,
        val rightImageRadius: Float? = null,
        @SerializedName("show_bottom_divider") @Expose
    private var showBottomDivider: Boolean? = null,
        @SerializedName("add_base_decoration") @Expose
    private var shouldAddBaseDecoration: Boolean? = null,
        val backgroundDrawable: Drawable? = null,
        @SerializedName("identifier") @Expose
    override val id: String? = null,
        @SerializedName("right_icon2") @Expose private val rightIcon2: IconData? = null,
        @SerializedName("bg_color") @Expose
    override var bgColor: ColorData? = null,
        @SerializedName("margin") @Expose
    val margin: String? = null
) : UniversalItemData,
    ActionItemInterface,
    ActionsProvider,
    IdentifierInterface,
    BackgroundColorProvider {

    // Of the serialized fields, bgColor is the only one writable from outside.

    fun getImage() = image
    fun getTitle() = title
    fun getSubtitle() = subtitle
    fun getTagData() = tagData
    fun getFooter() = footer
    // The Boolean getters return null when the value was never set; the view compares them with
    // true, so null behaves like false.
    fun getShowBottomDivider() = showBottomDivider
    fun getRightIcon() = rightIcon
    fun getRightIcon2() = rightIcon2
    fun getBgFooter() = bgFooter
    fun getShouldAddBaseDecoration() = shouldAddBaseDecoration
    // This one value decides whether the view shows both rightFrame and rightImageBg or hides
    // both.
    fun getRightImageData() = rightImageData

}
