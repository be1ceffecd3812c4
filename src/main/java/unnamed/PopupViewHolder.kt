/*
 * Holds the views of a popup layout and formats its buttons. Every view is looked up once at
 * construction and typed as nullable, so an id missing from the layout yields null. A few
 * dimensions are also read once, in pixels. bindButton takes one of two paths: a button with a
 * prefix or suffix icon gets its text rebuilt as spanned text with the icon codes inline, while a
 * plain button goes through setButtonData and then takes margins and padding from its layout
 * config.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData

class PopupViewHolder(
    val itemView: View,
    communicator: PopupCommunicator
) {

    /**
     * The constructor argument is stored under the PopupActionHandler type, so PopupCommunicator
     * has to be assignable to it.
     */
    val communicator: PopupActionHandler = communicator

    val container: LinearLayout? = itemView.findViewById(R.id.container)
    val alertImage: ZRoundedImageView? = itemView.findViewById(R.id.alert_image)
    val bgImage: ZRoundedImageView? = itemView.findViewById(R.id.bg_image)
    val bottomContainer: FrameLayout? = itemView.findViewById(R.id.fl_bottom_container)
    val fullImage: ZRoundedImageView? = itemView.findViewById(R.id.full_image)
    val fullBgImage: ZRoundedImageView? = itemView.findViewById(R.id.full_bg_image)
    val lottieAnimationView: ZLottieAnimationView? = itemView.findViewById(R.id.lottie_animation_view)
    val negativeButton: ZButton? = itemView.findViewById(R.id.negative_button)
    val neutralButton: ZButton? = itemView.findViewById(R.id.neutral_button)
    val popupIcon: ZIconFontTextView? = itemView.findViewById(R.id.popup_icon)
    val popupMessage: ZTextView? = itemView.findViewById(R.id.popup_message)
    val popupTitle: ZTextView? = itemView.findViewById(R.id.popup_title)
    val positiveButton: ZButton? = itemView.findViewById(R.id.positive_button)
    val separator1: View? = itemView.findViewById(R.id.separator1)
    val separator2: View? = itemView.findViewById(R.id.separator2)
    val separator3: View? = itemView.findViewById(R.id.separator3)
    val tvBottomContainer: ZTextView? = itemView.findViewById(R.id.tv_bottom_container)
    val popupSubtitle: ZTextView? = itemView.findViewById(R.id.popup_subtitle1)
    val popupMessageLeftImage: ZRoundedImageView? =
        itemView.findViewById(R.id.popup_message_left_image)

    /**
     * getDimension returns pixels as a float; the Int fields below truncate toward zero, so 80.75
     * px becomes 80.
     */
    val size12: Float =
        itemView.context.resources.getDimension(R.dimen.size_12)
    val size80: Int =
        itemView.context.resources.getDimension(R.dimen.size_80).toInt()
    val dimen14: Int =
        itemView.context.resources.getDimension(R.dimen.dimen_14).toInt()
    val size100: Int =
        itemView.context.resources.getDimension(R.dimen.size_100).toInt()
    fun bindButton(button: ZButton, buttonData: ButtonData) {
        // The icon path is taken when either icon object is non-null, even if its code later turns
        // out empty.
        if (!(buttonData.prefixIcon == null && buttonData.suffixIcon == null)) {
            // Solid buttons always get white text; other types use the colour from the data, and
            // fall back to the theme's themeColor400 attribute when getColorFromData yields null.
            val buttonTextColor =
                if (buttonData.type == "solid") Color.WHITE else
                    getColorFromData(button.context, buttonData.color)
                        ?: resolveThemeColor(itemView.context, R.attr.themeColor400)

            val buttonText = buttonData.text
            val buttonSuffixIcon = buttonData.suffixIcon?.code
            val buttonPrefixIcon = buttonData.prefixIcon?.code
            val textBuilder = StringBuilder()
            // Icon codes that replace the "$" placeholders in the text
            val iconCodes = ArrayList<String>()
            // Each "$" marks where an icon code goes, and iconCodes keeps the codes in the same
            // left-to-right order. With both icons the text is "$  Pay  $" and holds two codes;
            // with only a suffix it is "Pay  $" and holds just the suffix code.
            if (buttonPrefixIcon.isNullOrEmpty().not()) {
                textBuilder.append("$  ")
                iconCodes.add(buttonPrefixIcon!!)
            }
            textBuilder.append(buttonText)
            if (buttonSuffixIcon.isNullOrEmpty().not()) {
                textBuilder.append("  $")
                iconCodes.add(buttonSuffixIcon!!)
            }
            // The icon text size comes from a dimension read as whole pixels and converted back to
            // float.
            button.text =
                SpannableTextUtils.applySpansDefault(
                    button.context,
                    textBuilder,
                    iconCodes.toTypedArray(),
                    null,
                    null,
                    false,
                    getPixelOffset(button.context, R.dimen.sushi_textsize_300).toFloat(),
                    buttonTextColor
                )
            button.setButtonType(getButtonTypeIndex(buttonData.type))
            button.setButtonDimension(getSizeIndex(buttonData.size))
            // When the data carries a colour, it is also set as the button's text colour after the
            // type and size are applied.
            getColorFromData(button.context, buttonData.color)?.let { color ->
                button.setTextColor(color)
            }
        } else {
            // Icon-less buttons skip the span building and take the text and style from
            // setButtonData.
            button.setButtonData(buttonData)
            setMarginsFromLayoutConfig(button, buttonData.layoutConfig)
            setPaddingFromLayoutConfigOrKeep(button, buttonData.layoutConfig)
        }

    }

}
