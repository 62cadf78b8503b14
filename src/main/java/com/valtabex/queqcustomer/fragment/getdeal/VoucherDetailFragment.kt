/*
 * Shows the detail of a coupon given as a serialized argument: its image, name, description,
 * expiry time and barcode text, plus a Code 128 barcode image. newInstance packs the arguments,
 * onCreate reads the coupon back, and onViewCreated finds the views and calls setData. setData
 * starts barcode drawing on a background thread and also posts a delayed main-thread update that
 * shows whatever bitmap exists by then. The host activity must implement FINListener, which the
 * coupon-list button calls, while the other button finishes the activity.
 */
package com.valtabex.queqcustomer.fragment.getdeal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.oned.Code128Writer
import com.valtabex.dataresponse.Response_ReqAdsFreeCode
import com.valtabex.helper.BusProvider
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.FINListener

import service.library.widget.ButtonCustomRSU
import service.library.widget.TextViewCustomRSU

class VoucherDetailFragment : BaseFragment(), View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {

    /**
     * Delay in milliseconds before setData's posted runnable puts the barcode field into
     * imgBarcode.
     */
    private val WAITING_GEN_BARCODE_BITMAP = 600L

    private var headerToolbar: HeaderToolbarLayout? = null
    private var imDeal: ImageView? = null
    private var tvCouponName: TextViewCustomRSU? = null
    private var tvCouponDesc: TextViewCustomRSU? = null
    private var tvExpireDatetime: TextViewCustomRSU? = null
    private var tvBarCode: TextViewCustomRSU? = null

    private var btToCouppon: ButtonCustomRSU? = null
    private var btBackToMain: ButtonCustomRSU? = null

    private var imgBarcode: ImageView? = null

    /**
     * Read from arguments in onCreate; setData runs only when this is non-null.
     */
    private var response_reqAdsFreeCode: Response_ReqAdsFreeCode? = null

    /**
     * Volatile because it is written on the background thread in generateBarCode and read on the
     * main thread by the delayed runnable in setData.
     */
    @Volatile
    private var barcode: Bitmap? = null

    private var finListener: FINListener? = null

    private var boardToken = ""

    companion object {
        @JvmStatic
        fun newInstance(response_reqAdsFreeCode: Response_ReqAdsFreeCode?, boardToken: String?): VoucherDetailFragment {
            val fragment = VoucherDetailFragment()
            val arguments = Bundle()

            arguments.putSerializable("ads_free_coupon", response_reqAdsFreeCode)
            arguments.putString("BOARD_TOKEN", boardToken)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            response_reqAdsFreeCode = it.getSerializable("ads_free_coupon") as Response_ReqAdsFreeCode
        }

        // Registers this fragment with the app-wide bus from BusProvider.
        BusProvider.getInstance().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_voucher_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerToolbar = view.findViewById(R.id.headerToolbar)
        tvCouponName = view.findViewById(R.id.tvCouponName)
        tvCouponDesc = view.findViewById(R.id.tvCouponDesc)
        tvExpireDatetime = view.findViewById(R.id.tvExpireDatetime)
        tvBarCode = view.findViewById(R.id.tvBarCode)
        imDeal = view.findViewById(R.id.imDeal)

        imgBarcode = view.findViewById(R.id.imgBarcode)

        btToCouppon = view.findViewById(R.id.btToCouppon)
        btBackToMain = view.findViewById(R.id.btBackToMain)

        headerToolbar!!.setOnHeaderClickListener(this)
        // The right header button is hidden; if it is clicked anyway, onHeaderRightClick calls
        // onBackPressed just like the left one.
        headerToolbar!!.setVisibilityButtonRight(View.INVISIBLE)

        btToCouppon!!.setOnClickListener(this)
        btBackToMain!!.setOnClickListener(this)

        // With no coupon, the views keep their layout defaults and no barcode is generated.
        if (response_reqAdsFreeCode != null) {
            setData()
        }
    }

    private fun setData() {
        // The placeholder banner is shown both while the image loads and if the load fails.
        val builder = Glide.with(activity!!)
                .load(response_reqAdsFreeCode!!.ads_img_detail)
                .placeholder(R.drawable.image_placeholder_banner_head)
                .error(R.drawable.image_placeholder_banner_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())

        builder
                .into(imDeal!!)

        tvCouponName!!.text = response_reqAdsFreeCode!!.ads_name
        tvCouponDesc!!.text = response_reqAdsFreeCode!!.ads_detail
        tvExpireDatetime!!.text = response_reqAdsFreeCode!!.use_expire_datetime
        tvBarCode!!.text = response_reqAdsFreeCode!!.barcode

        // Makes links inside the description text respond to taps.
        tvCouponDesc!!.movementMethod = LinkMovementMethod.getInstance()



        response_reqAdsFreeCode?.let {
            // Starts the background drawing before the delayed runnable is posted.
            generateBarCode(it.barcode)
        }

        // show the barcode once the background task has had time to draw it
        val h = Handler()
        h.postDelayed({
            // If generation has not finished after 600 ms, barcode is still null here; the
            // background task's own post also sets the bitmap, so whichever runs last decides what
            // is shown.
            imgBarcode!!.setImageBitmap(barcode)
        }, WAITING_GEN_BARCODE_BITMAP)
    }

    private fun generateBarCode(data: String) {
        val width = resources.getDimension(R.dimen.width_barcode).toInt()
        // Dimensions resolve to pixels and the height loses 60 px: for example, 600 by 200 px
        // yields a 600 by 140 bitmap, which means 84,000 setPixel calls.
        val height = (resources.getDimension(R.dimen.height_barcode) - 60).toInt()
        // AsyncTask.execute runs the block on AsyncTask's shared serial executor, away from the
        // main thread.
        AsyncTask.execute {
            val writer = Code128Writer()
            try {
                // Gives a width-by-height bit matrix; WriterException is thrown when the data
                // cannot be encoded as Code 128.
                val bm = writer.encode(data, BarcodeFormat.CODE_128, width, height)
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                for (i in 0 until width)
                    for (j in 0 until height) {
                        // A set bit becomes a black pixel and a clear bit a white one.
                        bmp.setPixel(i, j, if (bm.get(i, j)) Color.BLACK else Color.WHITE)
                    }
                barcode = bmp
                // Posted to the main looper because views may only be changed on the main thread.
                Handler(Looper.getMainLooper()).post {
                    imgBarcode?.setImageBitmap(bmp)
                }
            } catch (e: WriterException) {
                e.printStackTrace()
                // On failure barcode stays null, so the delayed runnable in setData clears
                // imgBarcode.
                barcode = null
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The coupon-list button hands off to the host activity through FINListener.
            R.id.btToCouppon -> finListener!!.reqMyAdsCouponList()
            R.id.btBackToMain -> activity!!.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement FINListener throws at once, so onClick can
        // count on finListener while attached.
        if (context !is FINListener) {
            throw RuntimeException(context.toString() + " must implement GetQueueListener")
        } else {
            finListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        finListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onHeaderLeftClick() {
        activity!!.onBackPressed()
    }

    override fun onHeaderRightClick() {
        activity!!.onBackPressed()
    }
}
