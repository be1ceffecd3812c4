/*
 * Builds a GradientDrawable from server gradient data. Colours are resolved through the context,
 * the orientation comes from the caller or the data, and corner radii and an optional stroke are
 * then applied.
 */
package com.zomato.ui.atomiclib.data

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.ZColorData
import java.io.Serializable
import unnamed.getColorFromData

/**
 * A gradient of the server-driven UI: its colours, corner radii, stroke and orientation (a name
 * of GradientDrawable.Orientation, e.g. "LEFT_RIGHT"; top to bottom when absent).
 */
data class GradientColorData(
    @SerializedName("colors") @Expose var colors: List<ColorData>? = null,
    @SerializedName("corner_radius") @Expose var cornerRadius: Float = 0f,
    var strokeColor: ZColorData? = null,
    @SerializedName("stroke_width") @Expose var strokeWidth: Int? = null,
    @SerializedName("corner_radius_array") @Expose var cornerRadiusArray: List<Float>? = null,
    @SerializedName("orientation") @Expose var orientation: String? = null
) : Serializable {

    @JvmOverloads
    fun getLinearGradientColorDrawable(context: Context, orientation: GradientDrawable.Orientation? = null): GradientDrawable {
        // Colours that do not resolve are dropped, so three colours with one unresolvable give a
        // two-colour gradient.
        val resolved = colors?.mapNotNull { context.getColorFromData(it) }.orEmpty()
        val drawable = GradientDrawable()
        // An orientation given by the caller wins over the data's.
        drawable.orientation = orientation ?: this.orientation?.let { name ->
            GradientDrawable.Orientation.values().firstOrNull { it.name.equals(name, true) }
        } ?: GradientDrawable.Orientation.TOP_BOTTOM
        // With no resolved colour the fill is 0, which is fully transparent, and with one colour
        // the fill is solid.
        when (resolved.size) {
            0 -> drawable.setColor(0)
            1 -> drawable.setColor(resolved[0])
            else -> drawable.colors = resolved.toIntArray()
        }
        val radii = cornerRadiusArray
        // Per-corner radii are used only when exactly eight values are given, an x and a y per
        // corner. Any other size falls back to cornerRadius.
        if (radii != null && radii.size == 8) drawable.cornerRadii = radii.toFloatArray() else drawable.cornerRadius = cornerRadius
        val width = strokeWidth
        val stroke = strokeColor
        // The stroke is drawn only when both the width and the colour are set.
        if (width != null && stroke != null) drawable.setStroke(width, stroke.getColor(context))
        return drawable
    }
}
