/*
 * Shows one horizontal row with an image, title, subtitle and radio button, filled from a
 * ZRadioButton4Data by setData. A tap anywhere on the row is passed to the radio button, and a
 * click on that button sends the bound data to the tracker. Each checked change asks Interaction
 * whether it is allowed. If it is, the bound data's isSelected is updated and the change is
 * reported; otherwise the button is reset to the stored value.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.DataBindable
import unnamed.TrackingRegistry
import unnamed.bindImageDataDefaults
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.toPixelsSystem

/**
 * Without an interaction, every checked change is refused, so the button always snaps back to the
 * bound data's isSelected.
 */
class ZRadioButtonSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs), DataBindable<ZRadioButton4Data> {

    private val title: ZTextView
    private val subtitle: ZTextView
    private val radioButton: ZRadioButton
    private val image: ZRoundedImageView
    /**
     * Shared by the listeners and setData. The checked listener writes isSelected into this same
     * object, so the caller's data reflects the user's choice.
     */
    private var currentData: ZRadioButton4Data? = null

    interface Interaction {
        fun isRadioButtonSnippet4NewSelectedValueAllowed(isChecked: Boolean): Boolean
        fun onRadioButtonSnippet4SelectedChanged(type4Radio: ZRadioButton4Data?)
    }

    private var radioButtonListener: CompoundButton.OnCheckedChangeListener

    init {
        View.inflate(context, R.layout.layout_radio_button_type_4, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        radioButton = findViewById(R.id.radioButton)
        image = findViewById(R.id.image)

        setOnClickListener { radioButton.performClick() }

        radioButton.setOnClickListener {
            val tracker = TrackingRegistry.getEventTracker()
            tracker?.reportSuccess(currentData)
        }

        this.orientation = LinearLayout.HORIZONTAL

        // Restores the previous checked state when the new value is not allowed
        radioButtonListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (interaction != null && interaction.isRadioButtonSnippet4NewSelectedValueAllowed(isChecked)) {
                    currentData?.isSelected = isChecked
                    interaction.onRadioButtonSnippet4SelectedChanged(currentData)
                } else radioButton.isChecked = currentData?.isSelected == true
            }
    }

    /**
     * A null bind clears currentData but leaves the views showing the previous content.
     */
    override fun setData(data: ZRadioButton4Data?) {
        currentData = data
        if (data == null) {
            return
        }

        image.bindImageDataDefaults(data.imageData)

        // Width and height fall back to size_24 separately. For example, imageData with only a
        // height set gives an image of that height that is size_24 wide.
        val params: ViewGroup.LayoutParams = image.layoutParams
        params.height = (data.imageData?.height?.toPixelsSystem()
            ?: context.getPixelOffset(R.dimen.size_24));
        params.width = (data.imageData?.width?.toPixelsSystem()
            ?: context.getPixelOffset(R.dimen.size_24));
        image.layoutParams = params


        title.bindTextDataDefaults(data.titleData)
        subtitle.bindTextDataDefaults(data.subtitleData)

        // The listener is detached while state is copied in, so binding neither asks the
        // interaction nor reports a change. It is reattached afterwards.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.apply {
            isSelected = data.isSelected
            isChecked = data.isSelected
        }
        radioButton.setOnCheckedChangeListener(radioButtonListener)
    }

}
