/*
 * Holds a snippet's Gson-mapped fields and converts them in one step into an ActionResult for
 * rendering. toLayoutData is the only way out: it wraps each text or icon field in its display
 * type, picks margins by whether a left icon exists, and resolves the background colour against
 * the shared ResourceUtils context.
 */
package com.library.zomato.uikit.snippets.type1

import android.content.Context
import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionResult
import unnamed.IconStyleData
import unnamed.ResourceUtils
import unnamed.UniversalItemData
import unnamed.getColorFromData

class ImageTitleType1SnippetData(
    @SerializedName("title") @Expose private var title: TextData? = null,
    @SerializedName("subtitle") @Expose private var subtitle: TextData? = null,
    @SerializedName("left_icon") @Expose private var leftIcon: IconData? = null,
    @SerializedName("bg_color") @Expose private var bgColor: ColorData? = null,
    @SerializedName("right_title") @Expose private var rightTitle: TextData? = null,
    @SerializedName("corner_radius") @Expose private var cornerRadius: Float? = null,
    @SerializedName("right_icon") @Expose private var rightIcon: IconData? = null,
    @SerializedName("id") @Expose private var id: Int? = null,
    @SerializedName("click_action") @Expose private val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalItemData {
    /**
     * A null source field leaves its result slot null through let, except bgColor, which is always
     * handed to getColorFromData. Margin values are dimension resource IDs, not pixels. With a
     * left icon, left and right get R.dimen.dimen_12; without one, they drop to R.dimen.dimen_0.
     * Top and bottom always get R.dimen.dimen_16.
     */
    fun toLayoutData(): ActionResult {
        val context: Context = ResourceUtils.context
        return ActionResult(
            title = title?.let { ZTextData.create(34, it) },
            subtitle = subtitle?.let { ZTextData.create(22, it) },
            leftIcon = leftIcon?.let { IconStyleData(ZIconData.create(it)) },
            rightIcon = rightIcon?.let { IconStyleData(ZIconData.create(it)) },
            rightTitle = rightTitle?.let { ZTextData.create(22, it) },
            margin = MarginParams(left = if (leftIcon != null) R.dimen.dimen_12 else R.dimen.dimen_0, top = R.dimen.dimen_16,
                                        right = if (leftIcon != null) R.dimen.dimen_12 else R.dimen.dimen_0, bottom = R.dimen.dimen_16),
            bgColor = getColorFromData(context, bgColor),
            clickAction = clickAction,
            id = id
        )
    }
}
