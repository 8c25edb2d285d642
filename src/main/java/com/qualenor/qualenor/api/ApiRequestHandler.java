/*
 * Base callback for API calls: turns the HTTP library's raw success and failure callbacks into
 * onApiSuccess, onApiError or onApiCanceled for subclasses. Both raw callbacks first remove the
 * handler from ApiRequestManager and dismiss any loading indicator. A successful body is parsed as
 * JSON and checked with Api.getError. Known error codes open a dialog, and messages tagged
 * "[SHOW]" become toasts when a layout is attached. Network failures are split into connection
 * errors, which show a toast when a layout is attached, and other errors.
 */
package com.qualenor.qualenor.api;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicActivity;
import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.FicRelativeLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequestHandler extends AsyncHttpResponseHandler {
	public FicActivity mContext = null;
	public FicRelativeLayout mRelativeLayout = null;
	/**
	 * Set by the request objects before sending; read for logging and the code 2003 check.
	 */
	public String mRelativeUrl = "";
	
	/**
	 * Values for the type argument of onApiError.
	 */
	public static final int JSON_ERROR = 1;
	public static final int CONNECTION_ERROR = 2;
	public static final int OTHER_ERROR = 3;
	public static final int API_ERROR = 4;
	public static final int CLIENT_ERROR = 5;

	public ApiRequestHandler(FicActivity context) {
		mContext = context;
		mRelativeLayout = null;
	}

	public ApiRequestHandler(FicActivity context, FicRelativeLayout relativeLayout) {
		mContext = context;
		mRelativeLayout = relativeLayout;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] result){
		// Decodes the body with the platform default charset.
		String content = new String(result);
		ApiRequestManager.getSharedManager().removeRequest(this);
		
		if (mRelativeLayout != null) {
			mRelativeLayout.dismissLoading();
		}

		JSONObject json;
		try {
			json = new JSONObject(content);
			if (ApiRequestManager.LOG_REQUEST) {
				try {
					FLog.i("RISPOSTA " + mRelativeUrl + ": " + json.toString(2));
				} catch (JSONException e) {
					FLog.i("RISPOSTA ERRATA: " + content);
					onApiError(content, JSON_ERROR, 0, false);
				}
			}

			// A non-null Api.getError result marks an API-level error even when the HTTP call
			// succeeded.
			if (Api.getError(content) != null) {
				String message = Api.getError(content);
				// The "[SHOW]" prefix counts only when a layout is attached: "[SHOW]Dati mancanti"
				// becomes a toast reading "Dati mancanti" and displayed is true. onApiError still
				// receives the raw content, not the stripped message.
				boolean show = mRelativeLayout != null && message.startsWith("[SHOW]");

				if (show) {
					message = message.replace("[SHOW]", "");
					
					mContext.showToast(message, R.drawable.img_error);
				}

				int code = Api.getErrorCode(content);
				// Code 2000 opens the expired-licence dialog and 2001 the unsupported-version
				// dialog; neither changes displayed.
				if (code == 2000) {
					FicNewDialog dlg = FicNewDialog.newInstance(mContext);
			    	dlg.setHeaderTitle("Licenza scaduta!");
			    	dlg.setHeaderMessage("La tua licenza è scaduta. Per rinnovarla accedi da pc alla sezione 'Licenza e piani' su www.billing.example");
			        dlg.add(0, "Ok", 0);
			        
			        dlg.show();
				} else if (code == 2001) {
					FicNewDialog dlg = FicNewDialog.newInstance(mContext);
			    	dlg.setHeaderTitle("Attenzione");
			    	dlg.setHeaderMessage("La versione dell'app che stai utilizzando non è più supportata. Aggiornala all'ultima versione per poter continuare.");
			        dlg.add(0, "Ok", 0);
			        
			        dlg.show();
				} else if (code == 2003 && !mRelativeUrl.contains("device")) {
					FicNewDialog dlg = FicNewDialog.newInstance(mContext);
			    	dlg.setHeaderTitle("Account non compatibile");
			    	dlg.setHeaderMessage("E' necessario un account di fatturazione per poter utilizzare l'app per smartphone.");
			        dlg.add(0, "Ok", 0);
			        
			        dlg.show();
			        show = true;
				}
				
				// All API errors, with or without a dialog, reach onApiError as API_ERROR together
				// with the server code.
				onApiError(content, API_ERROR, code, show);
			} else {
				onApiSuccess(json);
			}
		} catch (JSONException e) {
			FLog.i("RISPOSTA ERRATA2: " + content);
			onApiError(content, JSON_ERROR, 0, false);
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] result, Throwable t) {
		// t must be non-null, since toString() is called on it directly.
		String cause = "" + t.toString();
		ApiRequestManager.getSharedManager().removeRequest(this);

		if (mRelativeLayout != null) {
			mRelativeLayout.dismissLoading();
		}

		FLog.i("ERRORE " + mRelativeUrl + ": " + cause);
		
		// Failures are classified by substrings of the throwable's text: a
		// java.net.SocketTimeoutException, for example, contains "Socket" and counts as a
		// connection error.
		if (cause.contains("Socket") || cause.contains("NoHttp") || cause.contains("refused") || cause.contains("Timeout")) {
			// displayed is true exactly when the toast below is shown.
			onApiError(cause, CONNECTION_ERROR, 0, (mRelativeLayout != null));
			
			if (mRelativeLayout != null) {
				mContext.showToast("Non riesco a contattare il server.\nControllare la connessione internet.", R.drawable.img_error);
			}
		} else {
			onApiError(cause, OTHER_ERROR, 0, false);
		}
	}

	public abstract void onApiSuccess(JSONObject json);
	
	public abstract void onApiError(String error, int type, int code, boolean displayed);
	
	/**
	 * Called by the managers' cancelPendingRequests for each handler still pending.
	 */
	public abstract void onApiCanceled();
}
