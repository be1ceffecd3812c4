/*
 * Draws a card with a title, subtitle, left image, right tag and an optional pair of buttons, and
 * reports button taps to the ActionItemListener passed in. The init block inflates the layout and
 * then finds every child, and setData binds those children. setData stores its argument in data,
 * and the click listeners read that field at tap time, so taps follow the most recently bound
 * buttons. The button pair is shown or hidden as a whole, depending on whether bottomContainer is
 * present.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setImageSize
import unnamed.ActionItemListener
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setOutlineShadowColors
import unnamed.setRippleBackground

class ZTextButtonSnippetType6 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ActionItemListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<TextButtonSnippetType6Data> {

    /**
     * Holds the last value given to setData. It is mutable so the click listeners, which are set
     * once in init, can read whatever was bound most recently.
     */
    internal var data: TextButtonSnippetType6Data? = null
    /**
     * A float from getDimension, used as every corner radius of the button backgrounds.
     */
    val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
    /**
     * A whole-pixel value from getDimensionPixelOffset, because setPadding takes ints.
     */
    val defaultPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    /**
     * All eight entries equal cornerRadius, so setRippleBackground gets one uniform radius in
     * every position.
     */
    val floatArray =
        floatArrayOf(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val leftButtonView: View
    private val rightButtonView: View
    private val leftImageView: ZRoundedImageView
    private val leftButtonLayout: View
    private val rightButtonLayout: View
    private val leftButtonIcon: ZIconFontTextView
    private val leftButtonText: ZTextView
    private val rightButtonText: ZTextView
    private val rightButtonIcon: ZIconFontTextView
    private val rightTag: ZTag

    init {
        // Inflating into this view must come before the findViewById calls below; without it they
        // would find no children.
        View.inflate(context, R.layout.layout_text_button_snippet_type_6, this)
        setPadding(
            defaultPadding,
            defaultPadding,
            defaultPadding,
            defaultPadding
        )
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        leftButtonView = findViewById(R.id.left_button)
        rightButtonView = findViewById(R.id.right_button)
        // Both button views contain children with the same ids, so each lookup is scoped to its
        // own button view. A lookup from this layout would return only the first match.
        leftButtonLayout = leftButtonView.findViewById(R.id.type_6_button_linear_layout)
        rightButtonLayout = rightButtonView.findViewById(R.id.type_6_button_linear_layout)
        leftImageView = findViewById(R.id.left_image)
        leftButtonIcon = leftButtonView.findViewById(R.id.button_icon)
        leftButtonText = leftButtonView.findViewById(R.id.button_text)
        rightButtonText = rightButtonView.findViewById(R.id.button_text)
        rightButtonIcon = rightButtonView.findViewById(R.id.button_icon)
        rightTag = findViewById(R.id.right_tag)

        // The click action is read when the tap happens, not when data is bound. A later setData
        // therefore changes what this tap sends without registering the listener again.
        rightButtonView.setOnClickListener {
            data?.bottomContainer?.rightButtonData?.clickAction.let {
                interaction?.onActionItemClicked(it)
            }
        }
        leftButtonView.setOnClickListener {
            data?.bottomContainer?.leftButtonData?.clickAction.let {
                interaction?.onActionItemClicked(it)
            }
        }
        titleView.setOnClickListener {
        }
    }

    override fun setData(data: TextButtonSnippetType6Data?) {
        // The value is stored before the null check, so a null argument also clears what the click
        // listeners read. The views keep the content they showed before.
        this.data = data
        if (data == null) {
            return
        }

        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                25,
                data.titleData,
                colorId = R.color.sushi_grey_900
            )
        )
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                14,
                data.subtitleData,
                colorId = R.color.sushi_grey_400
            )
        )
        rightTag.setTagData(data.rightTagData)
        setImageSize(leftImageView, data.leftImageData)

        val bottomContainerData = data.bottomContainer
        if (bottomContainerData != null) {
            // Both buttons become visible whenever the container exists, even if one of its
            // ButtonData is null. That button then binds null text, color and icon.
            leftButtonView.visibility = View.VISIBLE
            rightButtonView.visibility = View.VISIBLE
            val button1 = bottomContainerData.leftButtonData
            val buttonText1 = TextData(
                button1?.text,
                button1?.color
            )
            leftButtonText.bindTextDataDefaults(
                ZTextData.create(
                    23,
                    buttonText1
                )
            )
            leftButtonIcon.bindIconData(button1?.prefixIcon)

            val button2 = bottomContainerData.rightButtonData
            val buttonText2 = TextData(
                button2?.text,
                button2?.color
            )
            rightButtonText.bindTextDataDefaults(
                ZTextData.create(
                    23,
                    buttonText2
                )
            )
            rightButtonIcon.bindIconData(button2?.prefixIcon)

            // Colors that cannot be resolved fall back to defaults: a missing bgColor gives a
            // sushi_white fill, and a missing strokeColor gives a sushi_grey_200 stroke. A button
            // with no ButtonData still gets a white background with a grey border.
            leftButtonLayout.setRippleBackground(
                context.getColorFromData(data.bottomContainer?.leftButtonData?.bgColor)
                    ?: context.getColor(R.color.sushi_white),
                floatArray,
                context.getColorFromData(data.bottomContainer?.leftButtonData?.strokeColor)
                    ?: context.getColor(R.color.sushi_grey_200),
                context.getColor(R.color.sushi_grey_200),
                context.getPixelOffset(R.dimen.dimen_point_five)
            )
            rightButtonLayout.setRippleBackground(
                context.getColorFromData(data.bottomContainer?.rightButtonData?.bgColor)
                    ?: context.getColor(R.color.sushi_white),
                floatArray,
                context.getColorFromData(data.bottomContainer?.rightButtonData?.strokeColor)
                    ?: context.getColor(R.color.sushi_grey_200),
                context.getColor(R.color.sushi_grey_200),
                context.getPixelOffset(R.dimen.dimen_point_five)
            )

            // Both button layouts get the same transparent-to-grey outline shadow colors and an
            // elevation of sushi_spacing_micro, converted to a float.
            listOf(leftButtonLayout, rightButtonLayout).forEach {
                it.setOutlineShadowColors(
                    context.getColor(R.color.color_transparent),
                    context.getColor(R.color.sushi_grey_200)
                )
                it.elevation =
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
            }
        } else {
            // GONE is used rather than INVISIBLE, so missing buttons take up no space in the
            // layout.
            leftButtonView.visibility = View.GONE
            rightButtonView.visibility = View.GONE
        }
    }

    companion object {
        val INITIAL_VALUE = 0
    }
}
