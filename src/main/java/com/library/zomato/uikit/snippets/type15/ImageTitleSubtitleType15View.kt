/*
 * Binds ImageTitleSubtitleType15Data into a vertical, centred LinearLayout holding an image,
 * title, subtitle and button. setData stores the data and fills each child. A button listener set
 * once in init reads that stored data when tapped and hands it to type15Interaction, so rebinding
 * never needs a new listener.
 */
package com.library.zomato.uikit.snippets.type15

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTitleSubtitleType15Binding
import unnamed.ImageTitleSubtitleType15Interaction
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults

class ImageTitleSubtitleType15View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAGS,
    var type15Interaction: ImageTitleSubtitleType15Interaction? = null
) : LinearLayout(ctx, attrs, defStyle), DataBindable<ImageTitleSubtitleType15Data> {
    private val binding = ImageTitleSubtitleType15Binding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var currentData: ImageTitleSubtitleType15Data? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.button.setOnClickListener {
            val clickAction = currentData?.clickAction
            // The tap is passed on only when the bound data has a click action; with no data bound
            // yet, a tap does nothing.
            if (clickAction != null) {
                type15Interaction?.onClick(currentData)
            }
        }
    }

    override fun setData(data: ImageTitleSubtitleType15Data?) {
        // Null data is ignored, so currentData and the children keep their previous values.
        data ?: return
        this.currentData = data
        with(binding) {
            image.bindImageVisibility(data.imageData, null)
            title.bindTextDataDefaults(ZTextData.Companion.create(34, data.title))
            subtitle.bindTextDataDefaults(ZTextData.Companion.create(23, data.subtitle))
            // A null gravity leaves the current gravity unchanged; any value other than "left" or
            // "right", such as "top", centres the content.
            data.gravity?.let {
                gravity = when (it) {
                    "left" -> Gravity.LEFT
                    "right" -> Gravity.RIGHT
                    else -> Gravity.CENTER
                }
            }
            button.setButtonData(data.buttonData)
        }
    }

    companion object {
        /**
         * Default defStyle handed to LinearLayout when none is given.
         */
        const val DEFAULT_FLAGS = 0
    }
}
