/*
 * Holds the parsed content for this image-text snippet. Gson fills the fields marked @Expose from
 * their JSON keys. Spacing, secondary actions, gradient, height percentage, background color and
 * curve indent carry neither a serialized name nor @Expose. The view reads the private text and
 * image fields through the hand-written getters, and reads stackImagesList and curveIndent
 * directly. The four spacing values are worked out again on each read from spacingConfiguration,
 * through the SpacingConfigurable delegates.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.BgColorAware
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Only title and bgColor are var, so they are the only fields that can change after parsing. Every
 * other field is fixed once the instance is built or deserialised.
 */
data class V3ImageTextSnippetDataType16(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    private var title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    private val subtitle: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    private val subtitle1: TextData? = null,
    @SerializedName("button")
    @Expose
    @get:JvmName("buttonData") val buttonData: ButtonData? = null,
    @SerializedName("bg_image")
    @Expose
    private val bgImage: ImageData? = null,
    @SerializedName("image")
    @Expose
    private val bottomImage: ImageData? = null,
    @SerializedName("images")
    @Expose
    val stackImagesList: List<ImageData>? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override val gradientColorData: GradientColorData? = null,
    val heightPercentage: Float? = null,
    override var bgColor: ColorData? = null,
    val curveIndent: Float? = null
) : BaseSnippetData(),
    UniversalItemData,
    IdentifierInterface,
    SpacingConfigurable,
    ActionsProvider,
    BgColorAware,
    BackgroundColorProvider {
    /**
     * This returns the title most recently set, or the deserialised one if none was set.
     */
    fun getTitle() = title

    // The passed value replaces the current title.
    fun setTitle(title: TextData?) {
        // title is a constructor property of a data class, so replacing it also changes what
        // equals, hashCode and copy see for this instance.
        this.title = title
    }

    /**
     * subtitle is private, so Kotlin generates no getter, and this method is its only public
     * accessor.
     */
    fun getSubtitle() = subtitle

    fun getSubtitle1() = subtitle1

    /**
     * The property getter is renamed to buttonData on the JVM, which lets this explicit
     * getButtonData exist without a signature clash.
     */
    fun getButtonData() = buttonData

    fun getBottomImage() = bottomImage

    /**
     * This is not cached. A copy with a different spacingConfiguration yields different values on
     * its next read.
     */
    override val leftSpacing get() = SpacingConfigurable.SpacingDelegates.leftSpacingOf(this)

    override val rightSpacing get() = SpacingConfigurable.SpacingDelegates.rightSpacingOf(this)

    override val topSpacing get() = SpacingConfigurable.SpacingDelegates.topSpacingOf(this)

    override val bottomSpacing get() = SpacingConfigurable.SpacingDelegates.bottomSpacingOf(this)
}
