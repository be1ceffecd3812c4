/*
 * Binds a ZRadioButtonData to a list row made of a radio button, a title and a subtitle. It hands
 * check changes to a RadioButtonCheckListener that holds the data and this holder. bindData clears
 * the old check listener, sets texts, tint and checked state, and only then attaches the new
 * listener. Because of that order, restoring the checked state does not fire a callback.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

class RadioButtonViewHolder(val view: View, val interaction: Interaction) :
    RecyclerView.ViewHolder(view), ViewHolderCallback {
    val radioButton: ZRadioButton = view.findViewById(R.id.radio_button)
    val titleView: ZTextView = view.findViewById(R.id.tv_title_rb)
    val subtitleView: ZTextView = view.findViewById(R.id.tv_subtitle_rb)

    interface Interaction {
        fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int)
    }

    /**
     * Detaching the listener here means no later checked-state change on this view reaches the
     * previous item's RadioButtonCheckListener.
     */
    override fun onViewHolderReady(viewHolder: RecyclerView.ViewHolder) {
        radioButton.setOnCheckedChangeListener(null)
    }

    fun bindData(data: ZRadioButtonData) {
        val atomicLibConfig = AtomicLibProvider.config
        if (atomicLibConfig != null) {
            atomicLibConfig.prepare()
            ImpressionTracker.instance.track(data.radioButtonData, null)
        }
        // This is cleared before isChecked is set below. Otherwise the previous row's listener
        // would see the bound item's initial state as a check change.
        radioButton.setOnCheckedChangeListener(null)

        titleView.setZTextData(
            ZTextData.create(24, data.radioButtonData?.titleData)
        )
        subtitleView.setZTextData(
            ZTextData.create(13, data.radioButtonData?.subtitleData)
        )

        val context = itemView.context

        // Set button tint color
        context?.let {
            resolveColorData(context, data.radioButtonData?.iconColor)?.let { color ->
                val tintList = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(color)
                )
                radioButton.buttonTintList = tintList
            }
        }

        radioButton.isChecked = data.isSelected
        // Tapping anywhere on the row toggles the button, and that change reaches the check
        // listener attached on the next line.
        itemView.setOnClickListener {
            radioButton.isChecked = !radioButton.isChecked
        }
        radioButton.setOnCheckedChangeListener(RadioButtonCheckListener(data, this))

        // Disabled rows switch off both the button and the row click and use fixed grey colors for
        // the title and subtitle.
        if (data.radioButtonData?.isDisabled == true) {
            radioButton.isEnabled = false
            titleView.setTextColor(ColorUtils.getColor(radioButton.context, R.color.sushi_grey_500))
            subtitleView.setTextColor(ColorUtils.getColor(radioButton.context, R.color.sushi_grey_300))
            itemView.isEnabled = false
        } else {
            radioButton.isEnabled = true
            titleView.setZTextData(
                ZTextData.create(24, data.radioButtonData?.titleData)
            )
            subtitleView.setZTextData(
                ZTextData.create(13, data.radioButtonData?.subtitleData)
            )
            itemView.isEnabled = true
        }
        setMarginsFromLayoutConfig(itemView, data.layoutConfigData)
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
