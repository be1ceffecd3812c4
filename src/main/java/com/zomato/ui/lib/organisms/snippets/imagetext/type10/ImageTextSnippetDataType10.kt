/*
 * Models one image-text snippet parsed by Gson. Each annotated field takes the JSON key named in
 * its @SerializedName, and each field falls back to null or false when that key is absent. Several
 * private fields reach callers only through interface properties with other names, so code that
 * holds the snippet as one of those interfaces sees, for example, info_title as footer and is_ad
 * as isVisible. ZImageTextSnippetType10.setData reads this object to fill its views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import unnamed.ActionsProvider
import unnamed.ClickableSnippetData
import unnamed.HasSubtitle2
import unnamed.NumberTextPair
import unnamed.RatingSnippetItemData
import unnamed.SnippetMarker
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.TextDataProvider

open class ImageTextSnippetDataType10 :
    BaseSnippetData(),
    ClickableSnippetData,
    HasSubtitle2,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    SpacingConfigurable,
    TextDataProvider,
    SnippetMarker {

    /**
     * Controls the view: imageContainer is shown only when this is non-null, and a non-zero border
     * width turns on the outer border circle.
     */
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null

    @SerializedName("title")
    @Expose
    override val title: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    override val subtitle: TextData? = null

    @SerializedName("subtitle2")
    @Expose
    override val subtitle2: TextData? = null

    @SerializedName("tag")
    @Expose
    override val imageTopTagText: TagData? = null

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null

    @SerializedName("top_left_image")
    @Expose
    val topLeftImage: ImageData? = null

    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null

    /**
     * Filled from the key rightInfoTitle or its alternate subtitle4, and read back through text.
     */
    @SerializedName(value = "rightInfoTitle" , alternate=["subtitle4"])
    @Expose
    private val rightInfoTitle: TextData? = null

    @SerializedName("subtitle5")
    @Expose
    val subtitle5: TextData? = null

    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null

    @SerializedName("info_title")
    @Expose
    private val infoTitle: TextData? = null

    @SerializedName("right_toggle_button")
    @Expose
    private val rightToggleButton: ToggleButtonData? = null

    @SerializedName("rating")
    @Expose
    private val rating: RatingData? = null

    /**
     * Stays null when rating_snippets is absent, and is exposed as items.
     */
    @SerializedName("rating_snippets")
    @Expose
    private val ratingSnippetItemData: List<RatingSnippetItemData>? = null

    /**
     * Has no Gson annotations; because it is a var, it can be assigned after parsing.
     */
    override var spanLayoutConfig: NumberTextPair? = null

    /**
     * Stays false when the JSON omits is_ad, and is read back through isVisible.
     */
    @SerializedName("is_ad")
    @Expose
    private val isAd: Boolean = false

    @SerializedName("is_inactive")
    @Expose
    private val isInActive: Boolean = false

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null

    @SerializedName("rightBottomFeatureImage")
    @Expose
    private val rightBottomFeatureImage: ImageData? = null

    @JvmField
    var subtitle3MockHidden: Boolean = false

    override val imageData3: ImageData? get() = rightBottomFeatureImage

    override val footer: TextData? get() = infoTitle

    override val text: TextData? get() = rightInfoTitle

    /**
     * isVisible returns the is_ad flag and isSelected returns the is_inactive flag, so those
     * interface members carry these meanings for this snippet.
     */
    override val isVisible: Boolean get() = isAd

    override val isSelected: Boolean get() = isInActive

    override val items: List<RatingSnippetItemData>? get() = ratingSnippetItemData

    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    /**
     * Always null, so this snippet never supplies a spacing configuration.
     */
    override val spacingConfiguration: SpacingConfig? get() = null
}
