/*
 * Renders a header with a background image, an optional gradient overlay, a white title and
 * subtitle, and a bottom bar holding a grey title and a right-hand button. The constructor
 * inflates the layout, caches the child views and wires both click handlers once. setData then
 * fills, shows or hides those children from a HeaderSnippetDataType9. Both handlers read
 * currentData at tap time, so whatever setData last stored is what reaches the
 * InteractionListener, and a tap before any bind passes null.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setSeparatorConfig
import unnamed.setTrackedClickListenerLazy

class ZHeaderSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: InteractionListener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, DEFAULT_VALUE),
    DataBindable<HeaderSnippetDataType9> {
    /**
     * Each child is nullable because it comes from findViewById on the inflated layout, and every
     * use goes through a safe call or a null-checked local.
     */
    var endButton: ZButton? = null
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var bgImage: ZRoundedImageView? = null
    var gradientView: View? = null
    var bottomContainer: LinearLayout? = null
    var bottomTitle: ZTextView? = null
    var bottomSeparator: ZSeparator? = null

    /**
     * Holds the last non-null data given to setData; the click lambdas read it on each tap, not
     * when they are created.
     */
    var currentData: HeaderSnippetDataType9? = null

    init {

        val view = inflate(context, R.layout.header_snippet_type_9, this)
        endButton = view.findViewById(R.id.end_button)
        title = view.findViewById(com.razorpay.R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        bgImage = view.findViewById(R.id.bg_image)
        gradientView = view.findViewById(R.id.gradient)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomTitle = view.findViewById(R.id.bottom_title)
        bottomSeparator = view.findViewById(R.id.bottom_separator)
        // The header fills the parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // A tap on the bottom bar reports the whole header data through onHeaderClicked, not only
        // the bottom container's part.
        bottomContainer?.let { container ->
            setTrackedClickListenerLazy(
                { currentData },
                container,
                { interaction?.onHeaderClicked(currentData) }
            )
        }
        // The button handler passes only the right button's ButtonData, looked up again on each
        // tap so it follows later binds.
        endButton?.let { button ->
            setTrackedClickListenerLazy(
                { currentData?.bottomContainerData?.rightButton },
                button,
                { interaction?.onButtonClicked(currentData?.bottomContainerData?.rightButton) }
            )
        }
    }

    override fun setData(data: HeaderSnippetDataType9?) {

        // A null bind leaves the views and currentData exactly as the previous bind set them.
        if (data == null) {
            return
        }
        currentData = data
        if (data.titleData != null) {
            title?.bindMarkdownTextDefaults(
                ZTextData.create(12, data.titleData, colorId = R.color.sushi_white)
            )
        } else {
            title?.visibility = View.GONE
        }

        if (data.subtitleData != null) {
            subtitle?.bindMarkdownTextDefaults(
                ZTextData.create(49, data.subtitleData, colorId = R.color.sushi_white)
            )
        } else {
            subtitle?.visibility = View.GONE
        }

        // the gradient is only drawn over a background image
        val gradientColorData = data.gradientColorData?.takeIf { data.bgImage != null }
        if (gradientColorData != null) {
            gradientView?.visibility = View.VISIBLE
            // A new gradient drawable is built from the gradient data on every bind.
            gradientView?.background = gradientColorData.getLinearGradientColorDrawable(context)
        } else {
            gradientView?.visibility = View.GONE
        }

        // Copied to a local so the non-null check carries over to the call on the next lines.
        val separator = bottomSeparator
        if (separator != null) {
            separator.setSeparatorConfig(data.bottomSeparator, R.color.sushi_grey_300, 2)
        } else {
            bottomSeparator?.visibility = View.GONE
        }

        bgImage?.bindImageVisibility(data.bgImage, null)

        // Becomes true only when bottomContainerData is present and the button view was found.
        // Otherwise the block below hides the bar, the button and the separator together. For
        // example, with bottomContainerData null all three end up GONE, and this overrides the
        // separator config applied above.
        var bottomBound = false
        val bottomContainerData = data.bottomContainerData
        if (bottomContainerData != null) {
            bottomContainer?.visibility = View.VISIBLE

            bottomTitle?.bindMarkdownTextDefaults(
                ZTextData.create(23, bottomContainerData.titleData, colorId = R.color.sushi_grey_300)
            )
            // Sets the gap between the bottom title's text and its compound drawables to the
            // sushi_spacing_macro dimension.
            bottomTitle?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            val button = endButton
            if (button != null) {
                button.setButtonData(data.bottomContainerData?.rightButton, R.dimen.dimen_0)
                bottomBound = true
            }
        }
        if (!bottomBound) {
            bottomContainer?.visibility = View.GONE
            endButton?.visibility = View.GONE
            bottomSeparator?.visibility = View.GONE
        }
    }

    /**
     * Both callbacks accept null, since a tap can arrive before setData has stored any data.
     */
    interface InteractionListener{
        fun onHeaderClicked(data:HeaderSnippetDataType9?)
        fun onButtonClicked(data: ButtonData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
