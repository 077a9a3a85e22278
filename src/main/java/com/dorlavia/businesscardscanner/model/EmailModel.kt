/*
 * Carries an email address together with its card id, and can be written into and rebuilt from an
 * Android Parcel. Reading is positional, so createFromParcel must read the string and then the
 * int, matching writeToParcel exactly.
 */
package com.dorlavia.businesscardscanner.model

import android.os.Parcel
import android.os.Parcelable

class EmailModel(var email: String, var cardId: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeInt(cardId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailModel> = Creator()
    }

    class Creator : Parcelable.Creator<EmailModel> {
        override fun createFromParcel(parcel: Parcel): EmailModel {
            return EmailModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<EmailModel?> {
            return arrayOfNulls(size)
        }
    }
}
