/*
 * Models the JSON response for the onboarding current step, read through the Gson annotations; the
 * response carries two optional blocks of the same shape, one under "data" and one under
 * "page_data".
 */
package com.zomato.driver.zriderob.ui.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.dialog.GenericDialogResponseData
import com.zomato.driver.network.data.GeneralResponse
import java.io.Serializable

data class CurrentStepResponseData(
    @SerializedName("data")
    @Expose
    val data: Data?,

    @SerializedName("page_data")
    @Expose
    val pageData: Data? = null,
) : GeneralResponse() {
    /**
     * Every field is nullable, so a caller must allow for a missing deeplink, step name or dialog.
     */
    data class Data(
        @SerializedName("deeplink")
        @Expose
        val deeplink: String? = null,

        @SerializedName("step_name")
        @Expose
        val stepName: String? = null,

        @SerializedName("dialog_data")
        @Expose
        var dialogData: GenericDialogResponseData? = null
    ) : Serializable
}
