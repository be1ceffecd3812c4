package com.library.zomato.uikit.snippets.type41

import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Neither field has a default, so both must be passed explicitly, even as null.
 */
class FooterType1Data(
    @kt5("title") @qy1 val titleData: TextData?,
    @kt5("subtitle") @qy1 val subtitleData: TextData?
) : UniversalItemData
