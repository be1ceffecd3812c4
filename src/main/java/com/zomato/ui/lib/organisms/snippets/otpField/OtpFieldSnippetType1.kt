/*
 * A LinearLayout snippet with a title, subtitle, an OTP entry field and a resend button with a
 * countdown. setData stores the data and sets the field's length, input type and focus. It then
 * binds the texts and re-attaches the single text watcher. When button data exists, it also
 * installs an ApiCallActionListener and starts the resend timer. That listener's success callback
 * restarts the timer, so the countdown begins on bind and again after each successful resend.
 * Detaching cancels the timer and drops the listener.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZOtpEditText
import unnamed.ClickListener3
import unnamed.DataBindable
import unnamed.HttpRequest
import unnamed.bindMarkdownTextDefaults
import unnamed.getTextViewTypeFromSize
import unnamed.setTrackedClickListenerLazy

class OtpFieldSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: OtpFieldInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<OtpFieldSnippetType1Data> {
    /**
     * Latest bound data; it becomes null after setData(null), and then the timer falls back to 30
     * seconds and the input type to text.
     */
    var snippetData: OtpFieldSnippetType1Data? = null
    /**
     * Holds at most one live timer, because startResendTimer cancels the old one before replacing
     * it.
     */
    var countDownTimer: OtpResendTimer? = null
    internal var apiCallActionListener: ApiCallActionListener? = null

    /**
     * A single watcher instance, so the remove-then-add in setData never stacks duplicates when
     * the view is rebound.
     */
    val textWatcher = OtpTextWatcher(this)

    val otpEditText: ZOtpEditText?
    val titleView: ZTextView
    val subtitleView: ZTextView
    val resendButton: ZButtonWithLoader?
    init {
        inflate(context, R.layout.layout_otp_field_snippet_type_1, this)
        val root: LinearLayout = findViewById(R.id.data_container)
        otpEditText = findViewById(R.id.otp_edit_text)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        resendButton = findViewById(R.id.resend_otp_button)
        resendButton?.let {
            // Each click hands the button's action and the listener set at bind to the interaction.
            // Its success handler clears the loader and restarts the timer.
            setTrackedClickListenerLazy(
                clickListener = ClickListener3(8, this),
                view = it,
                buttonDataProvider = OtpButtonDataProvider(this)
            )
        }
    }

    /**
     * Each call builds a new listener. Loading shows on start and clears on success or failure,
     * but only success restarts the countdown.
     */
    private fun getApiCallActionListener(): ApiCallActionListener {
        return object : ApiCallActionListener {
            override fun onStarted() {
                resendButton?.setLoading(true)
            }

            override fun onSuccess(response: ApiCallActionResponse?) {
                resendButton?.setLoading(false)
                startResendTimer()
            }

            override fun onFailure(response: ApiCallActionResponse?, request: HttpRequest?) {
                resendButton?.setLoading(false)
            }
        }
    }

    /**
     * Only the exact type "numeric" gives number input; any other value, or missing data, gives
     * text input.
     */
    private fun getInputType() = snippetData?.getOtpSnippetData()?.getType()?.takeIf { it == "numeric" }
        ?.let { InputType.TYPE_CLASS_NUMBER } ?: InputType.TYPE_CLASS_TEXT

    fun startResendTimer() {
        // stop the previous timer before starting a new one
        val duration = (snippetData?.getOtpSnippetData()?.getResendOtpTimer()?.toLong() ?: 30L) * 1000L
        countDownTimer?.cancel()
        countDownTimer = OtpResendTimer(
            duration,
            this
        ).also { it.start() }
    }

    /**
     * Stops the countdown from running past detachment and releases the listener the click path
     * would pass on.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
        apiCallActionListener = null
    }

    override fun setData(data: OtpFieldSnippetType1Data?) {
        snippetData = data
        // Null data still clears snippetData but leaves every view as it was last bound.
        data ?: return

        val otpFieldData = data.getOtpSnippetData()
        if (otpFieldData != null) {
            otpEditText?.visibility = View.VISIBLE
            // length attribute
            otpEditText?.apply {
                // Falls back to 6 cells when no length is given.
                numItems = otpFieldData.getLength() ?: 6
            }

            // type attribute
            otpEditText?.apply {
                inputType = getInputType()
            }

            // Focus is requested at once, while the keyboard is asked for 500 ms later through a
            // callback posted to this view.
            if (snippetData?.getShouldConsumeFocus() == true) {
                otpEditText?.requestFocus()
                // show keyboard
                postDelayed({
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(otpEditText, InputMethodManager.SHOW_IMPLICIT)
                }, 500)
            } else {
                otpEditText?.clearFocus()
            }
            // Gives the interaction the starting state: the length of text already in the data
            // against the max length, defaulting to 6.
            interaction?.onOtpTextChanged(
                snippetData?.currentText?.length ?: 0,
                snippetData?.getOtpSnippetData()?.getLength() ?: 6)
        } else {
            // Without OTP data the field is hidden, though the watcher below is still attached to
            // it.
            otpEditText?.visibility = View.GONE
        }

        // title
        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 56,
                textData = snippetData?.titleData,
                colorId = R.color.sushi_grey_900
            )
        )

        // subtitle
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                defaultType = 13,
                textData = snippetData?.subtitleData,
                colorId = R.color.sushi_grey_700
            )
        )

        // add text watcher to otp edit text
        otpEditText?.removeTextChangedListener(textWatcher)
        otpEditText?.addTextChangedListener(textWatcher)

        // resend button
        snippetData?.getOtpSnippetData()?.getButtonData()?.let { buttonData ->
            resendButton?.let { ZButtonWithLoader.bindData(it, buttonData) }
            // The loader colour is always the theme tint 500, whatever the button data says.
            resendButton?.setProgressBartColor(
                ColorData(
                    type = "theme",
                    tint = "500"
                )
            )
            // The button's font type, or 13 when absent, is resolved to a dimension and applied as
            // a pixel size.
            resendButton?.button?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelOffset(
                    ZTextView.getTextSizeDimen(buttonData.font?.getTextViewTypeFromSize() ?: 13)).toFloat())

            // setting up the click action api
            apiCallActionListener = getApiCallActionListener()
            // Binding starts the countdown immediately, cancelling any timer left from an earlier
            // bind.
            startResendTimer()
        } ?: run {
            // With no button data the resend button is hidden and no listener or timer is set up.
            resendButton?.visibility = View.GONE
        }
    }

    /**
     * onActionClicked receives the resend action with its ApiCallActionListener; onOtpTextChanged
     * takes the current length and the maximum length.
     */
    interface OtpFieldInteraction {
        fun onActionClicked(actionItem: ActionItemData?, apiCallActionListener: ApiCallActionListener?)

        fun onOtpTextChanged(currentLength: Int, maxLength: Int)
    }
}
