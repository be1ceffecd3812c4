package com.zomato.ui.atomiclib.data.interfaces

/**
 * A form field that holds what the rider entered, by key, for the form's submit call.
 */
interface FormFieldInputDataProvider {
    val inputData: Map<String, Any?>?
}
