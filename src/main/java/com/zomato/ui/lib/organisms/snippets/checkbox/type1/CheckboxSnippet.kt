/*
 * Renders a CheckBoxModel as a titled checkbox row, with the box leading or trailing, and reports
 * changes through formFieldInteraction. setData stores the model that the row and title listeners
 * send, binds the text and picks which checkbox shows. It also rewires both checkbox listeners so
 * that toggles write isChecked on that model. Each bind resets the padding and the rounded white
 * background, depending on whether the model has a border.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionSnippetInteraction
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getThemeColor
import unnamed.parseMarkdownTextDefaults
import unnamed.resolveColorData
import unnamed.setMaxLinesAndEllipsize
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

/**
 * formFieldInteraction may be set after construction; while it is null, toggles still update the
 * model but notify no one.
 */
class CheckboxSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var formFieldInteraction: ActionSnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr),
    DataBindable<CheckBoxModel> {

    companion object {
        /**
         * Position of the border color used for the stroke; only the first entry of Border.colors
         * is read.
         */
        const val defaultIndex = 0
    }

    /**
     * Null until the first non-null setData, so row and title taps before that send nothing.
     */
    private var currentModel: CheckBoxModel? = null
    val checkBox: ZCheckBox
    val trailingCheckBox: ZCheckBox
    private val subtitleView: ZTextView
    private val titleView: ZTextView

    init {
        inflate(context, R.layout.form_field_checkbox, this)
        checkBox = findViewById(com.razorpay.R.id.checkbox)
        trailingCheckBox = findViewById(R.id.checkbox_trailing)
        subtitleView = findViewById(R.id.subtitle)
        titleView = findViewById(com.razorpay.R.id.title)

        // Row and title clicks report the current state without toggling it.
        rootView.setOnClickListener {
            currentModel?.let { formFieldInteraction?.setListener(it) }
        }
        titleView.setOnClickListener {
            currentModel?.let { formFieldInteraction?.setListener(it) }
        }
    }

    /**
     * A ColorStateList with one empty state set matches every state, so both checkboxes get the
     * same color whether checked or not. With no color data, or data that does not resolve, the
     * theme's themeColor500 is used.
     */
    private fun setCheckBoxButtonTint(data: ColorData?) {
        val color = (if (data != null) context.getColorFromData(data) else null)
            ?: context.getThemeColor(R.attr.themeColor500)
        val colorStateList = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(color)
        )
        checkBox.buttonTintList = colorStateList
        val tintList = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(color)
        )
        trailingCheckBox.buttonTintList = tintList
    }

    override fun setData(myData: CheckBoxModel?) {
        // A null model leaves the previous binding and listeners in place.
        if (myData == null) {
            return
        }
        currentModel = myData
        myData.title?.let {
            // Visibility is set back to VISIBLE because a reused view may have been hidden by an
            // earlier bind that had no title.
            titleView.visibility = View.VISIBLE
            titleView.movementMethod = LinkMovementMethod.getInstance()
            titleView.text = parseMarkdownTextDefaults(
                titleView.context,
                it.text,
                true,
                it.markDownVersion
            )
            titleView.setMaxLinesAndEllipsize(it.maxLines, TextUtils.TruncateAt.END)
            titleView.isScrollable = false
            titleView.setTextColor(titleView.context?.let { context -> context.resolveColorData(it.color) } ?: ColorUtils.getColor(titleView.context, R.color.sushi_grey_900))
        } ?: run { titleView.visibility = View.GONE }
        myData.subtitle?.let {
            subtitleView.bindMarkdownTextDefaults(ZTextData.create(12, it, defaultTextColor = R.color.sushi_grey_600))
        } ?: run { subtitleView.visibility = View.GONE }

        // Only an explicit true puts the checkbox at the trailing end; null and false both use the
        // leading one.
        if (myData.isTrailing == true) {
            checkBox.visibility = View.GONE
            trailingCheckBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.VISIBLE
            trailingCheckBox.visibility = View.GONE
        }
        setCheckBoxButtonTint(myData.color)
        // The old listener is removed first so that setting isChecked below does not fire it,
        // which would write into the previously bound model and notify the form. A null isChecked
        // shows as unchecked.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = myData.isChecked == true
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            // The model carries the new state to the form, which stores it under the field's id.
            myData.isChecked = isChecked
            formFieldInteraction?.setListener(myData)
        }
        // The hidden checkbox gets the same state and listener, so switching isTrailing on a later
        // bind needs no other setup.
        trailingCheckBox.setOnCheckedChangeListener(null)
        trailingCheckBox.isChecked = myData.isChecked == true
        trailingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            myData.isChecked = isChecked
            formFieldInteraction?.setListener(myData)
        }
        // With a border, the row gets wider top and bottom padding and a stroke in the first
        // border color, or grey 300. The stroke width comes from Border.width truncated before
        // toPixelsSystem, so 1.5 becomes 1, and falls back to pico spacing.
        myData.insideborder?.let {
            setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            )
            setShapeBackgroundDefault(
                this,
                bgColor = resources.getColor(R.color.sushi_white),
                cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat(),
                strokeColor = context.getColorFromData(it.colors?.let { colors -> getItemOrNull(defaultIndex, colors) })
                    ?: resources.getColor(R.color.sushi_grey_300),
                strokeWidth = it.width?.toInt()?.toPixelsSystem()
                    ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        } ?: run {
            // Without a border the row still gets the white rounded shape, but with even femto
            // padding and a transparent zero-width stroke.
            setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            )
            setShapeBackgroundDefault(
                this,
                bgColor = resources.getColor(R.color.sushi_white),
                cornerRadius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat(),
                strokeColor = resources.getColor(R.color.color_transparent),
                strokeWidth = 0
            )
        }
    }
}
