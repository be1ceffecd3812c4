/*
 * Binds text and icon data onto static text and icon views. Each bind method fills in content,
 * colour, size and typeface and then shows the view, or applies the caller's fallback visibility
 * when there is nothing to show. Text styling goes through applyTextStyle, which maps a numeric
 * text type to a dimension and, through getFontForWeight, to a theme font. bindZText draws the
 * data's start and end icons either inside the text for old widgets or as start and end drawables.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

object TextIconBinder {
    @JvmField
    val viewBindingHelper = ViewBindingHelper()

    /**
     * Resolves a theme attribute to its resource id, following references. When the theme lacks
     * the attribute, the fresh TypedValue keeps resourceId 0.
     */
    fun resolveAttributeResourceId(context: Context, attr: Int): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(attr, outValue, true)
        return outValue.resourceId
    }


    /**
     * Converts value from the given TypedValue unit to pixels using the context's display metrics,
     * or the system's when context is null. With COMPLEX_UNIT_PX the value is unchanged, so 24f
     * stays 24f. With COMPLEX_UNIT_DIP at density 2 it becomes 48f.
     */
    fun applyDimensionUnit(context: Context?, unit: Int, value: Float): Float {
        val resources = context?.resources ?: Resources.getSystem()
        return TypedValue.applyDimension(unit, value, resources.displayMetrics)
    }


    /**
     * Binds an IconData glyph. A null view does nothing, and null data only sets defaultVisibility
     * and returns. Any other data ends with the view visible in the wasabicons font, even when its
     * code is empty.
     */
    fun bindStaticIcon(
        view: StaticIconView?,
        data: IconData?,
        defaultColor: Int? = null,
        defaultSize: Int? = null,
        defaultVisibility: Int = View.GONE
    ) {
        view?.let { staticIconView ->
            if (data == null) {
                staticIconView.visibility = defaultVisibility
                return
            }

            staticIconView.text = data.code


            // Colour precedence is the data's own colour when getColorFromData resolves one, then
            // defaultColor, then the theme's primary text colour.
            val colorFromData = getColorFromData(staticIconView.context, data.color)
            val resolvedColor = when {
                colorFromData != null -> colorFromData
                defaultColor != null -> defaultColor
                else -> staticIconView.context.getTextColorPrimary()
            }
            staticIconView.setTextColor(resolvedColor)

            // This only tests whether fontSize is set. The size comes from the text type that
            // getIconTextViewType picks, read as a pixel dimension and truncated by toInt, so
            // 13.5px becomes 13.
            if (data.fontSize != null) {
                val textViewType = getIconTextViewType(data)
                val type = ZTextView.getTextSizeDimen(textViewType)
                val pixelSize = applyDimensionUnit(staticIconView.context, TypedValue.COMPLEX_UNIT_PX, staticIconView.resources.getDimension(type)).toInt()
                staticIconView.setTextSize(pixelSize)

            } else {
                // Use the provided defaultSize if available, otherwise the default icon size resource
                val size = defaultSize ?: staticIconView.context.resources.getDimensionPixelOffset(R.dimen.static_icon_default_size)
                staticIconView.setTextSize(size)
            }

            staticIconView.apply {
                typeFace = FontLoader.getFont(context, R.font.wasabicons)
                visibility = View.VISIBLE
            }
        }
    }


    /** Binds [data] on the static text view, as bindZText does. */
    fun setTextData(view: StaticTextView?, data: ZTextData?) = bindZText(view, data)

    /** Binds [data] on the static icon view, as bindZIcon does. */
    fun setIconData(view: StaticIconView?, data: ZIconData?) = bindZIcon(view, data)

    /** Binds [data] on the static icon view, as bindStaticIcon does. */
    fun setIconData(view: StaticIconView?, data: IconData?) = bindStaticIcon(view, data)

    /**
     * Binds a ZIconData glyph, showing the view only when the icon string is non-empty. Null data
     * or an empty icon applies defaultVisibility. A set size is read in unit, or in pixels when
     * unit is null, so size 20 with COMPLEX_UNIT_DIP at density 3 sets 60px. A null size uses
     * static_icon_default_size.
     */
    fun bindZIcon(
        view: StaticIconView?,
        data: ZIconData?,
        unit: Int? = null,
        defaultVisibility: Int = View.GONE
    ) {
        view?.apply {
            data?.let { iconData ->
                if (iconData.icon.isNotEmpty()) {
                    text = iconData.icon
                    setTextColor(iconData.getColor(context))
                    iconData.size?.let { size ->
                        val pixelSize =  applyDimensionUnit(context = context, unit = unit ?: TypedValue.COMPLEX_UNIT_PX, value = size.toFloat()).toInt()
                        setTextSize(pixelSize)
                    } ?: run {
                        setTextSize(context.resources.getDimensionPixelOffset(R.dimen.static_icon_default_size))
                        }
                    typeFace = FontLoader.getFont(context, R.font.wasabicons)
                    visibility = View.VISIBLE
                } else {
                    visibility = defaultVisibility
                }
            } ?: run {
                visibility = defaultVisibility
        }
        }
    }


    /**
     * Fills and shows the view when data is present and either its text is non-empty or
     * defaultMinimumLines is positive. An empty text with defaultMinimumLines 2 therefore still
     * shows an empty view two lines tall. Otherwise only defaultVisibility is applied, and a null
     * view does nothing. Order matters because later steps read the size set by applyTextStyle and
     * the data's colour.
     */
    fun bindZText(
        staticTextView: StaticTextView?,
        zTextData: ZTextData?,
        defaultMinimumLines: Int = Int.MIN_VALUE,
        defaultVisibility: Int = View.GONE,
        isFromOldWidget: Boolean = false, // icons go into the text instead of start/end drawables
        shouldCreateDrawables: Boolean = true,
        isFromMenuHorizontalLists: Boolean = false
    ) {

        if (staticTextView != null) {
            if ((zTextData != null) && ((zTextData.text.isNotEmpty()) || (defaultMinimumLines > 0))) {
                staticTextView.text = zTextData.text
                staticTextView.setTextColor(zTextData.getTextColor(staticTextView.context))
                val type = zTextData.type
                // Sets both text size and typeface from the type, and a null type is styled as
                // type 12.
                applyTextStyle(staticTextView, type ?: 12)
                // Only a positive maxLines from the data counts. Null, 0 or -1 falls back to the
                // view's attribute value.
                val maxLines = zTextData.maxLines.takeIf { it?.let { maxLine -> maxLine > 0 } ?: false }
                val resolvedMaxLines = maxLines ?: staticTextView.getMaxLinesFromAttr()
                staticTextView.maxLines = resolvedMaxLines
                // Ellipsizing applies only when lines are limited. The data's value wins, then the
                // view's attribute, and failing both, END is used only if the limit came from the
                // data. For example, data maxLines 2 with neither set gives END, but an attribute
                // limit of 3 with neither set gives null.
                staticTextView.ellipsize =  when {
                    resolvedMaxLines != Int.MAX_VALUE -> {
                        zTextData.ellipsize ?: staticTextView.getEllipsizeFromAttr() ?: (when (maxLines) {
                            null -> null
                            else -> TextUtils.TruncateAt.END
                        })
                    }
                    else -> null
                }

                // The data's value is divided by 10, so 2 becomes 0.2, and null resets the spacing
                // to 0.
                staticTextView.setLetterSpacing(zTextData.letterSpacing?.div(10) ?: 0f)

                staticTextView.setIncludeFontPadding(false)

                // Line spacing and alignment are set only when the data has them. Otherwise the
                // view keeps whatever an earlier bind set.
                if (zTextData.lineSpacingMultiplier != null) {
                    staticTextView.setTextSpacingMultiplier(zTextData.lineSpacingMultiplier)
                }
                // Only "center" and "opposite" are recognised, and any other string aligns
                // normally.
                zTextData.textAlignment?.let {
                    staticTextView.setAlignment(when (it) {
                        "center" -> Layout.Alignment.ALIGN_CENTER
                        "opposite" -> Layout.Alignment.ALIGN_OPPOSITE
                        else -> Layout.Alignment.ALIGN_NORMAL
                    })
                }
                // Markdown replaces the plain text set above. Links are clickable only when
                // isClickable is exactly true, and a missing markdownVersion means 1.
                if (zTextData.isMarkdownText == 1) {
                    val markdownText = zTextData.text.toString()
                    staticTextView.text = parseMarkdownTextDefaults(
                        staticTextView.context,
                        markdownText,
                        zTextData.isClickable == true,
                        zTextData.markdownVersion?: 1
                    )
                }
                // The shader is built from the raw data text, not the markdown result, and from
                // the text size set by applyTextStyle. Null gradient data sets a null shader,
                // which clears any shader from an earlier bind.
                val shader = zTextData.gradientColorData?.getGradientForText(staticTextView.context,zTextData.text.toString(),staticTextView.textSize,zTextData)
                staticTextView.shader = shader
                // Old widgets put the icons inside the text. This runs only if either icon is
                // non-empty, and it reads the view's colour, text and size as set above, so it
                // must stay after styling and markdown.
                if (isFromOldWidget) {
                    if ((zTextData.iconStart.icon.isNotEmpty()) || (zTextData.iconEnd.icon.isNotEmpty())) {
                        val textColor = staticTextView.textColor
                        val text = staticTextView.text
                        val textSize = staticTextView.textSize

                        // One colour and one size are collected per non-blank icon, start before
                        // end. An icon of only spaces passes the non-empty check above but adds no
                        // entry, so a blank start with a set end gives one-entry arrays. Icon
                        // colour falls back to the text colour and a null icon size to the text
                        // size.
                        val textColors = mutableListOf<Int>()
                        val textSizes = mutableListOf<Float>()
                        // Prepare icon-related data based on non-blank icons
                        if (!zTextData.iconStart.icon.isBlank()) {
                            textColors.add(zTextData.iconStart.getColor(staticTextView.context, textColor))
                            val iconSize = zTextData.iconStart.size?.let { applyDimensionUnit(staticTextView.context, TypedValue.COMPLEX_UNIT_PX, it.toPixelsSystem().toFloat()) } ?: textSize
                            textSizes.add(iconSize)
                        }

                        if (!zTextData.iconEnd.icon.isBlank()) {
                            textColors.add(zTextData.iconEnd.getColor(staticTextView.context, textColor))
                            val iconSize = zTextData.iconEnd.size?.let { applyDimensionUnit(staticTextView.context, TypedValue.COMPLEX_UNIT_PX, it.toPixelsSystem().toFloat()) } ?: textSize
                            textSizes.add(iconSize)
                        }

                        // In this call the end icon is passed before the start icon.
                        staticTextView.text = buildTextWithSuffix(
                            staticTextView.context,
                            text,
                            textColor,
                            zTextData.iconEnd.icon,
                            zTextData.iconStart.icon,
                            textSize,
                            shouldCreateDrawables,
                            textColors.toIntArray(),
                            textSizes.toFloatArray(),
                            isFromMenuHorizontalLists
                        )
                    }
                }

                // This runs on every bind that shows the view, replacing any minimum from an
                // earlier bind, including the Int.MIN_VALUE default.
                staticTextView.minimumLines = defaultMinimumLines

                // Other widgets draw icons as start/end drawables built from the start and end
                // icons. A null or empty string clears that drawable. The colour falls back to
                // the current text colour.
                if (isFromOldWidget.not()) {
                    // The icon string comes from iconStartIcon, while its size and colour come
                    // from iconStart.
                    val iconStartString = zTextData.iconStartIcon
                    val iconStartStringSize = zTextData.iconStart.size
                    val iconStartStringColor = zTextData.iconStart.getColor(staticTextView.context, staticTextView.textColor)
                    staticTextView.setTextDrawableStart(if (TextUtils.isEmpty(iconStartString) || iconStartString == null) {null} else {
                        StaticTextBuilder.buildStyledText(staticTextView,iconStartString,iconStartStringSize,iconStartStringColor)
                    })
                    val iconEndString = zTextData.iconEndIcon
                    val iconEndStringSize = zTextData.iconEnd.size
                    val iconEndStringColor = zTextData.iconEnd.getColor(staticTextView.context, staticTextView.textColor)
                    staticTextView.setTextDrawableEnd((if (TextUtils.isEmpty(iconEndString) || iconEndString == null) {null} else {
                        StaticTextBuilder.buildStyledText(staticTextView,iconEndString,iconEndStringSize,iconEndStringColor)
                    }))
                }

                staticTextView.visibility = View.VISIBLE
            } else {
                staticTextView?.apply {
                    visibility = defaultVisibility
                }
            }
        }
    }

    /**
     * Reads the type's text size as a pixel offset, dropping any fraction, and picks the typeface
     * for the type's font weight.
     */
    fun applyTextStyle(textView: StaticTextView, type: Int) {
        val textSize = textView.context.resources.getDimensionPixelOffset(ZTextView.getTextSizeDimen(type))
        textView.setTextSize(textSize)
        val fontWeight = ZTextView.getFontWeight(type)
        textView.typeFace = getFontForWeight(textView.context, fontWeight)
    }

    /**
     * Maps weights 100 to 800, in steps of 100, to the theme's font family attributes. Any other
     * weight, such as 450 or 900, gets okra_regular. Any exception while resolving or loading is
     * logged and okra_regular is returned instead.
     */
    fun getFontForWeight(context: Context, fontWeight: Int): Typeface ? {
        try {
            val font = when (fontWeight) {
                100 -> FontLoader.getFont(context,       resolveAttributeResourceId(context, R.attr.fontFamilyThin))
                200 -> FontLoader.getFont(context,       resolveAttributeResourceId(context,R.attr.fontFamilyExtraLight))
                300 -> FontLoader.getFont(context,       resolveAttributeResourceId(context,R.attr.fontFamilyLight))
                400 -> FontLoader.getFont(context,       resolveAttributeResourceId(context,R.attr.fontFamilyRegular))
                500 -> FontLoader.getFont(context,       resolveAttributeResourceId(context,R.attr.fontFamilyMedium))
                600 -> FontLoader.getFont(context,       resolveAttributeResourceId(context,R.attr.fontFamilySemiBold))
                700 -> FontLoader.getFont(context,       resolveAttributeResourceId(context,R.attr.fontFamilyBold))
                800 -> FontLoader.getFont(context,       resolveAttributeResourceId(context,R.attr.fontFamilyExtraBold))
                else -> FontLoader.getFont(context, R.font.okra_regular)
            }
            return font
        } catch (e: Exception) {
            ResourceUtils.logException(e)
            return FontLoader.getFont(context, R.font.okra_regular)
        }
    }
}
