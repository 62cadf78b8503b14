/*
 * Shows a take-away ordering screen with a vertical list of menu items, a horizontal strip of
 * category chips, a search box that filters the item list, an order-count badge and a
 * delivery-address block. The host activity, captured as TakeAwayListener in onAttach, supplies
 * the order count and the fly-in view, and receives cart, address, category and menu-reload
 * requests. It answers by calling setResponseInsideMenuCategory and then setResponse_menu. The
 * category list must be stored first, because setMenuList reads it when it rebuilds the chips.
 * animationMenu animates a view onto the badge and raises TakeAwayActivity.animPlaying while the
 * animation runs.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.easyandroidanimations.library.TransferAnimation;
import com.google.android.material.tabs.TabLayout;
import com.valtabex.adapter.MenusItemAdapter;
import com.valtabex.customui.itemdecoration.SimpleDividerItemDecoration;
import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.customui.widget.TabLayoutCustomRSU;
import com.valtabex.datamodel.ListService;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.takeaway.Model_Address;
import com.valtabex.dataresponse.LstMenuCategory;
import com.valtabex.dataresponse.ResponseInsideMenuCategory;
import com.valtabex.dataresponse.Response_Menu;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.TakeAwayActivity;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.TakeAwayMenuListLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.fragment.takeaway.apdapter.InsideCategoryAdapter;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import service.library.widget.TextViewCustomRSU;

/**
 * Acts as the listener for header toolbar clicks, header search clicks, plain view clicks and
 * InsideCategoryAdapter category callbacks, and forwards most of them to takeAwayListener.
 */
public class TakeAwayMenuListFragment<Int> extends BaseFragment implements HeaderToolbarLayout.OnHeaderClickListener, HeaderToolbarLayout.OnHeaderBarSearchClickListener, View.OnClickListener, InsideCategoryAdapter.CallBackSelectCategory {

    private TabLayoutCustomRSU tabTypeMenu;
    private ViewPager pageTypeMenu;
    private RelativeLayout layoutView;
    private LinearLayout layoutMenu;
    private MenuPagerAdapter menuPagerAdapter;
    private TakeAwayListener takeAwayListener;
    private TextViewCustomRSU tvAmount, tvAddress, tvName, tvPhone, selectMenuTitle;
    private HeaderToolbarLayout headerToolbar;
    private Model_Address modelAddress;
    private Response_Menu response_menu;
    private EditTextCustomRSU etSearch;
    private RecyclerView recyclerViewMenu, recyclerViewCategory;
    private MenusItemAdapter menusItemAdapter;
    private LinearLayout layoutLocationDelivery;
    private ImageView ivEditAddress;
    private ImageButton ibClearText;
    private ConstraintLayout layoutShopNotFound;
    /**
     * Bundle keys for the saved page index and scroll offset; newInstance and onCreate must use
     * the same keys.
     */
    private static final String CURRENT_PAGE = "CURRENT_PAGE";
    private static final String CURRENT_SCROLL = "CURRENT_SCROLL";
    private int current_page = 0;
    /**
     * current_scroll adds up every vertical dy reported by recyclerViewMenu, so it holds the net
     * scroll since the last scroll listener was set; getPagers passes it to the page given by
     * current_page.
     */
    private int current_scroll = 0;
    /**
     * Categories are split by getStatus() into opened and closed; sortedList is opened (ordered by
     * order_no) followed by closed, and is filled only while it is empty.
     */
    private ArrayList<LstMenuCategory> listShopOpened, listShopClosed, sortedList;
    /**
     * Starts as a freshly constructed instance so the field is non-null before the host calls
     * setResponseInsideMenuCategory.
     */
    private ResponseInsideMenuCategory responseInsideMenuCategory = new ResponseInsideMenuCategory();
    private Model_Board model_board;
    private ListService listService;
    private InsideCategoryAdapter mAdapter;
    private RelativeLayout layoutCategory, layoutSearch, layoutFilter;

