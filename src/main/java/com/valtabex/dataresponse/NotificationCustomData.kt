/*
 * Holds a notification payload that Gson parses from JSON and that Android passes between
 * components as a Parcelable. The `@SerializedName` alternates let several JSON keys fill one
 * property, so `location` accepts `location` or `board_location`. Only the constructor properties
 * go through `writeToParcel` and `createFromParcel`, which must keep the same order and types. The
 * body properties are read from JSON only, so a copy rebuilt from a parcel has them back at their
 * defaults.
 */
package com.valtabex.dataresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationCustomData(
        @SerializedName("queue_line_id")
        @Expose
        var queueLineId: String = "",
        @SerializedName(value = "location", alternate = ["board_location"])
        @Expose
        var location: String,
        @SerializedName(value = "img_logo", alternate = ["board_picture_url", "logo"])
        @Expose
        var imgLogo: String?,
        @SerializedName("event_code")
        @Expose
        var eventCode: String,
        @SerializedName("queue_number")
        @Expose
        var queueNumber: String,
        @SerializedName("notif_msg")
        @Expose
        var msg: String,
        @SerializedName("type")
        @Expose
        var type: String,
        @SerializedName("service_company_id")
        @Expose
        var serviceCompanyId: String,
        @SerializedName("board_token")
        @Expose
        var boardToken: String,
        @SerializedName("identifier")
        @Expose
        var identifier: String,
        @SerializedName("notif_date")
        @Expose
        var notifyDate: String,
        @SerializedName("notif_time")
        @Expose
        var notifyTime: String,
        @SerializedName("notif_title")
        @Expose
        var title: String,
        @SerializedName("board_name")
        @Expose
        var boardName: String,
        @SerializedName("program_type")
        @Expose
        var programType: String,
        @SerializedName("queue_code")
        @Expose
        var queueCode: String = "",

        @SerializedName("epayment_service")
        @Expose
        var ePaymentService: Boolean = false
) : Parcelable {

    // Deserialize-only fields; not part of equals/hashCode or the parcel
    @SerializedName("inbox_id")
    @Expose(deserialize = true, serialize = false)
    var inboxId: Int = 0
    // Unlike the other JSON-only properties, `queueId` is nullable and defaults to null rather
    // than an empty string.
    @SerializedName("queue_id")
    @Expose(deserialize = true, serialize = false)
    var queueId: String? = null
    @SerializedName("order_no")
    @Expose(deserialize = true, serialize = false)
    var orderNo: String = ""
    @SerializedName("notif_type")
    @Expose(deserialize = true, serialize = false)
    var notifyType: String = ""
    @SerializedName("queue_no")
    @Expose(deserialize = true, serialize = false)
    var queueNo: String = ""
    @SerializedName("service_name")
    @Expose(deserialize = true, serialize = false)
    var serviceName: String = ""
    @SerializedName("queue_date")
    @Expose(deserialize = true, serialize = false)
    var queueDate: String = ""
    @SerializedName("queue_time")
    @Expose(deserialize = true, serialize = false)
    var queueTime: String = ""

    // Writes the sixteen strings in constructor order, then the flag as an int. `createFromParcel`
    // reads positionally, so any added, removed or reordered field must change both methods the
    // same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(queueLineId)
        writeString(location)
        writeString(imgLogo)
        writeString(eventCode)
        writeString(queueNumber)
        writeString(msg)
        writeString(type)
        writeString(serviceCompanyId)
        writeString(boardToken)
        writeString(identifier)
        writeString(notifyDate)
        writeString(notifyTime)
        writeString(title)
        writeString(boardName)
        writeString(programType)
        writeString(queueCode)
        // The Boolean goes into the parcel as an int, so true becomes 1 and false becomes 0. On
        // read, any non-zero value becomes true.
        writeInt(if (ePaymentService) 1 else 0)
    }

    // Returning 0 reports that the parcelled contents hold no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationCustomData> {
        /**
         * Reads the fields in exactly the order they were written. Every string except `imgLogo`
         * is forced non-null with `!!`, so a null in any other slot throws NullPointerException.
         * `inboxId` comes back as 0, `queueId` as null and the other body properties as empty
         * strings, because they were never parcelled.
         */
        override fun createFromParcel(parcel: Parcel): NotificationCustomData = with(parcel) {
            NotificationCustomData(
                    queueLineId = readString()!!,
                    location = readString()!!,
                    imgLogo = readString(),
                    eventCode = readString()!!,
                    queueNumber = readString()!!,
                    msg = readString()!!,
                    type = readString()!!,
                    serviceCompanyId = readString()!!,
                    boardToken = readString()!!,
                    identifier = readString()!!,
                    notifyDate = readString()!!,
                    notifyTime = readString()!!,
                    title = readString()!!,
                    boardName = readString()!!,
                    programType = readString()!!,
                    queueCode = readString()!!,
                    ePaymentService = readInt() != 0)
        }

        /**
         * Supplies a typed array of the requested size, all entries null, for the Parcelable
         * framework to fill when it reads arrays of this class.
         */
        override fun newArray(size: Int): Array<NotificationCustomData?> {
            return arrayOfNulls(size)
        }
    }

}
