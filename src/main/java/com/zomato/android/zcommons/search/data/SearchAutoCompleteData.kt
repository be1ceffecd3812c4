package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * The autocomplete payload ("search_auto_complete_data") of AutoCompleteAPIResponse; its callers read no field of it.
 */
class SearchAutoCompleteData : Serializable
