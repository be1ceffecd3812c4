package com.zomato.ui.atomiclib.data.text

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.ColorUtils
import unnamed.getTextColorPrimary
import unnamed.resolveColorData
import unnamed.resolveThemeColor

/**
 * ZColorData is used to define the color in a Snippet.
 * Usage:
 * getColor(Context): This function will get your colorData if provided or fallback to the theme attribute
 * color or resource color and in case all are empty then the default color will be provided.
 *
 */
class ZColorData private constructor(
    private val colorRes: Int,
    private val colorAttr: Int,
    val colorData: ColorData? = null,
) : Serializable {

    // ------------------------------------------------------------------
    // Resolved color (data → attr → res → null)
    // ------------------------------------------------------------------

    private fun getResolvedColor(context: Context): Int? =
        when {
            // Once colorData is non-null the attr and res branches are never tried, whatever
            // colorData resolves to.
            colorData != null ->
                context.resolveColorData(colorData)

            // Int.MIN_VALUE marks an unset attr or res. A theme attribute takes precedence over a
            // color resource when both are set.
            colorAttr != Int.MIN_VALUE ->
                context.resolveThemeColor(colorAttr)

            // Callers also give a theme attribute under the colour-resource names.
            colorRes != Int.MIN_VALUE ->
                if (context.resources.getResourceTypeName(colorRes) == "attr") context.resolveThemeColor(colorRes)
                else ColorUtils.getColor(context, colorRes)

            else -> null
        }

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------
    fun getColor(context: Context): Int =
        getColor(context, context.getTextColorPrimary())

    /**
     * Falls back to defaultColor when nothing resolves, e.g. create(null) with attr and res left
     * at Int.MIN_VALUE.
     */
    fun getColor(context: Context, defaultColor: Int): Int =
        getResolvedColor(context) ?: defaultColor

    // ------------------------------------------------------------------
    // Builder
    // ------------------------------------------------------------------
    companion object {
        /**
         * Leave colorAttr or colorRes at Int.MIN_VALUE to mean unset; passing 0 counts as set and
         * will be resolved.
         */
        fun create(
            data: ColorData?,
            colorAttr: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
        ): ZColorData =
            ZColorData(
                colorRes = colorRes,
                colorAttr = colorAttr,
                colorData = data,
            )
    }

}
