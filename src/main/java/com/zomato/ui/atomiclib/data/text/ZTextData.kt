/*
 * Builds a serializable description of how a piece of text should be shown (text, colour, icons,
 * lines, alignment, markdown and so on) by merging an optional TextData with defaults supplied by
 * the caller. The create factory treats Int.MIN_VALUE as unset for every integer option and takes
 * the first of several alias parameters that is set. It then resolves each property, and a
 * non-null TextData value wins over the caller's argument for alignment, max lines, clickability
 * and markdown version. The colour getters resolve through a Context on each call, and the icon
 * colours are computed from the current text colour. clone derives a new instance from an existing
 * one with different text.
 */
package com.zomato.ui.atomiclib.data.text

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

import java.io.Serializable

import unnamed.ContentDescriptionProvider
import unnamed.getTextViewTypeFromSize
import unnamed.nullToEmpty

/**
 * The constructor is private, so instances come only from create or clone. Every field is
 * read-only except iconEnd, which can be replaced after construction.
 */
class ZTextData private constructor(
    val text: CharSequence,
    val prefixText: CharSequence,
    val suffixText: CharSequence,
    val trimLength: Int?,
    val type: Int?,
    private val textColorData: ZColorData,
    val iconStart: ZIconData,
    var iconEnd: ZIconData,
    val visibility: Int,
    override val contentDescription: AccessibilityVoiceOverData?,

    /**
     * This is used to set number of lines to text
     */
    val maxLines: Int,

    val textAlignment: String?,

    val isMarkdownText: Int = 0,

    val maxCharLimit: Int? = null,

    val letterSpacing: Float? = null,

    val ellipsize: TextUtils.TruncateAt? = null,

    val isClickable: Boolean? = false,

    val markdownVersion: Int? = null,

    val gradientColorData: GradientColorData? = null,

    val animationData: AnimationData? = null,

    val truncationMaxLineCount: Int? = null,

    val lineSpacingMultiplier: Float? = null,

    val tailTextData: TextData.TailTextData? = null
) : Serializable, ContentDescriptionProvider {

    /**
     * The start and end icon counts are delegated to the ZIconData held in iconStart and iconEnd.
     */
    val endIconCount: Int?
        get() = iconEnd.getIconCount()

    val startIconCount: Int?
        get() = iconStart.getIconCount()

    val textViewType: Int?
        get() = type

    val iconEndIcon: String
        get() = iconEnd.icon

    val iconStartIcon: String
        get() = iconStart.icon

    /**
     * Uses the start icon colour when a start icon string is present, and otherwise the end icon
     * colour. For example, with iconStartIcon empty and an end icon set, the end icon's colour is
     * returned.
     */
    fun getIconColor(context: Context): Int =
        if (TextUtils.isEmpty(iconStartIcon)) getIconEndColor(context)
                                       else getIconStartColor(context)

    /**
     * The text colour is resolved first on every call and passed to ZIconData.getColor, so the
     * icon colour is always computed against the current textColorData.
     */
    fun getIconEndColor(context: Context): Int =
        iconEnd.getColor(context, getTextColor(context))

    fun getIconStartColor(context: Context): Int =
        iconStart.getColor(context, getTextColor(context))

    /**
     * Colours are resolved only when a Context is available, not when the object is created, so
     * the same instance can give different values under different themes.
     */
    fun getTextColor(context: Context): Int =
        textColorData.getColor(context)

    fun getTextColor(context: Context, defaultColor: Int): Int =
        textColorData.getColor(context, defaultColor)

    companion object {

        // @JvmOverloads lets Java callers omit trailing arguments. Every integer option uses
        // Int.MIN_VALUE as its unset marker, so a caller cannot pass Int.MIN_VALUE as a real
        // value.
        @JvmOverloads
        fun create(
            defaultType: Int = Int.MIN_VALUE,
            textData: TextData? = null,
            text: String? = null,
            textHtml: String? = null,
            textStringChargeSequence: String? = null,
            trimLength: Int? = 0,
            defaultTextCharSequence: CharSequence? = null,
            defaultTextColorAttr: Int = Int.MIN_VALUE,
            defaultTextColor: Int = Int.MIN_VALUE,
            iconStart: String = "",
            iconStartColorStyle: Int = Int.MIN_VALUE,
            iconStartType: Int = Int.MIN_VALUE,
            iconStartSize: Int? = null,
            iconEnd: String = "",
            iconEndColorStyle: Int = Int.MIN_VALUE,
            iconEndType: Int = Int.MIN_VALUE,
            visibility: Int = View.VISIBLE,
            accessibilityVoiceOverData: AccessibilityVoiceOverData? = null,
            textStyle: Int = 1,
            maxLines: Int = Int.MIN_VALUE,
            textAlignment: String? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            isClickable: Boolean? = false,
            markDownVersion: Int? = null,
            maxTruncationLineLimit: Int? = null,
            lineSpacingMultiplier: Float? = null,
            colorId: Int = Int.MIN_VALUE,
            // The callers also give the type, the text data, the colour resource or attribute,
            // the lines and the visibility without data under these names.
            type: Int = Int.MIN_VALUE, textType: Int = Int.MIN_VALUE, textSize: Int = Int.MIN_VALUE,
            zTextViewType: Int = Int.MIN_VALUE, typeData: Int = Int.MIN_VALUE, size: Int = Int.MIN_VALUE,
            viewId: Int = Int.MIN_VALUE, ztype: Int = Int.MIN_VALUE, zTextDataType: Int = Int.MIN_VALUE,
            viewType: Int = Int.MIN_VALUE, dimensionType: Int = Int.MIN_VALUE, latoVersion: Int = Int.MIN_VALUE,
            eZTextViewType: Int = Int.MIN_VALUE, baseFontType: Int = Int.MIN_VALUE,
            data: TextData? = null, networkTextData: TextData? = null, sourceTextData: TextData? = null,
            zTextDataSource: TextData? = null, textDataOverFlow: TextData? = null,
            prefixText: String? = null, suffixText: String? = null,
            textColor: Int = Int.MIN_VALUE, colorResId: Int = Int.MIN_VALUE, color: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE, textColorRes: Int = Int.MIN_VALUE, textColorId: Int = Int.MIN_VALUE,
            defaultColor: Int = Int.MIN_VALUE, textColorResId: Int = Int.MIN_VALUE, colorData: Int = Int.MIN_VALUE,
            resId: Int = Int.MIN_VALUE, colorResource: Int = Int.MIN_VALUE, presetColor: Int = Int.MIN_VALUE,
            defaultColorRes: Int = Int.MIN_VALUE, defaultTextColorRes: Int = Int.MIN_VALUE,
            topColorResId: Int = Int.MIN_VALUE, secondaryTextColor: Int = Int.MIN_VALUE, colorToken: Int = Int.MIN_VALUE,
            colorDataOverFlow: Int = Int.MIN_VALUE, colorLevel1: Int = Int.MIN_VALUE,
            colorAttr: Int = Int.MIN_VALUE, textColorAttr: Int = Int.MIN_VALUE, topColorAttr: Int = Int.MIN_VALUE,
            defaultColorAttr: Int = Int.MIN_VALUE,
            defaultMaxLines: Int = Int.MIN_VALUE,
            visibilityIfNull: Int = visibility,
            render: TextData? = null,
            iconEndSize: Int? = null
        ): ZTextData {
            // The explicit defaultType comes first, then the aliases in order. For example,
            // defaultType unset with type = 5 gives 5, while defaultType = 3 with type = 5 gives
            // 3. If none is set, the result stays Int.MIN_VALUE.
            val defaultType = firstSet(defaultType, type, textType, textSize, zTextViewType, typeData, size, viewId, ztype, zTextDataType, viewType, dimensionType, latoVersion,
                eZTextViewType, baseFontType)
            // The first non-null TextData among the alias parameters is used, with render checked
            // last. A null result leaves every property to the caller defaults.
            val textData = textData ?: data ?: networkTextData ?: sourceTextData ?: zTextDataSource ?: textDataOverFlow ?: render
            val defaultTextColor = firstSet(defaultTextColor, textColor, colorResId, color, colorRes, textColorRes, textColorId,
                defaultColor, textColorResId, colorData, resId, colorResource, presetColor, defaultColorRes, defaultTextColorRes, topColorResId, secondaryTextColor,
                colorToken, colorDataOverFlow, colorLevel1)
            val defaultTextColorAttr = firstSet(defaultTextColorAttr, colorAttr, textColorAttr, topColorAttr, defaultColorAttr)
            val resolvedText = getResolvedText(textData, text, defaultTextCharSequence, textStyle)
            val defaultPrefixText = nullToEmpty(textHtml ?: prefixText)
            val defaultSuffixText = nullToEmpty(textStringChargeSequence ?: suffixText)
            val resolvedType = getResolvedType(textData, defaultType)
            // A set colorId takes precedence over the whole chain of default text colour aliases.
            val color = ZColorData.create(textData?.color, defaultTextColorAttr, if (colorId != Int.MIN_VALUE) colorId else defaultTextColor)
            val accessibilityData = textData?.contentDescription ?: accessibilityVoiceOverData
            // The size stored on the TextData's prefix icon overrides iconStartSize whenever that
            // icon and its size are non-null.
            val startIconData = ZIconData.create(textData?.prefixIcon, iconStart, iconStartColorStyle, iconStartType, textData?.prefixIcon?.size ?: iconStartSize)
            val endIconData = ZIconData.create(textData?.suffixIcon, iconEnd, iconEndColorStyle, iconEndType, textData?.suffixIcon?.size ?: iconEndSize)
            val isMarkdownText = textData?.isMarkdown ?: 0
            // When a TextData exists, the text is always VISIBLE and the visibility argument is
            // ignored. Only without data is visibilityIfNull used, and it defaults to the
            // visibility argument.
            val visibility = if (textData == null) visibilityIfNull else View.VISIBLE
            // Priority is TextData.maxLines, then maxLines, then defaultMaxLines. If all are
            // missing the value is Int.MIN_VALUE.
            val resolvedMaxLines = textData?.maxLines ?: firstSet(maxLines, defaultMaxLines)
            val textAlignment = textData?.alignment ?: textAlignment
            val maxCharLimit = textData?.maxCharLimit
            val letterSpacing = textData?.letterSpacing
            val isClickableData = textData?.isClickable ?: isClickable
            val markdownVersion = textData?.markDownVersion ?: markDownVersion
            val gradientColorData = textData?.gradientColorData
            val animData = textData?.animationData
            val maxTruncationLineCount = textData?.maxTruncationLineLimit
            // The arguments are positional and must follow the constructor's field order exactly.
            // lineSpacingMultiplier is the only one of these taken from the caller and never from
            // TextData.
            return ZTextData(
                resolvedText,
                defaultPrefixText,
                defaultSuffixText,
                trimLength,
                resolvedType,
                color,
                startIconData,
                endIconData,
                visibility,
                accessibilityData,
                resolvedMaxLines,
                textAlignment,
                isMarkdownText,
                maxCharLimit,
                letterSpacing,
                ellipsize,
                isClickableData,
                markdownVersion,
                gradientColorData,
                animData,
                maxTruncationLineCount,
                lineSpacingMultiplier,
                textData?.tailText
            )
        }

        /** The first of [values] that is set (not Int.MIN_VALUE), else Int.MIN_VALUE. */
        private fun firstSet(vararg values: Int): Int = values.firstOrNull { it != Int.MIN_VALUE } ?: Int.MIN_VALUE

        /**
         * Picks the text from the source matching [textPriority]; if that is empty,
         * falls back to the first non-empty source.
         */
        private fun getResolvedText(textData: TextData?, text: String?, defaultText: CharSequence?, textPriority: Int): CharSequence {
            // The first pass accepts only the source numbered textPriority. If that source is
            // empty, the second pass accepts all sources in order 1, 2, 3. For example, textStyle
            // = 1 with an empty TextData text and text = "Hi" gives "" on the first pass and then
            // "Hi" on the second.
            val resolvedText = getTextWithPriority(textData, text, defaultText) { it == textPriority }
            return if (resolvedText.isEmpty()) getTextWithPriority(textData, text, defaultText) { true } else resolvedText
        }

        // When the TextData carries a font, its mapped view type replaces defaultType, even if the
        // caller set one explicitly.
        private fun getResolvedType(textData: TextData?, defaultType: Int?): Int? {
            val type = defaultType
            val font = textData?.font
            if (font != null) {
                return getTextViewTypeFromSize(font)
            } else {
                return type
            }
        }

        // Sources are checked in order: 1 = text data, 2 = plain text, 3 = default text.
        private fun getTextWithPriority(textData: TextData?, text: String?, defaultText: CharSequence?, isAllowed: (Int) -> Boolean): CharSequence {
            // Each source is used only if it is allowed by isAllowed and is non-empty, so an empty
            // string in a higher source falls through to the next one.
            if (isAllowed(1) && !TextUtils.isEmpty(textData?.text)) {
                return nullToEmpty(textData?.text)
            }
            return if (isAllowed(2) && !TextUtils.isEmpty(text)) {
                nullToEmpty(text)
            } else if (isAllowed(3) && !TextUtils.isEmpty(defaultText)) {
                if (TextUtils.isEmpty(defaultText)) "" else defaultText!!
            } else {
                ""
            }
        }

        // Returns null when zTextData is null. Otherwise the new instance takes the given text, or
        // "" when the text is null, and resets the prefix and suffix to empty. A null trimLength
        // becomes 0. type, colour and icons are replaced only by the non-null arguments, and the
        // remaining listed fields are copied from zTextData.
        fun clone(text: CharSequence?, zTextData: ZTextData?, type: Int? = null, zColorData: ZColorData? = null, iconStart: ZIconData? = null, iconEnd: ZIconData? = null): ZTextData? {
            return if (zTextData == null) null else ZTextData(text ?: "",
                prefixText = "",
                suffixText = "",
                trimLength = zTextData.trimLength ?: 0,
                type = type ?: zTextData.type,
                textColorData = zColorData ?: zTextData.textColorData,
                iconStart = iconStart ?: zTextData.iconStart,
                iconEnd = iconEnd ?: zTextData.iconEnd,
                visibility = zTextData.visibility,
                contentDescription = zTextData.contentDescription,
                maxLines = zTextData.maxLines,
                textAlignment = zTextData.textAlignment,
                isMarkdownText = zTextData.isMarkdownText,
                maxCharLimit = zTextData.maxCharLimit,
                letterSpacing = zTextData.letterSpacing,
                ellipsize = zTextData.ellipsize,
                isClickable = zTextData.isClickable,
                markdownVersion = zTextData.markdownVersion,
                gradientColorData = zTextData.gradientColorData,
                truncationMaxLineCount = zTextData.truncationMaxLineCount,
                tailTextData = zTextData.tailTextData)
        }
    }
}
