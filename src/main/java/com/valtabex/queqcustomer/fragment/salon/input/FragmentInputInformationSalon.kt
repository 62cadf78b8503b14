/*
 * First step of a salon booking. onCreate copies the board's form keys into blank answer objects,
 * and onViewCreated shows the salon, two lists and the Next button, loading the services only
 * while serviceList is empty. FormAdapter writes typed text into the answers, and ServiceAdapter
 * flips is_select on tapped services. Both lists live on the fragment, not the view, so answers
 * and picks survive the view being rebuilt when the user comes back from the next step. next()
 * checks them and passes copies of both lists forward.
 */
package com.valtabex.queqcustomer.fragment.salon.input

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtabex.api.service.salon.SalonApi
import com.valtabex.customui.widget.EditTextCustomRSU
import com.valtabex.datamodel.Model_Board
import com.valtabex.datamodel.counterservice.ModelCounterServiceForm
import com.valtabex.datarequest.Request_BoardToken
import com.valtabex.dataresponse.salon.ServiceList
import com.valtabex.helper.PreferencesManager
import com.valtabex.queqcustomer.QueQUtils
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout
import com.valtabex.queqcustomer.customview.dialog.DialogEvent
import com.valtabex.queqcustomer.customview.dialog.DialogSalon
import com.valtabex.queqcustomer.databinding.FragmentInputInformationSalonBinding
import com.valtabex.queqcustomer.databinding.ItemServiceSalonBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.fragment.salon.specialist.SelectSpecialistSalonFragment
import com.valtabex.utils.getTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import service.library.connection.ConnectService
import service.library.widget.TextViewCustomRSU

/**
 * The first step of a salon booking: the salon, the fields of its booking form (MODEL_BOARD's
 * lstForm, each a form_key to answer) and its services (SalonApi.callServiceList), which a tap
 * picks or drops. Next needs at least one service and every field filled; it then opens the
 * choice of stylist, date and times in this fragment's place, back returning here.
 */
class FragmentInputInformationSalon : BaseFragment() {

