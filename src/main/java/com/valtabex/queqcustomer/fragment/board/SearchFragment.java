/*
 * Lets the user search boards across the categories passed in at creation, showing results in a
 * RecyclerView backed by BoardsSearchItemAdapter. Each text change in etSearch is handed to the
 * adapter's Filter, and the adapter reports empty or non-empty results through emptyStateHandler,
 * which swaps the list for the no-result panel. Taps on a result are routed by the board's
 * program_type to the matching BoardListener method, from both the adapter's click handler and a
 * RecyclerView touch listener. An optional keyword pre-fills the search box after the listeners
 * are set up, so the first filter runs immediately. filter and checkEachBoardItem build a flat
 * header-plus-boards list with per-category result lists, matching a query against several text
 * fields of each board.
 */
package com.valtabex.queqcustomer.fragment.board;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtabex.adapter.BoardsSearchItemAdapter;
import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_CategoryTotalSearched;
import com.valtabex.datamodel.Model_SearchList;
import com.valtabex.datapackages.Package_QueueCategory;
import com.valtabex.dataresponse.Model_DeliveryShop;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.activity.BaseActivity;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.BoardListener;
import com.valtabex.queqcustomer.listener.RecyclerItemClickListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class SearchFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerViewShop;
    private EditTextCustomRSU etSearch;
    private TextViewCustomRSU tvNoShop;
    private TextViewCustomRSU tvNoShop2;
    private ButtonCustomRSU btCancel;
    private ImageView imageView2;
    private LinearLayout layoutNoShop;

    private BoardListener boardListener;

    private BoardsSearchItemAdapter boardsSearchItemAdapter;
    /**
     * Filled from the "BOARD" argument; the first element's category name is passed to the
     * adapter, so an empty list makes onViewCreated throw IndexOutOfBoundsException.
     */
    private ArrayList<Package_QueueCategory> categoryDatas = new ArrayList<>();
    /**
     * Optional; when non-null it is written into etSearch after setShop has registered the text
     * watcher, so it is filtered at once.
     */
    private String searchKeyword;

    private int searchType;

    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * The list is stored with putSerializable under "BOARD" and read back by the same key in
     * onCreate, together with the keyword under "SEARCHED_KEYWORD".
     */
    public static SearchFragment newInstance(ArrayList<Package_QueueCategory> boardlList, String searchKeyword) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BOARD",boardlList);
        bundle.putString("SEARCHED_KEYWORD",searchKeyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryDatas = (ArrayList<Package_QueueCategory>) getArguments().getSerializable("BOARD");
            searchKeyword = getArguments().getString("SEARCHED_KEYWORD");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passed to the adapter and maps program_type to a listener call. Types 3, 7 and 8 all
        // open a service, and a type with no case, such as 9, does nothing. Returns Unit.INSTANCE
        // because the adapter expects a Kotlin function.
        Function1<Model_Board, Unit> boardClickHandler = board -> {
            switch (board.getProgram_type()) {
                case 0 : {
                    QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4 Shop Button");
                    boardListener.onRestaurantClick(board, false);
                    break;
                }
                case 1 : {
                    boardListener.onTogoClick(board, false);
                    break;
                }
                case 2 : {
                    boardListener.onBoardEventClick(board, false);
                    break;
                }
                case 3 : {
                    boardListener.onServiceClick(board, false);
                    break;
                }
                case 4 : {
                    boardListener.onDeliveryClick(board, false);
                    break;
                }
                case 5 : {
                    boardListener.onHospitalClickItemBoard(board,false);
                    break;
                }
                case 7 :
                case 8 : {
                    boardListener.onServiceClick(board, false);
                    break;
                }
                case 15 : {
                    boardListener.onParkClick(board, false);
                    break;
                }
                case 18 : {
                    boardListener.onGateBookingClick(board, false);
                    break;
                }
            }
            return Unit.INSTANCE;
        };

        // The adapter calls this with true when the current results are empty. Scrolling to
        // position 0 on non-empty results keeps the top of each new result list in view.
        Function1<Boolean, Unit> emptyStateHandler = isEmpty -> {
            if (!isEmpty) {
                recyclerViewShop.setVisibility(View.VISIBLE);
                layoutNoShop.setVisibility(View.GONE);
                recyclerViewShop.scrollToPosition(0);
            } else {
                recyclerViewShop.setVisibility(View.GONE);
                layoutNoShop.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        };

        // Built before the views are looked up. It receives the first category's name string
        // resource plus the two handlers above.
        boardsSearchItemAdapter = new BoardsSearchItemAdapter(getActivity(),
                getString(categoryDatas.get(0).getResCategoryName()),
                boardClickHandler,
                emptyStateHandler);

        // Loads the categories into the adapter before setShop attaches it to the RecyclerView.
        boardsSearchItemAdapter.submitListAndAllItems(categoryDatas);

        btCancel = view.findViewById(R.id.btCancel);
        layoutNoShop = view.findViewById(R.id.layoutNoShop);
        recyclerViewShop = view.findViewById(R.id.rvShop);
        etSearch = view.findViewById(R.id.etSearch);
        imageView2 = view.findViewById(R.id.imageView2);
        tvNoShop = view.findViewById(R.id.tvNoShop);
        tvNoShop2 = view.findViewById(R.id.tvNoShop2);

        btCancel.setOnClickListener(this);
        imageView2.setOnClickListener(this);

        recyclerViewShop.setVisibility(View.VISIBLE);
        etSearch.requestFocus();

        // Clicks on the root view reach onClick but match neither branch there, so they have no
        // effect.
        view.setOnClickListener(this);

        setShop();

        // setText fires afterTextChanged from setShop, which filters on the keyword. The keyboard
        // is then hidden and focus moved to the list so the results are not covered.
        if( searchKeyword != null){
            etSearch.setText(searchKeyword);
            ((BaseActivity) getActivity()).hideKeyboard();
            recyclerViewShop.requestFocus();
        }

    }

    private void setShop(){
        // Portrait gives a vertical list; any other orientation gives a horizontal one (see
        // getLayoutManagerOrientation).
        recyclerViewShop.setLayoutManager(new LinearLayoutManager(getActivity()
                , getLayoutManagerOrientation(getResources().getConfiguration().orientation)
                , false));
        recyclerViewShop.setAdapter(boardsSearchItemAdapter);

        // Every tap logs "11 Shop Button", and type 0 also logs "4 Shop Button". The board is
        // looked up in the adapter's current (filtered) items by the tapped position.
        recyclerViewShop.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), (v, position) -> {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "11 Shop Button");
            int program_type = boardsSearchItemAdapter.getItemAt(position).getProgram_type();
            Model_Board board = boardsSearchItemAdapter.getItemAt(position);
            switch (program_type){
                case 0 : {

                    QueQApplication.Companion.analyticsTrackEvent(getActivity(),"4 Shop Button");
                    boardListener.onRestaurantClick(board,false);
                    break;
                }
                case 1:{
                    boardListener.onTogoClick(board,false);
                    break;
                }
                case 2:{
                    boardListener.onBoardEventClick(board,false);
                    break;
                }
                case 3:
                case 8:
                case 7:{
                    boardListener.onServiceClick(board,false);

                    break;
                }
                case 4 : {
                    boardListener.onDeliveryClick(board,false);
                    break;
                }
                case 5 : {
                    boardListener.onHospitalClickItemBoard(board,false);
                    break;
                }
                case 6 : {
                    boardListener.onSalonClick(board,false);
                    break;
                }
                case 15 : {
                    boardListener.onParkClick(board,false);
                    break;
                }
                case 18 : {
                    boardListener.onGateBookingClick(board,false);
                    break;
                }
            }
        }));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty query scrolls back to the top before refiltering. android.widget.Filter
                // does its work off the main thread and publishes results later, so the list may
                // update after this method returns.
                String text = editable.toString();
                if (text.isEmpty()) {
                    recyclerViewShop.scrollToPosition(0);
                }
                Filter filter = boardsSearchItemAdapter.getFilter();
                filter.filter(text);
            }
        });

        etSearch.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(),"11 Search Textbox");
            }
        });

        recyclerViewShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Any scroll with vertical movement takes focus off the search box and hides the
                // keyboard.
                if(dy != 0){
                    recyclerViewShop.requestFocus();
                    ((BaseActivity) getActivity()).hideKeyboard();
                }

            }
        });
    }

    /**
     * Returns a flat list in which each category with matches contributes a header board
     * (search_type_flag 1, name from the category's string resource, position equal to its index
     * among matching categories) followed by its matched boards. Categories without matches are
     * skipped. Example: A matches 2 boards, B none, C 1, giving [headerA(0), a1, a2, headerC(1),
     * c1] and two entries in categoryTotalSearched.
     */
    private Model_SearchList filter(ArrayList<Package_QueueCategory> arrListBoard, String query) {
        // Lower-cased with the default locale; checkEachBoardItem compares against lower-cased
        // fields.
        final String lowerCaseQuery = query.toLowerCase();
        final ArrayList<Model_Board> filteredModelList = new ArrayList<>();
        final ArrayList<Model_CategoryTotalSearched> categoryTotalSearched = new ArrayList<>();

        int indexCount=0;
        for (int i = 0; i < arrListBoard.size(); i++) {
             Package_QueueCategory category = arrListBoard.get(i);
            int totalCountActive = category.getActiveList().size();
            int totalCountInActive = category.getInActiveList().size();
            ArrayList<Model_Board> categorisedCountResult = new ArrayList<>();

            // Active boards are checked before inactive ones, so within a category matches keep
            // that order.
            for (Model_Board board : category.getActiveList()){
                checkEachBoardItem(lowerCaseQuery, categorisedCountResult, board);
            }

            for (Model_Board board : category.getInActiveList()){
                checkEachBoardItem(lowerCaseQuery, categorisedCountResult, board);
            }

            if(categorisedCountResult.size() > 0){
                // Header row for the category, followed by its matching boards
                Model_Board model_board = new Model_Board();
                model_board.setSearch_type_name(getContext().getResources().getString(category.getResCategoryName()));
                model_board.setSearch_type_flag(1);
                model_board.setSearch_type_position(indexCount);

                Model_CategoryTotalSearched model_categoryTotalSearched = new Model_CategoryTotalSearched();
                model_categoryTotalSearched.setModel_boardResult(categorisedCountResult);
                categoryTotalSearched.add(model_categoryTotalSearched);
                filteredModelList.add(model_board);
                filteredModelList.addAll(categorisedCountResult);
                indexCount++;
            }
        }

        return new Model_SearchList(filteredModelList, categoryTotalSearched);
    }

    private void checkEachBoardItem(String lowerCaseQuery,
                                    ArrayList<Model_Board> categorisedCountResult,
                                    Model_Board board){
        // Every board examined is marked with flag 2 whether or not it matches, which changes the
        // shared board objects. Null fields become empty strings, so they never match a non-empty
        // query. An empty query matches every board, because String.contains of an empty string is
        // always true.
        board.setSearch_type_flag(2);
        String boardName = board.getBoard_name() != null ? board.getBoard_name().toLowerCase() : "";
        String boardLocation = board.getBoard_location() != null ? board.getBoard_location().toLowerCase() : "";
        String eventName =  board.getEvent_name() != null ? board.getEvent_name().toLowerCase() : "";
        String shopName = "";
        String shopLocation = "";

        // Delivery shops are also matched on their shop name and shop location.
        if(board instanceof Model_DeliveryShop){
            Model_DeliveryShop model_deliveryShop = (Model_DeliveryShop) board;
            shopName = model_deliveryShop.getShopName() != null ? model_deliveryShop.getShopName().toLowerCase() : "";
            shopLocation = model_deliveryShop.getShopLocation() != null ? model_deliveryShop.getShopLocation().toLowerCase() : "";
        }

        // A board is added once if any of the five fields contains the query.
        if ((boardName.contains(lowerCaseQuery.toLowerCase())
                || boardLocation.contains(lowerCaseQuery.toLowerCase())
                || eventName.contains(lowerCaseQuery.toLowerCase())
                || shopName.contains(lowerCaseQuery.toLowerCase())
                || shopLocation.contains(lowerCaseQuery.toLowerCase()))) {
            categorisedCountResult.add(board);
        }
    }

    /**
     * Needs the view created and the fragment attached. Reloads the hint, the cancel label and
     * both no-result texts from resources.
     */
    public void invalidate(){
        etSearch.setHint(getActivity().getString(R.string.txt_hint_search));
        btCancel.setText(getActivity().getString(R.string.txt_cancel));
        tvNoShop.setText(getActivity().getString(R.string.txt_search_notfound1));
        tvNoShop2.setText(getActivity().getString(R.string.txt_search_notfound3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged each time the fragment resumes, not only on first display.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "11 Search");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without BoardListener throws, so both click paths can call
        // boardListener while attached.
        if (context instanceof BoardListener) {
            boardListener = (BoardListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        boardListener = null;
    }


    @Override
    public void onClick(View view) {
        // Views are compared with equals. Any other view, such as the root set in onViewCreated,
        // falls through with no action.
        if(view.equals(btCancel)){
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "11 Cancel Button");
            boardListener.onCancelSearchClick();
        }else if(view.equals(imageView2)){
            // Clearing the text triggers the text watcher, which scrolls to the top and filters
            // with an empty query.
            etSearch.setText("");
        }
    }

    /**
     * ORIENTATION_PORTRAIT maps to VERTICAL. Landscape and undefined orientations map to
     * HORIZONTAL.
     */
    private int getLayoutManagerOrientation(int orientation) {

        int layoutManagerOrientation;

        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                layoutManagerOrientation = LinearLayoutManager.VERTICAL;
                break;

            default:
                layoutManagerOrientation = LinearLayoutManager.HORIZONTAL;
                break;
        }

        return layoutManagerOrientation;
    }
}
