/*
 * Holds one card's identity, text fields, two image paths and two flags, and moves them through an
 * Android Parcel between components. writeToParcel writes eight values in constructor order, and
 * createFromParcel reads them back in that same order. Adding or reordering a field means changing
 * both methods together.
 */
package com.dorlavia.businesscardscanner.model

import android.os.Parcel
import android.os.Parcelable

class DataModel(
    var id: Int,
    var name: String,
    var job: String,
    var company: String,
    var imgPath: String,
    var bkImgPath: String,
    var favourite: Int,
    var longPressed: Boolean

) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(job)
        parcel.writeString(company)
        parcel.writeString(imgPath)
        parcel.writeString(bkImgPath)
        parcel.writeInt(favourite)
        // longPressed is stored as the int 1 or 0. createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (longPressed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataModel> = Creator()
    }

    class Creator : Parcelable.Creator<DataModel> {
        override fun createFromParcel(parcel: Parcel): DataModel {
            // Kotlin evaluates arguments left to right, so the reads follow the write order; each
            // !! throws if a string comes back null.
            return DataModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataModel?> {
            return arrayOfNulls(size)
        }
    }
}
