package th.co.zaltefen.fungus.api;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import service.library.connection.HttpClient;
import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.admin.FungusLog;
import th.co.zaltefen.fungus.connection.callback.CallbackConnection;
import th.co.zaltefen.fungus.constance.FungusCode;
import th.co.zaltefen.fungus.constance.StartUpParameter;

/**
 * The HTTP exchange with the gateway. The request runs off the main thread; its outcome comes
 * back on the main thread. The client comes from HttpClient, so the queq.server setting sends it
 * to that server with the gateway's host in the Host header, like every other request of the app.
 * <p>
 * A reply below 500 goes to onServiceSuccessed with its status. From 500 up it goes to
 * onServiceError; when the server sent no gateway reply, one is made with resultCode status x 100
 * (a 502 gives "50200"), so callers can tell server failures by their first three digits. No
 * reply at all gives 90007.
 */
class APIGWConnection {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private APIGWConnection() {
	}

	static void requestServer(String url, HashMap<String, String> headers, byte[] data, String format,
			String method, boolean secure, boolean bypassSSL, final CallbackConnection callback) {

		Request request;
		try {
			Request.Builder builder = new Request.Builder().url(url);
			if (headers != null) {
				for (Map.Entry<String, String> entry : headers.entrySet()) {
					if (entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
						builder.header(entry.getKey(), entry.getValue());
					}
				}
			}
			if ("get".equalsIgnoreCase(method)) {
				builder.get();
			} else {
				MediaType type = MediaType.parse(getContentType(format, secure));
				builder.method(method == null ? "POST" : method.toUpperCase(),
						RequestBody.create(type, data == null ? new byte[0] : data));
			}
			request = builder.build();
		} catch (IllegalArgumentException e) {
			Debugger.logE("Invalid request to '" + url + "': " + e.getMessage());
			final ResponseStatus status = new ResponseStatus(FungusCode.ERROR_CODE_90004, "Invalid URL: " + url);
			MAIN.post(new Runnable() {
				@Override
				public void run() {
					callback.onFungusError(status);
				}
			});
			return;
		}

		OkHttpClient client = HttpClient.getOkHttpClient(!bypassSSL);
		client.newCall(request).enqueue(new Callback() {

			@Override
			public void onFailure(Call call, IOException e) {
				Debugger.logE("Connection failed: " + e.getMessage());
				final ResponseStatus status = new ResponseStatus(FungusCode.ERROR_CODE_90007, String.valueOf(e.getMessage()));
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						callback.onFungusError(status);
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				final int status = response.code();
				final String headerJson = getHeaderJson(response.headers());
				String text;
				try (ResponseBody body = response.body()) {
					text = body == null ? "" : body.string();
				}
				if (status >= 500 && !ResponseStatus.isErrorFromAPIGateWay(text)) {
					text = getServerErrorReply(status, response.message());
				}
				final String result = text;

				FungusLog.addLog("-------- Response " + status + " --------\n" + result);

				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (status >= 500) {
							callback.onServiceError(result, headerJson);
						} else {
							callback.onServiceSuccessed(result, headerJson, status);
						}
					}
				});
			}
		});
	}

	/**
	 * An encrypted body travels as Base64 text, a plain one as JSON.
	 */
	private static String getContentType(String format, boolean secure) {
		if (secure || "base64".equalsIgnoreCase(format)) {
			return "text/plain; charset=utf-8";
		}
		return "application/json; charset=utf-8";
	}

	/**
	 * The reply's headers as one JSON object. A header the SDK knows is named as the SDK spells
	 * it, whatever case it came in; repeated headers are joined, Set-Cookie values by new lines
	 * and others by ", ".
	 */
	static String getHeaderJson(Headers headers) {
		JSONObject json = new JSONObject();
		for (String name : headers.names()) {
			StartUpParameter.ServiceHeader known = StartUpParameter.ServiceHeader.find(name);
			String key = known == null ? name : known.getName();
			List<String> values = headers.values(name);
			String separator = known == StartUpParameter.ServiceHeader.SET_COOKIE ? "\n" : ", ";
			StringBuilder value = new StringBuilder();
			for (String item : values) {
				if (value.length() > 0) {
					value.append(separator);
				}
				value.append(item);
			}
			try {
				json.put(key, value.toString());
			} catch (JSONException e) {
				Debugger.logE("Header '" + name + "' skipped: " + e.getMessage());
			}
		}
		return json.toString();
	}

	private static String getServerErrorReply(int status, String message) {
		JSONObject json = new JSONObject();
		try {
			json.put(StartUpParameter.APIGWResonseParameter.RESULT_CODE.getName(), String.valueOf(status * 100));
			json.put(StartUpParameter.APIGWResonseParameter.DEV_MESSAGE.getName(), "HTTP " + status + " " + message);
		} catch (JSONException e) {
			Debugger.logE(e.getMessage());
		}
		return json.toString();
	}
}
