/*
 * Shows a queue ticket for a shop and offers refresh, cancel, share and back actions. A ticket
 * comes from one of two sources picked by the isQueueDetail flag: a fresh submit response plus the
 * board it was taken on, or a saved Model_MyQueue. onCreate reads the arguments that newInstance
 * packed. onViewCreated then binds views, fills the ticket, requests coupon ads for members and
 * places a banner ad. Button, header and swipe actions are forwarded to the hosting activity
 * through GetQueueListener, which onAttach requires. Coupon ad clicks are posted as AdsDetailModel
 * events on the shared bus.
 */
package com.valtabex.queqcustomer.fragment.getqueue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririlor.anysdk.AnyManagerAPSUtil;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.SliderTypes.DefaultSliderView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.valtabex.datamodel.Model_Board;
import com.valtabex.datamodel.Model_MyQueue;
import com.valtabex.datamodel.Model_QueueLine;
import com.valtabex.datamodel.bus.AdsDetailModel;
import com.valtabex.datapackages.Package_CouponAds;
import com.valtabex.dataresponse.Ads;
import com.valtabex.dataresponse.Response_SubmitQueue;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.BusProvider;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;
import com.valtabex.queqcustomer.customview.item.ItemQueueStatus;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.helper.ExtensionKt;
import com.valtabex.queqcustomer.listener.GetQueueListener;

import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.RxCallBack;
import service.library.util.Logger;
import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * The fragment is its own click, header and pull-to-refresh listener, so each handler below must
 * tell its sources apart or serve one source only.
 */
