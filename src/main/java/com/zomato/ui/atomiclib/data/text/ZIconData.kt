package com.zomato.ui.atomiclib.data.text

import android.content.Context
import android.text.TextUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.nullToEmpty

/**
 * ZIconData is used to display the Icon text in a Snippet.
 *
 * Usage:
 * getColor(context): You should always pass a non nullable context which can be Application context
 * so that in case color was not provided for the icon it can fallback to default color where needed.
 *
 * @param size: This should be a size in sp.
 * @param textColorData: It will get color from the internal stored ZColorData
 */
class ZIconData private constructor(
    val icon: String,
    val size: Int?,
    val count: Int?,
    private val textColorData: ZColorData,
    val clickAction: ActionItemData?,
) : Serializable {

    // ------------------------------------------------------------------
    // Color accessors
    // ------------------------------------------------------------------
    fun getColor(context: Context): Int =
        textColorData.getColor(context)

    /**
     * defaultColor is used when no color data, attr or res is set.
     */
    fun getColor(context: Context, defaultColor: Int): Int =
        textColorData.getColor(context, defaultColor)

    fun getIconCount(): Int? = count

    // ------------------------------------------------------------------
    // Builder
    // ------------------------------------------------------------------
    companion object {
        /**
         * Values from data win over the loose arguments: size takes data.size before sizeInSp, and
         * count and clickAction come only from data. colorAttr and colorRes are used only when
         * data carries no color.
         */
        fun create(
            data: IconData? = null,
            icon: String? = null,
            colorAttr: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
            sizeInSp: Int? = null,
            colorResId: Int = Int.MIN_VALUE,
        ): ZIconData =
            ZIconData(
                icon = getResolvedIcon(data, icon),

                size = data?.size ?: sizeInSp,

                count = data?.count,

                clickAction = data?.clickAction,

                textColorData = ZColorData.create(
                    data = data?.color,
                    colorAttr = colorAttr,
                    colorRes = if (colorRes != Int.MIN_VALUE) colorRes else colorResId,
                ),
            )

        private fun getResolvedIcon(
            data: IconData?,
            fallback: String?,
        ): String =
            when {
                // A non-empty data.code is preferred; an empty or null code falls through to
                // fallback. If both are empty or null the icon is the empty string, never null.
                !TextUtils.isEmpty(data?.code) -> data?.code.nullToEmpty()
                !TextUtils.isEmpty(fallback) -> fallback.nullToEmpty()
                else -> ""
            }
    }

}
