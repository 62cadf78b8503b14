/*
 * Shows the coupons in couponList as banner rows in a RecyclerView. onCreateViewHolder inflates
 * the banner layout, and onBindViewHolder hands the coupon at each position to
 * MyViewHolder.bindView. bindView fills in the image, name and description and reports taps
 * through listener.
 */
package com.valtabex.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valtabex.datamodel.Model_AvailableCoupon
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.helper.loadImageFromUrl

import service.library.widget.TextViewCustomRSU

class PromotionBannerAdapter(var couponList:ArrayList<Model_AvailableCoupon>) : RecyclerView.Adapter<PromotionBannerAdapter.MyViewHolder>() {

    /**
     * Tap callback that takes the bound position. The default does nothing, so taps are ignored
     * until a caller assigns one.
     */
    var listener:(Int)->Unit = {}

    override fun getItemCount(): Int {
        return couponList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_promotion_banner,parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = couponList[position]
        holder.bindView(position,data)
    }

    inner class MyViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        fun bindView(position:Int,data: Model_AvailableCoupon){
            itemView.findViewById<ImageView>(R.id.ivPhoto)!!.loadImageFromUrl(itemView.context,data.head1_picture_url)
            itemView.findViewById<TextViewCustomRSU>(R.id.tvCouponName)!!.text = data.coupon_name
            itemView.findViewById<TextViewCustomRSU>(R.id.tvCouponDescription)!!.text = data.description

            // The lambda reads listener only when clicked, so a listener assigned later still
            // applies, but position is the value captured at this bind.
            itemView.setOnClickListener {
                listener.invoke(position)
            }
        }
    }
}