    private ImageView imgArrowLeft, imgArrowRight;
    /**
     * -1 means no category chip has been chosen yet; it seeds InsideCategoryAdapter and decides in
     * setMenuList whether an empty menu shows the not-found layout.
     */
    private int     categoryPosition = -1;

    /**
     * True while the search bar is open; onHeaderSearchClick reads it to pick a branch and then
     * flips it.
     */
    private boolean isSearch = false;

    /**
     * Packs the menu, board, page, scroll and service into arguments; every object put with
     * putSerializable must be Serializable, and the service key is the ServiceType enum name.
     */
    public static TakeAwayMenuListFragment newInstance(Response_Menu response_menu, int current_page, int current_scroll, ListService listService, Model_Board model_board) {
        TakeAwayMenuListFragment fragment = new TakeAwayMenuListFragment();
        Bundle args = new Bundle();
        args.putSerializable("MENU", response_menu);
        args.putSerializable("MODEL_BOARD", model_board);
        args.putInt(CURRENT_PAGE, current_page);
        args.putInt(CURRENT_SCROLL, current_scroll);
        args.putSerializable(AppPreferences.Type.ServiceType.name(), listService);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The address is read from PreferencesManager rather than the bundle, so it reflects the
        // stored address when the fragment is created.
        if (getArguments() != null) {
            response_menu = (Response_Menu) getArguments().getSerializable("MENU");
            model_board = (Model_Board) getArguments().getSerializable("MODEL_BOARD");
            current_page = getArguments().getInt(CURRENT_PAGE);
            current_scroll = getArguments().getInt(CURRENT_SCROLL);
            modelAddress = PreferencesManager.getInstance(getContext()).getAddress();
            listService = (ListService) getArguments().getSerializable(AppPreferences.Type.ServiceType.name());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_away_menu_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabTypeMenu = (TabLayoutCustomRSU) view.findViewById(R.id.tabTypeMenu);
        pageTypeMenu = (ViewPager) view.findViewById(R.id.pageTypeMenu);
        layoutView = (RelativeLayout) view.findViewById(R.id.layoutView);
        layoutMenu = (LinearLayout) view.findViewById(R.id.layoutMenu);
        tvAmount = (TextViewCustomRSU) view.findViewById(R.id.tvAmount);
        headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
        recyclerViewMenu = (RecyclerView) view.findViewById(R.id.recyclerViewMenu);
        ivEditAddress = (ImageView) view.findViewById(R.id.ivEditAddress);
        tvAddress = (TextViewCustomRSU) view.findViewById(R.id.tvAddress);
        tvName = (TextViewCustomRSU) view.findViewById(R.id.tvName);
        tvPhone = (TextViewCustomRSU) view.findViewById(R.id.tvPhone);
        layoutLocationDelivery = (LinearLayout) view.findViewById(R.id.layoutLocationDelivery);
        layoutShopNotFound = (ConstraintLayout) view.findViewById(R.id.layoutShopNotFound);
        etSearch = (EditTextCustomRSU) view.findViewById(R.id.etSearch);
        ibClearText = (ImageButton) view.findViewById(R.id.ibClearText);
        layoutCategory = (RelativeLayout) view.findViewById(R.id.layoutCategory);
        layoutSearch = (RelativeLayout) view.findViewById(R.id.layoutSearch);
        recyclerViewCategory = (RecyclerView) view.findViewById(R.id.recyclerViewCategory);
        layoutFilter = (RelativeLayout) view.findViewById(R.id.layoutFilter);
        selectMenuTitle = (TextViewCustomRSU) view.findViewById(R.id.selectMenuTitle);
        imgArrowLeft = (ImageView) view.findViewById(R.id.imgArrowLeft);
        imgArrowRight = (ImageView) view.findViewById(R.id.imgArrowRight);

        headerToolbar.setOnHeaderClickListener(this);
        headerToolbar.setOnHeaderBarSearchClickListener(this);
        ivEditAddress.setOnClickListener(this);
        ibClearText.setOnClickListener(this);

        // The lists are created once per fragment instance, so when the view is recreated the
        // earlier partition and sortedList are kept.
        if (listShopOpened == null && listShopClosed == null && sortedList == null) {
            listShopOpened = new ArrayList<>();
            listShopClosed = new ArrayList<>();
            sortedList = new ArrayList<>();
        }

        // Relies on takeAwayListener already being set, which holds because onAttach runs before
        // onViewCreated.
        setTvAmount();

        // Uppercasing with Locale.ROOT makes the match case-insensitive regardless of device
        // locale, e.g. "delivery" or "Delivery" both show the address block.
        if (listService != null && listService.getService_type().toUpperCase(Locale.ROOT).equals("DELIVERY")) {
            layoutLocationDelivery.setVisibility(View.VISIBLE);
        } else {
            layoutLocationDelivery.setVisibility(View.GONE);
        }
        // Exact, case-sensitive match on the box type code picks the limited-order title instead
        // of the default select-menu title.
        if (model_board != null && model_board.getBox_type_code().equals("pttor")) {
            selectMenuTitle.setText(String.format(getContext().getResources().getString(R.string.text_inside_limit_5_order)));
        } else {
            selectMenuTitle.setText(String.format(getContext().getResources().getString(R.string.takeaway_select_menu)));
        }

        // The tabbed ViewPager is hidden; items are shown in recyclerViewMenu instead.
        pageTypeMenu.setVisibility(View.GONE);
        menusItemAdapter = new MenusItemAdapter(getContext());
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerViewMenu.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        recyclerViewMenu.setAdapter(menusItemAdapter);


        // requireNonNull throws if the fragment has no context; the current categoryPosition tells
        // the adapter which chip starts selected.
        mAdapter = new InsideCategoryAdapter(Objects.requireNonNull(getContext()), categoryPosition);
        recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewCategory.setAdapter(mAdapter);

        // Arrow hints follow the scroll edges: both hidden when everything fits, only the right
        // arrow at the left edge, only the left arrow at the right edge, both in between.
        recyclerViewCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollHorizontally(-1)) {
                    imgArrowRight.setVisibility(View.INVISIBLE);
                    imgArrowLeft.setVisibility(View.INVISIBLE);
                } else {
                    if (!recyclerView.canScrollHorizontally(-1)) {
                        imgArrowRight.setVisibility(View.VISIBLE);
                        imgArrowLeft.setVisibility(View.INVISIBLE);
                    } else if (!recyclerView.canScrollHorizontally(1)) {
                        imgArrowRight.setVisibility(View.INVISIBLE);
                        imgArrowLeft.setVisibility(View.VISIBLE);
                    } else {
                        imgArrowRight.setVisibility(View.VISIBLE);
                        imgArrowLeft.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Runs after both adapters exist because setMenuList replaces menusItemAdapter and feeds
        // mAdapter.
        setMenuList();
        if (modelAddress != null) {
            tvAddress.setText(modelAddress.getAddress());
            tvName.setText(modelAddress.getName());
            tvPhone.setText(modelAddress.getPhone());
        } else {
            tvAddress.setText("");
            tvName.setText("");
            tvPhone.setText("");
        }

        // The watcher reads the menusItemAdapter field on each change, so it filters whichever
        // adapter setMenuList installed most recently.
        searchMenuFilter();
    }

    /**
     * Adds the category to the opened or closed list according to getStatus() and returns that
     * list.
     */
    private List<LstMenuCategory> filterShop(LstMenuCategory staff) {
        if (staff.getStatus()) {
            listShopOpened.add(staff);
            return listShopOpened;
        } else {
            listShopClosed.add(staff);
            return listShopClosed;
        }
    }

    private void setMenuList() {
        // On later calls the search watcher is already attached, so clearing the text also runs an
        // empty filter on the adapter that is about to be replaced.
        etSearch.setText("");
        // A non-empty menu gets a fresh adapter each time; a divider is added only if none exists,
        // so repeated calls don't stack dividers.
        if (!response_menu.getLstMenu().isEmpty()) {
            menusItemAdapter = new MenusItemAdapter(getContext());
            recyclerViewMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            if (recyclerViewMenu.getItemDecorationCount() == 0)
            recyclerViewMenu.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
            recyclerViewMenu.setAdapter(menusItemAdapter);
            menusItemAdapter.addAll(response_menu.getLstMenu());
            // setOnScrollListener replaces the previous single listener, so only one accumulator
            // runs per list; scrolling down 120 and back up 40 leaves current_scroll at 80.
            recyclerViewMenu.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    current_scroll += dy;
                }
            });

            onShopFound();
        } else {
            // An empty menu shows the not-found layout only after a category has been chosen; the
            // initial full-menu load with no items leaves the layout as it is.
            if (categoryPosition != -1)
            onShopNotFound();
        }

