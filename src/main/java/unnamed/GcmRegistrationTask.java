package unnamed;

import android.os.AsyncTask;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.GCMIntentService;
import com.qualenor.qualenor.MainActivity;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

//registra il device per le notifiche push
public final class GcmRegistrationTask extends AsyncTask {

	/**
	 * Runs the push registration off the main thread, because register blocks on the network.
	 */
	final MainActivity activity;
	
	public GcmRegistrationTask(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	protected Object doInBackground(Object[] params) 
	{
		// Always returns a String, which onPostExecute casts back to String.
		return registerDevice();
	}

	/*
	 * Method to register device to server to send message
	 */
	private String registerDevice() {
		String message = "";
		// Get instance of GCM
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(MainActivity.me);
		try {
			// check if GCM instance is null then get the instance
			if (gcm == null) {
				// Create Instance of GCM
				gcm = GoogleCloudMessaging.getInstance(MainActivity.me);
			}

			// Register the device on GCM
			String regId = gcm.register(GCMIntentService.SENDER_ID);

			message = "Device registered";

			// Save the regId
			GCMIntentService.REG_ID = regId;
			//salvo l'id del dispositivo
			GCMIntentService.ANDROID_ID = activity.getAndroidId();
		} catch (IOException ex) {
			// On failure, REG_ID and ANDROID_ID keep their previous values.
			message = "Device not registered";
		}
		return message;
	}
	
	@Override
    protected void onPostExecute(Object msg) 
	{		
		//Loggo l'esito della registrazione
		FLog.i((String) msg);
	}

}
