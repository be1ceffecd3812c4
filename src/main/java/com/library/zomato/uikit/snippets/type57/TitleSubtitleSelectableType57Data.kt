/*
 * Gson-exposed item data for a selectable type-57 tile, read through its JsonKey names.
 * toSnippetData turns it into the TitleSubtitleSnippetData that the view binds: the config's
 * corner radius becomes pixels, its colors become ints with white and sushi_grey_200 fallbacks,
 * and a border is always supplied.
 */
package com.library.zomato.uikit.snippets.type57

import android.util.TypedValue
import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import unnamed.ActionsProvider
import unnamed.AppContextHolder
import unnamed.DimensionUtils
import unnamed.IntPair
import unnamed.JsonKey
import unnamed.NumberTextPair
import unnamed.ResourceUtils
import unnamed.SpanLayoutAware
import unnamed.TitleSubtitleSnippetData
import unnamed.UniversalItemData
import unnamed.getColorFromData

/**
 * The fields are private, so toSnippetData is the only shown path from them into the view.
 */
data class TitleSubtitleSelectableType57Data(
    @JsonKey("id")
    @Expose
    private val id: Int,
    @JsonKey("title")
    @Expose
    private val title: TextData? = null,
    @JsonKey("image")
    @Expose
    private val image: ImageData? = null,
    @JsonKey("config")
    @Expose
    private val config: TabConfig? = null,
    @JsonKey("selected_right_icon_data")
    @Expose
    private val selectedRightIconData: IconData? = null,
    @JsonKey("unselected_right_icon_data")
    @Expose
    private val unselectedRightIconData: IconData? = null,
    @JsonKey("right_icon_to_top")
    @Expose
    private val rightIconToTop: Boolean = false,
    override var spanLayoutConfig: NumberTextPair?,
) : UniversalItemData, SpanLayoutAware, ActionsProvider {

    /**
     * unselectedRightIconData becomes iconData and rightIconToTop becomes isImageOnTop. Because
     * borderData is never null, the view never takes its no-border background path.
     */
    fun toSnippetData() = TitleSubtitleSnippetData(
        id = id,
        titleData = ZTextData.create(34, title),
        imageData = image,
        iconData = unselectedRightIconData,
        // Corner radius from the config is given in dp
        cornerRadius = config?.cornerRadius?.let {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the radius is scaled by display density;
            // e.g. 8 at density 2.0 gives 16f pixels.
            TypedValue.applyDimension(1, it.toFloat(), AppContextHolder.getAppContext().resources.displayMetrics)
        },
        bgColor = getColorFromData(ResourceUtils.getContext(), config?.activeSecondaryColor)
            ?: ResourceUtils.getColor(R.color.white),
        borderData = IntPair(
            DimensionUtils.applyDimension(1, 1).toInt(),
            getColorFromData(ResourceUtils.getContext(), config?.unselectedBorderColor)
                ?: ResourceUtils.getColor(R.color.sushi_grey_200)
        ),
        isImageOnTop = rightIconToTop,
        spanLayoutConfig = spanLayoutConfig
    )

    /**
     * Delegates to the interface's default span.
     */
    override fun getItemSpan(spanCount: Int): Int {
        return super.getItemSpan(spanCount)
    }

}
