/*
 * Holds the data for an expandable accordion snippet, which Gson fills in from JSON using the
 * serialized names. It combines a header, timeline content and a footer with display flags such as
 * expanded state, shadow and corner radius.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SnapshotDataHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

/**
 * Every field defaults to null, so any JSON key that is missing leaves its field null. The last
 * two fields override SpacingProvider and SnapshotDataHolder properties and carry no Gson
 * annotations.
 */
data class AccordionSnippetDataType1(
    @SerializedName("header") @Expose val header : Header? = null,
    @SerializedName("footer") @Expose val footer : Footer? = null,
    @SerializedName("is_expanded") @Expose var isExpanded : Boolean? = null,
    @SerializedName("content") @Expose val content : Content? = null,
    @SerializedName("should_hide_shadow") @Expose var shouldHideShadow: Boolean? = null,
    @SerializedName("corner_radius") @Expose var cornerRadius: Float? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var shouldIncludeInSnapshot: Boolean? = null
) : BaseTrackingData(), SnippetData, SpacingProvider, SnapshotDataHolder
