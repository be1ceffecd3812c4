/*
 * Base view-model class with a nested Parcelable State that writes nothing and is rebuilt empty by
 * CREATOR, so parcelling it keeps no data.
 */
package com.zomato.driver.core.mvvm.viewmodel

import android.os.Parcel
import android.os.Parcelable

open class ViewModel {
    class State : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
        }

        companion object {
            @JvmField
            var CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel): State {
                    return State()
                }

                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
