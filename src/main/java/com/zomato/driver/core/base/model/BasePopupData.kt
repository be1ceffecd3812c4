/*
 * Holds a popup's title and description and carries them through an Android Parcel. writeToParcel
 * writes the two strings and the Parcel constructor reads them back in the same order, so the two
 * must stay aligned.
 */
package com.zomato.driver.core.base.model

import android.os.Parcel
import android.os.Parcelable

open class BasePopupData() : Parcelable {

    @JvmField
    var title: String? = null

    @JvmField
    var description: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        description = parcel.readString()
    }

    /**
     * Being final, this writes only title and description, so a subclass's own fields are never
     * parceled.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    final override fun describeContents(): Int {
        return 0
    }

    class BasePopupDataCreator : Parcelable.Creator<BasePopupData> {
        /**
         * Always builds a plain BasePopupData, even if a subclass instance was written.
         */
        final override fun createFromParcel(parcel: Parcel): BasePopupData {
            return BasePopupData(parcel)
        }

        final override fun newArray(size: Int): Array<BasePopupData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: BasePopupDataCreator = BasePopupDataCreator()
    }
}
