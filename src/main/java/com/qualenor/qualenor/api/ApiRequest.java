/*
 * Builds one API call from a relative URL plus either JSON body fields or form parameters, then
 * hands it to the shared ApiRequestManager. executeJSON sends only the JSON fields and
 * executeStandard only the form parameters, so callers fill the set that matches the method they
 * call. Before sending, the handler receives the URL, and its layout, if any, shows a loading
 * indicator that the handler dismisses when the call completes.
 */
package com.qualenor.qualenor.api;

import com.qualenor.qualenor.FLog;
import com.loopj.android.http.RequestParams;

import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest {
	private String url = "";
	private JSONObject jsonParams = new JSONObject();
	private RequestParams standardParams = new RequestParams();

	public ApiRequest() {
	}

	public ApiRequest(String relativeUrl) {
		url = relativeUrl;
	}

	/**
	 * The given JSONObject is kept by reference, so later setJSONParam calls and the token added
	 * by the manager change the caller's object.
	 */
	public ApiRequest(String relativeUrl, JSONObject params) {
		jsonParams = params;
		url = relativeUrl;
	}

	public void setUrl(String relativeUrl) {
		url = relativeUrl;
	}

	/**
	 * A failing put is logged and the parameter is left out; nothing is thrown to the caller.
	 */
	public void setJSONParam(String name, boolean value) {
		try {
			jsonParams.put(name, value);
		} catch (JSONException e) {
			FLog.i("API: Errore aggiunta parametro (" + name + ").");
		}
	}

	public void setJSONParam(String name, String value) {
		try {
			jsonParams.put(name, value);
		} catch (JSONException e) {
			FLog.i("API: Errore aggiunta parametro (" + name + ").");
		}
	}

	public void setJSONParam(String name, Object value) {
		try {
			jsonParams.put(name, value);
		} catch (JSONException e) {
			FLog.i("API: Errore aggiunta parametro (" + name + ").");
		}
	}

	public void removeJSONParam(String name) {
		jsonParams.remove(name);
	}

	public void setStandardParam(String name, String value) {
		standardParams.put(name, value);
	}

	public void setStandardParam(String name, Object value) {
		standardParams.put(name, value);
	}

	public void setStandardParam(String name, InputStream value, String meta) {
		standardParams.put(name, value, meta);
	}

	public void executeJSON(ApiRequestHandler handler) {
		if (handler != null) {
			// The URL is stored on the handler for its response log and for its "device" check on
			// error code 2003.
			handler.mRelativeUrl = url;
			if (handler.mRelativeLayout != null) {
				handler.mRelativeLayout.showLoading();
			}
		}

		// The manager adds the access token and client version to jsonParams before posting.
		ApiRequestManager.getSharedManager().doJSONRequest(url, jsonParams,
				handler);

		// Logging
		if (ApiRequestManager.LOG_REQUEST) {
			try {
				FLog.i("RICHIESTA " + url + ": " + jsonParams.toString(2));
			} catch (JSONException e) {
			}
		}
	}

	public void executeStandard(ApiRequestHandler handler) {
		if (handler != null) {
			handler.mRelativeUrl = url;
			if (handler.mRelativeLayout != null) {
				handler.mRelativeLayout.showLoading();
			}
		}

		// Logged before the request adds the access token to the params
		FLog.i("RICHIESTA " + url + ": " + standardParams.toString());
		ApiRequestManager.getSharedManager().doStandardRequest(url,
				standardParams, handler);
	}

}
