package com.zomato.android.zcommons.genericForm

/**
 * A request for a filtered snippet list, which BaseGenericFormViewModel keeps by key and hands on
 * as the selected filter; nothing reads more of it.
 */
class FetchSnippetsListRequest
