/*
 * Renders one ButtonSnippetType12Data as a button and a title inside a padded container, and
 * passes highlight completion on to a HighlightPopupManager. The constructor inflates the layout
 * and throws at once if either child view is missing. setData then rebinds every visual property
 * and resets those the data leaves out, so a recycled view keeps nothing from its last item.
 * Button and title clicks go through separate listener objects that receive this view. The adapter
 * drives highlighting through the public presenter and data fields.
 */
package com.library.zomato.uikit.snippets.type12

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CompletionListener2
import unnamed.DataBindable
import unnamed.DismissListener
import unnamed.HighlightPopupManager
import unnamed.ItemButtonType12Binding
import unnamed.PopupWindowHolder
import unnamed.ButtonSnippetClickListener
import unnamed.ResourceUtils
import unnamed.SnippetClickListener38
import unnamed.SnippetViewUtils
import unnamed.bindMarkdownTextDefaults
import unnamed.buildButtonIconText
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setButtonAlignment

class ButtonSnippetType12View @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    val actionHandler: DismissListener? = null,
    val clickListener: ButtonClickListener? = null
) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ButtonSnippetType12Data>, CompletionListener2 {

    /**
     * Holds the last bound item. It is kept when setData gets null, and the adapter reads it when
     * it highlights.
     */
    @JvmField
    var data: ButtonSnippetType12Data? = null
    val presenter = HighlightPopupManager()
    val binding: ItemButtonType12Binding
    val cornerRadius: Float
    val defaultBgColor: Int

    interface ButtonClickListener {
        fun onButtonClick(buttonData: RiderButtonData?)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_button_type_12, this)
        var viewId = R.id.button
        val button = findViewById<ZButton?>(viewId)
        viewId = R.id.title
        val titleView = findViewById<ZTextView?>(viewId)

        // The exception names whichever required view is missing, and it checks the button first.
        if (button == null || titleView == null) {
            throw NullPointerException("Missing required view with ID: " +
                    resources.getResourceName(if (button == null) R.id.button else viewId))
        } else {
            binding = ItemButtonType12Binding(this, button, titleView)
        }

        cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_8dp)
        defaultBgColor = ResourceUtils.getColor(R.color.sushi_white)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: ButtonSnippetType12Data?) {
        // Null data leaves both the view and the stored item exactly as they were.
        if (data == null) return
        this.data = data

        SnippetViewUtils.applyDrawableStyle(this, data)

        // Tag the root and the button with their highlight ids
        val title = binding.title
        binding.rootView.tag = data.label
        val buttonLabel = data.buttonData?.label
        val buttonConfig = binding.button
        buttonConfig.tag = buttonLabel

        val buttonData = data.buttonData

        // A button without icons goes straight to bindButtonData. With an icon, the text is
        // rebuilt as a spannable, and the prefix icon wins when both icons are set.
        if (buttonData == null || (buttonData.prefixIcon == null && buttonData.suffixIcon == null)) {
            ZButton.bindButtonData(buttonConfig, buttonData)
        } else {
            val isPrefixIcon = buttonData.prefixIcon != null
            val iconCode = if (buttonData.prefixIcon != null) {
                buttonData.prefixIcon?.code.toString()
            } else {
                buttonData.suffixIcon?.code.toString()
            }

            val text = buttonData.text.toString()

            // The icon and text color falls back to grey_700 when the color data does not resolve
            // or when the button has no context.
            val iconTextColor = buttonConfig.context?.let {
                it.resolveColorData(buttonData.color) ?:
                ResourceUtils.getColor(R.color.grey_700)
            } ?: ResourceUtils.getColor(R.color.grey_700)

            val spannableTextData = buttonConfig.buildButtonIconText(
                isPrefixIcon = isPrefixIcon,
                iconCode = iconCode,
                text = text,
                iconSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400),
                iconTextColor = iconTextColor
            )

            // Temporary assign all icons source to null
            val prefixIcon = buttonData.prefixIcon
            val suffixIcon = buttonData.suffixIcon
            // The icons are cleared so that setButtonData sees no icons, since they already sit in
            // the spannable. They are put back afterwards so the shared data object is unchanged
            // for later binds.
            buttonData.prefixIcon = null
            buttonData.suffixIcon = null

            // Set up ZButton with custom text
            buttonConfig.setButtonData(buttonData, R.dimen.dimen_0)
            // This must come after setButtonData so that the icon spannable replaces whatever text
            // that call set.
            buttonConfig.setText(spannableTextData)

            // Set icons source back again
            buttonData.suffixIcon = suffixIcon
            buttonData.prefixIcon = prefixIcon
        }

        val buttonAlignment = buttonData?.buttonAlignment ?: ButtonAlignment.CENTER
        buttonConfig.buttonAlignment = buttonAlignment

        buttonConfig.setOnClickListener(ButtonSnippetClickListener(data, this))
        title.setOnClickListener(SnippetClickListener38(this, 0))

        val titleData = data.title
        if (titleData != null) {
            title.bindMarkdownTextDefaults(
                    ZTextData.create(
                            defaultType = 35,
                            textData = titleData
                    )
            )
        } else {
            // Clearing the text keeps a recycled view from showing the previous item's title.
            title.text = null
        }

        val alignmentString = titleData?.alignment ?: TextData.ALIGNMENT.center.name
        // A missing alignment defaults to center gravity.
        title.gravity = getGravityFromString(alignmentString)
        val titleBgColor = title.context.getColorFromData(data.bgTitleColorData)
        title.setBackgroundColor(titleBgColor ?: ResourceUtils.getColor(R.color.sushi_white))

        // Set custom stroke config if exist
        val strokeDetails = data.strokeDetails
        // When stroke details exist, this background replaces the flat title color set just above.
        // It uses eight radii, an x and a y for each corner, all equal to cornerRadius. Missing
        // colors fall back to white, and a missing width falls back to 1dp in pixels.
        if (strokeDetails != null) {
            val bgColor = title.context.getColorFromData(data.bgTitleColorData) ?: defaultBgColor
            val strokeColor = title.context.getColorFromData(strokeDetails.strokeColor) ?: defaultBgColor
            title.setBackgroundWithStroke(
                    bgColor = bgColor,
                    cornerRadii = FloatArray(8) { cornerRadius },
                    strokeColor = strokeColor,
                    strokeWidth = strokeDetails.strokeWidth ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
            )
        }

        // handle background color
        val bgColor = context.getColorFromData(data.bgColorData) ?: ResourceUtils.getColor(R.color.sushi_white)
        binding.rootView.setBackgroundColor(bgColor)

        val padding = data.padding
        if (padding != null) {
            // Each missing side becomes 0, so left 16 with top null gives (16, 0, right, bottom).
            // With no padding data, all sides are reset to 0 so that recycled views lose their old
            // padding.
            binding.rootView.setPadding(
                    padding.left ?: DEFAULT_INT,
                    padding.top ?: DEFAULT_INT,
                    padding.right ?: DEFAULT_INT,
                    padding.bottom ?: DEFAULT_INT
            )
        } else {
            binding.rootView.setPadding(DEFAULT_INT, DEFAULT_INT, DEFAULT_INT, DEFAULT_INT)
        }
    }

    /**
     * The adapter calls this on an empty highlight payload, and it ends the presenter's current
     * highlight.
     */
    override fun onComplete() {
        presenter.onComplete()
    }

    /**
     * Gives callers the presenter's popup state.
     */
    fun getZPopupWindow(): PopupWindowHolder {
        return presenter.popupState
    }
}
