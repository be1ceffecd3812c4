/*
 * Snippet card that shows a title and a list of action buttons in search suggestions. The title,
 * wrap flag and buttons come from JSON. The span config and background colour have no JSON keys
 * and are set as mutable properties. The card reports its buttons through ButtonListProvider and
 * its grid span through SpanLayoutAware. Equality and hash use all five constructor values.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.ButtonListProvider
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * titleData, spanLayoutConfig and bgColor override members of the implemented interfaces.
 * spanLayoutConfig and bgColor are vars, so they can change after the card is built.
 */
class AutoSuggestActionButtonCard(
        @SerializedName("title")
        @Expose override val titleData : TextData? = null,

        @SerializedName("should_wrap")
        @Expose val shouldWrap: Boolean? = null,
        @SerializedName("action_buttons")
        @Expose private val actionButtons : List<ButtonData>? = null,

        override var spanLayoutConfig : SpanLayoutConfig? = null,
        override var bgColor: ColorData? = null

): BaseSnippetData(), SnippetData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware, TitleInterface,
    ButtonListProvider {

        /**
         * actionButtons is private, so this override is the only way other code reaches the parsed
         * buttons.
         */
        override fun getButtons(): List<ButtonData>? {
                return actionButtons
        }

        /**
         * spanLayoutConfig and bgColor are vars used here and in hashCode. Changing either after
         * the card is stored in a hashed collection changes its hash.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AutoSuggestActionButtonCard) return false

                if (titleData != other.titleData) return false
                if (shouldWrap != other.shouldWrap) return false
                if (actionButtons != other.actionButtons) return false
                if (spanLayoutConfig != other.spanLayoutConfig) return false
                if (bgColor != other.bgColor) return false

                return true
        }

        /**
         * Names SpanLayoutAware's implementation explicitly. The span for a given divisor then
         * comes from that interface's default and not from any other supertype.
         */
        override fun getItemSpan(spanDivisor: Int): Int {
                return super<SpanLayoutAware>.getItemSpan(spanDivisor)
        }


        /**
         * Combines the five fields in the same order as equals, with null counting as 0. With only
         * shouldWrap = true set, the result is true.hashCode() multiplied by 31 three times.
         */
        override fun hashCode(): Int {
                var result = titleData?.hashCode() ?: 0
                result = 31 * result + (shouldWrap?.hashCode() ?: 0)
                result = 31 * result + (actionButtons?.hashCode() ?: 0)
                result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
                result = 31 * result + (bgColor?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "AutoSuggestActionButtonCard(titleData=$titleData, shouldWrap=$shouldWrap, actionButtons=$actionButtons, spanLayoutConfig=$spanLayoutConfig, bgColor=$bgColor)"
        }


}
