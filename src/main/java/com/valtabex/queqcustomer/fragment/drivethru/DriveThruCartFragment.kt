/*
 * Shows a drive-thru cart: its items in a list, a total that includes any service charge, and an
 * optional pickup-time row. The cart and service are read from the arguments in onCreate, and the
 * view setup in onViewCreated depends on them. checkEmpty switches between the cart layout and the
 * empty layout, and refreshes the price when items remain. A host activity that implements
 * TakeAwayListener receives the order-summary and time-dialog requests. It can call invalidate or
 * changeAmountMenu to redraw after it changes the shared cart.
 */
package com.valtabex.queqcustomer.fragment.drivethru

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtabex.adapter.TakeAwayCartsItemAdapter
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller
import com.valtabex.datamodel.ListService
import com.valtabex.datapackages.Package_TakeAwayCart
import com.valtabex.helper.utils.FormatUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentTakeAwayCartBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.TakeAwayListener
import service.library.util.ValidateUtils

class DriveThruCartFragment : BaseFragment(), View.OnClickListener,
    HeaderToolbarLayout.OnHeaderClickListener {

    private lateinit var binding: FragmentTakeAwayCartBinding
    /**
     * Assigned only in onCreate, and only when arguments exist; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var package_TakeAway_cart: Package_TakeAwayCart
    private lateinit var listService: ListService
    private lateinit var takeAwayCartsItemAdapter: TakeAwayCartsItemAdapter
    /**
     * Set only when the host context implements the listener and cleared in onDetach; the click
     * handlers use !! on it, so the host must implement it.
     */
    private var takeAwayListener: TakeAwayListener? = null

    companion object {
        /**
         * The "CART" and "ServiceType" keys must match the ones read in onCreate; the price
         * argument is not put into the bundle.
         */
        fun newInstance(package_TakeAway_cart: Package_TakeAwayCart?, listService: ListService?, price: String?): DriveThruCartFragment {
            val fragment = DriveThruCartFragment()
            val bundle = Bundle()
            bundle.putSerializable("CART", package_TakeAway_cart)
            bundle.putSerializable("ServiceType", listService)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created before any view exists, so invalidate can hand it data without
        // waiting for view setup.
        takeAwayCartsItemAdapter = TakeAwayCartsItemAdapter(activity)
        arguments?.let {
            // This is a non-null cast, so a missing cart or service value fails here instead of
            // later.
            package_TakeAway_cart = it.getSerializable("CART") as Package_TakeAwayCart
            listService = it.getSerializable("ServiceType") as ListService
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTakeAwayCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.btPayment.setOnClickListener(this)
        binding.btTakeOrder.setOnClickListener(this)

        // The service-charge row appears only for a positive charge; its currency comes from the
        // first cart item's menu, or from a null currency when the cart has no items.
        if (listService.service_charge > 0) {
            binding.layoutServiceCharge.visibility = View.VISIBLE
            binding.tvPriceService.text = FormatUtils.decimalPrice(listService.service_charge.toString()) + " " + requireContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.model_TakeAway_carts.firstOrNull()?.model_TakeAway_menu?.currency))
        } else {
            binding.layoutServiceCharge.visibility = View.GONE
        }

        // For a non-empty cart, checkEmpty has already called setPrice, and setCartList then fills
        // the list and sets the time row.
        if (!checkEmpty()) {
            setCartList()
        }
    }

    override fun onResume() {
        super.onResume()
        QueQApplication.analyticsTrackScreenView(
            activity,
            "QQIS19004-1 Cart"
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TakeAwayListener) {
            takeAwayListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        takeAwayListener = null
    }

    private fun checkEmpty(): Boolean {
        // Returns true for an empty cart, so callers skip binding the list.
        return if (ValidateUtils.isEmpty(package_TakeAway_cart.model_TakeAway_carts)) {
            binding.layoutCart.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
            true
        } else {
            binding.layoutCart.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
            setPrice()
            false
        }
    }

    private fun setCartList() {
        takeAwayCartsItemAdapter.setModel_TakeAway_carts(package_TakeAway_cart.model_TakeAway_carts)
        // Runs once per view creation, from onViewCreated, so the layout manager and divider are
        // attached to each new view.
        binding.recyclerViewCart.layoutManager = LinearLayoutManagerSmoothScroller(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewCart.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.recyclerViewCart.adapter = takeAwayCartsItemAdapter
        setPrice()
        setTime()
    }

    fun setTime() {
        // timeSelectedPosition must be a valid index; with three times and position 1, the row
        // shows the second time.
        if (package_TakeAway_cart.lstTime != null && package_TakeAway_cart.lstTime.size > 0) {
            binding.layoutTime.visibility = View.VISIBLE
            binding.timeLayout.textTitleMenu.text = package_TakeAway_cart.lstTime[package_TakeAway_cart.timeSelectedPosition].time
            binding.timeLayout.lineTime.setOnClickListener {
                QueQApplication.analyticsTrackScreenView(activity, "QQIS19004-1 Select Time Button")
                // Asks the host to show its time picker, which changes the cart outside this
                // fragment.
                takeAwayListener!!.onShowTogoTimeDialog()
            }
        } else {
            binding.layoutTime.visibility = View.GONE
        }
    }

    private fun setPrice() {
        val price = package_TakeAway_cart.price
        val price2 = package_TakeAway_cart.price2
        var addOnPrice = 0.0
        // Cart i is paired with model_TakeAway_orders[i], so the orders list needs at least as
        // many entries as the carts list. An add-on priced 20.0 with order_count 2 adds 40.0 to
        // addOnPrice.
        for (i in 0 until package_TakeAway_cart.model_TakeAway_carts.size) {
            val model_TakeAway_addOns = package_TakeAway_cart.model_TakeAway_carts[i].addOns
            for (model_TakeAway_addOn in model_TakeAway_addOns) {
                addOnPrice += model_TakeAway_addOn.item_price * package_TakeAway_cart.model_TakeAway_orders[i].order_count
                Log.d("setPrice2",model_TakeAway_addOn.item_price.toString() + model_TakeAway_addOn.item_desc)
                Log.d("setPrice3", addOnPrice.toString())
                Log.d("setPrice4", package_TakeAway_cart.model_TakeAway_carts[i].addOns.size.toString())
            }
            Log.d("setPrice6", package_TakeAway_cart.model_TakeAway_carts[i].model_TakeAway_menu.menu_set_name.toString())
            Log.d("setPrice7", package_TakeAway_cart.model_TakeAway_orders[i].order_count.toString())
        }
        Log.d("setPrice1", package_TakeAway_cart.model_TakeAway_carts.size.toString())
        Log.d("setPrice5", "" +
                price2)
        // Total is the cart price, add-ons included, plus the service charge. For example, 145.0
        // + 10.0 gives 155.0.
        val total = price + listService.service_charge
        // Reads the currency from the first cart item, so this needs at least one item in the
        // cart.
        binding.tvPrice.text = FormatUtils.decimalPrice(total.toString()) + " " +
                requireContext().getString(QueQUtils.getCurrency(package_TakeAway_cart.model_TakeAway_carts[0].model_TakeAway_menu.currency))


    }

    /**
     * Rebinds the adapter and re-checks the empty state, which updates the price when items
     * remain; the time row is not refreshed.
     */
    fun invalidate() {
        takeAwayCartsItemAdapter.setModel_TakeAway_carts(package_TakeAway_cart.model_TakeAway_carts)
        checkEmpty()
    }

    /**
     * Recomputes only the total, for when a quantity changes but the item list stays the same.
     */
    fun changeAmountMenu() {
        setPrice()
    }

    override fun onClick(v: View) {
        // Compares by identity with the bound buttons, so only those two views trigger an action.
        if (v === binding.btTakeOrder) {
            requireActivity().onBackPressed()
        } else if (v === binding.btPayment) {
            QueQApplication.analyticsTrackEvent(
                activity,
                "QQIS19004-1 Confirm Button")

            // Forwards to the host, which owns the order-summary step.
            takeAwayListener!!.onOrderSummaryClick()
        }
    }

    override fun onHeaderLeftClick() {
        QueQApplication.analyticsTrackEvent(
            activity,
            "QQIS19004-1 Back Button")
        // The header's back button leaves the same way as the take-order button.
        requireActivity().onBackPressed()
    }

    override fun onHeaderRightClick() {}
}
