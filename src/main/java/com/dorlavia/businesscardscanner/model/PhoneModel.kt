/*
 * Carries a phone number, its spinner label and its card id through an Android Parcel. Both
 * strings have the same type, so swapping their order in writeToParcel or createFromParcel would
 * not fail. It would silently exchange the spinner and phone values.
 */
package com.dorlavia.businesscardscanner.model

import android.os.Parcel
import android.os.Parcelable

class PhoneModel(var spinner: String, var phone: String, var cardId: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spinner)
        parcel.writeString(phone)
        parcel.writeInt(cardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneModel> = Creator()
    }

    class Creator : Parcelable.Creator<PhoneModel> {
        override fun createFromParcel(parcel: Parcel): PhoneModel {
            // The first readString fills spinner and the second fills phone, matching the write
            // order.
            return PhoneModel(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PhoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
