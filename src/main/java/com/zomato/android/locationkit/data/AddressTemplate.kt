/*
 * Describes an address form read from JSON: a list of field templates, value mappings keyed by
 * template id and field id, a header, search, audio and contact snippets, and a primary button.
 * Every property defaults to null, so a missing key leaves it null.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import java.io.Serializable

/**
 * Only selectedTemplateId is a var, read from "default_template_id", so the chosen template can be
 * changed after parsing.
 */
data class AddressTemplate(

    @SerializedName("default_template_id")
    @Expose
    var selectedTemplateId: Int? = null,

    @SerializedName("top_snippet")
    @Expose
    val pinLocationInfo: LocationHeaderV3Data? = null,

    @SerializedName("search_snippet")
    @Expose
    val searchSnippet : LocationSearchViewData? = null,

    @SerializedName("template_mapping")
    @Expose
    val fieldTemplateMapping: ArrayList<FieldTemplateMapping>? = null,

    @SerializedName("templates")
    @Expose
    val fieldTemplates: ArrayList<FieldTemplate>? = null,

    @SerializedName("primary_button")
    @Expose
    val primaryButton: ButtonData? = null,

    @SerializedName("audio_instruction_snippet")
    @Expose
    val locationAudioData: LocationAudioData? = null,
    @SerializedName("form_field_snippet_type_2")
    @Expose
    val ofseContactDetails: FormFieldDataType2? = null,

    ) : Serializable