public class GetQueueShopTicketFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout
		.OnHeaderClickListener, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Set only when isQueueDetail is true; the submit response is used otherwise.
	 */
	private Model_MyQueue model_myQueue;
	/**
	 * Read in both modes, but only its fields are used on the fresh-submit path.
	 */
	private Model_Board model_board;
	/**
	 * Set only when isQueueDetail is false.
	 */
	private Response_SubmitQueue response_submitQueue;
	/**
	 * Stays -1 unless the caller passes a real count; only the fresh-submit path shows it.
	 */
	private int seat = -1; // for seat count Model_Board
	/**
	 * Must be a valid index into the board's queue line list on the fresh-submit path, or the
	 * lookup in onViewCreated throws.
	 */
	private int indextype = -1; // for index QueueLine Model_Board
	private boolean isQueueDetail = false;

	private TextViewCustomRSU tvSeat, tvDate, tvTime, tvShopName, tvTypeName, tvShopLocation;
	private ButtonCustomRSU btCancel, btBackHome;
	private ItemQueueStatus queueStatus;
	private HeaderToolbarLayout headerToolbar;
	private ImageViewBorder imShop;
	private SwipeRefreshLayout swipeRefreshLayout;

	private GetQueueListener getQueueListener;

	private PrivilegeDealLayout layoutPrivilegeDeal;
	private Package_CouponAds package_couponAds;

	private AppCompatImageView ivSingleBanner;
	private SliderLayout ivSliderBanner;
	private FrameLayout bannerLayout;

	private AdView adView;

	/**
	 * Packs every value under a fixed key that onCreate reads back, so a renamed key must change
	 * in both places; the models must be Serializable to fit in the Bundle.
	 */
	public static GetQueueShopTicketFragment newInstance(Model_Board board, Response_SubmitQueue queue,
	                                                     Model_MyQueue myQueue,
	                                                     int seat, int indextype,
	                                                     boolean isQueueDetail){
		GetQueueShopTicketFragment fragment = new GetQueueShopTicketFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("BOARD",board);
		bundle.putSerializable("QUEUE",myQueue);
		bundle.putSerializable("SUMMITQUEUE",queue);
		bundle.putBoolean("QUEUEDEATIL", isQueueDetail);
		bundle.putInt("SEAT",seat);
		bundle.putInt("Type",indextype);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments all fields keep their defaults and onViewCreated fails on the null
		// models.
		if(getArguments() != null){
			model_board = (Model_Board) getArguments().getSerializable("BOARD");
			isQueueDetail = getArguments().getBoolean("QUEUEDEATIL");
			indextype = getArguments().getInt("Type");
			seat = getArguments().getInt("SEAT");

			// Only one of the two queue objects is read; the other field stays null, so later code
			// must check the same flag before using either.
			if(!isQueueDetail) {
				response_submitQueue = (Response_SubmitQueue) getArguments().getSerializable("SUMMITQUEUE");
			}else{
				model_myQueue = (Model_MyQueue) getArguments().getSerializable("QUEUE");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_get_queue_shop_ticket, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		tvSeat = (TextViewCustomRSU) view.findViewById(R.id.tvSeat);
		tvDate = (TextViewCustomRSU) view.findViewById(R.id.tvDate);
		tvTime = (TextViewCustomRSU) view.findViewById(R.id.tvTime);
		tvShopName = (TextViewCustomRSU) view.findViewById(R.id.tvShopName);
		tvTypeName = (TextViewCustomRSU) view.findViewById(R.id.tvTypeName);
		tvShopLocation = (TextViewCustomRSU) view.findViewById(R.id.tvShopLocation);
		btCancel = (ButtonCustomRSU) view.findViewById(R.id.btCancel);
		btBackHome = (ButtonCustomRSU) view.findViewById(R.id.btBackHome);
		imShop = (ImageViewBorder) view.findViewById(R.id.imShop);
		queueStatus = (ItemQueueStatus) view.findViewById(R.id.queueStatus);
		headerToolbar = (HeaderToolbarLayout) view.findViewById(R.id.headerToolbar);
		layoutPrivilegeDeal = (PrivilegeDealLayout)view.findViewById(R.id.layoutPrivilegeDeal);
		swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout) ;

		ivSingleBanner = (AppCompatImageView)view.findViewById(R.id.ivSingleBanner);
		ivSliderBanner = (SliderLayout)view.findViewById(R.id.ivSliderBanner);

		bannerLayout = (FrameLayout)view.findViewById(R.id.bannerLayout);

		// Registers with the bus here; onDestroy unregisters it.
		ExtensionKt.checkNotificationSettings(getContext(),null);
		BusProvider.getInstance().register(this);

		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.colorGreenText));

		// Gives the status view the cancel button so it can control that button itself.
		queueStatus.setButtonCancel(btCancel);
		headerToolbar.setOnHeaderClickListener(this);

		btCancel.setOnClickListener(this);
		btBackHome.setOnClickListener(this);

		// Hands the status text, image and cancel button to the host so it can update them when a
		// refresh result arrives; getQueueListener must already be set by onAttach.
		getQueueListener.onViewForRefresh(queueStatus.getTvWaitingTitle(),
				queueStatus.getTvWaitingQueue(),
				queueStatus.getImQueueStatus(),
				btCancel);

		// Guests lose the right header button, which onHeaderRightClick uses for sharing.
		if (PreferencesManager.getInstance(getActivity()).isGuestUser()) {
			headerToolbar.setVisibilityButtonRight(View.GONE);
		}

		if(isQueueDetail){
			tvShopName.setText(model_myQueue.getBoard_name());
			tvShopLocation.setText(model_myQueue.getBoard_location());
			tvTypeName.setText(model_myQueue.getQueue_line_name());
			tvSeat.setText(String.valueOf(model_myQueue.getSeat_count()) + getActivity().getResources().getString(R.string.txt_getq_people));

			// Expects "yyyy-MM-dd" followed by a space and a time; the date is shown as dd/MM/yyyy
			// and the text after the first space as the time. A value without a space or with
			// fewer than three date parts throws ArrayIndexOutOfBoundsException.
			String[] dateTime = model_myQueue.getQueue_datetime().split(" ")[0].split("-");
			tvDate.setText(dateTime[2]+"/"+dateTime[1]+"/"+dateTime[0]);
			tvTime.setText(model_myQueue.getQueue_datetime().split(" ")[1]);

			queueStatus.setQueueStatus(model_myQueue);

			imShop.load(model_myQueue.getBoard_picture_url())
					.placeholder(R.drawable.image_placeholder_q)
					.error(R.drawable.image_placeholder_q)
					.setImage();

			// Coupon ads need the user's access token, so guests never ask for them.
			if(!PreferencesManager.getInstance(getActivity()).isGuestUser()) {
				try {
					callAvailableCouponListWithQueue(model_myQueue.getBoard_token(),
							model_myQueue.getSeat_count());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} else{
			tvShopName.setText(model_board.getBoard_name());
			tvShopLocation.setText(model_board.getBoard_location());
			// On this path the line name comes from the board's list at indextype and the seat
			// count comes from the argument, not from the response.
			tvTypeName.setText(((Model_QueueLine) model_board.getQueue_line_list().get(indextype)).getQueue_line_name());
			tvSeat.setText(String.valueOf(seat) + getActivity().getResources().getString(R.string.txt_getq_people));

			String[] dateTime = response_submitQueue.getQueue_datetime().split(" ")[0].split("-");
			tvDate.setText(dateTime[2]+"/"+dateTime[1]+"/"+dateTime[0]);
			tvTime.setText(response_submitQueue.getQueue_datetime().split(" ")[1]);

			queueStatus.setQueueStatus(response_submitQueue);

			imShop.load(model_board.getBoard_picture_url())
					.placeholder(R.drawable.image_placeholder_q)
					.error(R.drawable.image_placeholder_q)
					.setImage();
			if(!PreferencesManager.getInstance(getActivity()).isGuestUser()) {
				try {
					callAvailableCouponListWithQueue(model_board.getBoard_token(), seat);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// The ad is placed in both modes, after the ticket is filled.
		setAdView(view);

	}

	/**
	 * Replaces any earlier AdView before building a new one, so a repeat call leaves only one
	 * loaded view in the container.
	 */
	private void setAdView(View view) {

		FrameLayout bannerLayout = view.findViewById(R.id.bannerLayout);

		// The extras bundle is attached to the request below so the custom event class can serve
		// the same 300x250 slot that MEDIUM_RECTANGLE sets.
		Bundle extras = AnyManagerAPSUtil.createAdMobBannerRequestBundle("<APS_300x250>", 300, 250);
		if (adView != null) {
			adView.destroy();
		}
		adView = new AdView(getActivity());
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId(AppPreferences.INSTANCE.getBannerID_300x250());

		AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AnyManagerAPSUtil.getAPSAdMobCustomEventClass(), extras).build();
		adView.loadAd(request);

		if(adView!=null){
			// Clears the container first so old ad views don't stack up inside it.
			bannerLayout.removeAllViews();
			bannerLayout.addView(adView);
		}

		// Each callback only calls the base class, so load results don't change the layout.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdImpression() {
				super.onAdImpression();
			}
		});
	}

	/**
	 * Repaints the ticket from a given Model_MyQueue, the same way the detail path of
	 * onViewCreated does; it writes the views, so it must run after onViewCreated. It leaves
	 * model_myQueue and isQueueDetail unchanged, so cancel and refresh keep using the ids chosen
	 * in onCreate.
	 */
	public void setQueueTicketDetail(Model_MyQueue model_queue){
		tvShopName.setText(model_queue.getBoard_name());
		tvShopLocation.setText(model_queue.getBoard_location());
		tvTypeName.setText(model_queue.getQueue_line_name());
		tvSeat.setText(String.valueOf(model_queue.getSeat_count()) + getActivity().getResources().getString(R.string.txt_getq_people));

		String[] dateTime = model_queue.getQueue_datetime().split(" ")[0].split("-");
		tvDate.setText(dateTime[2]+"/"+dateTime[1]+"/"+dateTime[0]);
		tvTime.setText(model_queue.getQueue_datetime().split(" ")[1]);

		queueStatus.setQueueStatus(model_queue);

		imShop.load(model_queue.getBoard_picture_url())
				.placeholder(R.drawable.image_placeholder_q)
				.error(R.drawable.image_placeholder_q)
				.setImage();

		if(!PreferencesManager.getInstance(getActivity()).isGuestUser()) {
			try {
				callAvailableCouponListWithQueue(model_queue.getBoard_token(),
						model_queue.getSeat_count());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The host makes the request with the user's access token, the board token and the seat count;
	 * only a reply whose result code passes CheckResult is stored and drawn.
	 */
	public void callAvailableCouponListWithQueue(String board_token, int size){

		Logger.d("queue_ticket","AvailableCouponListWithQueue seatCount: "+size+", isQueueDetail: "+isQueueDetail);

		getQueueListener.onGetAvailableAdsCouponListWithQueue(
				PreferencesManager.getInstance(getActivity()).getAccessToken(),
				board_token,
				size,
				new RxCallBack<Package_CouponAds>() {
					@Override
					public void onNext(Package_CouponAds data) {
						try {
							if (data != null) {
								if (CheckResult.checkSuccess(data.getResultCode())) {
									setPackage_couponAds(data);
									createPrivilege();
								}
							}
						} catch (TokenExpireException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable t) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

	public void setPackage_couponAds(Package_CouponAds package_couponAds) {
		this.package_couponAds = package_couponAds;
	}

	/**
	 * Shows the privilege section and banner container only when the merged list has items; every
	 * item must be an Ads, or the casts below throw ClassCastException.
	 */
	private void createPrivilege(){
		if(package_couponAds != null && package_couponAds.getDataMergedList().size() > 0 ){

			layoutPrivilegeDeal.setVisibility(View.VISIBLE);

			layoutPrivilegeDeal.setOnClickPrivilegeDealListener(getQueueListener);

			layoutPrivilegeDeal.creteView();

			bannerLayout.setVisibility(View.VISIBLE);

			// One item uses the static image; two or more use the slider, one slide per item.
			if(package_couponAds.getDataMergedList().size() == 1) {

				Ads ads = (Ads) package_couponAds.getDataMergedList().get(0);

				ExtensionKt.loadImageFromUrl(getActivity(), ads.getAds_img_cover(), ivSingleBanner);

				// Each banner click posts only the ad code; a bus subscriber opens the ad detail.
				ivSingleBanner.setOnClickListener(view -> {

					AdsDetailModel model = new AdsDetailModel();
					model.setAdsCode(ads.getAds_code());

					BusProvider.getInstance().post(model);
				});
			} else if (package_couponAds.getDataMergedList().size() > 1) {

				// Clears old slides first, so a repeat call doesn't add the same ads again.
				ivSliderBanner.removeAllSliders();
				for(int idx = 0; idx < package_couponAds.getDataMergedList().size(); idx++){

					DefaultSliderView textSliderView = new DefaultSliderView(getContext());

					Ads ads = (Ads) package_couponAds.getDataMergedList().get(idx);

					// initialize a slide for the SliderLayout
					textSliderView
							.image(ads.getAds_img_cover())
							.error(R.drawable.image_placeholder_banner_head)
							.empty(R.drawable.image_placeholder_banner_head)
							.setBitmapTransformation(new CenterInside());

					// The lambda holds this iteration's ads, so each slide posts its own code.
					textSliderView.setOnSliderClickListener(slider -> {

						AdsDetailModel model = new AdsDetailModel();
						model.setAdsCode(ads.getAds_code());

						BusProvider.getInstance().post(model);
					});

					ivSliderBanner.addSlider(textSliderView);

					// The indicator colours are set only while attached; getContext returns null
					// after detach.
					if(getContext() != null) {
						int defaultColor = ContextCompat.getColor(getContext(), R.color.colorGreenText);
						int selectedColor = ContextCompat.getColor(getContext(), R.color.colorGrayTab);
						ivSliderBanner.getPagerIndicator().setDefaultIndicatorColor(defaultColor, selectedColor);
					}

					ivSliderBanner.setVisibility(View.VISIBLE);

					ivSliderBanner.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

					ivSingleBanner.setVisibility(View.GONE);
				}

			} else { //==0
				ivSliderBanner.setVisibility(View.GONE);
				ivSingleBanner.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "4_2 Queue Ticket");
	}



	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement GetQueueListener; any other host fails at once here
		// instead of on a later click.
		if(context instanceof GetQueueListener){
			getQueueListener = (GetQueueListener) context;
		}else{
			throw new RuntimeException(context.toString() + " must implement GetQueueListener");
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the host reference so a detached fragment holds no activity.
		getQueueListener = null;
	}

	@Override
	public void onClick(View view) {
		// Views are matched by identity against the two buttons bound in onViewCreated.
		if(view.equals(btBackHome)){
			QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2 Done Button");
			getQueueListener.onBackToShopClick(2000);

		} else if(view.equals(btCancel)){
			QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2 Queue Cancel Button");
            // The id comes from whichever object onCreate filled for the current mode.
            if(!isQueueDetail){
                getQueueListener.onCancelQueueClick("shop",String.valueOf(response_submitQueue.getQueue_id()));
            } else{
                getQueueListener.onCancelQueueClick("shop",String.valueOf(model_myQueue.getQueue_id()));
            }

		}
	}

	/**
	 * The left header button does the same as the back home button, with the same event name and
	 * argument.
	 */
	@Override
	public void onHeaderLeftClick() {
		QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2 Done Button");
		getQueueListener.onBackToShopClick(2000);
	}

	@Override
	public void onHeaderRightClick() {
		QueQApplication.Companion.analyticsTrackEvent(getActivity(), "4_2 Share Button");
		getQueueListener.onShareClick();
	}

	@Override
	public void onRefresh() {
		// The refresh uses the queue id of the current mode; the result goes to the host, not to
		// this fragment.
		if(!isQueueDetail) {
			getQueueListener.onQueueTicketRefresh(response_submitQueue.getQueue_id());
		}else {
			getQueueListener.onQueueTicketRefresh(model_myQueue.getQueue_id());
		}
		// The spinner stops as soon as the request is handed off, not when the reply arrives.
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onDestroy() {
		// Matches the register call in onViewCreated; the AdView is then destroyed so it can't
		// outlive the fragment.
		BusProvider.getInstance().unregister(this);
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
