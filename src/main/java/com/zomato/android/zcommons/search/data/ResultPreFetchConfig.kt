package com.zomato.android.zcommons.search.data

import java.io.Serializable

/**
 * The result prefetch config ("prefetch_config") of a SearchTabData; its callers read no field of it.
 */
class ResultPreFetchConfig : Serializable
