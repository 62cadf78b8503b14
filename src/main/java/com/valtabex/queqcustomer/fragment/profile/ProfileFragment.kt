/*
 * Shows the signed-in user's page from a Package_UserProfile passed in the arguments. onCreate
 * reads the profile, and onViewCreated fills the name and picture, then calls setHistory to build
 * a list of history rows with sticky headers. A tap on a row goes through onHistoryClick, which
 * looks up the adapter's item and hands it to the host by its type_history. The binding and
 * adapter exist only between onCreateView and onDestroyView, and the listener only between
 * onAttach and onDetach, so every handler null-checks them first.
 */
package com.valtabex.queqcustomer.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.valtabex.adapter.HistoryHeadersAdapter
import com.valtabex.datapackages.Package_UserProfile
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.databinding.FragmentProfileBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.ProfileListener
import com.valtabex.queqcustomer.listener.RecyclerItemClickListener
import java.io.File

/**
 * The user's page: picture, name and the history of queues, orders and tickets grouped by day.
 * The host must implement ProfileListener: settings go to onSettingClick, an order in the history
 * to onOrderHistoryClick and an event ticket to onViewTicketEvent.
 */
class ProfileFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate; both must use the same string or the
         * profile reads back as null.
         */
        private const val USER_PROFILE = "USERPROFILE"

        /**
         * A null profile is allowed: the name shows empty, the picture shows the placeholder and
         * the empty-history layout is shown.
         */
        fun newInstance(userProfile: Package_UserProfile?) = ProfileFragment().apply {
            arguments = Bundle().apply { putSerializable(USER_PROFILE, userProfile) }
        }

        /**
         * type_history values that onHistoryClick acts on; a row of any other type does nothing
         * when tapped.
         */
        private const val HISTORY_ORDER = 1
        private const val HISTORY_EVENT_TICKET = 2
    }

    /**
     * Cleared in onDestroyView, so code that runs outside the view's life must read it through a
     * null check, as onViewCreated and setHistory do.
     */
    private var binding: FragmentProfileBinding? = null
    private var userProfile: Package_UserProfile? = null
    private var profileListener: ProfileListener? = null
    private var historyAdapter: HistoryHeadersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userProfile = arguments?.getSerializable(USER_PROFILE) as Package_UserProfile?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local non-null copy; if the view is already gone, nothing is wired.
        val binding = binding ?: return
        binding.btSetting.setOnClickListener {
            QueQApplication.analyticsTrackEvent(activity, "12 Setting Button")
            profileListener?.onSettingClick()
        }
        binding.ibtBack.setOnClickListener { activity?.onBackPressed() }
        binding.btBackShop.setOnClickListener { activity?.onBackPressed() }
        // The history comes with the page; there is nothing to pull.
        binding.swipeRefreshDataLayout.isEnabled = false
        binding.swipeRefreshDefaultLayout.isEnabled = false
        binding.layoutLoadingHistory.visibility = View.GONE

        val profile = userProfile?.response_profile?.profile_data
        binding.tvName.text = profile?.name ?: ""
        // The cache signature is the modification time of picture_url read as a local file path. A
        // null or failing load shows the same placeholder drawable.
        Glide.with(this).load(profile?.picture_url)
            .signature(ObjectKey(File(profile?.picture_url ?: "").lastModified()))
            .placeholder(R.drawable.image_placeholder_q)
            .error(R.drawable.image_placeholder_q)
            .into(binding.imProfile)

        setHistory()
    }

    private fun setHistory() {
        val binding = binding ?: return
        val history = userProfile?.package_myHistory
        // Runs before model_historyItems is read in the empty check below and before the adapter
        // receives the history.
        history?.createHistoryItem()
        val adapter = HistoryHeadersAdapter(context)
        historyAdapter = adapter
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = adapter
        // The header decoration takes the same adapter, so header grouping follows the adapter's
        // items.
        binding.rvHistory.addItemDecoration(StickyRecyclerHeadersDecoration(adapter))
        // The touch listener reports only a row position; onHistoryClick turns it back into an
        // item.
        binding.rvHistory.addOnItemTouchListener(RecyclerItemClickListener(activity) { _, position ->
            onHistoryClick(position)
        })
        // The empty layout shows when there is no history, when the item list is empty, or when
        // every item's type_history is -1. A single item of any other type shows the list.
        if (history == null || history.model_historyItems.none { it.type_history != -1 }) {
            binding.layoutNoHistory.visibility = View.VISIBLE
            binding.rvHistory.visibility = View.GONE
        } else {
            binding.layoutNoHistory.visibility = View.GONE
            binding.rvHistory.visibility = View.VISIBLE
            // The adapter receives data only in this branch; in the empty case it stays bound but
            // empty.
            adapter.package_myHistory = history
        }
    }

    private fun onHistoryClick(position: Int) {
        val adapter = historyAdapter ?: return
        // Guards against a position outside the adapter, such as -1 or a row removed between the
        // touch and this call.
        if (position < 0 || position >= adapter.itemCount) return
        val item = adapter.getItem(position)
        when (item.type_history) {
            // Passes item.position, not the row position, to the adapter's order and ticket
            // lookups.
            HISTORY_ORDER -> profileListener?.onOrderHistoryClick(adapter.getOrder_History(item.position))
            HISTORY_EVENT_TICKET -> profileListener?.onViewTicketEvent(adapter.getTicket_History(item.position).reserve_code)
        }
    }

    override fun onResume() {
        super.onResume()
        QueQApplication.analyticsTrackScreenView(activity, "12 Profile")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not a ProfileListener throws at once instead of failing
        // later on a click.
        if (context is ProfileListener) {
            profileListener = context
        } else {
            throw RuntimeException("$context must implement ProfileListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, clicks still delivered reach a null listener and do nothing.
        profileListener = null
    }

    override fun onDestroyView() {
        // The adapter is dropped with the view, so onHistoryClick returns early until setHistory
        // runs again.
        binding = null
        historyAdapter = null
        super.onDestroyView()
    }
}
