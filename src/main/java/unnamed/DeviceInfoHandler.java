/*
 * Receives the result of the device-info request that LoginInitHandler sends. Its success, error
 * and cancel callbacks are all empty, so that request's outcome never changes the login flow or
 * shows anything.
 */
package unnamed;

import com.qualenor.qualenor.api.ApiRequestHandler;
import com.qualenor.qualenor.components.FicActivity;

import org.json.JSONObject;

final class DeviceInfoHandler extends ApiRequestHandler {

    final LoginInitHandler loginInitHandler;

    DeviceInfoHandler(LoginInitHandler loginInitHandler, FicActivity context) {
        super(context);
        this.loginInitHandler = loginInitHandler;
    }

    @Override
    public void onApiSuccess(JSONObject result) {}
    @Override
    public void onApiError(String error, int errorType, int errorCode, boolean silent) {}
    @Override
    public void onApiCanceled() {}
}
