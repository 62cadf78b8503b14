/*
 * Shows the user's bookings, queues, orders and tickets of many kinds in one RecyclerView list.
 * All data sits in packageBoardItem. Its model_boardItems is the row index: each Model_BoardItem
 * gives a view type (type_board) and an index (position) into the typed list that holds that row's
 * data. getItemViewType and onCreateViewHolder turn type_board into a view holder.
 * onBindViewHolder fetches the typed element through the matching getter, binds it and wires its
 * clicks to the optional listener for that kind. Callers must fill model_boardItems and the typed
 * lists together, because getItemCount sums the typed lists while getItem reads model_boardItems.
 */
package com.valtabex.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valtabex.datamodel.Model_BoardItem
import com.valtabex.datamodel.Model_Hospital
import com.valtabex.datamodel.Model_MyQueue
import com.valtabex.datamodel.Model_MyReserve
import com.valtabex.datamodel.delivery.Model_MyDeliveryOrder
import com.valtabex.datamodel.event.Model_Ticket
import com.valtabex.datamodel.takeaway.Model_MyOrder
import com.valtabex.datapackages.Package_BoardItem
import com.valtabex.dataresponse.LstGateMyQueue
import com.valtabex.dataresponse.LstParkMyQueue
import com.valtabex.dataresponse.LstQueue
import com.valtabex.dataresponse.QueueInfo
import com.valtabex.dataresponse.ResponseReserveMeetingBookingDetail
import com.valtabex.dataresponse.hospital.AppointmentResponse
import com.valtabex.dataresponse.salon.ListQueue
import com.valtabex.helper.PreferencesManager
import com.valtabex.helper.utils.DateUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.AppCompatTextViewRSU
import com.valtabex.queqcustomer.customview.ImageViewBorder
import com.valtabex.queqcustomer.customview.item.ItemBoardHospital
import com.valtabex.queqcustomer.customview.item.ItemBoardQueue
import com.valtabex.queqcustomer.customview.item.ItemBoardReserved
import com.valtabex.queqcustomer.customview.item.ItemBoardTicket
import com.valtabex.utils.checkNumberAppointment
import com.valtabex.utils.getDateLocal

import java.util.Locale

import org.json.JSONObject

import service.library.widget.TextViewCustomRSU

/**
 * context may be null. The inner view holders read strings, colours, drawables and the language
 * preference through it. onViewDetachedFromWindow skips its cache clear when context is null, but
 * several binding branches use context!! and throw a NullPointerException in that case.
 */
