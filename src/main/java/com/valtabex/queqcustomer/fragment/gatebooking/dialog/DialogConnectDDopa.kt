/*
 * Declares an empty dialog class with no members or behaviour.
 */
package com.valtabex.queqcustomer.fragment.gatebooking.dialog

class DialogConnectDDopa
