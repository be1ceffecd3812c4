/*
 * Renders a header with a white title and subtitle, a background image, an optional top-to-bottom
 * gradient overlay, a background color, and an optional bottom strip that holds a title and a
 * button. The constructor inflates the layout and caches the child views, and setData then fills
 * them from a HeaderSnippetDataType6. The last non-null data bound is kept in currentData, which
 * the button's click listener passes to the optional interaction, so a tap before any bind reports
 * null. Each bind sets the visibility of both the gradient and the bottom strip, so neither keeps
 * an earlier bind's state.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.getColorFromData
import unnamed.setTextMaybe

class ZHeaderSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = defaultValue,
    defStyleRes: Int = 0,
    val interaction: HeaderInteraction? = null
) : ConstraintLayout(context, attrs, defStyle, defStyleRes),
    DataBindable<HeaderSnippetDataType6> {
    /**
     * Written only by setData when data is non-null, and read by the button click listener.
     */
    var currentData: HeaderSnippetDataType6? = null
    var button: ZButton?
    var title: ZTextView?
    var subtitle: ZTextView?
    var bgImage: ZRoundedImageView?
    var gradientView: View?
    var bottomContainer: LinearLayout?
    var bottomTitle: ZTextView?

    init {
        // Passing this as root attaches the layout's children to this view, so the findViewById
        // calls below search them.
        val view =
            inflate(context, R.layout.header_snippet_type_6, this)
        button = view.findViewById(R.id.button)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        bgImage = view.findViewById(R.id.bg_image)
        gradientView = view.findViewById(R.id.gradient)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomTitle = view.findViewById(R.id.bottom_title)
        // Fills the parent's width and wraps its height unless a parent assigns other params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        button?.setOnClickListener {
            when (it) {
                button -> {
                    // Does nothing when no interaction was supplied.
                    interaction?.onHeaderSnippetClick(currentData)
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

    override fun setData(data: HeaderSnippetDataType6?) {
        // Null input leaves the previous content and currentData untouched.
        if (data == null) return
        currentData = data
        title.setTextMaybe(
            ZTextData.create(
                defaultType = 13,
                textData = data.getTitleData(),
                colorId = R.color.sushi_white,
            ),
        )
        subtitle.setTextMaybe(
            ZTextData.create(
                defaultType = 49,
                textData = data.getSubtitleData(),
                colorId = R.color.sushi_white,
            ),
        )

        // The gradient overlay is only shown when there is a background image to put it on
        data.getGradientColorData()?.takeIf { data.getBgImage() != null }?.let {
            gradientView?.apply {
                visibility = View.VISIBLE
                background = it.getLinearGradientColorDrawable(
                    context,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                )
            }
        } ?: gradientView?.apply {
            visibility = View.GONE
        }

        bgImage?.bindImageVisibility(data.getBgImage(), null)

        val color = context.getColorFromData(data.getBgColor())
        // Falls back to grey_100 whenever getColorFromData returns null.
        setBackgroundColor(color ?: ColorUtils.getColor(context, R.color.sushi_grey_100))

        // The bottom strip's title and button are bound only when getBottomContainer returns data;
        // otherwise the whole strip is set to GONE.
        data.getBottomContainer()?.let {
            bottomContainer?.visibility = View.VISIBLE
            bottomTitle.setTextMaybe(
                ZTextData.create(
                    defaultType = 23,
                    textData = it.getTitle(),
                ),
            )

            button?.setButtonData(it.getRightButton(), R.dimen.dimen_0)
        } ?: run { bottomContainer?.visibility = View.GONE }
    }

    /**
     * Callback for button taps, which receives currentData and may therefore get null.
     */
    interface HeaderInteraction {
        fun onHeaderSnippetClick(data: HeaderSnippetDataType6?)
    }
}
