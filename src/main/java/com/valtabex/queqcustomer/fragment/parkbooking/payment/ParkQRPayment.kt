/*
 * Shows a payment screen for a parking booking. It is built from a serializable payment response
 * that newInstance stores in the fragment arguments, and onCreate reads it back. onViewCreated
 * fills in the merchant, price, reference and timeout texts and draws a QR code from the
 * response's QR text. The header back action, the system back press and the close button all call
 * the host's onTicketClick. The share button draws the ticket layout to a bitmap, saves it as a
 * JPEG in the app's external files folder and offers it through a FileProvider share chooser.
 */
package com.valtabex.queqcustomer.fragment.parkbooking.payment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.valtabex.api.service.ParkBookingApi
import com.valtabex.dataresponse.ResponseParkPayQRPayment
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.databinding.FragmentParkQrPaymentBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.ParkListener
import com.valtabex.utils.GenerateQRCode
import com.valtabex.utils.getDateLocal
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import service.library.connection.ConnectService
import service.library.util.ValidateUtils

class ParkQRPayment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onAttach from the host activity, so it is non-null from then on for this fragment.
     */
    private var eventListener: ParkListener? = null
    private var dialogEvent: DialogEvent? = null
    /**
     * Holds the elapsedRealtime of the last click that onClick accepted, which drives the
     * one-second debounce.
     */
    private var mLastClickTime: Long = 0
    private var parkBookingApi: ConnectService<ParkBookingApi>? = null

    private lateinit var binding: FragmentParkQrPaymentBinding
    /**
     * Set only in onCreate, and only when the argument is present. It stays null if newInstance
     * was given null.
     */
    private var responseParkPayQRPayment: ResponseParkPayQRPayment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the host does not implement ParkListener, so this fragment can only live in
        // such an activity.
        if (context is ParkListener) {
            eventListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialogEvent = DialogEvent(requireContext())

        if (arguments != null) {
            // Reads the same key that newInstance writes. If the stored value is null, the field
            // keeps its null default.
            if (requireArguments().getSerializable("RESPONSE_PARK_PAYMENT") != null) {
                responseParkPayQRPayment =
                    requireArguments().getSerializable("RESPONSE_PARK_PAYMENT") as ResponseParkPayQRPayment
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkQrPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /// ---- set api ---- ///
        parkBookingApi = ConnectService(
            activity,
            "https://api.parking-portal.example/",
            ParkBookingApi::class.java, true
        )
        parkBookingApi!!.setShowDialogError(false)

        binding.tvShopName.text = responseParkPayQRPayment?.merchant_name

        binding.tvShopPrice.text = String.format(
            "%s",
            activity?.resources?.getString(R.string.QRPaymentView_Price, responseParkPayQRPayment?.price)
        )

        binding.tvRef1.text = String.format(
            "%s %s",
            activity?.resources?.getString(R.string.QRPaymentView_Ref1Title),
            responseParkPayQRPayment?.ref1
        )

        binding.tvRef2.text = String.format(
            "%s %s",
            activity?.resources?.getString(R.string.QRPaymentView_Ref2Title),
            responseParkPayQRPayment?.ref2
        )

        // Timeout text in "yyyy-MM-dd HH:mm:ss" form is shown as "HH:mm". When the timeout is
        // null, let yields null and that null is passed to the string resource.
        binding.tvRemindTime.text = String.format(
            activity?.resources!!.getString(
                R.string.QRPaymentView_Time, responseParkPayQRPayment?.timeout?.let {
                    getDateLocal(
                        it,
                        "yyyy-MM-dd HH:mm:ss",
                        "HH:mm"
                    )
                }
            )
        )

        // Renders a 300 by 300 QR bitmap from qr_text. Any exception is caught here, shown as an
        // error dialog with the response's return_message and logged. This includes the !! failing
        // when the response is null.
        try {
            /// set qr
            val generateQRCode = GenerateQRCode()
            val createImage = generateQRCode.generateQRCode(responseParkPayQRPayment!!.qr_text, 300, 300)
            binding.imgQR.setImageBitmap(createImage)
            if (!ValidateUtils.isEmpty(responseParkPayQRPayment?.qr_text)) {
                binding.imgQR.setImageBitmap(createImage)
            }
        } catch (e: java.lang.Exception) {
            dialogEvent?.showDialogEventError(responseParkPayQRPayment?.return_message)
            Log.e("QRPayment failed: ", e.toString())
        }

        binding.headerToolbar.setTitle(String.format(activity?.resources!!.getString(R.string.QRPaymentView_Title)))
        // The left header action sends the user back to the ticket through the host listener.
        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                if (eventListener != null) {
                    eventListener!!.onTicketClick()
                }
            }

            override fun onHeaderRightClick() {}
        })

        binding.btnShare.setOnClickListener(this)
        binding.btClose.setOnClickListener(this)
    }

    companion object {
        /**
         * Stores the response, which may be null, under the key that onCreate reads.
         */
        fun newInstance(responseParkQRPayment: ResponseParkPayQRPayment?): ParkQRPayment {
            val fragment = ParkQRPayment()
            val args = Bundle()
            args.putSerializable("RESPONSE_PARK_PAYMENT", responseParkQRPayment)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Always asks the host to show the ticket and then returns true.
     */
    override fun onBackPressed(): Boolean {
        eventListener?.onTicketClick()
        return true
    }

    override fun onClick(v: View?) {
        // mis-clicking prevention, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when (v) {
            binding.btnShare -> {
                // Captures the ticket area exactly as it is currently drawn. drawToBitmap needs
                // the layout to have been laid out already.
                val layout = binding.layoutPromptPayTicket
                val bitmap = layout.drawToBitmap()

                // Save to external storage
                val storageDir = requireContext().getExternalFilesDir("QueQ_Image")
                if (storageDir != null) {
                    if (!storageDir.exists()) {
                        storageDir.mkdirs()
                    }

                    // Create a file for the image
                    val file = File(storageDir, "payment_${System.currentTimeMillis()}.jpg")

                    try {
                        saveBitmapToExternalStorage(bitmap, file)
                        // Share the image using the FileProvider
                        val uri = FileProvider.getUriForFile(
                            requireContext(),
                            "com.valtabex.queqcustomer.provider",
                            file
                        )
                        // Takes the text after the last dot, here "jpg", and maps it to a MIME
                        // type for the intent.
                        val mimeType =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.name.substring(file.name.lastIndexOf(".") + 1))
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = mimeType
                            putExtra(Intent.EXTRA_STREAM, uri)
                        }
                        val chooserIntent = Intent.createChooser(shareIntent, "Share using")
                        // Grants URI access to every activity that resolves for the chooser
                        // intent, so the receiving app can open the content URI.
                        val resInfoList = context?.packageManager!!.queryIntentActivities(
                            chooserIntent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            context?.grantUriPermission(
                                packageName,
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                        }
                        startActivity(chooserIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            binding.btClose -> {
                if(eventListener != null) {
                    eventListener?.onTicketClick()
                }
            }
        }
    }

    /**
     * Always writes a 1020 by 1980 image, whatever the source size. A source of a different aspect
     * ratio is stretched, and filtering is off.
     */
    private fun saveBitmapToExternalStorage(bitmap: Bitmap, file: File) {
        val width = 1020
        val height = 1980
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)

        val fileOutputStream = FileOutputStream(file)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Compresses at JPEG quality 100 into memory first. use then writes the bytes and closes
        // the file stream even if the write throws.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        fileOutputStream.use { it.write(byteArray) }
        // Recycles the source bitmap passed in, so the caller must not draw or reuse it after this
        // call.
        bitmap.recycle()
    }
}
