/*
 * Shows a drive-thru order summary. newInstance packs the cart and service type as serializable
 * arguments, and onCreate reads them back. onViewCreated wires the redeem layout, shows the
 * service charge row, fills the order list and sets the total. The host activity must implement
 * TakeAwayListener, and it is also cast to the redeem-code listener. onAttach stores the host
 * before onViewCreated uses it, and onDetach clears it. A flag lets a payment tap reach the host
 * only once until the fragment resumes.
 */
package com.valtabex.queqcustomer.fragment.drivethru

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.adapter.DriveThruOrdersItemAdapter
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller
import com.valtabex.datamodel.ListService
import com.valtabex.datamodel.takeaway.Model_RedeemCode
import com.valtabex.datamodel.takeaway.Model_TakeAwayMenuAddOn
import com.valtabex.datapackages.Package_TakeAwayCart
import com.valtabex.helper.utils.FormatUtils
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.TakeAwayRedeemLayout
import com.valtabex.queqcustomer.databinding.FragmentTakeAwaySummaryBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.helper.checkNotificationSettings
import com.valtabex.queqcustomer.listener.TakeAwayListener

class DriveThruSummaryFragment : BaseFragment(), HeaderToolbarLayout.OnHeaderClickListener, View.OnClickListener{
    private lateinit var binding: FragmentTakeAwaySummaryBinding
    private var listService: ListService? = null
    private var driveTruOrdersItemAdapter: DriveThruOrdersItemAdapter? = null
    private var package_TakeAway_cart: Package_TakeAwayCart? = null
    /**
     * Set by the first payment tap and cleared in onResume, so onPaymentClick fires at most once
     * per resume.
     */
    private var isClickPayment: Boolean = false
    private var takeAwayListener: TakeAwayListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists, so setOrderList can hand it the cart items later.
        driveTruOrdersItemAdapter = DriveThruOrdersItemAdapter(activity!!, 1)
        if (arguments != null){
            // The keys must match those written in newInstance. Without arguments, both fields
            // stay null and the !! reads in onViewCreated throw.
            package_TakeAway_cart = arguments!!.getSerializable("CART") as Package_TakeAwayCart
            listService = arguments!!.getSerializable("ServiceType") as ListService
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTakeAwaySummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotificationSettings(context!!, null)

        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.buttonPayment.setOnClickListener(this)

        binding.redeemLayout.setServiceConnection(activity!!)
        // Relies on onAttach having already set takeAwayListener. The cast on the next line throws
        // ClassCastException if the host does not also implement the redeem-code listener.
        binding.redeemLayout.setBoard_token(takeAwayListener!!.getBoardToken())
        binding.redeemLayout.setOnRedeemCodeListener(takeAwayListener as TakeAwayRedeemLayout.onRedeemCodeListener)

        // The row appears only for a positive charge. The currency label comes from the first cart
        // item's menu, so the cart must hold at least one item.
        if (listService!!.service_charge > 0) {
            binding.layoutServiceCharge.visibility = View.VISIBLE
            binding.textTotalPriceService.text = "${FormatUtils.decimalPrice(listService!!.service_charge.toString())} ${context!!.getString(QueQUtils.getCurrency(package_TakeAway_cart!!.model_TakeAway_carts[0].model_TakeAway_menu.currency))}"
        } else {
            binding.layoutServiceCharge.visibility = View.GONE
        }

        setOrderList()

        // Restores a redeem code that the cart already carries.
        if (package_TakeAway_cart!!.model_redeemCode != null) {
            binding.redeemLayout.setModel_redeemCode(package_TakeAway_cart!!.model_redeemCode)
        }
    }

    override fun onHeaderLeftClick() {
        activity!!.onBackPressed()
    }

    override fun onHeaderRightClick() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes a host without the interface fail at attach time rather than later
        // on a null listener.
        if (context is TakeAwayListener) takeAwayListener = context
        else throw RuntimeException(context.toString() + " must implement TakeAwayListener")
    }

    override fun onDetach() {
        super.onDetach()
        takeAwayListener = null
    }

    companion object {
        fun newInstance(package_TakeAway_cart: Package_TakeAwayCart, listService: ListService) =
                DriveThruSummaryFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("CART", package_TakeAway_cart)
                        putSerializable("ServiceType", listService)
                    }
                }
    }

    override fun onClick(view: View) {
        // Taps on other views, and repeat taps before the next onResume, are ignored.
        if (view == binding.buttonPayment && !isClickPayment) {
            isClickPayment = true
            takeAwayListener!!.onPaymentClick()
        }
    }

    private fun setOrderList() {
        driveTruOrdersItemAdapter!!.setOrderSummary(package_TakeAway_cart!!.model_TakeAway_carts)

        binding.recyclerViewOrder.layoutManager = LinearLayoutManagerSmoothScroller(context, RecyclerView.VERTICAL, false)
        binding.recyclerViewOrder.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.recyclerViewOrder.adapter = driveTruOrdersItemAdapter
        // Disabling nested scrolling lets the list move with its enclosing scrolling layout.
        binding.recyclerViewOrder.isNestedScrollingEnabled = false

        // Sets the first total as not redeemed. The host can call updateTotalPrice again once a
        // code applies.
        updateTotalPrice(package_TakeAway_cart!!.price.toString(), false)
    }

    /**
     * Called from outside the fragment. The binding is lateinit, so this must not run before
     * onCreateView.
     */
    fun setModelRedeemCode(model_redeemCode: Model_RedeemCode) {
        binding.redeemLayout.setModel_redeemCode(model_redeemCode)
    }

    fun updateTotalPrice(price1: String, isRedeem: Boolean) {
        // The price already holds the add-ons. A redeemed order with a zero price only pays the
        // service charge
        val sumPrice = if (!isRedeem) (price1.toDouble() + listService!!.service_charge) else {
            if (price1.toDouble() == 0.0) listService!!.service_charge.toDouble() else ((price1.toDouble() + listService!!.service_charge))
        }

        binding.textTotalPrice.text = "${FormatUtils.decimalPrice(sumPrice.toString())} ${context!!.getString(QueQUtils.getCurrency(package_TakeAway_cart!!.model_TakeAway_carts[0].model_TakeAway_menu.currency))}"

    }

    private fun priceSum(list: Array<Model_TakeAwayMenuAddOn.M_Item>): Double {
        val sum = package_TakeAway_cart!!.price.toInt()
        var totalPrice = 0.0
        for (model in list) totalPrice += model.item_price
        return totalPrice + sum
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen, for example after leaving payment, allows another payment
        // tap.
        isClickPayment = false
    }
}
