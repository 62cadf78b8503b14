package com.valtabex.dataresponse

/**
 * The reply listing the vehicle types of gate bookings.
 */
class ResponseGateVehicle : Response_Return()
