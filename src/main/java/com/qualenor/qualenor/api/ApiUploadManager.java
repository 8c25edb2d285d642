/*
 * Sends form-parameter uploads with the same token choice, base-URL property and pending-handler
 * bookkeeping as ApiRequestManager, but through its own client and handler list. Canceling here
 * therefore affects only upload requests.
 */
package com.qualenor.qualenor.api;

import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.MainActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

// --- Client separato per l'upload, con un timeout più alto rispetto ad ApiRequestManager.
public class ApiUploadManager {
	private static ApiUploadManager sharedInstance = null;
	private static AsyncHttpClient httpClient = new AsyncHttpClient(80, 443);
	public static boolean LOG_REQUEST = true;
	private ArrayList<ApiRequestHandler> pendingRequests;

	/**
	 * Created on first use; the first call also sets this class's LOG_REQUEST to false and the
	 * timeout to 1 * 120 * 1000 ms, i.e. 120 seconds, against 10 seconds in ApiRequestManager.
	 */
	protected static ApiUploadManager getSharedManager() {
        if (sharedInstance == null) {
        	LOG_REQUEST = false;
            sharedInstance = new ApiUploadManager();
            sharedInstance.pendingRequests = new ArrayList<ApiRequestHandler>();
            httpClient.setTimeout(1 * 120 * 1000);
        }
                
        return sharedInstance;
    }

	protected void doStandardRequest(String relativeUrl, RequestParams params, ApiRequestHandler handler) {
		// "utente/aziende" uses the user's token; any other endpoint uses the enterprise token.
		if (relativeUrl.equals("utente/aziende")) {
			params.put("access_token", FicPreferences.myAccessToken);
		} else {
			params.put("access_token", FicPreferences.enterpriseAccessToken);
		}
		params.put("client_version", Fic.APP_VERSION);

		String url = System.getProperty("qualenor.api.url", "https://api.billing.example/v1/") + relativeUrl;

		// Upload handlers are registered in this manager's list, so only this manager's
		// cancelPendingRequests reports them as canceled.
		pendingRequests.add(handler);

		httpClient.post(MainActivity.getMe(), url, params, handler);
	}
	
	protected void cancelPendingRequests() {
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
