/*
 * One row of the snippet, bound from V3ImageTextSnippetType8ItemData: left and right images,
 * title, subtitle, a tag and a bottom button. setData stores the item in itemData, which the click
 * listeners read at tap time, so taps report the most recently bound item. Row taps go to
 * Interaction.onActionClick with the item's clickAction, button taps to onButtonClick with its
 * bottomButton, and each bind reports an impression unless the data is already marked tracked.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getTextViewTypeFromSize
import unnamed.setTrackedClickListener

class ZV3ImageTextSnippetType8Item @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val interaction: Interaction? = null
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both methods can receive null, since the listeners pass the item's field as is when the item
     * or that field is null.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
        fun onButtonClick(buttonData: ButtonData?)
    }

    private val leftImageView: ZRoundedImageView
    private val rightImageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val titleTagView: ZTag
    private val bottomButtonView: ZButton

    var itemData: V3ImageTextSnippetType8ItemData? = null

    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_8_item, this)

        leftImageView = findViewById(R.id.left_image)
        rightImageView = findViewById(R.id.right_image)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        titleTagView = findViewById(R.id.title_tag)
        bottomButtonView = findViewById(R.id.bottom_button)

        // The lambda reads itemData when tapped, not when set, so it works even though itemData is
        // still null at this point.
        setOnClickListener {
            interaction?.onActionClick(itemData?.clickAction)
        }

        setTrackedClickListener({
            interaction?.onButtonClick(itemData?.bottomButton)
        }, bottomButtonView, itemData?.bottomButton)
    }

    /**
     * Null data still runs every step below with null fields; the tag ends up hidden.
     */
    fun setData(data: V3ImageTextSnippetType8ItemData?) {
        itemData = data
        leftImageView.apply {
            setAspectRatioSize(data?.leftImageData, 1.0f, R.dimen.size_100)
            bindImageVisibility(data?.leftImageData, null)
        }
        rightImageView.apply {
            setAspectRatioSize(data?.rightImageData, 1.0f, R.dimen.size_100)
            bindImageVisibility(data?.rightImageData, null)
        }
        // Title uses ZTextData type 24 and subtitle type 12, both with white as the default colour
        // when the data gives none.
        titleView.bindMarkdownTextDefaults(
            ZTextData.create(24, data?.titleData, defaultTextColor = R.color.sushi_white)
        )
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(12, data?.subtitle1Data, defaultTextColor = R.color.sushi_white)
        )
        bottomButtonView.setData(data?.bottomButton, R.dimen.sushi_spacing_micro)
        // Registers the tracked button listener with this item's button data; the lambda itself
        // reads itemData at tap time.
        setTrackedClickListener({
            interaction?.onButtonClick(itemData?.bottomButton)
        }, bottomButtonView, data?.bottomButton)
        // The tag is shown only for non-null titleTagData, with its text size set in pixels from
        // the ZTextView dimen for the tag font's type; otherwise it is hidden, so rebinding with
        // an item without a tag clears an earlier one.
        data?.titleTagData.let {
            if (it != null) {
                titleTagView.visibility = VISIBLE
                titleTagView.setTagData(it)
                titleTagView.setBackgroundColorOrGradient(it)
                // Text type 21 is used when the tag text has no font
                titleTagView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(
                        ZTextView.getTextSizeDimen(it.tagText?.font?.let { font -> getTextViewTypeFromSize(font) } ?: 21)
                    )
                )
            } else{
                titleTagView.visibility = GONE
            }
        }
        // isTracked guards the impression so a single data object is reported at most once across
        // binds.
        if (data?.isTracked != true) {
            data?.isTracked = true
            // The data is already marked tracked before this check. So when no logger is set,
            // this object is never logged, even on later binds.
            EventLoggerUtils.logger?.let {
                TrackingEventSender.instance.reportImpression(data, null)
            }
        }
    }
}
