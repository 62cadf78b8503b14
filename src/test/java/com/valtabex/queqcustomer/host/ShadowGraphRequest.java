package com.valtabex.queqcustomer.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stands in for Facebook's Graph API "me" request (graph.facebook.com, reached over the SDK's own
 * connection): it answers the id, name and e-mail of the token's user, with no network. Other
 * requests go on as the SDK sends them.
 */
@Implements(GraphRequest.class)
public class ShadowGraphRequest {

    @RealObject
    private GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() throws JSONException {
        if (!"me".equals(request.getGraphPath()) || request.getAccessToken() == null) {
            return reflector(GraphRequestReflector.class, request).executeAsync();
        }
        String id = request.getAccessToken().getUserId();
        JSONObject me = new JSONObject().put("id", id).put("name", "Facebook User").put("email", "fb" + id + "@mail.example");
        new Handler(Looper.getMainLooper()).post(() -> request.getCallback().onCompleted(new GraphResponse(request, null, me.toString(), me)));
        return null;
    }

    @ForType(GraphRequest.class)
    interface GraphRequestReflector {
        @Direct
        GraphRequestAsyncTask executeAsync();
    }
}