        // Partitions are rebuilt only when the opened-plus-closed total differs from the category
        // count; with an equal total only the opened list is re-sorted. Example: 5 categories with
        // 3 open give opened = those 3 ordered by order_no and closed = the other 2 in source
        // order.
        if (responseInsideMenuCategory.getLstMenuCategory().size() > 0) {
            if ((listShopOpened.size() + listShopClosed.size()) == (responseInsideMenuCategory.getLstMenuCategory().size())) {
                listShopOpened.sort(Comparator.comparingInt(LstMenuCategory::getOrder_no));
            } else if ((listShopOpened.size() + listShopClosed.size()) != (responseInsideMenuCategory.getLstMenuCategory().size())) {
                listShopOpened.clear();
                listShopClosed.clear();
                // One pass of the for loop adds every category, which makes the totals equal and
                // ends the while loop.
                while ((listShopOpened.size() + listShopClosed.size()) != (responseInsideMenuCategory.getLstMenuCategory().size())) {
                    for (int i = 0; i < responseInsideMenuCategory.getLstMenuCategory().size(); i++) {
                        filterShop(responseInsideMenuCategory.getLstMenuCategory().get(i));
                    }

                    listShopOpened.sort(Comparator.comparingInt(LstMenuCategory::getOrder_no));
                }
            }

            // sortedList is filled only when empty, so later partition changes don't reach the
            // chips; closed categories always follow open ones.
            if (sortedList.size() == 0) {
                sortedList.addAll(listShopOpened);
                sortedList.addAll(listShopClosed);
            }
            mAdapter.setItems(sortedList);
        }

