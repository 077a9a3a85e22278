/*
 * Carries a website string with its card id, and can be written into and rebuilt from an Android
 * Parcel. writeToParcel and createFromParcel must keep the same field order, the string and then
 * the int, because Parcel reads values by position.
 */
package com.dorlavia.businesscardscanner.model

import android.os.Parcel
import android.os.Parcelable

class WebsiteModel(var website: String, var cardId: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(website)
        parcel.writeInt(cardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebsiteModel> = Creator()
    }

    class Creator : Parcelable.Creator<WebsiteModel> {
        override fun createFromParcel(parcel: Parcel): WebsiteModel {
            return WebsiteModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<WebsiteModel?> {
            return arrayOfNulls(size)
        }
    }
}
