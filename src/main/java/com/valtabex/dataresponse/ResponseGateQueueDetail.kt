/*
 * Holds one gate-queue record's board, place, coordinates, reservation, traveler, vehicle, QR and
 * color codes and transaction time, as mutable properties on a subclass of Response_Return.
 */
package com.valtabex.dataresponse

/**
 * Every property has a default, so a no-argument constructor exists, and an unset coordinate reads
 * as 0.0, like a real one.
 */
data class ResponseGateQueueDetail (
    var queue_code: String = "",
    var board_name: String = "",
    var board_location: String = "",
    var img_vaccine_path: String = "",
    var img_lab_path: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var board_picture_url: String = "",
    var reserve_date: String = "",
    var reserve_time: String = "",
    var channel_name: String = "",
    var note: String = "",
    var vehicle_name: String = "",
    var amount_traveler: Int = 0,
    var tel_contact: String = "",
    var car_no: String = "",
    var fullname: String = "",
    var id_card: String = "",
    var address: String = "",

    var qr_code: String = "",
    var color_code: String = "",

    var transaction_date: String = "",
    var transaction_time: String = ""

): Response_Return()
