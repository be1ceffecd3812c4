/*
 * Holds the JSON-described look and behaviour of a tag, read by Gson through the @SerializedName
 * keys. It covers the title and subtitle text, background, border, gradient and shadow colours,
 * size, shimmer, animation, image, corners, transparency and click actions. The init block copies
 * the constructor arguments into mutable properties, and each property can be changed later
 * through Java-style getX/setX methods. The id, corner radius, border and actions are exposed
 * through the provider interfaces, so code typed against those interfaces can read them.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.ActionsProvider
import unnamed.BorderProvider
import unnamed.SecondaryActionsProvider
import unnamed.UniversalItemData

/**
 * Every constructor parameter defaults to null, so Kotlin also emits a no-argument constructor.
 * Gson can use it, which lets property defaults such as transparency 0.0 apply before the JSON
 * values are set.
 */
open class TagData(
    tagText: TextData? = null,
    subtitle: TextData? = null,
    tagColorData: ColorData? = null,
    borderColor: ColorData? = null,
    tagColor: String? = null,
    tagSize: String? = null,
    gradientColorData: GradientColorData? = null,
    shimmerData: ShimmerData? = null,
    alignment: String? = null,
    image: ImageData? = null,
    cornerRadius: Int? = null,
    cornerConfig: CornerConfig? = null
) : BaseTrackingData(),
    UniversalItemData,
    IClickActionHandler,
    CornerRadiusProvider,
    IdentifierInterface,
    ActionsProvider,
    SecondaryActionsProvider,
    BorderProvider {

    @SerializedName("title")
    @Expose
    @get:JvmName("tagText") @set:JvmName("tagText")
    var tagText: TextData?

    @SerializedName("subtitle")
    @Expose
    @get:JvmName("subtitle") @set:JvmName("subtitle")
    var subtitle: TextData?

    @SerializedName("id")
    @Expose
    override val id: String? = null

    @SerializedName("bg_color")
    @Expose
    @get:JvmName("tagColorData") @set:JvmName("tagColorData")
    var tagColorData: ColorData?

    @SerializedName("border_color")
    @Expose
    @get:JvmName("borderColor") @set:JvmName("borderColor")
    var borderColor: ColorData?

    @get:JvmName("tagColor") @set:JvmName("tagColor")
    var tagColor: String?

    @SerializedName(value = "size", alternate = ["type"])
    @Expose
    @get:JvmName("tagSize") @set:JvmName("tagSize")
    var tagSize: String?

    @SerializedName("gradient")
    @Expose
    @get:JvmName("gradientColorData") @set:JvmName("gradientColorData")
    var gradientColorData: GradientColorData?

    @SerializedName("shimmer")
    @Expose
    @get:JvmName("shimmerData") @set:JvmName("shimmerData")
    var shimmerData: ShimmerData?

    @SerializedName("alignment")
    @Expose
    @get:JvmName("alignment") @set:JvmName("alignment")
    var alignment: String?

    @SerializedName("image")
    @Expose
    @get:JvmName("image") @set:JvmName("image")
    var image: ImageData?

    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null

    /**
     * cornerConfig is kept beside cornerRadius, and nothing in this class combines them or chooses
     * between them.
     */
    @SerializedName("corner_config")
    @Expose
    @get:JvmName("cornerConfig") @set:JvmName("cornerConfig")
    var cornerConfig: CornerConfig?

    @SerializedName("animation")
    @Expose
    @get:JvmName("tagAnimationData") @set:JvmName("tagAnimationData")
    var tagAnimationData: TagAnimationData? = null

    /**
     * clickAction, secondaryClickActions and border override interface properties, so they keep
     * their default JVM accessor names and carry no JvmName.
     */
    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null

    @SerializedName("secondary_click_actions")
    @Expose
    override var secondaryClickActions: List<ActionItemData>? = null

    @SerializedName("border_data")
    @Expose
    override var border: Border? = null

    /**
     * Starts at 0.0 rather than null and stays there when the JSON has no "transparency" key.
     */
    @SerializedName("transparency")
    @Expose
    @get:JvmName("transparency") @set:JvmName("transparency")
    var transparency: Double? = 0.00

    @SerializedName("shadow_color")
    @Expose
    @get:JvmName("shadowColor") @set:JvmName("shadowColor")
    var shadowColor: ColorData? = null

    /**
     * Has no JSON key; it starts false and changes only through the property or
     * setShouldUnderline.
     */
    @get:JvmName("shouldUnderline") @set:JvmName("shouldUnderline")
    var shouldUnderline: Boolean? = false

    /**
     * This and the other explicit get/set pairs read and write the same backing property as the
     * renamed accessors, giving Java callers getX/setX names.
     */
    fun getTagAnimationData() = tagAnimationData

    fun setTagAnimationData(tagAnimationData: TagAnimationData?) {
        this.tagAnimationData = tagAnimationData
    }

    fun getTransparency() = transparency

    fun setTransparency(transparency: Double?) {
        this.transparency = transparency
    }

    fun getShadowColor() = shadowColor

    fun setShadowColor(shadowColor: ColorData?) {
        this.shadowColor = shadowColor
    }

    fun getCornerConfig() = cornerConfig

    fun setCornerConfig(cornerConfig: CornerConfig?) {
        this.cornerConfig = cornerConfig
    }

    fun getShouldUnderline() = shouldUnderline

    /**
     * Runs after the property initializers above it, so the argument here overwrites the null that
     * cornerRadius was initialised with.
     */
    init {
        this.tagText = tagText
        this.subtitle = subtitle
        this.tagColorData = tagColorData
        this.borderColor = borderColor
        this.tagColor = tagColor
        this.tagSize = tagSize
        this.gradientColorData = gradientColorData
        this.shimmerData = shimmerData
        this.alignment = alignment
        this.image = image
        this.cornerRadius = cornerRadius
        this.cornerConfig = cornerConfig
    }

    fun getTagText() = tagText

    fun setTagText(tagText: TextData?) {
        this.tagText = tagText
    }

    fun getSubtitle() = subtitle

    fun setSubtitle(subtitle: TextData?) {
        this.subtitle = subtitle
    }

    fun getAlignment() = alignment

    fun setAlignment(alignment: String?) {
        this.alignment = alignment
    }

    fun getImage() = image

    fun setImage(image: ImageData?) {
        this.image = image
    }

    /**
     * Returns the raw string; nothing here falls back between tagColor and tagColorData.
     */
    fun getTagColor() = tagColor

    fun setTagColor(tagColor: String?) {
        this.tagColor = tagColor
    }

    /**
     * Gson fills tagSize from "size" or else from "type"; when both keys are present, the one that
     * comes later in the JSON wins.
     */
    fun getTagSize() = tagSize

    fun setTagSize(tagSize: String?) {
        this.tagSize = tagSize
    }

    fun getTagColorData() = tagColorData

    fun setTagColorData(colorData: ColorData?) {
        tagColorData = colorData
    }

    fun getBorderColor() = borderColor

    fun setBorderColor(borderColor: ColorData?) {
        this.borderColor = borderColor
    }

    fun getGradientColorData() = gradientColorData

    fun setGradientColorData(gradientColorData: GradientColorData?) {
        this.gradientColorData = gradientColorData
    }

    fun getShimmerData() = shimmerData

    fun setShimmerData(shimmerData: ShimmerData?) {
        this.shimmerData = shimmerData
    }

    fun setShouldUnderline(shouldUnderline: Boolean?) {
        this.shouldUnderline = shouldUnderline
    }
}
