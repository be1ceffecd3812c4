/*
 * Gson-readable item holding one nullable separator config, named "separator" by JsonFieldName and
 * marked @Expose so that Gson includes it when limited to exposed fields.
 */
package com.zomato.ui.lib.organisms.separator.textseparator

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.JsonFieldName
import unnamed.UniversalItemData

data class ZSeparatorWithTextData(
    @JsonFieldName("separator")
    @Expose
    val separator: SnippetConfigSeparator?
) : UniversalItemData
