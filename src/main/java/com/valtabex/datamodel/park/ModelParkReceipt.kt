package com.valtabex.datamodel.park

import java.io.Serializable

/**
 * A request for park receipts: the receipt type ids ticked (ascending), who the receipt is for and
 * the postal address it goes to. province_id stays -1 until a province is chosen.
 */
class ModelParkReceipt : Serializable {
    var lstRequestReceipt: ArrayList<Int> = ArrayList()
    var fullname: String = ""
    var email: String = ""
    var mobile_no: String = ""
    var address: String = ""
    var province_id: Int = -1
    var postcode: String = ""
}