        // Registers this fragment for chip callbacks on every call, including when there are no
        // categories.
        mAdapter.onClickItemSelectCategoryListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement TakeAwayListener the field stays null.
        if (context instanceof TakeAwayListener)
            takeAwayListener = (TakeAwayListener) context;
    }

    /**
     * Shows the badge only for a positive count, using INVISIBLE so its space is kept; the text is
     * set even for 0 because animationMenu later parses it as an integer.
     */
    private void setTvAmount() {
        int orderAmount = takeAwayListener.getOrderAmount();
        if (orderAmount > 0) {
            tvAmount.setVisibility(View.VISIBLE);
        } else {
            tvAmount.setVisibility(View.INVISIBLE);
        }
        tvAmount.setText(String.valueOf(orderAmount));
    }

    /**
     * Rebuilds the list at once, so it needs the view to exist; store new categories first through
     * setResponseInsideMenuCategory.
     */
    public void setResponse_menu(Response_Menu response_menu) {
        this.response_menu = response_menu;
        setMenuList();
    }

    /**
     * Only stores the data; the chips change on the next setMenuList and the search toggle reads
     * it on the next tap.
     */
    public void setResponseInsideMenuCategory(ResponseInsideMenuCategory responseInsideMenuCategory) {
        this.responseInsideMenuCategory = responseInsideMenuCategory;
    }

    /**
     * Updates the text only; modelAddress is not replaced, so ivEditAddress still passes the
     * address read in onCreate.
     */
    public void setAddress(Model_Address address) {
        tvAddress.setText(address.getAddress());
        tvName.setText(address.getName());
        tvPhone.setText(address.getPhone());
    }

    /**
     * Builds the tab pager from the set and other menu lists and restores current_page; with an
     * empty main menu both the menu block and the tabs are hidden.
     */
    private void setPageMenu() {
        if (!response_menu.getLstMenu().isEmpty()) {
            TakeAwayActivity.animPlaying = false;
            getPagers();
            pageTypeMenu.setAdapter(menuPagerAdapter);
            tabTypeMenu.setupWithViewPager(pageTypeMenu);
            tabTypeMenu.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    pageTypeMenu.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting a tab scrolls that page to the top; the tab position indexes the
                    // same list the adapter built.
                    TakeAwayMenuListLayout takeAwayMenuListLayout = menuPagerAdapter.getTakeAwayMenuListLayouts().get(tab.getPosition());
                    takeAwayMenuListLayout.scrollToTop();
                }
            });

            pageTypeMenu.setCurrentItem(current_page);
            layoutMenu.setVisibility(View.VISIBLE);
            tabTypeMenu.setVisibility(View.VISIBLE);
        } else {
            layoutMenu.setVisibility(View.GONE);
            tabTypeMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Adds up to two pages, set menus then other menus, each titled by its first item's type_desc;
     * the saved scroll goes only to the page whose fixed index (0 or 1) equals current_page.
     */
    private void getPagers() {
        menuPagerAdapter = new MenuPagerAdapter();

        if (!response_menu.getLstMenuSet().isEmpty())
            menuPagerAdapter.addPage(new TakeAwayMenuListLayout(getContext(),
                            response_menu.getLstMenuSet(),
                            (current_page == 0) ? current_scroll : 0),
                    response_menu.getLstMenuSet().get(0).getType_desc());

        if (!response_menu.getLstMenuOther().isEmpty())
            menuPagerAdapter.addPage(new TakeAwayMenuListLayout(getContext(),
                            response_menu.getLstMenuOther(),
                            (current_page == 1) ? current_scroll : 0),
                    response_menu.getLstMenuOther().get(0).getType_desc());
    }

    /**
     * Serves prebuilt TakeAwayMenuListLayout views: instantiateItem attaches the stored view and
     * returns it as the page key, so isViewFromObject can compare by identity.
     */
    private class MenuPagerAdapter extends PagerAdapter {

        private ArrayList<TakeAwayMenuListLayout> takeAwayMenuListLayouts = new ArrayList<>();
        private ArrayList<String> page_title = new ArrayList<>();

        public MenuPagerAdapter() { }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(getTakeAwayMenuListLayouts().get(position));
            return getTakeAwayMenuListLayouts().get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return takeAwayMenuListLayouts.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return page_title.get(position);
        }

        /**
         * Keeps layouts and titles index-aligned, which getPageTitle depends on.
         */
        public void addPage(TakeAwayMenuListLayout takeAwayMenuListLayout, String title) {
            takeAwayMenuListLayouts.add(takeAwayMenuListLayout);
            page_title.add(title);
        }

        public ArrayList<TakeAwayMenuListLayout> getTakeAwayMenuListLayouts() {
            return takeAwayMenuListLayouts;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view to the application's analytics helper on every resume.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "QQIS19002 MenuList");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment does not hold the activity after detaching.
        takeAwayListener = null;
    }


    private void searchMenuFilter() {
        // Each edit runs the item adapter's filter with the full current text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                menusItemAdapter.getFilter().filter(editable.toString());
            }
        });

        menusItemAdapter.getFilter();
    }

    /**
     * Places the host's view for amount at (x, y) with the given size inside layoutView, then
     * after 100 ms moves it onto the badge. On finish, or if the animation throws, the badge rises
     * by amount (badge "2" plus amount 3 shows "5") and the temporary view is removed. The
     * no-argument Handler uses the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread.
     */
    public void animationMenu(int x, int y, int width, int height, int amount) {
        final LinearLayout view = takeAwayListener.getAnimView(amount);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        layoutView.addView(view, layoutParams);

        // Raised before the delayed start and cleared in both the listener and the catch branch.
        TakeAwayActivity.animPlaying = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    new TransferAnimation(view)
                            .setDestinationView(tvAmount)
                            .setListener(animation -> {
                                tvAmount.setText(String.valueOf(amount + Integer.parseInt(tvAmount.getText().toString())));
                                tvAmount.setVisibility(View.VISIBLE);
                                view.removeAllViews();
                                layoutView.removeView(view);
                                TakeAwayActivity.animPlaying = false;
                            })
                            .animate();
                } catch (Exception e) {
                    tvAmount.setText(String.valueOf(amount + Integer.parseInt(tvAmount.getText().toString())));
                    tvAmount.setVisibility(View.VISIBLE);
                    if (view != null) {
                        view.removeAllViews();
                        layoutView.removeView(view);
                    }
                    TakeAwayActivity.animPlaying = false;
                }
            }
        }, 100);
    }

    @Override
    public void onHeaderLeftClick() {
        // Logs the close tap, then leaves through the activity's back handling.
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "QQIS19002 Close Button");
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {
        QueQApplication.Companion.analyticsTrackEvent(getActivity(), "QQIS19002 Cart Button");
        // Logs the cart tap and asks the host to open the cart with an empty string argument.
        takeAwayListener.onOpenCartClick("");
    }

    @Override
    public void onHeaderSearchClick() {
        // Closing search shows the filter and category strip only when categories exist. Opening
        // search hides not-found and the category strip, shows the search bar, reloads the full
        // menu and switches the chip adapter to filter mode.
        if (isSearch) {
            if (responseInsideMenuCategory.getLstMenuCategory().size() > 0) {
                layoutFilter.setVisibility(View.VISIBLE);
                layoutCategory.setVisibility(View.VISIBLE);
            }
            else {
                layoutFilter.setVisibility(View.GONE);
                layoutCategory.setVisibility(View.GONE);
            }
            layoutSearch.setVisibility(View.GONE);
            etSearch.setText("");
        }
        else {
            layoutShopNotFound.setVisibility(View.GONE);
            layoutFilter.setVisibility(View.VISIBLE);
            layoutCategory.setVisibility(View.GONE);
            layoutSearch.setVisibility(View.VISIBLE);
            takeAwayListener.callGetMenu();
            if (mAdapter != null)
                mAdapter.usingFilter();
        }
        // Text is cleared in both branches, and the flag is flipped last so the next tap takes the
        // other branch.
        etSearch.setText("");
        isSearch = !isSearch;
    }

    public void getCurrentPage() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            getCurrentPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view against the two stored views; any other view is ignored.
        if (view.equals(ivEditAddress)) {
            takeAwayListener.onEditAddress(modelAddress, true);
        } else if (view.equals(ibClearText)) {
            etSearch.setText("");
        }
    }

    @Override
    public void onSelectCategory(LstMenuCategory category, int categoryPosition) {
        // Stored before the request so that when the category's menu arrives through
        // setResponse_menu, an empty result shows the not-found layout.
        this.categoryPosition = categoryPosition;
        takeAwayListener.callGetMenuByCategory(category);
    }

    @Override
    public void onSelectDefaultMenu() {
        // Reloads the uncategorised menu through the host.
        takeAwayListener.callGetMenu();
    }

    @Override
    public void onShopNotFound() {
        // Hides the menu block while the not-found layout is shown; onShopFound reverses both.
        layoutShopNotFound.setVisibility(View.VISIBLE);
        layoutMenu.setVisibility(View.GONE);

    }

    @Override
    public void onShopFound() {
        layoutShopNotFound.setVisibility(View.GONE);
        layoutMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInitiateView() {
        // Shows the menu block without touching the not-found layout.
        layoutMenu.setVisibility(View.VISIBLE);
    }
}
