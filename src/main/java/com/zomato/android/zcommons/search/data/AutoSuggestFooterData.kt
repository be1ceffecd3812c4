/*
 * Footer block for autocomplete results. It carries a container payload from "data" and a flag
 * from "should_stick_to_keyboard". It extends BaseTrackingData and is also a SnippetData. Only the
 * container is public, so the flag is visible outside just through equals and toString.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.SnippetData

/**
 * Both fields default to null, so a footer parsed from an empty JSON object equals one built with
 * no arguments.
 */
class AutoSuggestFooterData(
        @SerializedName("should_stick_to_keyboard")
        @Expose private val shouldStickToKeyboard: Boolean? = null,
        @SerializedName("data")
        @Expose val footerData: ContainerData? = null
) : BaseTrackingData(),
        SnippetData {

        /**
         * Only the two declared fields are compared. Whatever BaseTrackingData holds plays no part
         * in equality.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AutoSuggestFooterData) return false

                if (shouldStickToKeyboard != other.shouldStickToKeyboard) return false
                if (footerData != other.footerData) return false

                return true
        }

        /**
         * The hash is 31 times the flag's hash plus the container's hash, with a null field
         * counting as 0.
         */
        override fun hashCode(): Int {
                var result = shouldStickToKeyboard?.hashCode() ?: 0
                result = 31 * result + (footerData?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "AutoSuggestFooterData(shouldStickToKeyboard=$shouldStickToKeyboard, footerData=$footerData)"
        }

}
