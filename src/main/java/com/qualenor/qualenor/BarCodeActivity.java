/*
 * Scans a barcode with the camera and returns its text to the calling activity. On creation it
 * either asks for camera permission or builds the scanner view at once; a granted permission
 * builds it later. onResume and onPause start and stop the camera only once a scanner exists. A
 * decoded result is returned under result_string with BARCODE_RESULT_OK, and the activity
 * finishes.
 */
package com.qualenor.qualenor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.qualenor.qualenor.components.FicActivity;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import unnamed.RequestCameraPermissionRunnable;

public class BarCodeActivity extends FicActivity implements ZXingScannerView.ResultHandler {

    /**
     * Request codes for callers that start this activity; this class does not read them.
     */
    public final static int BARCODE_REQUEST_CF = 0x01;
    public final static int BARCODE_REQUEST_CODICE_PRODOTTO = 0x02;

    /**
     * Result codes; only BARCODE_RESULT_OK is set in this class.
     */
    public static final int BARCODE_RESULT_OK = 0x01;
    public static final int BARCODE_RESULT_NO = 0x02;

    public static BarCodeActivity me = null;

    public String lastString = null;

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {
        me = this;

        showActionBar(true);

        getIntent();
        setLogo(R.drawable.ic_ab_barcode);

        String screenTitle = "Genius Code Scanner";
        setTitle(screenTitle);

        // scannerView stays null until the scanner is built, so the lifecycle methods leave the
        // camera alone until then.
        scannerView = null;
        // The check goes through the static MainActivity.me, which must be set before this screen
        // opens.
        if(MainActivity.me.needPermission(Manifest.permission.CAMERA)) {
            runOnUiThread(new RequestCameraPermissionRunnable(this));
        } else {
            startScanner();
        }
    }

    private ZXingScannerView scannerView;


    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, this activity is rebound as result
        // handler and the camera restarts.
        if(scannerView != null) {
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(scannerView != null) {
            scannerView.stopCamera();
        }
    }

    @Override
    public void handleResult(Result result) {
        // The decoded text goes back to the caller under the key result_string.
        Intent resultData = new Intent();
        resultData.putExtra("result_string", result.getText());
        setResult(BARCODE_RESULT_OK, resultData);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onActionBarTitleClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Counts as allowed only if at least one result came back and every entry is granted; an
        // empty array, as after an interrupted request, counts as denied.
        boolean isAllowed = grantResults.length > 0;
        for (int n : grantResults){
            if(n != PackageManager.PERMISSION_GRANTED) {
                isAllowed = false;
            }
        }
        switch (requestCode) {
            // On denial no scanner is built, and scannerView stays null.
            case BARCODE_CAMERA_PERMISSION: {
                if (isAllowed) {
                    startScanner();
                }
            }
        }
    }


    /**
     * Builds the scanner with a rounded orange border, 3 dp wide with 5 dp corners, and makes it
     * the activity's whole content. The camera itself is started in onResume.
     */
    private void startScanner() {
        scannerView = new ZXingScannerView(this);
        scannerView.setBorderColor(getColor(R.color.orange_bright));
        scannerView.setBorderStrokeWidth(Utils.dpToPx(3));
        scannerView.setBorderCornerRadius(Utils.dpToPx(5));
        scannerView.setIsBorderCornerRounded(true);

        setContentView(scannerView);//sets the scannerView to be displayed
    }


    /**
     * Request code handled in onRequestPermissionsResult.
     */
    public final static int BARCODE_CAMERA_PERMISSION = 111;
}
