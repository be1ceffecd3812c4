/*
 * Holds the Gson-mapped payload for the OTP field snippet: title, subtitle, background colour,
 * dismiss button, a focus flag and a nested block that describes the code input. Most fields are
 * private and read through getter methods, so callers walk snippetData, then getOtpSnippetData(),
 * then the wanted field, with null possible at each step. currentText has no serialization
 * annotations and is written at runtime by the text watcher to hold what the user has typed.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.SnippetData

data class OtpFieldSnippetType1Data(
    @SerializedName("otp_snippet_data")
    @Expose
    private val otpSnippetData: OtpSnippetData? = null,
    @SerializedName("should_consume_focus")
    @Expose
    private val shouldConsumeFocus: Boolean? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("dismiss_data")
    @Expose
    private val dismissData: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    var currentText: String? = null
) : BaseSnippetData(), DescriptiveTitleInterface, BackgroundColorProvider, SnippetData {

    /**
     * Describes the code input: the expected digit count, the resend button, a type string and the
     * resend wait. Each field stays null when its key is absent from the payload.
     */
    data class OtpSnippetData(
        @SerializedName("length")
        @Expose
        private val length: Int? = null,
        @SerializedName("button_data")
        @Expose
        private val buttonData: ButtonData? = null,
        @SerializedName("type")
        @Expose
        private val type: String? = null,
        @SerializedName("waiting_time")
        @Expose
        private val resendOtpTimer: Int? = null
    ) : Serializable {

        fun getButtonData() = buttonData

        fun getLength() = length

        /**
         * Named for the resend timer but bound to the "waiting_time" key, and null when the
         * payload omits it.
         */
        fun getResendOtpTimer() = resendOtpTimer

        fun getType() = type
    }

    fun getOtpSnippetData() = otpSnippetData

    /**
     * This is a nullable Boolean, so each caller decides what a missing flag means.
     */
    fun getShouldConsumeFocus() = shouldConsumeFocus
}
