/*
 * Declares an empty class with no members, constructor or behaviour.
 */
package com.valtabex.queqcustomer.fragment.servicecounter.adapter

class ServiceTransactionAdapter
