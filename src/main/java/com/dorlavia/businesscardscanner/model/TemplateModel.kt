package com.dorlavia.businesscardscanner.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One card shown through a template layout. type picks the layout, 0 to 5; TemplateAdapter shows
 * any other value with template0.
 */
class TemplateModel(
    var name: String?,
    var job: String?,
    var company: String?,
    var phone: String?,
    var phone1: String?,
    var email: String?,
    var email1: String?,
    var web: String?,
    var web1: String?,
    var address: String?,
    var type: Int
) : Parcelable {

    /**
     * The ten strings go out in constructor order, then type. They share a type, so
     * createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(job)
        parcel.writeString(company)
        parcel.writeString(phone)
        parcel.writeString(phone1)
        parcel.writeString(email)
        parcel.writeString(email1)
        parcel.writeString(web)
        parcel.writeString(web1)
        parcel.writeString(address)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateModel> = Creator()
    }

    class Creator : Parcelable.Creator<TemplateModel> {
        override fun createFromParcel(parcel: Parcel): TemplateModel {
            // Nulls survive the round trip, since every string field is nullable.
            return TemplateModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
