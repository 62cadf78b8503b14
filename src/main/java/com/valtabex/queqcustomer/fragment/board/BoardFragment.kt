/*
 * Shows one queue category's shops as a list with sticky section headers, and sends taps on an
 * entry to the hosting activity. The category arrives through newInstance arguments. setBoard
 * joins its active, booking and inactive lists into allList and copies them into itemsFilter,
 * which is the list the adapter displays. Pull-to-refresh only asks the host for new data; the
 * host then pushes it back through refreshShop or refreshBoard. A scroll listener slides an "in
 * area" bar in and out, using the isShowing and isHandler flags. For the TAT category, a saved
 * sub-category header can narrow itemsFilter, and a banner ad is added when the category asks for
 * ads.
 */
package com.valtabex.queqcustomer.fragment.board

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bririlor.anysdk.AnyManagerAPSUtil
import com.easyandroidanimations.library.Animation
import com.easyandroidanimations.library.SlideInUnderneathAnimation
import com.easyandroidanimations.library.SlideOutUnderneathAnimation
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.valtabex.adapter.BoardItemHeadersAdapter
import com.valtabex.customui.widget.LinearLayoutManagerSmoothScroller
import com.valtabex.customui.widget.RecyclerViewPositionHelper
import com.valtabex.datamodel.Model_Board
import com.valtabex.datapackages.Package_QueueCategory
import com.valtabex.helper.AppPreferences
import com.valtabex.queqcustomer.QueQApplication
import com.valtabex.queqcustomer.R
import com.valtabex.queqcustomer.customview.dialog.DialogAutoBookingInfo
import com.valtabex.queqcustomer.databinding.FragmentShopBinding
import com.valtabex.queqcustomer.fragment.BaseFragment
import com.valtabex.queqcustomer.listener.BoardListener
import com.valtabex.queqcustomer.listener.RecyclerItemClickListener
import com.valtabex.queqcustomer.sha.ShaCategory
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

/**
 * The host context must implement BoardListener, or onAttach throws. The fragment is also its own
 * swipe-refresh listener.
 */
class BoardFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onAttach from the host and cleared in onDetach. Every callback goes through ?., so
     * taps and refreshes do nothing while the fragment is detached.
     */
    private var boardListener: BoardListener? = null

    private lateinit var boardItemHeadersAdapter: BoardItemHeadersAdapter

    private lateinit var headersDecoration: StickyRecyclerHeadersDecoration

    /**
     * Replaced as a whole by refreshShop. Its resCategoryName is a string resource id, used for
     * the toolbar title, the adapter's category name and the hospital and TAT checks.
     */
    private var queueCategory: Package_QueueCategory = Package_QueueCategory()

    /**
     * True from a pull-to-refresh until the next refreshShop. While it is set, refreshShop keeps
     * the scroll position instead of jumping to the top.
     */
    private var isRefresh: Boolean = false

    /**
     * The unfiltered entries in the order active, booking, inactive. The sub-category filter
     * always starts from this list, never from the already filtered one.
     */
    private var allList: ArrayList<Model_Board> = arrayListOf()

    /**
     * The list the adapter is given. The click handler indexes into it with adapter positions, so
     * it must hold the same entries in the same order the adapter shows.
     */
    private var itemsFilter: ArrayList<Model_Board>  = arrayListOf()

    /**
     * Sent back to the host in onRefresh so the host knows which category to reload.
     */
    private var categoryPosition : Int = 0

    private var slideInUnderneathAnimation: SlideInUnderneathAnimation? = null

    private var slideOutUnderneathAnimation: SlideOutUnderneathAnimation? = null

    /**
     * isShowing is true while the in-area bar is shown or sliding in. isHandler is set before each
     * animate() and cleared in the animation listeners, so scroll events cannot start a second
     * slide while one is still running.
     */
    private var isShowing: Boolean = false
    private var isHandler: Boolean = false

    private var adView: AdView? = null

    /**
     * The selected sub-category, restored into the header view by initShaFeature. It resets to 0
     * when the title is tapped.
     */
    private var currentCategorySha: Int = 0

    lateinit var binding: FragmentShopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist they are expected to carry BOARD_LIST; newInstance always puts both
        // keys.
        if (arguments != null) {
            queueCategory = arguments?.getSerializable("BOARD_LIST") as Package_QueueCategory
            categoryPosition = arguments?.getInt("CATEGORY_POSITION", 0) ?: 0
        }else{
            queueCategory = Package_QueueCategory()
            categoryPosition = 0
        }

        // The adapter is built once per fragment instance, so it outlives view recreation;
        // setRecyclerView attaches it again to each new RecyclerView.
        val categoryName = getString(queueCategory.resCategoryName)
        boardItemHeadersAdapter = BoardItemHeadersAdapter(context, categoryName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeLayout.setOnRefreshListener(this)
        if (context != null) {
            binding.swipeLayout.setColorSchemeColors(
                ContextCompat.getColor(
                    context!!,
                    R.color.colorGreenText
                )
            )
        }

        // The banner container is shown, and an AdView created, only when the category asks for
        // ads.
        if (queueCategory.isShowAds) {
            binding.bannerAdView.visibility = View.VISIBLE
            setAdView()
        } else {
            binding.bannerAdView.visibility = View.GONE
        }

        setRecyclerView()
        validateData(queueCategory)

        // The bar starts hidden. A slide-out runs straight away with isHandler true, so the scroll
        // listener ignores events until that animation's listener clears the flag.
        binding.inAreaInnerLayout?.visibility = View.GONE
        binding.inAreaLayout?.setOnClickListener { view: View? ->
            if (activity != null) {
                QueQApplication.analyticsTrackEvent(activity!!, "4 Up Button")
            }
            binding.rvShop?.smoothScrollToPosition(0)
        }
        slideInUnderneathAnimation =
            SlideInUnderneathAnimation(binding.inAreaInnerLayout!!)
                .setDirection(4)
                .setListener { animation: Animation? ->
                    isHandler = false
                    binding.inAreaInnerLayout?.visibility = View.VISIBLE
                }

        slideOutUnderneathAnimation =
            SlideOutUnderneathAnimation(binding.inAreaInnerLayout!!)
                .setDirection(4)
                .setListener { animation: Animation? ->
                    isHandler = false
                    binding.inAreaInnerLayout?.visibility = View.GONE
                }
        isShowing = false
        isHandler = true
        slideOutUnderneathAnimation!!.animate()

        // Tapping the title asks the host to act on it and resets the remembered sub-category to
        // the first one.
        binding.vToolbar?.tvTitleCategory?.setOnClickListener { view: View? ->
            boardListener?.onClickTitleCategory()
            currentCategorySha = 0
        }
        binding.vToolbar?.ibtBack?.setOnClickListener {
            context?.let { QueQApplication.analyticsTrackEvent(it, "4 Back Button") }
            fragmentManager?.popBackStack()
        }
        binding.vToolbar?.ibtSearch?.setOnClickListener {
            boardListener?.onClickBoardSearch(queueCategory)
        }

        // The hospital category never shows the in-area label.
        if (queueCategory.resCategoryName == R.string.category_name_hospital) {
            binding.tvInArea.visibility = View.GONE
        }
    }

    /**
     * Any earlier AdView is destroyed, and the container emptied, before the new one is added, so
     * only one live banner exists at a time. The listener changes the list's bottom margin: 50
     * pixels once an ad is shown, 0 when loading fails.
     */
    private fun setAdView() {
        if (context != null) {
            val bundle = AnyManagerAPSUtil.createAdMobBannerRequestBundle("YOUR_APS_SLOT_UUID", 320, 50)
            adView?.destroy()
            adView = AdView(context!!)
            adView?.apply {
                adSize = AdSize.BANNER
                adUnitId = AppPreferences.bannerID_320x50

                val request = AdRequest.Builder()
                    .addNetworkExtrasBundle(
                        AnyManagerAPSUtil.getAPSAdMobCustomEventClass(),
                        bundle
                    ).build()
                binding.bannerAdView.removeAllViews()
                binding.bannerAdView.addView(adView)
                loadAd(request)
            }

            // The list's own LayoutParams object, changed in place by both callbacks.
            val map = binding.rvShop.layoutParams as ViewGroup.MarginLayoutParams
            adView!!.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    map.setMargins(0, 0, 0, 0)
                    binding.rvShop.layoutParams = map
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    map.setMargins(0, 0, 0, 50)
                    (binding.bannerAdView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 50)
                    // Assigning layoutParams back makes the view lay itself out again; changing
                    // the margins alone does not.
                    binding.bannerAdView.layoutParams = (binding.bannerAdView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 0, 0, 50)
                    }
                    binding.rvShop.layoutParams = map
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super
    }

    /**
     * Pause, resume and destroy are passed on to the AdView so it follows the fragment's
     * lifecycle.
     */
    override fun onPause() {
        if (adView != null) {
            adView!!.pause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (adView != null) {
            adView!!.destroy()
        }
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setRecyclerView() {

        // Portrait gives a vertical list; any other orientation gives a horizontal one.
        binding.rvShop?.layoutManager =
            LinearLayoutManagerSmoothScroller(
                activity,
                getLayoutManagerOrientation(resources.configuration.orientation),
                false
            )

        // The decoration reads header ids from the adapter. After the data changes, its cache is
        // cleared with invalidateHeaders in refreshShop.
        headersDecoration = StickyRecyclerHeadersDecoration(boardItemHeadersAdapter)
        binding.rvShop?.addItemDecoration(headersDecoration)
        binding.rvShop?.adapter = boardItemHeadersAdapter

        binding.rvShop?.addOnItemTouchListener(
            RecyclerItemClickListener(activity) { view: View?, position: Int ->
                if (position < 0 || position >= itemsFilter.size) return@RecyclerItemClickListener
                // Dispatches on the tapped entry's program_type. Types 3, 7, 8 and 13 all go to
                // onServiceClick. Type 11 opens the auto-booking info dialog instead of calling
                // the host. Types not listed do nothing. Every host call passes false.
                when (boardItemHeadersAdapter.getItem(position)?.program_type) {
                    0 -> {
                        if (activity != null) {
                            QueQApplication.analyticsTrackEvent(activity!!, "4 Shop Button")
                        }
                        boardListener?.onRestaurantClick(itemsFilter[position],false)
                    }
                    1 -> boardListener?.onTogoClick(itemsFilter[position],false)
                    2 -> boardListener?.onBoardEventClick(itemsFilter[position],false)
                    3 -> boardListener?.onServiceClick(itemsFilter[position],false)
                    4 -> boardListener?.onDeliveryClick(itemsFilter[position],false)
                    5 -> boardListener?.onHospitalClickItemBoard(itemsFilter[position],false)
                    7 -> boardListener?.onServiceClick(itemsFilter[position],false)
                    8 -> boardListener?.onServiceClick(itemsFilter[position],false)
                    6 -> boardListener?.onSalonClick(itemsFilter[position],false)
                    11 -> {
                        QueQApplication.analyticsTrackEvent(
                            activity,
                            "22 Shop Auto Booking Introduce Popup"
                        )
                        val mDialog = DialogAutoBookingInfo(requireContext())
                        mDialog.showDialogBookingInfo()
                        mDialog.show()
                    }
                    12 -> boardListener?.onDriveThruClick(itemsFilter[position],false)
                    13 -> boardListener?.onServiceClick(itemsFilter[position],false)
                    15 -> boardListener?.onParkClick(itemsFilter[position],false)
                    18 -> boardListener?.onGateBookingClick(itemsFilter[position],false)
                }
            }
        )
        binding.rvShop?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val helper: RecyclerViewPositionHelper = RecyclerViewPositionHelper.createHelper(recyclerView)
                    val firstCompletelyVisibleItemPosition: Int = helper.findFirstVisibleItemPosition()
                    val lastCompletelyVisibleItemPosition: Int = helper.findLastVisibleItemPosition()
                    // Header ids of the first and last visible items decide the in-area bar's
                    // state.
                    val headerFirst: Int? = boardItemHeadersAdapter.getHeaderId(firstCompletelyVisibleItemPosition).toInt()
                    val headerLast: Int? = boardItemHeadersAdapter.getHeaderId(lastCompletelyVisibleItemPosition).toInt()
                    // Slides in when the first visible header is not 10 and the last is 20 or 11,
                    // for example first 20 and last 11. This only happens if the category has
                    // active entries and no animation is running.
                    if (((headerFirst == null || headerFirst != 10) && headerLast != null && headerLast == 20
                                || (headerFirst == null || headerFirst != 10) && headerLast != null && headerLast == 11)
                    ) {
                        val isShowActive = queueCategory.activeList.size > 0
                        if (!isShowing && !isHandler && isShowActive) {
                            isShowing = true
                            isHandler = true
                            slideInUnderneathAnimation!!.animate()
                        }
                    } else if (headerLast != null && headerLast == 1
                        || firstCompletelyVisibleItemPosition == 0
                    ) {
                        if (isShowing && !isHandler) {
                            isShowing = false
                            isHandler = true
                            slideOutUnderneathAnimation!!.animate()
                        }
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        if (adView != null) {
            adView!!.resume()
        }
        if (activity != null) {
            QueQApplication.analyticsTrackScreenView(activity!!, "4 Shop List")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host cannot receive board callbacks.
        if (context is BoardListener) {
            boardListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        boardListener = null
    }

    /**
     * Only records the refresh and asks the host to reload. The spinner keeps turning until
     * refreshShop or refreshBoard turns it off.
     */
    override fun onRefresh() {
        isRefresh = true
        boardListener?.onRefreshCatetory(getString(queueCategory.resCategoryName), categoryPosition)
    }

    /**
     * Rebuilds both lists from the current category, which also drops any sub-category filter. The
     * adapter is handed itemsFilter itself.
     */
    private fun setBoard() {
        allList.clear()
        val activelist = queueCategory.activeList
        val bookinglist = queueCategory.bookingList
        val inactivelist = queueCategory.inActiveList
        allList.addAll(activelist)
        allList.addAll(bookinglist)
        allList.addAll(inactivelist)
        itemsFilter.clear()
        itemsFilter.addAll(allList)
        boardItemHeadersAdapter.allList = itemsFilter
    }

    /**
     * Rebuilds the same lists as setBoard, leaving title and visibility unchanged. It returns
     * early before the view exists, when there is no binding.
     */
    fun refreshBoard() {
        if (!::binding.isInitialized) return
        allList.clear()
        val activelist = queueCategory.activeList
        val bookinglist = queueCategory.bookingList
        val inactivelist = queueCategory.inActiveList
        allList.addAll(activelist)
        allList.addAll(bookinglist)
        allList.addAll(inactivelist)
        itemsFilter.clear()
        itemsFilter.addAll(allList)
        boardItemHeadersAdapter.allList = itemsFilter
        binding.swipeLayout?.isRefreshing = false
    }

    /**
     * The category is stored even before the view exists, so onViewCreated shows it once the view
     * is created. After that, the order matters: the adapter's name is set first, then the data,
     * then the header cache is cleared, then the list scrolls.
     */
    fun refreshShop(queueCategory: Package_QueueCategory) {
        this.queueCategory = queueCategory
        if (!::binding.isInitialized) return
        val categoryName = resources.getString(queueCategory.resCategoryName)
        boardItemHeadersAdapter.setCategoyType(categoryName)
        refreshData(queueCategory)
        headersDecoration.invalidateHeaders()
        // A host-driven change scrolls to the top. A reload started by pull-to-refresh keeps the
        // position, and the flag is cleared at the end.
        if (!isRefresh) {
            binding.rvShop?.scrollToPosition(0)
        }
        binding.swipeLayout?.isRefreshing = false

        try {
            binding.tvInArea.text = activity?.resources?.getString(R.string.txt_in_area)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isRefresh = false
    }

    /**
     * Used for the first display. Null lists count as zero, so an empty category shows the no-shop
     * layout and leaves the adapter empty.
     */
    private fun validateData(queueCategory: Package_QueueCategory) {
        // Active, booking and inactive entries are all counted here, as in refreshData.
        val count = (queueCategory.activeList?.size ?: 0) + (queueCategory.inActiveList?.size ?: 0) +
            (queueCategory.bookingList?.size ?: 0)
        if (count > 0) {
            binding.layoutNoShop?.visibility = View.GONE
            binding.rvShop?.visibility = View.VISIBLE
            setBoard()
        } else {
            binding.layoutNoShop?.visibility = View.VISIBLE
            binding.rvShop?.visibility = View.GONE
        }
        binding.vToolbar?.tvTitleCategory?.text = resources.getString(queueCategory.resCategoryName)
        initShaFeature()
    }

    /**
     * Same as validateData, but it also hides the in-area bar and reads the three lists without
     * null checks.
     */
    private fun refreshData(queueCategory: Package_QueueCategory) {
        binding.inAreaInnerLayout?.visibility = View.GONE
        val count = queueCategory.activeList.size + queueCategory.inActiveList.size+queueCategory.bookingList.size
        if ( count> 0) {
            binding.layoutNoShop?.visibility = View.GONE
            binding.rvShop?.visibility = View.VISIBLE
            setBoard()
        } else {
            binding.layoutNoShop?.visibility = View.VISIBLE
            binding.rvShop?.visibility = View.GONE
        }
        binding.vToolbar?.tvTitleCategory?.text = resources.getString(queueCategory.resCategoryName)
        initShaFeature()
    }

    /**
     * Reads the saved sub-category JSON from preferences. The header appears only for the TAT
     * category when that data exists; otherwise its click handler is removed and it is hidden.
     */
    private fun initShaFeature() {
        val shaCategoryStr = AppPreferences.sharedPreferences.getString("com.valtabex.queqcustomer.SHA_CATEGORY", null)
        val shaCategory: ShaCategory? =
            if (shaCategoryStr == null) null else Gson().fromJson(shaCategoryStr, ShaCategory::class.java)

        if (queueCategory.resCategoryName == R.string.category_name_tat && shaCategory != null) {
            binding.headerShaView?.visibility = View.VISIBLE
            binding.headerShaView?.setItemCategory(shaCategory.category)
            binding.headerShaView?.setOnClickItemCategory { data, categorySha ->
                binding.swipeLayout?.isRefreshing = false

                // Filters by category_code from allList, so choosing one sub-category after
                // another never compounds the filters.
                val temp = allList.filter { it.category_code == data.code }
                itemsFilter = ArrayList(temp)
                // When nothing matches, itemsFilter is left empty and the adapter keeps its old
                // list behind the no-shop layout.
                if (itemsFilter.isNotEmpty()) {
                    binding.layoutNoShop?.visibility = View.GONE
                    binding.rvShop?.visibility = View.VISIBLE
                    boardItemHeadersAdapter.allList = itemsFilter
                    currentCategorySha = categorySha
                    binding.rvShop?.smoothScrollToPosition(0)
                } else {
                    binding.layoutNoShop?.visibility = View.VISIBLE
                    binding.rvShop?.visibility = View.GONE
                }
            }
            binding.headerShaView?.setCurrentItemCategory(currentCategorySha)
        } else {
            binding.headerShaView?.setOnClickItemCategory(null)
            binding.headerShaView?.visibility = View.GONE
        }
    }

    /**
     * Affects only the position sent with the next onRefresh.
     */
    fun updateCategoryPosition(position: Int) {
        categoryPosition = position
    }

    private fun getLayoutManagerOrientation(activityOrientation: Int): Int {
        return when (activityOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> RecyclerView.VERTICAL
            else -> RecyclerView.HORIZONTAL
        }
    }

    companion object {
        /**
         * Uses the same keys onCreate reads, so a fragment built here always has its category and
         * position.
         */
        fun newInstance(queueCategory: Package_QueueCategory, categoryPosition: Int): BoardFragment {
            val fragment = BoardFragment()
            val bundle = Bundle()
            bundle.putSerializable("BOARD_LIST", queueCategory)
            bundle.putInt("CATEGORY_POSITION", categoryPosition)
            fragment.arguments = bundle
            return fragment
        }
    }
}
