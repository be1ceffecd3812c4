/*
 * Holds a container's styling as Gson reads it from JSON keys such as "bg_color", "stroke_color",
 * "corners" and "gradient", and hands it to callers through the ColorBorderData interface.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import unnamed.ColorBorderData
import java.io.Serializable

open class ContainerViewData(
    @SerializedName("bg_color")
    @Expose
    override val bgColor: ColorData? = null,
    @SerializedName("stroke_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("corners")
    @Expose
    private var cornerRadiusModel: CornerRadiusData? = null,
    @SerializedName("show_margin")
    @Expose
    private var shouldShowMargin: Boolean? = null,
    @SerializedName("elevation")
    @Expose
    private var hasElevation: Boolean? = null,
    @SerializedName("gradient")
    @Expose
    override val gradientColorData: GradientColorData? = null,
    override val cornerRadius: Int? = null
) : Serializable, ColorBorderData {
    override fun getCornerRadiusData(): CornerRadiusData? = cornerRadiusModel
    /**
     * getShowBorder returns the value parsed from "show_margin", and isVisible the one from
     * "elevation"; either is null when its key is absent.
     */
    override fun getShowBorder(): Boolean? = shouldShowMargin
    override fun isVisible(): Boolean? = hasElevation
}
