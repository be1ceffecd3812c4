package com.zomato.android.zcommons.data

import java.io.Serializable

/**
 * Base of the zcommons API replies (GenericFormBottomSheetData.SubmitResponseData); its subclasses hold the fields.
 */
open class BaseResponse : Serializable
