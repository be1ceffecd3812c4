/*
 * Holds a tab entry's type string and an untyped payload, parsed by Gson through
 * TabSnippetDataJsonDeserializer.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(TabSnippetDataJsonDeserializer::class)
data class TabSnippetItemTabData (

  @SerializedName("type")
  @Expose
  val tabDataType: String? = null,

  val data: Any? = null

) : Serializable
