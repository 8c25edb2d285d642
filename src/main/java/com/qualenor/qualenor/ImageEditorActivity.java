/*
 * Lets the user fix up a photo held in the static currentImage before it is attached to a new
 * expense. The photo must be set before this activity starts. The user can drag a polygonal crop,
 * detect the sheet's corners automatically, crop/rectify, or rotate. Each of those actions shows a
 * loading overlay and hands work that receives this activity to BackgroundTask. step and subStep
 * track progress: step 0 shows confirm/find/rotate, step 1 shows restart. Back during editing
 * returns to step 0 instead of leaving. Confirm writes finalImage as a JPEG, registers it in the
 * gallery, passes its path to NewExpenseActivity.me, recycles both bitmaps and closes.
 */
package com.qualenor.qualenor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.edmodo.cropper.CropPolygonalImageView;
import com.qualenor.qualenor.components.BackgroundTask;
import com.qualenor.qualenor.components.FicActivity;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.TooltipClickListener;
import unnamed.SheetBoundsDetector;
import unnamed.ImageRectifier;
import unnamed.ImageRotator;

public class ImageEditorActivity extends FicActivity {

    public static ImageEditorActivity me;

    public static Bitmap currentImage;
    public static Bitmap finalImage;

    public CropPolygonalImageView cropImageView;

    public int subStep = 0, step = 0;

    /**
     * Degrees (0, 90, 180 or 270) by which finalImage is turned from currentImage.
     */
    public int rotation = 0;

    @Override
    protected void onFicCreate(Bundle savedInstanceState) {
        me = this;

        showActionBar(true);
        setLogo(R.drawable.ic_appbar);
        setTitle("Modifica immagine");

        Fic.me.sendScreen("MODIFICA_IMMAGINE");

        mainLayout.setContentView(R.layout.activity_image_editor);
        setContentView(mainLayout);

        this.cropImageView = (CropPolygonalImageView) this.mainLayout.findViewById(R.id.cropImageView);
        this.cropImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The edited result starts as the very same bitmap as the source, until a background step
        // replaces it.
        this.finalImage = currentImage;

        this.cropImageView.setImageBitmap(this.finalImage);

        // The corner-finding tip is shown only once. The preference flag is set before the tip is
        // displayed.
        if (!FicPreferences.isset("tip_first_find_corners_1")) {
            FicPreferences.set("tip_first_find_corners_1");
            me.mainLayout.showTip("Premi qui per trovare automaticamente\ni margini del documento!", me.findViewById(R.id.stepZeroFindCornersButton), new TooltipClickListener(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.image_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean r = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                r = true;
                break;
            default:
                r = super.onOptionsItemSelected(item);
                break;
        }
        return r;
    }

    @Override
    public void onActionBarTitleClick(View v) {
        this.onBackPressed();
    }

    public void confirm(View v) {

        File pictureFile = Utils.getOutputMediaFile();

        boolean written = false;
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // JPEG at quality 100. written becomes true only if compress succeeded and no
            // exception was thrown on the way.
            boolean compressed = finalImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            written = compressed;
            Utils.addImageToGallery(pictureFile.getAbsolutePath(), me);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the partly written file is removed and the activity stays open, with the
        // bitmaps intact.
        if (!written) {
            if (pictureFile != null) {
                pictureFile.delete();
            }
            return;
        }

        // Reached only when the file was written, so the path is passed on.
        NewExpenseActivity.me.aggiornaAllegato(pictureFile.getAbsolutePath());

        // The bitmaps are freed only after the attachment path has been handed over, right before
        // the activity closes.
        finalImage.recycle();
        currentImage.recycle();

        this.finish();
    }

    /**
     * Resets all editing state to the untouched source image and shows the step-0 buttons again.
     */
    public void backToStepZero(View v) {
        this.step = 0;
        this.subStep = 0;
        this.rotation = 0;

        this.finalImage = currentImage;
        this.cropImageView.setImageBitmap(currentImage);
        this.cropImageView.setOverlayShown(true);
        this.setButtonVisibility();
    }

    @Override
    public void onBackPressed() {

        // Back first undoes the edits, while in step 1 or in a sub-step. Only from a clean step 0
        // does it leave the activity.
        if (this.step == 1 || this.subStep != 0) {
            this.backToStepZero(null);
        } else {
            super.onBackPressed();
        }

    }

    public void findCorners(View v) {

        this.mainLayout.showLoading();

        BackgroundTask.execute(new SheetBoundsDetector(this));

    }

    public void crop(View v) {
        // The crop corners are read on the UI thread, before the background rectification starts.
        Point[] points = this.cropImageView.getActualCropPoints();

        this.mainLayout.showLoading();

        BackgroundTask.execute(new ImageRectifier(this, points));

    }

    public void rotate(View v) {

        this.mainLayout.showLoading();

        BackgroundTask.execute(new ImageRotator(this));
    }

    public void setButtonVisibility() {
        this.findViewById(R.id.stepZeroButtonConfirm).setVisibility((step == 0) ? View.VISIBLE : View.GONE);
        this.findViewById(R.id.stepZeroFindCornersButton).setVisibility((step == 0) ? View.VISIBLE : View.GONE);
        this.findViewById(R.id.stepZeroRotateImageButton).setVisibility((step == 0) ? View.VISIBLE : View.GONE);
        this.findViewById(R.id.stepFinalButtonRestart).setVisibility((step == 1) ? View.VISIBLE : View.GONE);
    }
}
