/*
 * Shows a full-screen news banner popup. It reads a serialized Response_NewsList from the
 * launching intent's NEWS_LIST extra and loads the first item's picture into a rounded image view
 * with Glide. A close button finishes the activity with a slide-down transition, and each resume
 * records an analytics screen view.
 */
package com.valtabex.queqcustomer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.valtabex.dataresponse.Response_NewsList;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.util.ValidateUtils;

public class NewsActivity extends BaseActivity
{

    private RoundedImageView imageNews;
    private ImageButton buttonClose;

    private Response_NewsList response_newsList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        initialize();
    }

    @Override
    public void initialize()
    {
        super.initialize();
        // The ARGB value has alpha CC (204 of 255), giving an about 80% opaque black status bar
        // behind the popup.
        setStatusBarColor(Color.parseColor("#CC000000"));

        imageNews = findViewById(R.id.imageNews);

        buttonClose = findViewById(R.id.buttonClose);
        buttonClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
                // Set right after finish so that the popup leaves by sliding down instead of using
                // the default transition.
                overridePendingTransition(R.anim.push_in_nonanim, R.anim.push_out_bottom);
            }
        });


        // A missing extra, an empty list or a blank URL leaves imageNews as laid out. Only the
        // item at index 0 is ever shown.
        response_newsList = (Response_NewsList) getIntent().getSerializableExtra("NEWS_LIST");
        if (response_newsList != null)
        {

            if (response_newsList.getNews_list().size() > 0)
            {

                if (!ValidateUtils.isEmpty(response_newsList.getNews_list().get(0).getNews_picture_url()))
                {

                    // The disk cache keeps the downloaded image for later opens, while
                    // skipMemoryCache keeps the bitmap out of Glide's memory cache. The
                    // placeholder and the error image are both the large banner drawable.
                    RequestOptions requestOptions = new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.image_placeholder_banner_large)
                            .error(R.drawable.image_placeholder_banner_large)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true);

                    Glide.with(this)
                            .asBitmap()
                            .apply(requestOptions)
                            .load(response_newsList.getNews_list().get(0).getNews_picture_url())
                            .apply(requestOptions)
                            .into(imageNews);
                }

            }

        }


    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so returning to the popup logs another screen view.
        QueQApplication.Companion.analyticsTrackScreenView(this, "15 Banner Popup");

    }


}