class BoardItemReservedAdapter(val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any listener may stay null. Every call site uses ?., so a tap on a row whose listener is
     * unset does nothing.
     */
    var onClickItemCounterServiceListener: BoardItemReservedAdapter.OnClickItemCounterServiceListener? = null
    var onClickItemHospitalListener: BoardItemReservedAdapter.OnClickItemHospitalListener? = null
    var onClickItemBookingRoomListener: BoardItemReservedAdapter.OnClickItemBookingRoomListener? = null
    var onClickItemParkBookingListener: BoardItemReservedAdapter.OnClickItemParkBookingListener? = null
    var onClickItemQMSListener: BoardItemReservedAdapter.OnClickItemQMSListener? = null
    var onClickItemGateBookingListener: BoardItemReservedAdapter.OnClickItemGateBookingListener? = null
    var onClickItemSalonListener: BoardItemReservedAdapter.OnClickItemSalonListener? = null
    /**
     * Holds both the row index (model_boardItems) and the typed lists that index points into. It
     * starts as a new Package_BoardItem from init. When callers fill or replace it, the adapter
     * must be notified before the list redraws.
     */
    lateinit var packageBoardItem: Package_BoardItem

    init {
        // Assigning here means the lateinit field is set before any adapter callback can read it.
        packageBoardItem = Package_BoardItem()
        // With stable ids off, RecyclerView does not use the values from getItemId to match rows
        // across data changes.
        setHasStableIds(false)
    }

    /**
     * A position past the end of model_boardItems gets a sentinel instead of an exception, and its
     * type_board is -1. That type matches no branch in onBindViewHolder and falls to the ticket
     * holder in onCreateViewHolder, so such a row is created but left unbound. This happens
     * whenever getItemCount, which sums the typed lists, is larger than model_boardItems.
     */
    fun getItem(position: Int): Model_BoardItem {
        var item: Model_BoardItem
        if (position < packageBoardItem.model_boardItems.size) {
            item = packageBoardItem.model_boardItems[position]
        } else {
            item = Model_BoardItem(-1, -1, -1, false)
        }
        return item
    }

    /**
     * Unlike getItem and getM_myQueue, this getter and the other plain ones below do no bounds
     * check. position must be a valid index into the list, or the list access throws
     * IndexOutOfBoundsException.
     */
    fun getM_myOrder(position: Int): Model_MyOrder {
        return packageBoardItem.model_myOrders[position]
    }

    fun getM_myDeliveryOrder(position: Int): Model_MyDeliveryOrder {
        return packageBoardItem.model_myDeliveryOrders[position]
    }

    /**
     * Returns null for an index at or past the end of model_myQueues, and onBindViewHolder then
     * skips binding type 2. A negative index still reaches the list and throws.
     */
    fun getM_myQueue(position: Int): Model_MyQueue? {
        return if (position < packageBoardItem.model_myQueues.size) packageBoardItem.model_myQueues[position] else null
    }

    fun getM_queue_hospital(position: Int): Model_Hospital {
        return packageBoardItem.model_boards_hospital[position]
    }

    fun getM_ticket(position: Int): Model_Ticket {
        return packageBoardItem.model_tickets[position]
    }

    fun getModelHospitalAppointment(position: Int): AppointmentResponse {
        return packageBoardItem.modelHospitalAppointment[position]
    }

    fun getM_myReserve(position: Int): Model_MyReserve {
        return packageBoardItem.model_myReserve[position]
    }

    fun getCounterServiceMyQueue(position: Int): LstQueue {
        return packageBoardItem.mResponseCounterSeviceMyQueueList[position]
    }

    fun getReserveMeeting(position: Int): ResponseReserveMeetingBookingDetail {
        return packageBoardItem.bookingDetailsList[position]
    }

    /**
     * Only the empty case is guarded. An empty list gives null, while a non-empty list is indexed
     * directly, so position must still be below its size. Example: with two park entries, position
     * 1 returns the second entry and position 2 throws.
     */
    fun getReservePark(position: Int): LstParkMyQueue? {
        if (packageBoardItem.responseParkMyQueueList.size > 0) return packageBoardItem.responseParkMyQueueList[position]
        return null
    }

    /**
     * Same guard as getReservePark, applied to responseGateMyQueueList: null only for an empty
     * list, a direct index otherwise.
     */
    fun getReserveGate(position: Int): LstGateMyQueue? {
        if (packageBoardItem.responseGateMyQueueList.size > 0) return packageBoardItem.responseGateMyQueueList[position]
        return null
    }

    fun getTureQMS(position: Int): QueueInfo {
        return packageBoardItem.bookingQueueList[position]
    }

    fun getSalon(position: Int): ListQueue {
        return packageBoardItem.salonQueueDetail[position]
    }

    /**
     * Packs type_board into the high 32 bits and position into the low 32. Position is masked so
     * that a negative value cannot spill into the type half. Example: type 7, position 3 gives 7
     * shl 32 = 30064771072, or 3, which is 30064771075. The sentinel (type -1, position -1) sets
     * all 64 bits and gives -1.
     */
    override fun getItemId(position: Int): Long {
        val item: Model_BoardItem = getItem(position)
        return (item.type_board.toLong() shl 32) or (item.position.toLong() and 0xffffffffL)
    }

    /**
     * The row count is the sum of the typed lists, not model_boardItems.size, so the two must
     * agree; any surplus rows hit getItem's sentinel. Example: 2 queues, 1 ticket and 3 salon
     * entries give 6 rows, so model_boardItems needs six entries whose indexes fit those lists.
     */
    override fun getItemCount(): Int {
        val Qsize: Int = packageBoardItem.model_myOrders.size
        val Qsize1: Int = packageBoardItem.model_myDeliveryOrders.size
        val Qsize2: Int = packageBoardItem.model_myQueues.size
        val Qsize3: Int = packageBoardItem.model_tickets.size
        val Qsize4: Int = packageBoardItem.model_boards_hospital.size
        val Qsize5: Int = packageBoardItem.model_myReserve.size
        val Qsize6: Int = packageBoardItem.responseParkMyQueueList.size
        val Qsize7: Int = packageBoardItem.responseGateMyQueueList.size
        val Qsize8: Int = packageBoardItem.bookingQueueList.size
        val Qsize9: Int = packageBoardItem.salonQueueDetail.size
        Log.e("modelSalon", Qsize9.toString())

        var AppointmentList = 0
        // bookingDetailsList is the only list checked for null here. A null list counts as zero
        // rows, while every other list is read directly.
        if (packageBoardItem.bookingDetailsList != null) AppointmentList = packageBoardItem.bookingDetailsList.size
        return Qsize + Qsize1 + Qsize2 + Qsize3 + Qsize4 + packageBoardItem.modelHospitalAppointment.size + Qsize5 + packageBoardItem.mResponseCounterSeviceMyQueueList.size + AppointmentList + Qsize6 + Qsize7 + Qsize8 + Qsize9
    }

    /**
     * viewType is the type_board returned by getItemViewType. Types 2, 4 and 8 inflate the same
     * queue layout with different holders. Types 12 and 15 share the counter-service layout, and
     * types 14 and 16 share both layout and holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            2 -> {
                // Inflates from the parent's context with attachToRoot false, since RecyclerView
                // attaches each row view itself.
                viewHolder = BoardItemQueueViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_board_queue, viewGroup, false))
            }
            4 -> {
                viewHolder = BoardItemOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_board_queue, viewGroup, false))
            }
            6 -> {
                viewHolder = BoardItemTicketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_board_ticket, viewGroup, false))
            }
            7 -> {
                viewHolder = BoardItemHospitalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_board_hospital_queue, viewGroup, false))
            }
            8 -> {
                viewHolder = BoardItemDeliveryOrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_board_queue, viewGroup, false))
            }
            9 -> {
                viewHolder = ItemHospitalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_board_hospital_queue, viewGroup, false))
            }
            10 -> {
                viewHolder = BoardItemReserveViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_board_reserve, viewGroup, false))
            }
            12 -> {
                viewHolder = ItemCounterServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_counter_service_my_queue, viewGroup, false))
            }
            13 -> {
                viewHolder = ItemReserveMeetingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reserve_meeting_my_queue, viewGroup, false))
            }
            14 -> {
                viewHolder = ItemParkBookingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_queue_park, viewGroup, false))
            }
            15 -> {
                // QMS rows reuse the counter-service layout, so ItemQMSViewHolder looks up the
                // same view ids as ItemCounterServiceViewHolder.
                viewHolder = ItemQMSViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_counter_service_my_queue, viewGroup, false))
            }
            16 -> {
                viewHolder = ItemParkBookingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_queue_park, viewGroup, false))
            }
            17 -> {
                // Salon rows get their own layout, which holds the extra interaction panel and
                // utility button that ItemSalonViewHolder looks up.
                viewHolder = ItemSalonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_salon, viewGroup, false))
            }
            else -> {
                // Any other type, including the sentinel -1 from getItem, gets a ticket holder.
                viewHolder = BoardItemTicketViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_board_ticket, viewGroup, false))
            }
        }
        return viewHolder
    }

    /**
     * Reads type_board for the position again instead of asking the holder, then casts the holder
     * to the class onCreateViewHolder made for that type. That cast holds as long as
     * getItemViewType and this method read the same row. Listeners are set on every bind because
     * holders are reused across rows; a stale lambda would still point at the previous row's data.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItem(position).type_board
        when (viewType) {
            2 -> {
                // A missing queue leaves the reused holder showing whatever it last bound.
                val m_myQueue = getM_myQueue(getItem(position).position)
                if (m_myQueue != null) {
                    (viewHolder as BoardItemQueueViewHolder).setBoardQueue(m_myQueue)
                }

            }
            4 -> (viewHolder as BoardItemOrderViewHolder).setBoardOrder(getM_myOrder(getItem(position).position))
            6 -> {
                val listTicket = packageBoardItem.model_tickets
                // Binding is skipped when no tickets exist. Otherwise position must be a valid
                // ticket index.
                if (!listTicket.isEmpty()) (viewHolder as BoardItemTicketViewHolder).setBoardTicket(getM_ticket(getItem(position).position))
            }
            7 -> {
                (viewHolder as BoardItemHospitalViewHolder).setQueueHospital(getM_queue_hospital(getItem(position).position))
                (viewHolder as BoardItemHospitalViewHolder).itemView.setOnClickListener {
                    // Passes the adapter position captured at bind time, not the index into
                    // model_boards_hospital.
                    onClickItemHospitalListener?.clickItemHospital(position)
                }
            }
            // Delivery orders are looked up in model_myDeliveryOrders by the row's own index,
            // separate from the takeaway orders of type 4.
            8 -> (viewHolder as BoardItemDeliveryOrderViewHolder).setBoardOrder(getM_myDeliveryOrder(getItem(position).position))
            9 -> {

                // This captured model, not a lookup at click time, is what both click listeners
                // below receive.
                val modelHospitalAppointment = getModelHospitalAppointment(getItem(position).position)
                (viewHolder as ItemHospitalViewHolder).bindingData(getModelHospitalAppointment(getItem(position).position))
                (viewHolder as ItemHospitalViewHolder).vParentConfirm.setOnClickListener {
                    onClickItemHospitalListener?.clickItemConfirmAppointment(modelHospitalAppointment)
                }

                (viewHolder as ItemHospitalViewHolder).itemView.setOnClickListener {
                    onClickItemHospitalListener?.clickItemAppointment(modelHospitalAppointment)
                }
            }
            10 -> (viewHolder as BoardItemReserveViewHolder).setBoardQueue(getM_myReserve(getItem(position).position))
            12 -> {
                // Both tvConfirmQ and layoutConfirmQ call clickItemConfirmAppointment, so a tap on
                // either part of the confirm area reaches the same callback.
                val counterServiceMyQueue = getCounterServiceMyQueue(getItem(position).position)
                (viewHolder as ItemCounterServiceViewHolder).bindingData(counterServiceMyQueue)
                (viewHolder as ItemCounterServiceViewHolder).tvConfirmQ.setOnClickListener {
                    onClickItemCounterServiceListener?.clickItemConfirmAppointment(counterServiceMyQueue)
                }

                (viewHolder as ItemCounterServiceViewHolder).itemView.setOnClickListener {
                    // Locale.ROOT keeps the uppercase mapping independent of the device language,
                    // so "current" matches "CURRENT". Any other service type, including an empty
                    // one, routes the tap to clickItemAppointment.
                    var string = counterServiceMyQueue.getService_type().uppercase(Locale.ROOT)
                    if (string == "CURRENT") {
                        onClickItemCounterServiceListener?.clickItemCounterService(counterServiceMyQueue)
                    } else {
                        onClickItemCounterServiceListener?.clickItemAppointment(counterServiceMyQueue)
                    }
                }
                (viewHolder as ItemCounterServiceViewHolder).layoutConfirmQ.setOnClickListener {
                    onClickItemCounterServiceListener?.clickItemConfirmAppointment(counterServiceMyQueue)
                }


            }
            13 -> {
                // Tapping tvConfirmQ or layoutConfirmQ confirms the booking; tapping anywhere else
                // on the row sends clickItemBookingRoom.
                val modelReserveMeeting = getReserveMeeting(getItem(position).position)
                (viewHolder as ItemReserveMeetingViewHolder).bindingData(modelReserveMeeting)
                (viewHolder as ItemReserveMeetingViewHolder).tvConfirmQ.setOnClickListener {
                    onClickItemBookingRoomListener?.clickItemConfirmBookingRoom(modelReserveMeeting)
                }
                (viewHolder as ItemReserveMeetingViewHolder).layoutConfirmQ.setOnClickListener {
                    onClickItemBookingRoomListener?.clickItemConfirmBookingRoom(modelReserveMeeting)
                }
                (viewHolder as ItemReserveMeetingViewHolder).itemView.setOnClickListener {
                    onClickItemBookingRoomListener?.clickItemBookingRoom(modelReserveMeeting)
                }

            }
            14 -> {
                // Binding and the click listener are set only when a park entry exists. With an
                // empty park list, the holder keeps its previous content and listener.
                if (getReservePark(getItem(position).position) != null) {
                    val modelParkMy = getReservePark(getItem(position).position)
                    modelParkMy?.let {
                        (viewHolder as ItemParkBookingViewHolder).bindingData(it)
                    }
                    (viewHolder as ItemParkBookingViewHolder).itemView.setOnClickListener {
                        // Looks the entry up again when tapped, using the position captured at
                        // bind time. The callback gets whatever the package holds for that row at
                        // click time, and it is skipped if the park list has become empty.
                        val modelPark = getReservePark(getItem(position).position)
                        modelPark?.let {
                            onClickItemParkBookingListener?.clickItemParkBooking(it)
                        }
                    }

                }

            }
            15 -> {
                // Both confirm views send clickItemConfirmAppointment, and the rest of the row
                // sends clickItemQMS.
                val modelQMS = getTureQMS(getItem(position).position)
                (viewHolder as ItemQMSViewHolder).bindingData(modelQMS)

                (viewHolder as ItemQMSViewHolder).tvConfirmQ.setOnClickListener {
                    onClickItemQMSListener?.clickItemConfirmAppointment(modelQMS)
                }
                (viewHolder as ItemQMSViewHolder).itemView.setOnClickListener {
                    onClickItemQMSListener?.clickItemQMS(modelQMS)
                }
                (viewHolder as ItemQMSViewHolder).layoutConfirmQ.setOnClickListener {
                    onClickItemQMSListener?.clickItemConfirmAppointment(modelQMS)
                }
            }
            16 -> {
                // Gate rows reuse the park holder but bind through bindingGateData. They have the
                // same empty-list guard and click-time lookup as type 14.
                if (getReserveGate(getItem(position).position) != null) {
                    val modelParkMy = getReserveGate(getItem(position).position)
                    modelParkMy?.let {
                        (viewHolder as ItemParkBookingViewHolder).bindingGateData(it)
                    }
                    (viewHolder as ItemParkBookingViewHolder).itemView.setOnClickListener {
                        val modelPark = getReserveGate(getItem(position).position)
                        modelPark?.let {
                            onClickItemGateBookingListener?.clickItemGateBooking(it)
                        }
                    }
                }

            }
            17 -> {
                // There are five click targets. The confirm text and confirm layout send a
                // confirm, layoutQueue asks for the appointment, clInteractQueue asks for the
                // interaction, and the rest of the row sends clickItemQMS. Android delivers a tap
                // to the innermost clickable view, so a tap inside one of these children does not
                // also reach itemView.
                val model = getSalon(getItem(position).position)
                (viewHolder as ItemSalonViewHolder).bindingData(model)

                (viewHolder as ItemSalonViewHolder).tvConfirmQ.setOnClickListener {
                    onClickItemSalonListener?.clickItemConfirmAppointment(model)
                }
                (viewHolder as ItemSalonViewHolder).itemView.setOnClickListener {
                    onClickItemSalonListener?.clickItemQMS(model)
                }
                (viewHolder as ItemSalonViewHolder).layoutConfirmQ.setOnClickListener {
                    onClickItemSalonListener?.clickItemConfirmAppointment(model)
                }
                (viewHolder as ItemSalonViewHolder).layoutQueue.setOnClickListener {
                    onClickItemSalonListener?.clickItemAppointment(model)
                }
                (viewHolder as ItemSalonViewHolder).clInteractQueue.setOnClickListener {
                    onClickItemSalonListener?.clickItemInteraction(model)
                }

            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Runs for each row that leaves the screen and empties Glide's whole memory cache, not
        // just this row's images. Rows that come back therefore load their images again without
        // that cache.
        context?.let { Glide.get(it).clearMemory() }
    }

    /**
     * Returning type_board makes onCreateViewHolder and onBindViewHolder switch on the same
     * numbers for a row.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type_board
    }


    /**
     * Callbacks for counter-service rows (type 12). clickItemCounterService fires for a current
     * service and clickItemAppointment for any other service type; clickItemConfirmAppointment
     * comes from the confirm views.
     */
    interface OnClickItemCounterServiceListener {
        fun clickItemCounterService(counterService: LstQueue)
        fun clickItemConfirmAppointment(counterService: LstQueue)
        fun clickItemAppointment(counterService: LstQueue)

    }

    /**
     * Hospital callbacks. clickItemHospital gets the adapter position of a type 7 row; the other
     * two get the appointment model of a type 9 row.
     */
    interface OnClickItemHospitalListener {
        fun clickItemHospital(position: Int)
        fun clickItemConfirmAppointment(queueHospital: AppointmentResponse)
        fun clickItemAppointment(queueHospital: AppointmentResponse)

    }

    /**
     * Meeting-room callbacks for type 13 rows: one for a tap on the row itself, one for a tap on
     * its confirm views.
     */
    interface OnClickItemBookingRoomListener {
        fun clickItemBookingRoom(bookingRoom: ResponseReserveMeetingBookingDetail)
        fun clickItemConfirmBookingRoom(bookingRoom: ResponseReserveMeetingBookingDetail)
    }

    /**
     * Receives the park entry as looked up at click time.
     */
    interface OnClickItemParkBookingListener {
        fun clickItemParkBooking(parkMyQueue: LstParkMyQueue)
    }

    interface OnClickItemQMSListener {
        fun clickItemQMS(tureQMS: QueueInfo)
        fun clickItemConfirmAppointment(tureQMS: QueueInfo)
        fun clickItemAppointment(tureQMS: QueueInfo)
    }

    /**
     * Receives the gate entry as looked up at click time.
     */
    interface OnClickItemGateBookingListener {
        fun clickItemGateBooking(parkMyQueue: LstGateMyQueue)
    }

    /**
     * Salon callbacks for type 17 rows. clickItemQMS is the whole-row tap, clickItemAppointment
     * the queue panel and clickItemInteraction the external-action panel.
     */
    interface OnClickItemSalonListener {
        fun clickItemQMS(modelSalonQueue: ListQueue)
        fun clickItemConfirmAppointment(modelSalonQueue: ListQueue)
        fun clickItemAppointment(modelSalonQueue: ListQueue)
        fun clickItemInteraction(modelSalonQueue: ListQueue)
    }

    /**
     * Types 2, 4 and 8 all find the ItemBoardQueue inside itemview_board_queue and differ only in
     * the setter they call. The !! makes construction throw if the layout lacks that id.
     */
    inner class BoardItemQueueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBoardQueue = itemView.findViewById<ItemBoardQueue>(R.id.itemBoardQueue)!!
        fun setBoardQueue(boardQueue: Model_MyQueue) {

            itemBoardQueue.setQueue(boardQueue)
        }
    }

    inner class BoardItemDeliveryOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBoardQueue = itemView.findViewById<ItemBoardQueue>(R.id.itemBoardQueue)!!
        fun setBoardOrder(deliveryOrder: Model_MyDeliveryOrder) {

            itemBoardQueue.setDeliveryOrder(deliveryOrder)
        }
    }

    inner class BoardItemOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBoardQueue = itemView.findViewById<ItemBoardQueue>(R.id.itemBoardQueue)!!
        fun setBoardOrder(order: Model_MyOrder) {
            itemBoardQueue.setOrder(order)
        }
    }

    inner class BoardItemTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up R.id.itemBoardTicker, and construction throws if the inflated layout has no
         * view with that id.
         */
        private val itemBoardTicket = itemView.findViewById<ItemBoardTicket>(R.id.itemBoardTicker)!!
        fun setBoardTicket(ticket: Model_Ticket) {
            itemBoardTicket.setTicket(ticket)
        }
    }

    inner class BoardItemReserveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Finds an ItemBoardReserved under the same id name the queue holders use, this time
         * inside itemview_board_reserve.
         */
        private val itemBoardQueue = itemView.findViewById<ItemBoardReserved>(R.id.itemBoardQueue)!!
        fun setBoardQueue(boardReserve: Model_MyReserve) {
            itemBoardQueue.setReserve(boardReserve)
        }
    }

    inner class BoardItemHospitalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBoardQueue = itemView.findViewById<ItemBoardHospital>(R.id.itemBoardQueue)!!
        /**
         * Copies the hospital fields into a fresh Model_MyQueue so ItemBoardHospital can show them
         * through setHospitalQueue. A null appointment date or time slot becomes an empty string,
         * and a null wait count becomes 0.
         */
        fun setQueueHospital(queue_board_hospital: Model_Hospital) {
            val mQueue = Model_MyQueue()
            mQueue.board_name = queue_board_hospital.hospitalName
            mQueue.board_token = queue_board_hospital.queueCode
            mQueue.queueDate = queue_board_hospital.appointmentDate ?: ""
            mQueue.queue_datetime = queue_board_hospital.appointmentTimeSlot ?: ""
            mQueue.queue_status = queue_board_hospital.currentStatus
            mQueue.queue_status_name = queue_board_hospital.currentStatusName
            mQueue.number_of_waiting = queue_board_hospital.waitQueue ?: 0
            mQueue.queue_number = queue_board_hospital.queueNo
            // A missing image URL becomes this fixed text, not an empty string, before it reaches
            // the card.
            mQueue.board_picture_url = queue_board_hospital.hospitalImg ?: "Unknown Url image"
            mQueue.show_queue_after = queue_board_hospital.showQueueAfter
            mQueue.paymentStatus = queue_board_hospital.paymentStatus
            mQueue.stationName = queue_board_hospital.stationName

            // Status 90 hides the inner card without binding it; the row still exists in the list
            // and still carries its click listener. Any other status binds the card and makes it
            // visible again, which a reused holder needs after it has shown a status-90 row.
            if (queue_board_hospital.currentStatus == 90) {
                itemBoardQueue.visibility = View.GONE
            } else {
                itemBoardQueue.setHospitalQueue(mQueue)
                itemBoardQueue.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Each view is found on first use and then kept for the holder's life. The !! throws at that
     * first access if the layout lacks the id.
     */
    inner class ItemHospitalViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivLogo by lazy { view.findViewById<ImageViewBorder>(R.id.imBoardLogo)!! }
        private val tvTitleQueue by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTitleQueue)!! }
        private val tvQueueNumber by lazy { view.findViewById<AppCompatTextViewRSU>(R.id.tvQueueNumber)!! }
        private val tvTime by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTimeQueue)!! }
        private val tvConfirmQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvConfirmQ)!! }
        /**
         * Public so onBindViewHolder can attach the confirm click.
         */
        val vParentConfirm by lazy { view.findViewById<ViewGroup>(R.id.view_parent_confirm)!! }

        private val layoutQueue by lazy { view.findViewById<RelativeLayout>(R.id.layoutQueue)!! }

        fun bindingData(model: AppointmentResponse) {
            // The appointment date, reformatted by getDateLocal with the pattern d MMM yyyy, fills
            // the view named for the queue number.
            tvQueueNumber.text = model.getAppointmentDate().getDateLocal(outputFormat = "d MMM yyyy")

            // The same placeholder drawable is passed for both placeholder and error, so a failed
            // load looks the same as one still pending.
            ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(model.getHospitalLogoUrl())).setImageWithBorderCorner()
            tvConfirmQ.visibility = View.VISIBLE
            tvConfirmQ.setText(R.string.text_confirm_q)
            tvTitleQueue.setText(R.string.txt_hospital_appointment_card)
            tvTime.visibility = View.VISIBLE
            // The line after this casts layoutQueue's background to GradientDrawable and throws
            // ClassCastException for any other drawable class. Then setColor paints it white on
            // each bind.
            tvTime.setText( model.getAppointmentTimeSlot())
            (layoutQueue.background as GradientDrawable).setColor(ContextCompat.getColor(itemView.context,R.color.colorWhite))

        }
    }

    /**
     * Counter-service row with two modes chosen by the queue number: a non-empty number shows the
     * live queue, an empty one shows a booked appointment. Holders are reused, so each branch sets
     * the visibility of each status view it touches to overwrite what an earlier row left.
     */
    inner class ItemCounterServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivLogo by lazy { view.findViewById<ImageViewBorder>(R.id.imBoardLogo)!! }
        private val tvTitleQueue by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTitleQueue)!! }
        private val tvQueueNumber by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueNumber)!! }
        private val tvTime by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTimeQueue)!! }
        private val tvStatusQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvStatusQ)!! }
        private val ivStatus by lazy { view.findViewById<ImageView>(R.id.ivStatusQueue)!! }
        private val tvWaitQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvWaitQ)!! }
        val tvConfirmQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvConfirmQ)!! }

        private val layoutQueue by lazy { view.findViewById<RelativeLayout>(R.id.layoutQueue)!! }
        val layoutConfirmQ by lazy { view.findViewById<LinearLayout>(R.id.layoutConfirmQ)!! }
        private val tvQueueDate by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueDate)!! }
        private val tvCounterName by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvCounterName)!! }
        private val layoutStatus by lazy { view.findViewById<LinearLayout>(R.id.layoutStatus)!! }
        private val vgQueue by lazy { view.findViewById<RelativeLayout>(R.id.vgQueue)!! }
        fun bindingData(model: LstQueue) {
            ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(model.getBoard_picture_url())).setImageWithBorderCorner()
            // Resets to the white corner background on every bind. Only the counter-name branch
            // switches it to green, so without this reset a reused holder would stay green.
            layoutStatus.setBackgroundResource(R.drawable.background_shop_white_conner_right)
            val status = model.getQueue_status()
            // Compares against the empty string only, so any other text, even blank spaces,
            // selects queue mode.
            if (model.getQueue_no() != "") {
                tvTitleQueue.setText(context?.resources?.getString(R.string.text_conter_q_number))
                tvQueueNumber.text = checkNumberAppointment(itemView.context,model.getQueue_no())
                tvQueueDate.visibility = View.GONE
                tvQueueNumber.visibility = View.VISIBLE
                tvStatusQ.visibility = View.VISIBLE
                // An empty queue time hides the time view instead of showing a blank.
                if (model.getQueue_time() != "") {
                    tvTime.visibility = View.VISIBLE
                    tvTime.text = model.getQueue_time()
                } else {
                    tvTime.visibility = View.GONE
                }
                tvConfirmQ.visibility = View.GONE
                layoutConfirmQ.visibility = View.GONE
                // A non-zero waiting count takes priority over the status, and the count is shown
                // whatever queue_status holds. Example: status 102 with 4 waiting shows the wait
                // text and 4, not the called image.
                if (model.getWaiting_queue() != 0) {
                    ivStatus.visibility = View.GONE
                    tvWaitQ.visibility = View.VISIBLE
                    tvCounterName.visibility = View.GONE
                    tvWaitQ.text = model.getWaiting_queue().toString()
                    tvStatusQ.text = context?.resources?.getString(R.string.text_counter_wait)

                } else {
                    // Reached only when waiting_queue is 0, so status 100 here shows the wait text
                    // with a count of 0.
                    when (status) {
                        100 -> {
                            tvStatusQ.text = context?.resources?.getString(R.string.text_counter_wait)
                            tvWaitQ.visibility = View.VISIBLE
                            ivStatus.visibility = View.GONE
                            tvWaitQ.text = model.getWaiting_queue().toString()
                            tvCounterName.visibility = View.GONE

                        }
                        102 -> { //Call
                            tvStatusQ.text = context?.resources?.getString(R.string.text_counter_called)
                            tvWaitQ.visibility = View.GONE
                            tvCounterName.visibility = View.GONE
                            ivStatus.visibility = View.VISIBLE
                            // Like the other ContextCompat.getDrawable calls below, this needs a
                            // non-null context because of the !!.
                            ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_call))

                        }
                        103 -> { //Miss
                            tvStatusQ.text = context?.resources?.getString(R.string.text_counter_missed)
                            tvWaitQ.visibility = View.GONE
                            tvCounterName.visibility = View.GONE
                            ivStatus.visibility = View.VISIBLE
                            ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_miss))

                        }
                        300 -> {
                            // A literal Thai label is set here instead of a string resource, so it
                            // does not follow the app language.
                            tvStatusQ.text = "รอเรียก"
                            tvWaitQ.visibility = View.GONE
                            tvCounterName.visibility = View.GONE
                            ivStatus.visibility = View.VISIBLE
                            ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.image_status_waiting_qkung))
                        }
                        // These four statuses show the counter name on a green background instead
                        // of the status text, wait count or image.
                        101, 104, 105, 301 -> {
                            tvCounterName.visibility = View.VISIBLE
                            tvCounterName.text = model.getCounter_name()
                            tvStatusQ.visibility = View.GONE
                            tvWaitQ.visibility = View.GONE
                            ivStatus.visibility = View.GONE
                            layoutStatus.setBackgroundResource(R.drawable.background_shop_green_conner_right)
                        }
                        else -> { //Cancel
                            // Every status not listed above, including unknown values, is shown as
                            // canceled with the cancel image.
                            tvStatusQ.text = context?.resources?.getString(R.string.text_counter_canceled)
                            tvWaitQ.visibility = View.GONE
                            tvCounterName.visibility = View.GONE
                            ivStatus.visibility = View.VISIBLE
                            ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_cancel))

                        }
                    }
                }

            } else {
                // Appointment mode: date and time replace the queue number, and the wait count and
                // counter name are hidden.
                tvCounterName.visibility = View.GONE
                tvTitleQueue.setText(context?.resources?.getString(R.string.text_counter_appointment))
                tvQueueDate.text = (DateUtils.convertDateLocal2(context, model.getQueue_date()))
                tvTime.visibility = View.VISIBLE
                tvTime.text = model.getQueue_time()
                tvConfirmQ.text = context?.resources?.getString(R.string.text_counter_confirm_service)
                tvQueueDate.visibility = View.VISIBLE
                tvQueueNumber.visibility = View.GONE
                // Presets the cancel image. Statuses 201, 202 and 501 show it, 500 replaces it,
                // and the default branch hides it.
                ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_cancel))
                tvWaitQ.visibility = View.GONE
                when (status) {
                    // Statuses 201 and 202 show the same canceled state and remove the confirm
                    // views.
                    201 -> { //Cancel
                        tvStatusQ.visibility = View.VISIBLE
                        tvStatusQ.text = context?.resources?.getString(R.string.text_counter_canceled)
                        ivStatus.visibility = View.VISIBLE
                        tvConfirmQ.visibility = View.GONE
                        layoutConfirmQ.visibility = View.GONE
                    }
                    202 -> { //Cancel
                        tvStatusQ.visibility = View.VISIBLE
                        tvStatusQ.text = context?.resources?.getString(R.string.text_counter_canceled)
                        ivStatus.visibility = View.VISIBLE
                        tvConfirmQ.visibility = View.GONE
                        layoutConfirmQ.visibility = View.GONE


                    }
                    // Status 500 shows a waiting-for-booking image and text at text size 10.
                    // Status 501 shows the cancel image with a cannot-book text at size 12. Both
                    // hide the confirm views.
                    500 -> {
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_waiting_booking))
                        tvStatusQ.visibility = View.VISIBLE
                        tvStatusQ.text = context?.resources?.getString(R.string.txt_getq_waiting_for_booking_main)
                        tvStatusQ.textSize = 10f
                        ivStatus.visibility = View.VISIBLE
                        tvConfirmQ.visibility = View.GONE
                        layoutConfirmQ.visibility = View.GONE

                    }
                    501 -> {
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_cancel))
                        tvStatusQ.visibility = View.VISIBLE
                        tvStatusQ.text = context?.resources?.getString(R.string.txt_getq_can_not_booking_main)
                        tvStatusQ.textSize = 12f
                        ivStatus.visibility = View.VISIBLE
                        tvConfirmQ.visibility = View.GONE
                        layoutConfirmQ.visibility = View.GONE

                    }
                    else -> {
                        // Any other appointment status hides the status text and image and offers
                        // the confirm button and its layout.
                        tvStatusQ.visibility = View.GONE
                        ivStatus.visibility = View.GONE

                        tvConfirmQ.visibility = View.VISIBLE
                        layoutConfirmQ.visibility = View.VISIBLE

                    }
                }
            }


        }
    }

    /**
     * Serves park rows (type 14) and gate rows (type 16) through one bind method each. Neither
     * method changes tvConfirmQ, layoutConfirmQ or layoutQueue.
     */
    inner class ItemParkBookingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivLogo by lazy { view.findViewById<ImageViewBorder>(R.id.imBoardLogo)!! }
        private val tvTitleQueue by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTitleQueue)!! }
        private val tvQueueNumber by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueNumber)!! }
        private val tvTime by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTimeQueue)!! }
        private val tvStatusQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvStatusQ)!! }
        private val ivStatus by lazy { view.findViewById<ImageView>(R.id.ivStatusQueue)!! }
        private val tvWaitQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvWaitQ)!! }
        val tvConfirmQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvConfirmQ)!! }

        private val layoutQueue by lazy { view.findViewById<RelativeLayout>(R.id.layoutQueue)!! }
        val layoutConfirmQ by lazy { view.findViewById<LinearLayout>(R.id.layoutConfirmQ)!! }

        private val tvQueueDate by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueDate)!! }
        private val tvUserType by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvUserType)!! }

        /**
         * Shows date and time and hides the title, queue number and wait count. It then picks one
         * of four states from three flags: e-payment service, payment status and whether the
         * visitor has entered the area.
         */
        fun bindingData(model: LstParkMyQueue) {
            ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(model.getBoard_picture_url())).setImageWithBorderCorner()

            tvTime.visibility = View.VISIBLE
            tvTime.text = model.getTime()
            tvQueueDate.visibility = View.VISIBLE
            tvQueueDate.text = DateUtils.convertDateLocal2(context, model.getDate())

            tvTitleQueue.visibility = View.GONE
            ivStatus.visibility = View.GONE
            tvQueueNumber.visibility = View.GONE
            tvWaitQ.visibility = View.GONE
            // E-payment, paid, not yet entered: the user type plus the reserved-amount text built
            // from the traveler count, with no status image.
            if (model.getEpayment_service() && model.getPayment_status() && !model.is_enter_area()) {
                ivStatus.visibility = View.GONE
                tvUserType.visibility = View.VISIBLE
                tvUserType.text = model.getUser_type()
                val mAmount = context?.resources?.getString(R.string.DNPWaitingTicketTableViewCell_Reserved_Amount, model.getAmount_traveler().toString())
                tvStatusQ.text = String.format("%s", mAmount)

            } else if (model.getEpayment_service() && !model.getPayment_status()) {
                ivStatus.visibility = View.VISIBLE
                tvUserType.visibility = View.VISIBLE
                tvUserType.text = model.getUser_type()
                ivStatus.setImageResource(R.drawable.image_status_waiting_qkung)
                val mAmount = context?.resources?.getString(R.string.DNPWaitingTicketTableViewCell_WaitingTitle)
                tvStatusQ.text = String.format("%s", mAmount)

            } else if (model.getEpayment_service() && model.getPayment_status() && model.is_enter_area()) {
                ivStatus.visibility = View.VISIBLE
                tvUserType.visibility = View.VISIBLE
                tvUserType.text = model.getUser_type()
                ivStatus.setImageResource(R.drawable.image_status_coupon_qkung)
                val mAmount = context?.resources?.getString(R.string.DNPWaitingTicketTableViewCell_Entered)
                tvStatusQ.text = String.format("%s", mAmount)
            } else {
                ivStatus.visibility = View.GONE
                tvUserType.visibility = View.GONE
                var personString: String? = ""
                // English puts the persons label first, then a space, a line break and the count.
                // Example: label P with 3 travelers gives P, a space, a line break, then 3.
                if (PreferencesManager.getInstance(context).getLanguage() == "en") {
                    personString = context?.resources?.getString(R.string.text_park_persons)
                    tvStatusQ.text = (personString + " \n" + model.getAmount_traveler())
                } else {
                    val textAmount = context?.resources?.getString(R.string.text_park_amount)
                    val persons: String? = "\n" + model.getAmount_traveler()
                    personString = context?.resources?.getString(R.string.text_park_persons)
                    // Other languages give the amount label, a space, a line break, the count and
                    // then the persons label. Example: amount label A, 3 travelers and persons
                    // label P give A, a space, a line break, then 3P.
                    val amount: String = String.format("%s %s%s", textAmount, persons, personString)
                    tvStatusQ.text = amount
                }
            }

        }

        /**
         * Gate rows always show date, time and the traveler count, with no payment states. Their
         * English text also puts a space after the line break, unlike the park text.
         */
        fun bindingGateData(model: LstGateMyQueue) {
            ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(model.getBoard_picture_url())).setImageWithBorderCorner()

            tvTime.visibility = View.VISIBLE
            tvTime.text = model.getReserve_time()
            tvQueueDate.visibility = View.VISIBLE
            tvQueueDate.text = DateUtils.convertDateLocal2(context, model.getReserve_date())
            var personString: String? = ""
            Log.e("language.getInstance", PreferencesManager.getInstance(context).getLanguage())
            if (PreferencesManager.getInstance(context).getLanguage() == "en") {
                personString = context?.resources?.getString(R.string.text_park_persons)
                tvStatusQ.text = (personString + " \n " + model.getAmount_traveler())
            } else {
                val textAmount = context?.resources?.getString(R.string.text_park_amount)
                val persons: String? = "\n" + model.getAmount_traveler()
                personString = context?.resources?.getString(R.string.text_park_persons)
                val amount: String = String.format("%s %s%s", textAmount, persons, personString)
                tvStatusQ.text = amount
            }


            // These views are hidden after the text is set, the same set bindingData hides;
            // tvUserType is not touched here.
            tvTitleQueue.visibility = View.GONE
            ivStatus.visibility = View.GONE
            tvQueueNumber.visibility = View.GONE
            tvWaitQ.visibility = View.GONE

        }
    }

    /**
     * QMS row with the same two-mode layout as counter service, chosen by whether
     * queue_number_text is present. Its own statuses differ: 2 and 3 have set states, and anything
     * else offers confirm.
     */
    inner class ItemQMSViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivLogo by lazy { view.findViewById<ImageViewBorder>(R.id.imBoardLogo)!! }
        private val tvTitleQueue by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTitleQueue)!! }
        private val tvQueueNumber by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueNumber)!! }
        private val tvTime by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTimeQueue)!! }
        private val tvStatusQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvStatusQ)!! }
        private val ivStatus by lazy { view.findViewById<ImageView>(R.id.ivStatusQueue)!! }
        private val tvWaitQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvWaitQ)!! }
        val tvConfirmQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvConfirmQ)!! }

        private val layoutStatus by lazy { view.findViewById<LinearLayout>(R.id.layoutStatus)!! }
        /**
         * Unlike its lazy neighbours, this view is looked up in the constructor. A missing id
         * therefore throws as soon as onCreateViewHolder builds the holder.
         */
        private val tvCounterName = view.findViewById<TextViewCustomRSU>(R.id.tvCounterName)!!
        val layoutConfirmQ by lazy { view.findViewById<LinearLayout>(R.id.layoutConfirmQ)!! }

        private val tvQueueDate by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueDate)!! }
        fun bindingData(model: QueueInfo) {
            ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(model.getBranch_logo())).setImageWithBorderCorner()
            val status = model.getStatus()
            // The counter name is hidden and the status panel reset to white for each QMS row,
            // since this holder has no green counter state.
            tvCounterName.visibility = View.GONE
            layoutStatus.setBackgroundResource(R.drawable.background_shop_white_conner_right)
            // Both null and empty count as no queue number and select appointment mode.
            if (model.getQueue_number_text() != null && model.getQueue_number_text() != "") {
                tvTitleQueue.setText(context?.resources?.getString(R.string.text_conter_q_number))
                tvQueueNumber.text=(model.getQueue_number_text())
                tvQueueDate.visibility = View.GONE
                tvQueueNumber.visibility = View.VISIBLE
                tvStatusQ.visibility = View.VISIBLE
                if (model.getTimeslot_name() != "") {
                    tvTime.visibility = View.VISIBLE
                    tvTime.text = model.getTimeslot_name()
                } else {
                    tvTime.visibility = View.GONE
                }
                tvConfirmQ.visibility = View.GONE
                layoutConfirmQ.visibility = View.GONE
                // In queue mode, status 2 shows the wait text with queue_waiting and status 3
                // shows canceled with the cancel image. Any other status hides both and offers
                // confirm.
                when (status) {
                    2 -> {
                        tvStatusQ.text = context?.resources?.getString(R.string.text_counter_wait)
                        tvWaitQ.visibility = View.VISIBLE
                        ivStatus.visibility = View.GONE
                        tvWaitQ.text = model.getQueue_waiting().toString()

                    }
                    3 -> { //Cancel
                        tvStatusQ.text = context?.resources?.getString(R.string.text_counter_canceled)
                        tvWaitQ.visibility = View.GONE
                        ivStatus.visibility = View.VISIBLE
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_cancel))

                    }
                    else -> {
                        tvStatusQ.visibility = View.GONE
                        ivStatus.visibility = View.GONE
                        tvConfirmQ.visibility = View.VISIBLE
                        layoutConfirmQ.visibility = View.VISIBLE
                    }
                }

            } else {
                tvTitleQueue.setText(context?.resources?.getString(R.string.text_counter_appointment))
                // Appointment mode shows the date and the timeslot name in place of the number.
                // The time view stays visible even when the timeslot name is empty, unlike in
                // queue mode.
                tvQueueDate.text = (DateUtils.convertDateLocal2(context, model.getDate()))
                tvTime.visibility = View.VISIBLE
                tvTime.text = model.getTimeslot_name()
                tvConfirmQ.text = context?.resources?.getString(R.string.text_counter_confirm_service)
                tvQueueDate.visibility = View.VISIBLE
                tvQueueNumber.visibility = View.GONE
                // Presets the cancel image for the branches below that make ivStatus visible.
                ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_cancel))
                tvWaitQ.visibility = View.GONE
                when (status) {
                    2 -> {
                        tvStatusQ.visibility = View.VISIBLE
                        tvStatusQ.text = context?.resources?.getString(R.string.text_counter_wait)
                        ivStatus.visibility = View.VISIBLE
                        tvConfirmQ.visibility = View.GONE
                        layoutConfirmQ.visibility = View.GONE


                    }
                    3 -> { //Cancel
                        tvStatusQ.visibility = View.VISIBLE
                        tvStatusQ.text = context?.resources?.getString(R.string.text_counter_canceled)
                        ivStatus.visibility = View.VISIBLE
                        tvConfirmQ.visibility = View.GONE
                        layoutConfirmQ.visibility = View.GONE

                    }
                    else -> {
                        tvStatusQ.visibility = View.GONE
                        ivStatus.visibility = View.GONE
                        tvConfirmQ.visibility = View.VISIBLE
                        layoutConfirmQ.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * Meeting-room booking row. Text colours, icons and background change between states, so each
     * branch sets all of them to undo what a reused holder last showed.
     */
    inner class ItemReserveMeetingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivLogo by lazy { view.findViewById<ImageViewBorder>(R.id.imBoardLogo)!! }
        private val tvTitleQueue by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTitleQueue)!! }
        private val tvStatusQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvStatusQ)!! }
        val tvConfirmQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvConfirmQ)!! }
        private val layoutQueue by lazy { view.findViewById<RelativeLayout>(R.id.layoutQueue)!! }
        val layoutConfirmQ by lazy { view.findViewById<LinearLayout>(R.id.layoutConfirmQ)!! }
        val tvDate by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvDate)!! }
        val tvTime by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTime)!! }
        private val ivStatus by lazy { view.findViewById<ImageView>(R.id.ivStatusQueue)!! }
        /**
         * Reads the logo URL through the booking's slot, room, building and place. The time shows
         * as time_from, a hyphen, then time_to, for example 09:00-10:00.
         */
        fun bindingData(model: ResponseReserveMeetingBookingDetail) {
            ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).
            load(Uri.parse(model.getBooking().getSlot_time().getRoom().getBuilding().getPlace().getPlace_mobile_logo_path()))
                .setImageWithBorderCorner()
            tvDate.text = DateUtils.convertDateLocal2(context,model.getBooking().getBooking_date())
            tvTime.text = model.getBooking().getSlot_time().getTime_from() + "-" + model.getBooking().getSlot_time().getTime_to()
            tvTitleQueue.setText(model.getBooking().getSlot_time().getRoom().getRoom_name())
            // Booking status 1 or 2: the see-code text on a white card with gray text and normal
            // icons, and no confirm.
            if (model.getBooking().getBooking_status() == 1 || model.getBooking().getBooking_status() == 2) {
                tvStatusQ.visibility = View.VISIBLE
                tvStatusQ.text = context?.resources?.getString(R.string.text_booking_see_code)
                tvConfirmQ.visibility = View.GONE
                layoutConfirmQ.visibility = View.GONE
                ivStatus.visibility = View.GONE
                layoutQueue.setBackgroundResource(R.drawable.background_white_radius10dp)
                // After context!! here, the later lines of this branch read context as non-null by
                // Kotlin's smart cast, which works because context is a val of this class.
                tvDate.setTextColor(ContextCompat.getColor(context!!, R.color.colorGrayText))
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
                tvTitleQueue.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
                tvStatusQ.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
                tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_calendar_ticket,0,0,0)
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_clock_ticket,0,0,0)

            } else if (model.getBooking().getBooking_status() != 0) {
                tvDate.setTextColor(ContextCompat.getColor(context!!, R.color.colorWhite))
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tvTitleQueue.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tvStatusQ.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                layoutQueue.setBackgroundResource(R.drawable.background_gray_radius10dp)
                tvConfirmQ.visibility = View.GONE
                layoutConfirmQ.visibility = View.GONE
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_cancel))
                tvStatusQ.visibility = View.VISIBLE
                tvStatusQ.text =context?.resources?.getString(R.string.text_counter_canceled)
                tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_calendar_ticket_white,0,0,0)
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_clock_ticket_white,0,0,0)
            } else {
                // Status 0 offers confirm. setViewAndChildrenEnabled below enables it only when
                // booking_detail_status is 0, and otherwise disables it at half alpha.
                tvStatusQ.visibility = View.GONE
                tvConfirmQ.visibility = View.VISIBLE
                layoutConfirmQ.visibility = View.VISIBLE
                ivStatus.visibility = View.GONE
                layoutQueue.setBackgroundResource(R.drawable.background_white_radius10dp)
                tvDate.setTextColor(ContextCompat.getColor(context!!, R.color.colorGrayText))
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
                tvTitleQueue.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
                tvStatusQ.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText))
                tvDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_calendar_ticket,0,0,0)
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.image_clock_ticket,0,0,0)
                if (model.getBooking_detail_status() == 0) {
                    setViewAndChildrenEnabled(layoutConfirmQ, true);
                } else {
                    setViewAndChildrenEnabled(layoutConfirmQ, false);
                }
            }
        }
    }

    /**
     * Salon row. It shows either the ordinary queue panel or, when the entry has an external URL,
     * an interaction panel whose icon and label come from the entry's label type and label JSON.
     */
    inner class ItemSalonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Set to the entry passed on each bindingData call.
         */
        private var modelListQueue: ListQueue? = null
        private val ivLogo by lazy { view.findViewById<ImageViewBorder>(R.id.imBoardLogo)!! }
        private val tvTitleQueue by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTitleQueue)!! }
        private val tvQueueNumber by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueNumber)!! }
        private val tvTime by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvTimeQueue)!! }
        private val tvStatusQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvStatusQ)!! }
        private val ivStatusQueue by lazy { view.findViewById<ImageView>(R.id.ivStatusQueue)!! }
        private val tvWaitQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvWaitQ)!! }
        val tvConfirmQ by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvConfirmQ)!! }

        val layoutQueue by lazy { view.findViewById<RelativeLayout>(R.id.layoutQueue)!! }
        val layoutConfirmQ by lazy { view.findViewById<LinearLayout>(R.id.layoutConfirmQ)!! }

        private val tvQueueDate by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvQueueDate)!! }
        private val vgQueue by lazy { view.findViewById<RelativeLayout>(R.id.vgQueue)!! }
        val clInteractQueue by lazy { view.findViewById<ConstraintLayout>(R.id.clInteractQueue)!! }
        private val imvUtilityButton by lazy { view.findViewById<ImageView>(R.id.imvUtilityButton)!! }
        private val tvUtilityButton by lazy { view.findViewById<TextViewCustomRSU>(R.id.tvUtilityButton)!! }
        fun bindingData(model: ListQueue) {
            ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q).load(Uri.parse(model.getBoard_picture_url())).setImageWithBorderCorner()
            tvTitleQueue.setText(context?.resources?.getString(R.string.text_counter_appointment))
            tvQueueDate.text = (DateUtils.convertDateLocal2(context, model.getReserve_date()))
            tvTime.visibility = View.VISIBLE
            // first() throws NoSuchElementException when getLstReserveTime() is empty, so each
            // salon entry must carry at least one reserve time.
            tvTime.text = model.getLstReserveTime().first().getStart_time()
            tvConfirmQ.text = context?.resources?.getString(R.string.text_counter_confirm_service)
            tvQueueDate.visibility = View.VISIBLE
            modelListQueue = model
            // An empty URL keeps the queue panel; any other value switches to the interaction
            // panel.
            if (model.getExternal_url() != "") {
                vgQueue.visibility = View.GONE
                clInteractQueue.visibility = View.VISIBLE
                // Only these four label types set the icon and button text. For any other type,
                // both keep what the holder showed before.
                when (model.getExternal_label_type()) {
                    "call" -> {
                        imvUtilityButton.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.call_icon))
                        setButtonLanguage(model)
                    }
                    "sign" -> {
                        imvUtilityButton.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.sign_icon))
                        setButtonLanguage(model)
                    }
                    "video" -> {
                        imvUtilityButton.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.video_icon))
                        setButtonLanguage(model)
                    }
                    "document" -> {
                        imvUtilityButton.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.document_icon))
                        setButtonLanguage(model)
                    }
                }
            } else {
                // With no external URL, the queue panel shows the reserve-success text and image.
                vgQueue.visibility = View.VISIBLE
                clInteractQueue.visibility = View.GONE
                tvStatusQ.text = context?.resources?.getString(R.string.text_reserve_success)
                ivStatusQueue.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.character_queue_success3))
            }
        }

        // The label JSON holds one text per language ("th" / "en").
        private fun setButtonLanguage(model: ListQueue) {
            // JSONObject throws JSONException if the label is not valid JSON or lacks the chosen
            // key. Any language other than th reads the en text.
            var jsonObject = JSONObject(model.getExternal_label());

            if (PreferencesManager.getInstance(context).getLanguage() == "th") {
                tvUtilityButton.text = jsonObject.getString("th")
            } else {
                tvUtilityButton.text = jsonObject.getString("en")
            }
        }

    }

    /**
     * Sets enabled and alpha on the view and, recursively, on every descendant. Alpha compounds
     * down the tree, so in a disabled group a grandchild is drawn at 0.5 × 0.5 × 0.5 = 0.125 of
     * full opacity.
     */
    private fun setViewAndChildrenEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // Enabling sets alpha back to 1, undoing an earlier disable on a reused holder.
        if (enabled) {
            view.alpha = 1f
        }else{
            view.alpha = 0.5f

        }
        // Only ViewGroups have children to walk; a plain View ends the recursion.
        if (view is ViewGroup) {
            val viewGroup: ViewGroup = view
            for (idx in 0 until viewGroup.getChildCount()) {
                val child: View = viewGroup.getChildAt(idx)
                setViewAndChildrenEnabled(child, enabled)
            }
        }
    }
}
