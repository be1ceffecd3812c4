/*
 * Holds the parameters of a download-and-share action: the file URL and file name, title, subtitle
 * and toast texts, and whether to open the share sheet.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData

class DownloadFileAndShareActionData(
    @SerializedName("url")
    @Expose
    val url: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("toast")
    @Expose
    val toast: TextData? = null,
    @SerializedName("file_name")
    @Expose
    val fileName: String? = null,
    @SerializedName("open_sharesheet")
    @Expose
    val openShareSheet: Boolean? = null,
    var extraFlag: Boolean? = null
) : ActionData
