/*
 * Models a configurable text input field that Gson reads from JSON, carrying its id, state flags,
 * input type, validation regex, length limit and the text blocks shown around it. Constructor
 * parameters only seed the exposed properties, so code can build an instance while Gson fills the
 * same fields by their serialized names. The secondary constructor copies another instance field
 * by field and then copies its base tracking data.
 */
package com.zomato.ui.atomiclib.data.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

open class InputTextData(
  id: String? = null,
  isDisabled: Boolean? = false,
  isOptional: Boolean? = null,
  inputType: String? = null,
  hint: TextData? = null,
  errorText: TextData? = null,
  helpText: TextData? = null,
  valueText: TextData? = null,
  titleData: TextData? = null,
  @SerializedName("validation_regex") @Expose val validationRegex: String? = null,
  @SerializedName("field_name") @Expose val fieldName: String? = null,
  @SerializedName("default_selected") @Expose val isSelected: Boolean? = null,
  @SerializedName("max_text_length") @Expose val maxLength: Int? = null
) : BaseSnippetData() {
  /**
   * Gson reads this from either the "id" or the "identifier" key.
   */
  @SerializedName(value = "id", alternate = ["identifier"])
  @Expose
  val id: String? = id

  @SerializedName("is_inactive")
  @Expose
  val isDisabled: Boolean? = isDisabled

  @SerializedName("is_optional")
  @Expose
  val isOptional: Boolean? = isOptional

  @SerializedName("input_type")
  @Expose
  val inputType: String? = inputType

  @SerializedName("placeholder")
  @Expose
  val hint: TextData? = hint

  @SerializedName("error_text")
  @Expose
  val errorText: TextData? = errorText

  @SerializedName("help_text")
  @Expose
  val helpText: TextData? = helpText

  @SerializedName("value")
  @Expose
  val valueText: TextData? = valueText

  @SerializedName("title")
  @Expose
  val titleData: TextData? = titleData

  /**
   * A null source gives an instance whose fields are all null except isDisabled, which falls back
   * to false.
   */
  constructor(data: InputTextData?): this(id = data?.id,
    isDisabled = data?.isDisabled ?: false,
    isOptional = data?.isOptional,
    inputType = data?.inputType,
    hint = data?.hint,
    errorText = data?.errorText,
    helpText = data?.helpText,
    valueText = data?.valueText,
    titleData = data?.titleData,
    validationRegex = data?.validationRegex,
    fieldName = data?.fieldName,
    isSelected = data?.isSelected,
    maxLength = data?.maxLength) {
        // The tracking copy runs only when a source exists, and data is smart-cast to non-null
        // inside this check.
        if (data != null) {
            extractAndSaveBaseTrackingData(data)
        }
    }
}
