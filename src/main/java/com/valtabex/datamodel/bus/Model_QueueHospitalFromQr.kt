/*
 * Declares an empty class with no properties or methods, so an instance carries only its type.
 */
package com.valtabex.datamodel.bus

class Model_QueueHospitalFromQr
