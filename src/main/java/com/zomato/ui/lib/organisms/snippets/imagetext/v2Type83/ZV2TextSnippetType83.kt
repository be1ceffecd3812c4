/*
 * Shows a V2TextSnippetDataType83 as a title, a subtitle and a row of rounded boxes, one per OTP
 * text entry. The init block inflates the layout, finds the child views and installs a click
 * handler that forwards the stored snippetData. setData then binds the texts and background, sets
 * the title alignment and calls setupOtpContainer to rebuild the OTP row. snippetData is the state
 * the binding and the click handler share, so clicks report whatever setData stored most recently.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BindableSnippet
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.setMarginsDefaults
import unnamed.setPaddingDefaults
import unnamed.setPaddingFromResources
import unnamed.setBackgroundRounded

class ZV2TextSnippetType83 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG,
    defStyleRes: Int = 0,
    val clickListener: SnippetClickListener? = null
) : LinearLayout(context, attrs, defStyle, defStyleRes), BindableSnippet<V2TextSnippetDataType83> {

    /**
     * Null until setData receives non-null data, so a click before that reports null.
     */
    var snippetData: V2TextSnippetDataType83? = null
    val titleView: ZTextView
    val subtitleView: ZTextView
    val otpContainer: LinearLayout

    interface SnippetClickListener {
        fun onSnippetClick(data: V2TextSnippetDataType83?)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v2_text_snippet_type_83, this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val textContainer: LinearLayout = findViewById(R.id.textContainer)
        titleView = findViewById(com.razorpay.R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        otpContainer = findViewById(R.id.otpViewContainer)

        // Set up click listener
        setOnClickListener {
            // Reads snippetData when the click happens rather than at init, so later setData calls
            // change what is reported.
            clickListener?.onSnippetClick(snippetData)
        }

        // Top and bottom spacing for the root view
        setPaddingDefaults(
            top = R.dimen.sushi_spacing_micro,
            bottom = R.dimen.sushi_spacing_micro
        )
    }

    private fun setupOtpContainer(data: V2TextSnippetDataType83) {
        // Show the OTP container only when it has at least one non-null item
        otpContainer.apply {
            // Visible only for a list with at least one non-null entry. A null list gives null ==
            // false, which is false, so GONE. An empty list makes all return true, so also GONE.
            visibility = if (data.otp?.all { it == null } == false) View.VISIBLE else View.GONE
            // Clearing first keeps repeated setData calls from stacking new OTP views on top of
            // the old ones.
            removeAllViews()
        }

        // Add a view for each OTP item
        data.otp?.forEachIndexed { index, otpDigit ->
            val otpView = ZTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPaddingFromResources(
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_macro,
                    R.dimen.sushi_spacing_micro
                )
                bindMarkdownTextDefaults(
                    ZTextData.create(
                        32,
                        otpDigit,
                        textColorRes = R.color.sushi_white
                    )
                )
                // Dark grey is kept unless getColorFromData resolves the given color.
                var otpBgColor = ContextCompat.getColor(context, R.color.sushi_grey_900)
                getColorFromData(
                    context = context,
                    colorData = data.otpBgColor
                )?.let { otpBgColor = it }
                // A missing corner radius gives square corners (0f).
                setBackgroundRounded(data.otpCornerRadius ?: 0f, otpBgColor, this)
            }
            otpContainer.addView(otpView)

            // Apply margins to the OTP view, none after the last one
            otpView.setMarginsDefaults(
                end = if (index == data.otp?.lastIndex) {
                    R.dimen.dimen_0
                } else {
                    R.dimen.sushi_spacing_mini
                }
            )
        }

    }
    override fun setData(data: V2TextSnippetDataType83?) {
        // Null input returns before anything changes, so the previous bindings and snippetData
        // stay in place.
        data ?: return
        snippetData = data

        // Set up the main snippet data
        titleView.bindMarkdownTextDefaults(
            data = ZTextData.create(
                zTextDataType = 32,
                textData = data.titleData,
                textColorRes = R.color.sushi_grey_900
            )
        )
        subtitleView.bindMarkdownTextDefaults(
            data = ZTextData.create(
                zTextDataType = 32,
                textData = data.subtitleData,
                textColorRes = R.color.sushi_grey_900
            )
        )
        // Falls back to white when bgColor is null or can't be resolved.
        setBackgroundColor(
            getColorFromData(
                context = context,
                colorData = data.bgColor
            ) ?: ContextCompat.getColor(
                context, R.color.sushi_white
            )
        )
        titleView.apply {
            // Alignment 1 is used only when both subtitle and otp are null. An empty otp list is
            // still non-null, so it gives 0 even though the OTP row stays hidden.
            if (data.subtitleData == null && data.otp == null) {
                textAlignment = 1
            } else {
                textAlignment = 0
            }
        }

        // Runs last, after the text and background binding, and rebuilds the OTP row from scratch
        // each time.
        setupOtpContainer(data)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
