/*
 * Shows the time slots for a park booking as a two-column list, along with a banner, a note, the
 * date and the number of visitors, and passes the chosen slot to the host activity. newInstance
 * packs the booking data, date and visitor count into arguments, which onCreate reads back before
 * the view exists. onViewCreated fills the views and wires the list. The adapter's callback
 * records the tapped slot, and the button click sends it through the ParkListener taken from the
 * host in onAttach.
 */
package com.valtabex.queqcustomer.fragment.parkbooking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.valtabex.dataresponse.LstParkTime
import com.valtabex.dataresponse.ResponseParkTime
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.databinding.FragmentParkSelectTimeBinding
import com.valtabex.queqcustomer.fragment.parkbooking.adapter.ParkShowDurationTimeAdapter
import com.valtabex.queqcustomer.listener.ParkListener
import java.text.ParseException
import service.library.util.ValidateUtils

class ParkSelectTimeFragment : Fragment(), View.OnClickListener {
    /**
     * Read from the arguments in onCreate; onViewCreated dereferences it with !!, so the fragment
     * must be created with a non-null value.
     */
    private var responseParkTime: ResponseParkTime? = null
    private var eventListener: ParkListener? = null
    private var roundDate = ""
    private var amountTraveler = ""
    private var eventShowDurationTimeAdapter: ParkShowDurationTimeAdapter? = null
    /**
     * Stays null until the adapter reports a tap, and the button click does nothing while it is
     * null.
     */
    private var lstParkTime: LstParkTime? = null
    private lateinit var binding: FragmentParkSelectTimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        // The adapter is built once per fragment instance and gets the position's value at this
        // moment, which is -1 because the property initializer has already run.
        eventShowDurationTimeAdapter = activity?.let { ParkShowDurationTimeAdapter(it, currentTimePosition) }
        if (arguments != null) {
            responseParkTime = requireArguments().getSerializable(ARG_EVENT_SHOWTIME) as ResponseParkTime?
            roundDate = arguments?.getString(ARG_EVENT_DATE)!!
            amountTraveler = arguments?.getString(ARG_EVENT_AMOUNT_TRAVELER).toString()
        }
    }

    /**
     * Updated only by the adapter callback and then read again only when the adapter is created,
     * so a later tap does not reach the existing adapter through this field.
     */
    private var currentTimePosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkSelectTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btGetQueue.setOnClickListener(this)
        // The banner loads only when a URL is given; the placeholder drawable covers both loading
        // and failed loads.
        if (!ValidateUtils.isEmpty(responseParkTime!!.img_banner)) {
            Glide.with(requireActivity())
                    .load(responseParkTime!!.img_banner)
                    .placeholder(R.drawable.image_placeholder_banner_small)
                    .error(R.drawable.image_placeholder_banner_small)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageEvent)
        }
        binding.tvWarningMessage.text = responseParkTime!!.note_msg
        binding.textDurationTime.text = responseParkTime!!.title_time
        // If the date cannot be parsed into the local format, the raw argument string is shown
        // instead.
        try {
            binding.textDate.text = String.format("%s", DateUtils.convertDateLocal2(context, roundDate))
        } catch (e: ParseException) {
            binding.textDate.text = String.format("%s", roundDate)
            e.printStackTrace()
        }
        // Formats as label, space, count, then the persons text with no space between them, for
        // example "Amount 3persons" if those are the string values.
        binding.textAmount.text = String.format("%s %s%s", getString(R.string.text_park_amount), amountTraveler, resources.getString(R.string.text_park_persons))
        setShowBetweenTimeList()

        HeaderToolbarLayout.setOnHeaderClickListener(view, object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                QueQApplication.analyticsTrackEvent(activity, "17_2 Back Button")
                activity!!.onBackPressed()
            }

            override fun onHeaderRightClick() {}
        })
    }

    fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        if (requireActivity().currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }
    }

    private fun setShowBetweenTimeList() {
        binding.recyclerDurationTime.adapter = eventShowDurationTimeAdapter
        // The list is laid out in two columns, and nested scrolling is off so it scrolls with the
        // enclosing layout.
        binding.recyclerDurationTime.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerDurationTime.isNestedScrollingEnabled = false
        // Requires lstTime to be non-null; the adapter takes the list exactly as sent.
        eventShowDurationTimeAdapter?.setItems(responseParkTime?.lstTime!!)
        eventShowDurationTimeAdapter?.onClickItemConfirmSlotTimeListener(object : ParkShowDurationTimeAdapter.CallBackSlotTime {
            override fun onConfirmSlotTime(slotTime: LstParkTime?, position: Int) {
                // Each confirmed tap replaces the previous choice, so only the latest slot is sent
                // on click.
                lstParkTime = slotTime!!
                currentTimePosition = position
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ParkListener, otherwise attaching fails at once.
        eventListener = if (context is ParkListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the activity after detaching.
        eventListener = null
    }

    override fun onClick(v: View) {
        when (v) {
            // The button forwards a slot only after one has been chosen; otherwise the click is
            // ignored.
            binding.btGetQueue -> if (lstParkTime != null) {
                eventListener!!.onSelectTimeClick(lstParkTime!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        QueQApplication.analyticsTrackScreenView(activity, "17_2 Select Showtimes")
    }

    companion object {
        private const val ARG_EVENT_SHOWTIME = "EVENT_SHOWTIME"
        private const val ARG_EVENT_DATE = "EVENT_DATE"
        private const val ARG_EVENT_AMOUNT_TRAVELER = "EVENT_AMOUNT_TRAVELER"
        /**
         * Stores the values under the same keys that onCreate reads, so both sides must keep these
         * constants in sync.
         */
        fun newInstance(responseParkTime: ResponseParkTime?, roundDate: String, amountTraveler: String): ParkSelectTimeFragment {
            val fragment = ParkSelectTimeFragment()
            val args = Bundle()
            args.putSerializable(ARG_EVENT_SHOWTIME, responseParkTime)
            args.putString(ARG_EVENT_DATE, roundDate)
            args.putString(ARG_EVENT_AMOUNT_TRAVELER, amountTraveler)
            fragment.arguments = args
            return fragment
        }
    }
}
