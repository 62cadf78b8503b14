/*
 * Handles an incoming deep-link intent. onCreate only runs the base setup. The private helper
 * forwards the URI to WelcomeActivity and reduces the query to the text after the first '='.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valtabex.api.service.BoardApi;

import service.library.connection.ConnectService;

public class FacebookDeepLinkActivity extends BaseActivity {

    private ConnectService<BoardApi> service = newInstanceService(BoardApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void checkFacebookDeepLink() {

        Uri deepLink = getIntent().getData();

        Intent i = new Intent(this, WelcomeActivity.class);
        i.putExtra("item", deepLink);
        startActivity(i);

        if (deepLink != null) {

            String type = deepLink.getAuthority();
            String data = deepLink.getQuery() != null ? deepLink.getQuery() : "";

            // Example: the query "id=42&target_url=x" gives start 3 and end 5, so data becomes
            // "42". Without "&target_url", the rest of the query is kept.
            int start = data.indexOf("=") + 1;
            int end = data.indexOf("&target_url", start);
            if (end < 0) end = data.length();
            data = data.substring(start, end);

            if (type.equals("shop")) {

            }
            else if (type.equals("takeaway")) {

            }
            else if (type.equals("promotion")) {

            }

        }

    }
}