    /**
     * Reassigned in every onCreateView; it must not be touched before onCreateView or after the
     * view is destroyed.
     */
    private lateinit var binding: FragmentInputInformationSalonBinding
    /**
     * An empty Model_Board stands in when the argument is missing, so later code never sees a null
     * board.
     */
    private var modelBoard: Model_Board = Model_Board()
    /**
     * Each item's is_select flag is the user's pick; no separate selection list exists.
     */
    private val serviceList = arrayListOf<ServiceList>()
    /**
     * One answer per form key, in the board's order; next() requires each to be non-blank.
     */
    private val forms = arrayListOf<ModelCounterServiceForm>()
    /**
     * Cleared rather than disposed in onDestroyView, so it can be reused when the view is created
     * again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument becomes an empty board.
        modelBoard = arguments?.getSerializable("MODEL_BOARD") as Model_Board? ?: Model_Board()
        // Answers are kept on copies, so the board's own form stays blank for the next booking.
        modelBoard.lstForm?.forEach {
            // Only form_key is copied; the answer starts as a fresh object's input_text.
            forms.add(ModelCounterServiceForm().apply { form_key = it.form_key })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInputInformationSalonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header's right action is left empty; only the left one goes back.
        binding.headerToolbar.setTitle(modelBoard.board_name ?: "")
        binding.headerToolbar.setOnHeaderClickListener(object : HeaderToolbarLayout.OnHeaderClickListener {
            override fun onHeaderLeftClick() {
                activity?.onBackPressed()
            }

            override fun onHeaderRightClick() {
            }
        })
        binding.tvName.text = modelBoard.board_name
        binding.tvPlace.text = modelBoard.board_location
        binding.ivLogo.placeholder(R.drawable.image_placeholder_q).error(R.drawable.image_placeholder_q)
            .load(Uri.parse(modelBoard.board_picture_url ?: "")).setImageWithBorder()

        binding.recyclerListFrom.layoutManager = LinearLayoutManager(context)
        binding.recyclerListFrom.adapter = FormAdapter()
        binding.recyclerService.layoutManager = LinearLayoutManager(context)
        binding.recyclerService.adapter = ServiceAdapter()
        binding.btnNext.setOnClickListener { next() }

        // On return from the next step the view is rebuilt, but the loaded services and their
        // picks are kept, so nothing is fetched again.
        if (serviceList.isEmpty()) {
            loadServices()
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun loadServices() {
        // Builds the SalonApi service for this one call and sends the saved access token, or an
        // empty string when none is stored.
        val salonApi = ConnectService(context, "https://api4-portal.example/Salon/", SalonApi::class.java, true).service()
        disposables.add(salonApi.callServiceList(PreferencesManager.getInstance(context).accessToken ?: "", Request_BoardToken(modelBoard.board_token ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.returnCode == "0000") {
                    serviceList.clear()
                    serviceList.addAll(response.lstService)
                    binding.recyclerService.adapter?.notifyDataSetChanged()
                } else {
                    showError(response.returnMessage)
                }
            }, { showError(getString(R.string.txAlertloss)) }))
    }

    private fun showError(message: String?) {
        // The dialog's callback does nothing; closing it leaves the screen as it was.
        val dialog = DialogSalon(DialogSalon.TYPE_ERROR, message) {}
        dialog.show(childFragmentManager, "DialogSalon")
    }

    private fun next() {
        // Services are checked before fields, and each failed check shows one dialog and stops.
        if (serviceList.none { it.is_select }) {
            DialogEvent(requireContext()).showDialogEventError(getString(R.string.txt_please_select))
            return
        }
        // isBlank treats an answer of only spaces as unanswered.
        if (forms.any { it.input_text.isBlank() }) {
            DialogEvent(requireContext()).showDialogEventError(getString(R.string.text_register_please_fill_all_field))
            return
        }
        // Trims the stored answers in place, so the fields show trimmed text when the user comes
        // back.
        forms.forEach { it.input_text = it.input_text.trim() }
        // Passes new ArrayLists holding the same answer and service objects.
        val next = SelectSpecialistSalonFragment.newInstance(ArrayList(forms), ArrayList(serviceList), modelBoard.board_token ?: "", modelBoard)
        // Replaces this fragment in its own container; the back-stack entry brings this step back
        // on back.
        parentFragmentManager.beginTransaction().replace(id, next, "SELECT_SPECIALIST").addToBackStack("SELECT_SPECIALIST").commit()
    }

    /** One field of the salon's form: its key as the label and the answer typed. */
    private inner class FormAdapter : RecyclerView.Adapter<FormAdapter.Holder>() {

        /**
         * form points to the answer this row currently edits; the watcher writes into it.
         */
        inner class Holder(val row: LinearLayout, val label: TextViewCustomRSU, val field: EditTextCustomRSU) : RecyclerView.ViewHolder(row) {
            var form: ModelCounterServiceForm? = null
        }

        override fun getItemCount(): Int = forms.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.VERTICAL
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val label = TextViewCustomRSU(parent.context)
            val field = EditTextCustomRSU(parent.context)
            field.setSingleLine(true)
            row.addView(label)
            row.addView(field)
            val holder = Holder(row, label, field)
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Keeps the answer in step with every keystroke, so next() reads forms
                    // directly, not the views.
                    holder.form?.input_text = s?.toString() ?: ""
                }
            })
            return holder
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Cleared before setText, because setText fires the watcher. Otherwise a recycled row
            // would copy the new item's text into the previous item's answer.
            holder.form = null
            holder.label.text = forms[position].form_key
            holder.field.hint = forms[position].form_key
            holder.field.setText(forms[position].input_text)
            holder.form = forms[position]
        }
    }

    /** One service of the salon with its price and duration; a tap picks or drops it. */
    private inner class ServiceAdapter : RecyclerView.Adapter<ServiceAdapter.Holder>() {

        inner class Holder(val binding: ItemServiceSalonBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = serviceList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemServiceSalonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val service = serviceList[position]
            val context = holder.itemView.context
            holder.binding.textServiceName.text = service.service_name
            // Two decimals with thousands separators, then the currency text; for example, 1234.5
            // shows "1,234.50" followed by the currency label.
            holder.binding.textPrice.text = "${DecimalFormat("#,##0.00").format(service.price)} ${context.getString(QueQUtils.getCurrency(service.currency))}"
            holder.binding.textTime.text = getTime(service.duration_time, context)
            holder.itemView.isSelected = service.is_select
            // A picked service gets colorGreenTab and an unpicked one a transparent background.
            holder.itemView.setBackgroundColor(if (service.is_select) ContextCompat.getColor(context, R.color.colorGreenTab) else Color.TRANSPARENT)
            holder.itemView.setOnClickListener {
                // Flips the flag on the shared ServiceList item; adapterPosition is used because
                // the bound position can be stale when the click arrives.
                service.is_select = !service.is_select
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    companion object {
        /**
         * The board is put in the arguments under "MODEL_BOARD", the key onCreate reads.
         */
        fun newInstance(modelBoard: Model_Board): FragmentInputInformationSalon {
            val fragment = FragmentInputInformationSalon()
            val args = Bundle()
            args.putSerializable("MODEL_BOARD", modelBoard)
            fragment.arguments = args
            return fragment
        }
    }
}
