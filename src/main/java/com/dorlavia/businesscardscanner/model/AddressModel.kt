/*
 * Carries an address string and the id of the card it belongs to, and can be written into and
 * rebuilt from an Android Parcel. writeToParcel and createFromParcel must use the same order: the
 * string first, then the int.
 */
package com.dorlavia.businesscardscanner.model

import android.os.Parcel
import android.os.Parcelable

class AddressModel(var address: String, var cardID: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(cardID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressModel> = Creator()
    }

    class Creator : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            // If readString returns null, the !! throws NullPointerException instead of building a
            // model.
            return AddressModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
