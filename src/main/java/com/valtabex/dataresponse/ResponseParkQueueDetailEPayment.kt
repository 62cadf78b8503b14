/*
 * Holds a park queue detail response paid by e-payment: board details, payment identifiers and
 * status, summary and discount prices, transaction date and time as plain strings, a queue code,
 * and traveler, vehicle and QR code lists. Every property has a default, so an instance can be
 * built with no arguments. Java serialization of an instance also needs the list element types to
 * be serializable.
 */
package com.valtabex.dataresponse

import java.io.Serializable
import java.util.ArrayList

/**
 * Generated equals, hashCode, toString and copy use only these constructor properties, not state
 * inherited from Response_Return. Each default list is a new empty ArrayList per instance.
 */
data class ResponseParkQueueDetailEPayment(var board_name: String = "",
                                         var board_token: String = "",
                                         var board_location: String = "",
                                         var board_picture_url: String = "",
                                         var user_type: String = "",
                                         var date: String = "",
                                         var time: String = "",
                                         var channel_name: String = "",
                                         var payment_name: String = "",
                                         var payment_no: String = "",
                                         var payment_ref_no: String = "",
                                         var payment_status: Boolean = false,
                                          var summary_price: Double = 0.0,
                                           var summary_discount_price: Double = 0.0,
                                         var note: String = "",
                                           var transaction_date: String = "",
                                           var transaction_time: String = "",
                                           var queue_code: String = "",
                                           var tel_contact: String = "",
                                           var lstTraveler: ArrayList<LstParkQueueTravelerEPayment> = arrayListOf<LstParkQueueTravelerEPayment>(),
                                           var lstVehicle: ArrayList<LstParkQueueVehicleEPayment> = arrayListOf<LstParkQueueVehicleEPayment>(),
                                           var lstQRCode: ArrayList<LstParkQueueQRCodeEPayment> = arrayListOf<LstParkQueueQRCodeEPayment>()
) : Response_Return(), Serializable
