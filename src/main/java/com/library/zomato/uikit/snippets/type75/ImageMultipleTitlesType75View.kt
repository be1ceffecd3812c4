/*
 * Renders one type-75 row: an optional bordered image, a title, two more titles, a text-styled
 * subtitle, a right icon and a background colour. Taps are forwarded to an Interaction. setData
 * first applies layout config padding and margins, then binds each child in turn. Click listeners
 * are set again on every bind and capture that bind's data, so callbacks report what the row
 * currently shows. The listeners read interaction when the tap happens, so assigning a new one
 * takes effect without rebinding.
 */
package com.library.zomato.uikit.snippets.type75

import android.content.Context
import android.view.View
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.DataBindable
import unnamed.ImageMultipleTitlesType75Binding
import unnamed.ResourceUtils
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindTextData
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep

class ImageMultipleTitlesType75View @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageMultipleTitlesType75Data> {

    private val binding: ImageMultipleTitlesType75Binding

    init {
        binding = ImageMultipleTitlesType75Binding.inflate(
            LayoutInflater.from(context), this
        )
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: ImageMultipleTitlesType75Data?) {
        // A null bind returns early, so the previous content and listeners stay in place.
        data ?: return

        val layoutConfigData = data.layoutConfigData
        setPaddingFromLayoutConfigOrKeep(layoutConfigData)
        setMarginsFromLayoutConfig(layoutConfigData)

        // Falls back to white when bgColor is null or cannot be resolved.
        binding.root.setBackgroundColor(
            context.getColorFromData(data.bgColor) ?: ResourceUtils.getColorValue(R.color.sushi_white)
        )

        binding.image.bindImageVisibility(data.image, null)
        // The border follows whether the data has an image, not whether the image loaded.
        binding.imageBorder.visibility = if (data.image != null) VISIBLE else GONE

        val titleData = ZTextData.create(24, data.title)
        binding.title.bindTextDataDefaults(titleData)

        val title2Data = ZTextData.create(24, data.title2)
        // Passes View.INVISIBLE where the title uses the defaults; an invisible view still takes
        // up layout space, so the row keeps its columns.
        binding.title2.bindTextData(title2Data, View.INVISIBLE)

        val title3Data = ZTextData.create(24, data.title3)
        binding.title3.bindTextData(title3Data, View.INVISIBLE)

        // The subtitle is a text-style button: its text and colour, hidden without text.
        binding.subtitle.bindTextDataDefaults(
            ZTextData.create(24, data.subtitle?.let { TextData(text = it.text, color = it.color) })
        )
        binding.subtitle.setOnClickListener { interaction?.onSubtitleClicked(data) }

        val rightIconData = data.rightIcon
        binding.rightIcon.bindIconData(rightIconData, 4)
        binding.rightIcon.setOnClickListener { interaction?.onIconClicked(data) }
        // A tap anywhere on the row reports the same callback as a tap on the subtitle. Only the
        // right icon has a callback of its own.
        binding.root.setOnClickListener { interaction?.onSubtitleClicked(data) }

        // These minimum widths and paddings are the same on every bind; they do not depend on the
        // data.
        with(binding.title2) {
            minWidth = ResourceUtils.getDimenPixelSize(R.dimen.size_64)
            compoundDrawablePadding = ResourceUtils.getDimenPixelSize(R.dimen.dimen_5)
        }

        with(binding.title3) {
            minWidth = ResourceUtils.getDimenPixelSize(R.dimen.size_72)
            compoundDrawablePadding = ResourceUtils.getDimenPixelSize(R.dimen.dimen_5)
        }

        with(binding.rightIcon) {
            minWidth = ResourceUtils.getDimenPixelSize(R.dimen.size_48)
        }
    }

    interface Interaction {
        fun onIconClicked(data: ImageMultipleTitlesType75Data)

        fun onSubtitleClicked(data: ImageMultipleTitlesType75Data)
    }
}
