/*
 * Pairs an integer template id and a string field id with a string value, and all three are vars
 * that stay null when their JSON keys are absent.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FieldTemplateMapping(

    @SerializedName("template_id")
    @Expose
    var templateId: Int? = null,


    @SerializedName("field_id")
    @Expose
    var fieldId: String? = null,


    @SerializedName("field_value")
    @Expose
    var fieldValue: String? = null,

    ) : Serializable
