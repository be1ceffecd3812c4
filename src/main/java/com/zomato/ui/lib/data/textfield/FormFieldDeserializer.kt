/*
 * Builds a FormField from one JSON object. The plain keys are copied over, and the icon is parsed
 * with the Gson from TrackingRegistry. The "type" string picks a target type for the payload,
 * which is parsed from the sub-object stored under that same string. An unknown or missing type
 * leaves the payload null.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import com.zomato.ui.atomiclib.data.IconData

import java.lang.reflect.Type

import unnamed.CheckBoxModelRenderer
import unnamed.DropdownLayoutDataAdapter
import unnamed.IdentifierSettable
import unnamed.LabelSnippetDelegate
import unnamed.PhoneNumberDataAdapter
import unnamed.RadioButtonLayoutSnippetDelegate
import unnamed.TrackingRegistry
import unnamed.TextBoxSnippetDelegate
import unnamed.TextFieldSnippetDelegate

class FormFieldDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        var payload: Any? = null
        val fieldObject = json?.asJsonObject
        val typeJsonElement: JsonElement? = fieldObject?.get("type")
        val idJsonElement: JsonElement? = fieldObject?.get("id")
        val iconGson = TrackingRegistry.getGson()
        val iconJsonElement: JsonElement? = fieldObject?.get("icon")
        val iconData: IconData? = iconGson?.fromJson(iconJsonElement,IconData::class.java)
        val isHiddenJsonElement: JsonElement? = fieldObject?.get("is_hidden")
        val formFieldInfoJsonElement: JsonElement? = fieldObject?.get("form_field_info")

        val jsonObject = json?.asJsonObject
        val typeString = typeJsonElement?.asString
        if (typeString != null) {
            // Example: {"type":"dropdown_search","dropdown_search":{...}} maps to
            // DropdownLayoutDataAdapter's type, and the payload is read from the "dropdown_search"
            // key. The three dropdown spellings share one target type, but each keeps its own key.
            val ftype = when (typeString) {
                "label" -> LabelSnippetDelegate().type
                "textfield" -> TextFieldSnippetDelegate().type
                "checkbox_layout" -> CheckBoxModelRenderer().type
                "radio_button_layout" -> RadioButtonLayoutSnippetDelegate().type
                "textbox" -> TextBoxSnippetDelegate().type
                "dropdown_search",
                "dropdown",
                "multi_selection_dropdown_search"-> {
                    DropdownLayoutDataAdapter().type
                }
                "phone_number" -> {
                    PhoneNumberDataAdapter().type
                }
                else -> null
            }

            // The payload is stored under a key named after the field type.
            if (ftype != null) {
                val gson = TrackingRegistry.getGson()
                // A missing key or a null Gson leaves payload null without raising an error.
                payload = jsonObject?.get(typeString)?.let { gson?.fromJson<Any>(it, ftype)
                }
            }
        }

        // Only payloads that implement IdentifierSettable get the outer "id" copied in. If "id" is
        // absent, their own parsed id is left as it was.
        if (payload is IdentifierSettable) {
            idJsonElement?.let {
                payload.id = it.asString
            }
        }

        // type keeps the raw string, such as "dropdown_search", rather than the shared target
        // type, so the three dropdown spellings stay distinct here.
        return FormField(
            type = typeJsonElement?.asString,
            id = idJsonElement?.asString,
            iconData = iconData,
            isHidden = isHiddenJsonElement?.asBoolean,
            formFieldInfo = formFieldInfoJsonElement?.asString,
            payload = payload
        )
    }
}
