/*
 * Gson-mapped snippet model that holds a list of form input fields and an id. It extends
 * BaseSnippetData and implements three interfaces so it can pass through shared snippet,
 * form-input and identifier handling.
 */
package com.zomato.ui.lib.data.formfieldtype3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.FormFieldInputDataProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.textfield.FormField
import unnamed.UniversalItemData

/**
 * Unlike the other two properties, inputData has no SerializedName or Expose annotation, and it
 * defaults to an empty HashMap rather than null.
 */
class FormFieldDataType3(
    @SerializedName("input_fields")
    @Expose
    var inputFields: ArrayList<FormField>? = null,
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    override val inputData: HashMap<String, Any?>? = HashMap(),
) : BaseSnippetData(),
    UniversalItemData,
    FormFieldInputDataProvider,
    IdentifierInterface
