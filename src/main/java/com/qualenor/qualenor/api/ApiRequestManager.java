/*
 * Singleton that sends API calls over one shared AsyncHttpClient and keeps the handlers still
 * awaiting a reply. Both request methods add the access token and client version and append the
 * relative URL to a base read from the "qualenor.api.url" system property. They then register the
 * handler and POST with MainActivity.getMe() as the request context. Handlers leave the list one
 * at a time through removeRequest, or all together through cancelPendingRequests, which reports
 * each one as canceled and cancels the client's requests for that context.
 */
package com.qualenor.qualenor.api;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.MainActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestManager {
	private static ApiRequestManager sharedInstance = null;
	/**
	 * Static, so the timeout set below applies to every request this manager sends.
	 */
	private static AsyncHttpClient httpClient = new AsyncHttpClient(80, 443);
	public static boolean LOG_REQUEST = true;
	private ArrayList<ApiRequestHandler> pendingRequests;

	/**
	 * Created on first use. The first call also sets LOG_REQUEST to false, which turns off the
	 * guarded request and response logging from then on, and sets the timeout to 1 * 10 * 1000 ms,
	 * i.e. 10 seconds.
	 */
	protected static ApiRequestManager getSharedManager() {
        if (sharedInstance == null) {
        	LOG_REQUEST = false;
            sharedInstance = new ApiRequestManager();
            sharedInstance.pendingRequests = new ArrayList<ApiRequestHandler>();
            httpClient.setTimeout(1 * 10 * 1000);
        }
                
        return sharedInstance;
    }

	private static String buildUrl(String relativeUrl) {
		return System.getProperty("qualenor.api.url", "https://api.billing.example/v1/") + relativeUrl;
	}

	protected void doJSONRequest(String relativeUrl, JSONObject params, ApiRequestHandler handler) {
		try {
			// "utente/aziende" is sent with the user's own token; every other endpoint gets the
			// enterprise token.
			if (relativeUrl.equals("utente/aziende")) {
				params.put("access_token", FicPreferences.myAccessToken);
			} else {
				params.put("access_token", FicPreferences.enterpriseAccessToken);
			}
			params.put("client_version", Fic.APP_VERSION);
		} catch (JSONException e) {
			FLog.i("API: Errore aggiunta access_token.");
		}

		String url = buildUrl(relativeUrl);
		
		ByteArrayEntity entity = null;
		try {
			// The body is the JSON text encoded as UTF-8 and sent as application/json.
			byte[] byteArray = params.toString().getBytes("UTF-8");
			entity = new ByteArrayEntity(byteArray);
        } catch (UnsupportedEncodingException e) {
        	FLog.i("API: Errore aggiunta body.");
        }

		// The handler is registered before the post, so cancelPendingRequests can reach it even if
		// no reply ever arrives.
		pendingRequests.add(handler);

		httpClient.post(MainActivity.getMe(), url, entity, "application/json", handler);
	}

	protected void doStandardRequest(String relativeUrl, RequestParams params, ApiRequestHandler handler) {
		if (relativeUrl.equals("utente/aziende")) {
			params.put("access_token", FicPreferences.myAccessToken);
		} else {
			params.put("access_token", FicPreferences.enterpriseAccessToken);
		}
		// Form requests follow the same token rule as JSON requests.
		params.put("client_version", Fic.APP_VERSION);

		String url = buildUrl(relativeUrl);

		pendingRequests.add(handler);

		httpClient.post(MainActivity.getMe(), url, params, handler);
	}
	
	protected void cancelPendingRequests() {
		// Each handler gets onApiCanceled and has its loading indicator dismissed before the list
		// is cleared; the client then cancels in-flight requests with mayInterruptIfRunning true.
		for(ApiRequestHandler handler : pendingRequests) {
			if(handler!=null) {
				handler.onApiCanceled();
				if (handler.mRelativeLayout != null) {
					handler.mRelativeLayout.dismissLoading();
				}
			}
		}
		
		pendingRequests.clear();
		
		httpClient.cancelRequests(MainActivity.getMe(), true);
	}
	
	public void removeRequest(ApiRequestHandler h) {
		pendingRequests.remove(h);
	}
}
