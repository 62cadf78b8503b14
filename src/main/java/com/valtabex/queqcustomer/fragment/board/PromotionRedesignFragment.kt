/*
 * Shows a list of coupons as banners in a recycler list that supports pull-to-refresh. The list is
 * passed in through the fragment arguments by newInstance and read lazily the first time
 * onViewCreated builds the adapter. The hosting context must implement OnInteractionFragment,
 * which onAttach checks. A pull-to-refresh is passed on to that host, while a banner tap goes to
 * the board listener from the base class together with the tapped coupon.
 */
package com.valtabex.queqcustomer.fragment.board

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtabex.adapter.PromotionBannerAdapter
import com.valtabex.datamodel.Model_AvailableCoupon
import com.valtabex.queqcustomer.R

import java.util.ArrayList

/**
 * Bundle key that newInstance writes and the couponList lazy property reads.
 */
private const val COUPON_LIST = "COUPON_LIST"

class PromotionRedesignFragment : TabSelectionFragment() {
    /**
     * Set in onAttach and cleared in onDetach, so the refresh callback uses a safe call.
     */
    private var promotionListener: PromotionRedesignFragment.OnInteractionFragment? = null

    /**
     * Works only when the arguments were set by newInstance; without them, the cast of null to a
     * non-null list throws on first access.
     */
    private val couponList: ArrayList<Model_AvailableCoupon> by lazy {
        arguments?.getSerializable(COUPON_LIST) as ArrayList<Model_AvailableCoupon>
    }

    companion object {
        @JvmStatic
        fun newInstance(couponList: ArrayList<Model_AvailableCoupon>) = PromotionRedesignFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(COUPON_LIST, couponList)
                    }
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement the interface, otherwise attaching fails with an
        // exception.
        if (context is PromotionRedesignFragment.OnInteractionFragment){
            promotionListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        promotionListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflateFragment(R.layout.fragment_promotion_redesign, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setToolbar()

        context?.run {
            view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    ?.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorGreenTab))
        }

        // Refreshing does not reload the list here; it only notifies the host.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            promotionListener?.onRefreshPromotion()
        }

        val adapter = PromotionBannerAdapter(couponList).apply {
            // The adapter passes a position, which maps back to a coupon, so index 2 gives
            // couponList[2].
            listener = {
                val data = couponList[it]
                getBoardListener()?.onClickItemBanner(data)
            }
        }

        // The layout must contain the recyclerview id, or the !! throws.
        view.findViewById<RecyclerView>(R.id.recyclerview)!!.apply {
            layoutManager = LinearLayoutManager(this@PromotionRedesignFragment.context)
            this.adapter = adapter
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {}

    interface OnInteractionFragment {
        fun onRefreshPromotion()
    }
}
