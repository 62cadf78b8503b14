/*
 * Shows a delivery menu list built from a shop list and a shipping point that arrive as
 * serializable arguments. newInstance packs both, onCreate unpacks them, and onViewCreated fills
 * the header, place and time texts. It also hands the shop list and the host's DeliveryListener to
 * DeliveryShopAdapter. onResume reads the cart count from that listener again each time the
 * fragment comes back. The listener is captured in onAttach, before any view exists, and cleared
 * in onDetach.
 */
package com.valtabex.queqcustomer.fragment.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtabex.adapter.DeliveryShopAdapter
import com.valtabex.dataresponse.DeliveryShippingPoint
import com.valtabex.dataresponse.Response_DeliveryShopList
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentDeliveryMenuListBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.DeliveryListener

/**
 * The delivery menus, one row of menus per shop, with the shipping point and delivery time on top
 * and the cart's item count on the cart button. The host must implement DeliveryListener; menu
 * taps reach it through the shop adapter, the cart button through onOpenCartClick.
 */
class DeliveryMenuListFragment : BaseFragment(), HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Argument keys shared by newInstance and onCreate; if one side changed, its value would come
     * back null.
     */
    companion object {
        private const val SHOP_LIST = "DELIVERY_SHOP"
        private const val SHIPPING_POINT = "DELIVERY_SHIPPINGPOINT"

        /**
         * Either argument may be null: the place and time texts then show empty text and the
         * adapter receives a null list.
         */
        fun newInstance(shopList: Response_DeliveryShopList?, shippingPoint: DeliveryShippingPoint?) =
            DeliveryMenuListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SHOP_LIST, shopList)
                    putSerializable(SHIPPING_POINT, shippingPoint)
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every method that uses it first returns
     * early on null.
     */
    private var binding: FragmentDeliveryMenuListBinding? = null
    private var shopList: Response_DeliveryShopList? = null
    private var shippingPoint: DeliveryShippingPoint? = null
    private var deliveryListener: DeliveryListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shopList = arguments?.getSerializable(SHOP_LIST) as Response_DeliveryShopList?
        shippingPoint = arguments?.getSerializable(SHIPPING_POINT) as DeliveryShippingPoint?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDeliveryMenuListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.headerToolbar.setTitle(getString(R.string.delivery_menulist_title))
        binding.headerToolbar.setOnHeaderClickListener(this)
        binding.headerToolbar.setVisibilityButtonRight(View.INVISIBLE)

        binding.tvPlaceMessage.text = shippingPoint?.shippingPointName ?: ""
        // The format string gets the shop list's delivery time, or empty text when the list or its
        // time is missing.
        binding.tvTimeMessage.text = String.format(getString(R.string.text_delivery_time_buy), shopList?.deliveryTime ?: "")

        val adapter = DeliveryShopAdapter(requireContext(), shopList)
        // The adapter is rebuilt on every view creation, so it always gets the listener that
        // onAttach stored; menu taps in its rows reach the host through this reference.
        adapter.deliveryListener = deliveryListener
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // layoutMenu is the cart button; updateCartAmount keeps it hidden until the cart holds at
        // least one item.
        binding.layoutMenu.setOnClickListener {
            QueQApplication.analyticsTrackEvent(activity, "16 Cart Button")
            deliveryListener?.onOpenCartClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge reads the listener's count again whenever the
        // fragment returns to the foreground.
        updateCartAmount()
        QueQApplication.analyticsTrackScreenView(activity, "16 Delivery Menu")
    }

    /**
     * The cart button shows how many items the cart holds and hides while it is empty.
     */
    private fun updateCartAmount() {
        val binding = binding ?: return
        // Without a listener the count is 0; for example 3 shows "3" with the button visible, and
        // 0 hides the button with GONE.
        val amount = deliveryListener?.orderAmount ?: 0
        binding.tvAmount.text = amount.toString()
        binding.layoutMenu.visibility = if (amount > 0) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without DeliveryListener fails at attach time, so deliveryListener is null only
        // after onDetach.
        if (context is DeliveryListener) {
            deliveryListener = context
        } else {
            throw RuntimeException("$context must implement DeliveryListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        deliveryListener = null
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onHeaderLeftClick() {
        // The header's left button acts like the system back button.
        activity?.onBackPressed()
    }

    /**
     * The right button is made INVISIBLE in onViewCreated, so there is nothing to handle.
     */
    override fun onHeaderRightClick() {
    }
}
