/*
 * Holds one form field read from JSON: its type string, id, icon, hidden flag, info string and a
 * payload whose class depends on the type, filled in by FormFieldDeserializer.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData

import java.io.Serializable

import unnamed.ActionsProvider
import unnamed.SnippetData

/**
 * Gson hands every FormField it reads to this deserializer instead of reading the annotated
 * properties itself.
 */
@JsonAdapter(FormFieldDeserializer::class)
class FormField(
    @SerializedName("type")
    @Expose
    @get:JvmName("type") val type: String?,
    @SerializedName("id")
    @Expose
    @get:JvmName("id") val id: String?,
    @SerializedName("icon")
    @Expose
    private var iconData: IconData?,
    @SerializedName("is_hidden")
    @Expose
    @get:JvmName("isHidden") @set:JvmName("isHidden") var isHidden: Boolean?,
    @SerializedName("form_field_info")
    @Expose
    private var formFieldInfo: String?,
    @JvmField
    val payload: Any?,
) : Serializable, SnippetData, ActionsProvider {
    fun getIconData(): IconData? {
        return iconData
    }

    fun getType(): String? {
        return type
    }

    fun getIsHidden(): Boolean? {
        return isHidden
    }

    /**
     * The property's own JVM getter and setter are both named isHidden, so these two give separate
     * bean-style names.
     */
    fun setIsHidden(isHidden: Boolean?) {
        this.isHidden = isHidden
    }

    fun getId(): String? {
        return id
    }
}
