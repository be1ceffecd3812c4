/*
 * Shows a card with a title, an action button, a separator and a row of size chips, bound from
 * TShirtSizeSelectionType70Data. setData first stores the data in currentData, then binds the
 * title, button and separator. It then rebuilds the chip row through createSizeItemData and draws
 * a white background with the border's stroke. Each chip gets the same itemHandler as its
 * callback, and clicks on the card or the button go to interaction. createSizeItemData reads the
 * lateinit currentData, so calling it before the first non-null setData throws.
 */
package com.library.zomato.uikit.snippets.type70

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type48.IconImageSnippetType48View
import com.library.zomato.uikit.snippets.type48.IconImageType48SnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.IconImageType48ViewData
import unnamed.ResourceUtils
import unnamed.TShirtSizeSelectionType70Binding
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getOrNull
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.showView

class TShirtSizeSelectionType70View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle, val interaction: SizeSelectionInteraction? = null
) : ConstraintLayout(context, attributeSet, defStyleAttr), DataBindable<TShirtSizeSelectionType70Data> {

    val binding: TShirtSizeSelectionType70Binding

    /**
     * A single instance, shared as the callback of every chip this view creates.
     */
    private val itemHandler: SizeSelectionUpdater

    /**
     * Set only by setData; createSizeItemData relies on it being set.
     */
    lateinit var currentData: TShirtSizeSelectionType70Data

    companion object {
        const val defaultStyle = 0
    }

    init {
        // Inflating with this as root makes the layout's children direct children of this view,
        // which the lookups below need.
        LayoutInflater.from(context).inflate(R.layout.layout_tshirt_size_selection_type_70, this)
        // Look up the inflated children; a missing one fails with its resource name
        val rightActionButton = ViewBindings.findChildViewById(this, R.id.right_action_button) as ZButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.right_action_button))
        val separator = ViewBindings.findChildViewById(this, R.id.separator) as ZSeparator?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.separator))
        val sizeSelectionLayout = ViewBindings.findChildViewById(this, R.id.size_selection_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.size_selection_layout))
        // The title ID is resolved from the com.razorpay.R class, not from the app's own R.
        val title = ViewBindings.findChildViewById(this, com.razorpay.R.id.title) as ZTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.razorpay.R.id.title))
        binding = TShirtSizeSelectionType70Binding(this, rightActionButton, separator, sizeSelectionLayout, title)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A click anywhere on the card reports onSizeSelected; with a null interaction the click
        // does nothing.
        setOnClickListener {
            interaction?.onSizeSelected()
        }

        binding.rightActionButton.setOnClickListener {
            interaction?.onRightActionClicked()
        }

        // Created after the binding is assigned and handed this view as its argument.
        itemHandler = SizeSelectionUpdater(this)
    }

    /**
     * The id falls back to the title when the entry has no id. The apply blocks write the entry's
     * text into the TextData objects held by currentData, so each call hands over those same
     * instances. Every chip is set to the size_65 dimension in both height and width.
     */
    fun createSizeItemData(item: SizeList): IconImageType48ViewData = IconImageType48SnippetData(
        id = item.id ?: item.title,
        selectedTitleData = currentData.sizeListData?.selectedTitle?.apply {
            text = item.title
        },
        unselectedTitleData = currentData.sizeListData?.unselectedTitle?.apply {
            text = item.title
        },
        subtitleData = currentData.sizeListData?.subtitle?.apply {
            text = item.subtitle
        },
        selectedBgColor = currentData.sizeListData?.selectedBgColorData,
        unselectedBgColor = currentData.sizeListData?.unselectedBgColorData,
        border = currentData.sizeListData?.border,
        height = ResourceUtils.getDimen(R.dimen.size_65).toInt(),
        width = ResourceUtils.getDimen(R.dimen.size_65).toInt(),
        isSelected = item.isSelected
    ).toViewData()

    override fun setData(data: TShirtSizeSelectionType70Data?) {
        data ?: return
        // Must come before the chip loop, because createSizeItemData reads currentData.
        currentData = data
        with(binding) {
            title.bindMarkdownTextDefaults(
                ZTextData.create(34, data.titleData)
            )

            ZButton.bindButtonData(rightActionButton, currentData.rightActionButton)

            // The separator is shown in the resolved colour, or hidden when the colour data is
            // missing or does not resolve.
            context.getColorFromData(currentData.separatorColor)?.let { color ->
                separator.setSeparatorColor(color)
                separator.showView()
            } ?: separator.hideView()

            val radius = currentData.border?.radius ?: 0f
            // Eight values, one x/y pair per corner, all equal; no border gives square corners,
            // and a radius of 8f gives eight 8f entries.
            val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

            // Clearing first keeps a second setData from adding a duplicate row of chips; with no
            // size list, the row stays empty.
            sizeSelectionLayout.removeAllViews()

            currentData.sizeListData?.sizeList?.forEach {
                val iconImageSnippetPhysicalStoreType48View =
                    IconImageSnippetType48View(ctx = context, uploadResultCallback = itemHandler)
                // With 2dp at each side, two neighbouring chips end up 4dp apart.
                iconImageSnippetPhysicalStoreType48View.setMarginsDefaults(
                    end = R.dimen.dimen_2dp,
                    start = R.dimen.dimen_2dp
                )
                iconImageSnippetPhysicalStoreType48View.setData(createSizeItemData(it))
                sizeSelectionLayout.addView(iconImageSnippetPhysicalStoreType48View)
            }

            // The stroke uses the first border colour and falls back to white. The width is
            // truncated by toInt (1.5 becomes 1) and is 0 with no border, which gives no visible
            // stroke.
            setBackgroundWithStroke(
                cornerRadii = radii,
                bgColor = ResourceUtils.getColor(R.color.white),
                strokeColor = context.getColorFromData(data.border?.colors?.let { getOrNull(0, it) }) ?: ResourceUtils.getColor(
                    R.color.white
                ),
                strokeWidth = data.border?.width?.toInt() ?: 0
            )
        }
    }

    /**
     * The card click and the right action button click report through these callbacks.
     */
    interface SizeSelectionInteraction {
        fun onSizeSelected()
        fun onRightActionClicked()
        fun onDismiss()
    }
}
