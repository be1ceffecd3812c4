/*
 * Maps keyboard IME action strings to enum entries, returning null for null or unknown values.
 */
package com.zomato.ui.atomiclib.data.inputtext

enum class ZImeInputTypeData(val value: String) {
    IME_ACTION_DONE("done"),
    IME_ACTION_NEXT("next");

    companion object {
      fun fromValue(value: String?): ZImeInputTypeData? {
        return values().firstOrNull { it.value == value }
      }
    }
}
