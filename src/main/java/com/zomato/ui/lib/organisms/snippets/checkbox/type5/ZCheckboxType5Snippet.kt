/*
 * Renders a CheckBoxSnippetType5Data as a row with a checkbox, title and subtitle on top and a
 * separator plus button below. The constructor inflates the layout, caches its views and wires the
 * click listeners once. Those listeners read the current data at click time, so each later setData
 * call changes what they report without rewiring them. setData binds the texts, shows or hides
 * each part, and installs a checked-change listener that writes the new state into the bound model
 * before calling Interaction.onDataChanged.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type5

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.bindMarkdownTextDefaults
import unnamed.DataBindable
import unnamed.getColorFromData
import unnamed.getThemeColor
import unnamed.setSeparatorConfig
import unnamed.setTrackedClickListenerLazy

class ZCheckboxType5Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAtr: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAtr), DataBindable<CheckBoxSnippetType5Data> {
    /**
     * Holds the last model passed to setData, including null, and every click listener reads it at
     * click time.
     */
    internal var data: CheckBoxSnippetType5Data? = null
    /**
     * Callbacks set by the host. When no interaction is set, checkbox changes are still written
     * into the model but reported to nobody.
     */
    interface Interaction {
        fun onTopContainerClick(item: ActionItemData?)
        fun onBottomContainerClick(item: ActionItemData?)
        fun onDataChanged(data: CheckBoxSnippetType5Data?)
    }

    val checkBox: ZCheckBox
    private val title: ZTextView
    private val subtitle: ZTextView
    private val topContainer: LinearLayout
    private val bottomContainer: FrameLayout
    private val separator: ZSeparator
    private val button: ZButton
    private val checkboxFrame: View

    init {
        View.inflate(context, R.layout.checkbox_snippet_type_5, this)
        checkBox = findViewById(R.id.checkbox)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        topContainer = findViewById(R.id.top_container)
        bottomContainer = findViewById(R.id.bottom_container)
        separator = findViewById(R.id.separator)
        button = findViewById(R.id.button)
        checkboxFrame = findViewById(R.id.checkbox_frame)

        // The trailing lambda supplies the tracking object at click time, so it follows whatever
        // data is bound at that moment.
        setTrackedClickListenerLazy(
            View.OnClickListener { interaction?.onTopContainerClick(data?.topContainerData?.clickAction) },
            topContainer
        ) { data?.topContainerData }

        // The bottom container and the button both report the button's clickAction, so a tap on
        // either gives the same action, but each sends its own tracking object.
        setTrackedClickListenerLazy(
            View.OnClickListener {
                interaction?.onBottomContainerClick(data?.bottomContainerData?.buttonData?.clickAction)
            },
            bottomContainer
        ) { data?.bottomContainerData }

        setTrackedClickListenerLazy(
            View.OnClickListener {
                interaction?.onBottomContainerClick(data?.bottomContainerData?.buttonData?.clickAction)
            },
            button
        ) { data?.bottomContainerData?.buttonData }

        // The frame around the checkbox widens its touch area
        setTrackedClickListenerLazy(
            View.OnClickListener {
                // Taps on the frame are ignored while the checkbox is disabled. toggle() fires the
                // checked-change listener installed in setData.
                if (checkBox.isEnabled) {
                    checkBox.toggle()
                }
            },
            checkboxFrame
        ) { data?.topContainerData?.checkBoxData }

        val horizontalSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        setPadding(horizontalSpacing, 0, horizontalSpacing, 0)
    }

    override fun setData(data: CheckBoxSnippetType5Data?) {
        // The field is updated before the null check, so after setData(null) clicks report null
        // actions while the views keep their previous bindings.
        this.data = data

        data ?: return
        data.topContainerData?.let {
            topContainer.visibility = View.VISIBLE
            title.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 14,
                    textData = it.titleData,
                    colorId = R.color.sushi_grey_800,
                ),
            )
            subtitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    defaultType = 12,
                    textData = it.subtitleData,
                    colorId = R.color.sushi_grey_600,
                ),
            )
        } ?: run { topContainer.visibility = View.GONE }

        this.data?.bottomContainerData?.let {
            bottomContainer.visibility = View.VISIBLE
            separator.setSeparatorConfig(it.topSeparatorData, R.color.sushi_grey_200, 2)
            ZButton.bindButtonData(button, it.buttonData)
        } ?: run { bottomContainer.visibility = View.GONE }
        this.data?.topContainerData?.checkBoxData?.let { checkBoxData ->
            checkBox.visibility = View.VISIBLE
            checkboxFrame.visibility = View.VISIBLE
            // Detaching the old listener first stops the isChecked assignment below from writing
            // into a previous binding's model or firing onDataChanged.
            checkBox.setOnCheckedChangeListener(null)

            // A null isChecked shows the box unchecked, and a null isDisabled counts as enabled.
            checkBox.isChecked = data.topContainerData?.checkBoxData?.isChecked == true
            checkBox.isEnabled = data.topContainerData?.checkBoxData?.isDisabled != true
            checkBox.isClickable = data.topContainerData?.checkBoxData?.isDisabled != true

            // For example, a tap on an unchecked box sets isChecked to true on the bound model
            // object itself. The listener then passes the whole data to onDataChanged, so the host
            // receives the changed object.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (checkBoxData.isDisabled == true) {
                    return@setOnCheckedChangeListener
                }

                data.checkBoxData()?.isChecked = isChecked
                interaction?.onDataChanged(data)
            }

            val color = checkBoxData.color
            val isEnabled = data.topContainerData?.checkBoxData?.isDisabled != true
            applyCheckboxColors(
                colorData = color,
                isEnabled = isEnabled,
                disabledColor = ContextCompat.getColor(context, R.color.sushi_grey_200)
            )
        } ?: run {
            checkBox.visibility = View.GONE
            checkboxFrame.visibility = View.GONE
        }
    }

    /**
     * When enabled, the tint comes from colorData, or from the theme's themeColor500 when
     * colorData is null, and the same color is used for checked and unchecked states. When
     * disabled, a single empty state set matches every state, so disabledColor applies whatever
     * the checked state.
     */
    private fun applyCheckboxColors(
        colorData: ColorData?,
        isEnabled: Boolean,
        disabledColor: Int
    ) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled),
        )

        if (isEnabled) {
            val resolvedColor = colorData?.let { getColorFromData(context, it) } ?: getThemeColor(
                context,
                R.attr.themeColor500
            )
            val colors = intArrayOf(resolvedColor, resolvedColor, resolvedColor)
            checkBox.buttonTintList = ColorStateList(states, colors)
        } else {
            checkBox.buttonTintList = ColorStateList(arrayOf(IntArray(0)), intArrayOf(disabledColor))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shorthand for the nested checkbox model. It returns null if the top container or its
     * checkbox is missing.
     */
    private fun CheckBoxSnippetType5Data.checkBoxData() = this.topContainerData?.checkBoxData
}
