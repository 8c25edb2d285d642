/*
 * Collects a relative URL and form parameters, including streams, and sends them through
 * ApiUploadManager with executeStandard. As with ApiRequest, the handler receives the URL and its
 * layout shows a loading indicator before the post.
 */
package com.qualenor.qualenor.api;

import com.qualenor.qualenor.FLog;
import com.loopj.android.http.RequestParams;

import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONObject;

public class ApiUploadRequest {
	private String url = "";
	private RequestParams params = new RequestParams();

	public ApiUploadRequest() {
	}

	public ApiUploadRequest(String relativeUrl) {
		url = relativeUrl;
	}

	/**
	 * Each top-level key of the JSON object is copied with its raw value from opt(); a null object
	 * leaves the parameter set empty.
	 */
	public ApiUploadRequest(String relativeUrl, JSONObject params) {
		url = relativeUrl;
		if (params != null) {
			Iterator<String> keys = params.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				this.params.put(key, params.opt(key));
			}
		}
	}

	public void setUrl(String relativeUrl) {
		url = relativeUrl;
	}

	public void setStandardParam(String name, String value) {
		params.put(name, value);
	}

	public void setStandardParam(String name, Object value) {
		params.put(name, value);
	}

	public void setStandardParam(String name, InputStream value, String meta) {
		// The stream goes into the multipart body with meta passed as the third argument.
		params.put(name, value, meta);
	}

	public void executeStandard(ApiRequestHandler handler) {
		if (handler != null) {
			handler.mRelativeUrl = url;
			if (handler.mRelativeLayout != null) {
				handler.mRelativeLayout.showLoading();
			}
		}

		// Logged before the request adds the access token to the params
		FLog.i("RICHIESTA " + url + ": " + params.toString());
		// The upload manager adds the access token and client version before posting.
		ApiUploadManager.getSharedManager().doStandardRequest(url, params, handler);
	}

}
