package com.qualenor.qualenor;

import static com.qualenor.qualenor.App.MAIL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.qualenor.qualenor.components.FicNewDialog;
import com.qualenor.qualenor.components.TouchImageView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachmentsTest extends WithServer {

    /**
     * The three permissions the expense screen requests; granting them up front makes the app skip
     * the request.
     */
    static final String[] PERMESSI = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /** The drawn sheet's corners: top-left, bottom-left, bottom-right, top-right. */
    static final Point[] FOGLIO = {new Point(360, 220), new Point(240, 1000), new Point(1320, 1100), new Point(1400, 260)};
    /**
     * The signed-in main activity, on which the menus are opened and from which the purchase
     * screens are started.
     */
    Activity main;
    /**
     * Used for the shadows of the package manager, content resolver and granted permissions.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Clicking acquisti opens the purchases screen; the wait ends once ExpensesView has set
        // its static instance, which App.launch clears.
        main = App.signedIn();
        App.click(main, R.id.acquisti);
        App.waitFor(() -> ExpensesView.currentIstance != null);
    }

    @Test
    public void aPhotographedSheetIsStraightenedUploadedShownAndDownloadedBack() throws Exception {
        // The device: its public folders on its external storage, a camera and a camera app.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The app targets API 28, whose media store takes a file's path (_data); Robolectric's fake one is
        // that of a scoped-storage app, so inserts go to the resolver's plain record instead.
        ShadowContentResolver.registerProviderInternal("media", null);
        // Declaring the camera feature and a camera activity that answers ACTION_IMAGE_CAPTURE
        // with the default category lets the app's camera intent resolve.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Scatta");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filtro = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filtro.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filtro);

        NewExpenseActivity spesa = nuovaSpesa();
        App.click(spesa, R.id.allegatoText);

        // The platform asks the user, who grants all three.
        ShadowActivity.PermissionsRequest richiesta = shadowOf(spesa).getLastRequestedPermission();
        // Robolectric only records the request; the test expects code 5342 and answers with that
        // same code by calling the callback itself.
        assertEquals(5342, richiesta.requestCode);
        shadowOf(app).grantPermissions(richiesta.requestedPermissions);
        // Zero is PERMISSION_GRANTED, so all three come back granted.
        spesa.onRequestPermissionsResult(5342, richiesta.requestedPermissions, new int[] {0, 0, 0});
        // The app then offers its attachment menu, and this entry starts the capture intent for a
        // result.
        App.choose(spesa, "Scatta una foto");

        // The camera writes its photo where the app asked, through the app's FileProvider.
        Intent scatto = shadowOf(spesa).getNextStartedActivityForResult().intent;
        // EXTRA_OUTPUT must be a Uri from the app's own FileProvider authority; the camera's part
        // is played by writing the JPEG through the content resolver.
        Uri uscita = scatto.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.qualenor.qualenor.provider", uscita.getAuthority());
        try (OutputStream os = app.getContentResolver().openOutputStream(uscita)) {
            foto().compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        // The result carries no data intent because the photo already sits in the output file.
        shadowOf(spesa).receiveResult(scatto, Activity.RESULT_OK, null);

        // The app started the editor after the capture result, so it is built from that intent.
        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, shadowOf(spesa).getNextStartedActivity()).setup().get();
        Point[] trovati = trovaBordi(editor);
        // Corners are compared in FOGLIO's order, and each found corner must lie within 16 pixels
        // of the drawn one.
        for (int i = 0; i < 4; i++)
            assertTrue(trovati[i] + " vs " + FOGLIO[i], Math.hypot(trovati[i].x - FOGLIO[i].x, trovati[i].y - FOGLIO[i].y) < 16);

        // The sheet is about 1160 wide and 800 high as drawn, so a result wider than 1000 and
        // higher than 750 means it was kept in landscape.
        Bitmap dritto = raddrizza(editor);
        // Straight and not mirrored: landscape as drawn, the disc top-left, the bar top-right, the table cut away.
        assertTrue(dritto.getWidth() + "x" + dritto.getHeight(), dritto.getWidth() > 1000 && dritto.getHeight() > 750);
        // At width 1600, the point at 11 percent reads pixel x 176; dark points need a grey below
        // 60 and light points above 200.
        assertFoglio(dritto, new int[][] {{11, 15}, {85, 10}}, new int[][] {{11, 85}, {85, 90}});
        // Confirming finishes the editor and hands the straightened picture back as allegatoPath.
        App.press(editor, "Conferma");
        assertTrue(editor.isFinishing());

        // The straightened photo is the attachment, previewed, and uploaded once the purchase is saved.
        byte[] allegato = Files.readAllBytes(new File(spesa.allegatoPath).toPath());
        // The preview loads asynchronously, so the test waits for the image view to become visible
        // with a drawable.
        App.waitFor(() -> anteprima(spesa));
        // Page 0 holds the purchase details, while the attachment page was left open.
        spesa.pager.setCurrentItem(0);
        App.type(spesa, R.id.expense_nome, "Ferramenta Bianchi");
        App.type(spesa, R.id.expense_netto, "100");
        // The test clicks the total field and then waits until currentTotal reads 100 before
        // saving.
        App.click(spesa, R.id.expense_totale);
        App.waitFor(() -> spesa.currentTotal == 100);
        App.press(spesa, "Salva");
        // Saving uploads the file and reloads the list; both must be done, with the listed
        // purchase carrying a file name, before the server data is read.
        App.waitFor(() -> !server.dati.aziendaDi(MAIL).allegati.isEmpty() && Fic.me.listaSpese.size() == 1
                && !Fic.me.listaSpese.get(0).file_allegato.isEmpty());
        JSONObject acquisto = server.dati.aziendaDi(MAIL).acquisti.get(0);
        assertTrue(acquisto.getString("file_allegato").endsWith(".jpg"));
        // The bytes stored on the server must equal the local attachment file, so the upload sent
        // it unchanged.
        assertArrayEquals(allegato, server.dati.aziendaDi(MAIL).allegati.get(acquisto.getString("file_allegato")));

        // Opened again, the purchase shows its attachment from the server.
        PurchasesTest.clickRow();
        // Modifica starts NewExpenseActivity for the existing purchase, which loads its details
        // and attachment from the server.
        App.choose(main, "Modifica");
        NewExpenseActivity modifica = Robolectric.buildActivity(NewExpenseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        App.waitFor(() -> modifica.detailsLoaded && anteprima(modifica));

        // Downloaded into Downloads, it is byte for byte what was uploaded.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        PurchasesTest.clickRow();
        App.choose(main, "Scarica allegato");
        // The expected name is Acquisto-, today's date as yyyyMMdd, a dash, and the file name the
        // server gave.
        File scaricato = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Acquisto-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-" + acquisto.getString("file_allegato"));
        // The download runs off the main thread; the file is complete once its length matches the
        // uploaded bytes.
        App.waitFor(() -> scaricato.length() == allegato.length);
        assertArrayEquals(allegato, Files.readAllBytes(scaricato.toPath()));
    }

    @Test
    public void aPickedPictureTurnsBeforeItIsStraightenedAndRestartGivesItBackAsTaken() throws Exception {
        // With the permissions already granted, clicking the attachment field must not request
        // them again.
        shadowOf(app).grantPermissions(PERMESSI);
        NewExpenseActivity spesa = nuovaSpesa();
        App.click(spesa, R.id.allegatoText);
        assertNull(shadowOf(spesa).getLastRequestedPermission());
        File jpg = new File(app.getExternalFilesDir(null), "scontrino.jpg");
        try (OutputStream os = new FileOutputStream(jpg)) {
            foto().compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        // The file Uri comes back from the chooser as its result data.
        scegli(spesa, Uri.fromFile(jpg));

        ImageEditorActivity editor = Robolectric.buildActivity(ImageEditorActivity.class, shadowOf(spesa).getNextStartedActivity()).setup().get();
        // Rotating happens before straightening; the wait ends when a crop point's y passes 1500,
        // which a 1200-high picture does not allow until it has been turned to 1200 by 1600.
        App.click(editor, R.id.stepZeroRotateImageButton);
        App.waitFor(() -> editor.cropImageView.getActualCropPoints()[2].y > 1500);
        trovaBordi(editor);
        Bitmap dritto = raddrizza(editor);
        // Turned a quarter clockwise: portrait, the disc top-right, the bar bottom-right.
        assertTrue(dritto.getWidth() + "x" + dritto.getHeight(), dritto.getWidth() > 750 && dritto.getHeight() > 1000);
        // After the turn, what was drawn top-left lies top-right, so the disc's percentages swap
        // axes.
        assertFoglio(dritto, new int[][] {{85, 11}, {90, 85}}, new int[][] {{15, 11}, {10, 85}});

        // Restart must undo the rotation and the crop: rotation returns to 0 and the current image
        // is the final one again.
        App.click(editor, R.id.stepFinalButtonRestart);
        assertEquals(0, editor.rotation);
        assertSame(ImageEditorActivity.currentImage, ImageEditorActivity.finalImage);
        App.press(editor, "Conferma");
        BitmapFactory.Options dimensioni = new BitmapFactory.Options();
        dimensioni.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(spesa.allegatoPath, dimensioni);
        // Decoding only the bounds shows that the saved attachment keeps the photo's original 1600
        // by 1200 size.
        assertEquals("1600x1200", dimensioni.outWidth + "x" + dimensioni.outHeight);
    }

    @Test
    public void withoutPermissionNothingIsPickedAPdfIsAttachedAsItIsAndOtherFilesAreRefused() throws Exception {
        NewExpenseActivity spesa = nuovaSpesa();
        App.click(spesa, R.id.allegatoText);
        // Minus one is PERMISSION_DENIED; a single refusal makes the app show its message and open
        // no attachment menu.
        spesa.onRequestPermissionsResult(5342, PERMESSI, new int[] {0, -1, 0});
        App.waitFor(() -> App.visibleTexts(spesa).contains("Devi concedere le autorizzazioni richieste per utilizzare questa funzione."));
        assertNull(spesa.getSupportFragmentManager().findFragmentByTag("dialog"));

        shadowOf(app).grantPermissions(PERMESSI);
        App.click(spesa, R.id.allegatoText);
        // A document Uri from this provider is refused with the app's alert and is never read.
        scegli(spesa, Uri.parse("content://com.google.android.apps.docs.storage/document/acc%3D1%3Bdoc%3D7"));
        avviso(spesa, "I file di Google Drive non sono supportati per il momento");
        File exe = new File(app.getExternalFilesDir(null), "listino.exe");
        // The extension alone decides nothing here; the app refuses this file with its alert and
        // allegatoPath stays null.
        Files.write(exe.toPath(), new byte[] {77, 90});
        App.click(spesa, R.id.allegatoText);
        scegli(spesa, Uri.fromFile(exe));
        avviso(spesa, "Il file selezionato non può essere utilizzato come allegato");
        assertNull(spesa.allegatoPath);

        File pdf = new File(app.getExternalFilesDir(null), "fattura.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 fattura".getBytes());
        App.click(spesa, R.id.allegatoText);
        scegli(spesa, Uri.fromFile(pdf));
        // A PDF gets no image preview but a text naming its format, and its path is kept as the
        // attachment without conversion.
        App.waitFor(() -> App.visibleTexts(spesa).contains("Nessuna anteprima per questo allegato.\n(Formato .PDF)"));
        assertEquals(pdf.getAbsolutePath(), spesa.allegatoPath);
    }

    @Test
    public void aSavedPdfAttachmentIsPreviewedThroughItsThumbnail() throws Exception {
        // The purchase and its PDF are seeded straight into the server data, and the purchases
        // screen is reopened so the list reloads it.
        server.dati.aziendaDi(MAIL).acquisti.add(new JSONObject().put("id", 5).put("tipo", "spesa").put("nome", "Taxi Roma")
                .put("data", PurchasesTest.OGGI).put("file_allegato", "ricevuta_taxi.pdf"));
        server.dati.aziendaDi(MAIL).allegati.put("ricevuta_taxi.pdf", "%PDF-1.4 ricevuta".getBytes());
        App.click(main, R.id.acquisti);
        App.waitFor(() -> Fic.me.listaSpese.size() == 1);
        PurchasesTest.clickRow();
        App.choose(main, "Modifica");
        NewExpenseActivity modifica = Robolectric.buildActivity(NewExpenseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Page 1 is the attachment page, whose preview comes from the server's thumbnail.
        modifica.pager.setCurrentItem(1);
        App.waitFor(() -> modifica.detailsLoaded && anteprima(modifica));
        // A message starting Impossibile mostrare would mean the preview failed.
        assertTrue(App.visibleTexts(modifica).stream().noneMatch(t -> t.startsWith("Impossibile mostrare")));
    }

    /** A new purchase, on its attachment tab. */
    NewExpenseActivity nuovaSpesa() throws Exception {
        // The expense menu item opens a dialog in which Spesa starts a new purchase.
        shadowOf(main).clickMenuItem(R.id.action_expense);
        App.choose(main, "Spesa");
        NewExpenseActivity spesa = Robolectric.buildActivity(NewExpenseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The attachment page's view only exists once the pager has built it; waiting on true just
        // runs the looper one more second.
        App.waitFor(() -> spesa.getStepFragmentView(1) != null);
        spesa.pager.setCurrentItem(1);
        App.waitFor(() -> true);
        return spesa;
    }

    /** Picks an existing file in the chooser the app opened; the chooser hands back its Uri. */
    static void scegli(NewExpenseActivity spesa, Uri uri) throws Exception {
        // The app wraps ACTION_GET_CONTENT in a chooser intent, so the inner intent sits in
        // EXTRA_INTENT.
        App.choose(spesa, "Immagine o file esistente");
        Intent chooser = shadowOf(spesa).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(spesa).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        App.waitFor(() -> true);
    }

    /** Waits for the app's alert with that message. */
    static void avviso(NewExpenseActivity a, String messaggio) throws InterruptedException {
        // The dialog is looked up again on each check because the app can replace the fragment
        // under the tag.
        App.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("dialog") instanceof FicNewDialog
                && ((FicNewDialog) a.getSupportFragmentManager().findFragmentByTag("dialog")).getView() != null
                && App.find(((FicNewDialog) a.getSupportFragmentManager().findFragmentByTag("dialog")).getView(), messaggio) != null);
    }

    /** Presses "find corners" and returns the corners the crop window moved to. */
    static Point[] trovaBordi(ImageEditorActivity editor) throws InterruptedException {
        // The crop points are copied before the click, so a change shows that the corner search
        // has finished.
        Point[] prima = editor.cropImageView.getActualCropPoints();
        App.click(editor, R.id.stepZeroFindCornersButton);
        App.waitFor(() -> !Arrays.equals(prima, editor.cropImageView.getActualCropPoints()));
        return editor.cropImageView.getActualCropPoints();
    }

    /** Presses "crop" and returns the straightened picture. */
    static Bitmap raddrizza(ImageEditorActivity editor) throws InterruptedException {
        App.click(editor, R.id.stepZeroButtonConfirm);
        // Step 1 is reached once the crop is done, and the static finalImage then holds the
        // straightened bitmap.
        App.waitFor(() -> editor.step == 1);
        return ImageEditorActivity.finalImage;
    }

    /** The attachment tab shows a loaded picture. */
    static boolean anteprima(NewExpenseActivity a) {
        View tab = a.getStepFragmentView(1);
        TouchImageView img = tab == null ? null : tab.findViewById(R.id.allegatoImageView);
        // A visible view without a drawable still counts as not loaded.
        return img != null && img.getVisibility() == View.VISIBLE && img.getDrawable() != null;
    }

    /** Dark at the given points (percent of width, height), light at the others, at the four corners and in the middle. */
    static void assertFoglio(Bitmap b, int[][] scuri, int[][] chiari) {
        // Light is also required at the four corners and in the middle, so any leftover table,
        // whose grey averages (60+50+45)/3 = 51, fails the check.
        for (int[] p : scuri) assertTrue(Arrays.toString(p), grigio(b, p) < 60);
        for (int[] p : chiari) assertTrue(Arrays.toString(p), grigio(b, p) > 200);
        for (int[] p : new int[][] {{2, 2}, {2, 98}, {98, 98}, {98, 2}, {50, 50}}) assertTrue(Arrays.toString(p), grigio(b, p) > 200);
    }

    static int grigio(Bitmap b, int[] p) {
        // The percentages are scaled by integer division, so 98 percent of 1200 reads row 1176,
        // inside the bitmap.
        int c = b.getPixel(b.getWidth() * p[0] / 100, b.getHeight() * p[1] / 100);
        return (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
    }

    /** A white sheet, tilted, with a black disc near its top-left corner and a bar near its top-right one, on a dark table. */
    static Bitmap foto() {
        // The sheet's size is 1600 by 1200, the size that the restart check expects back.
        Bitmap b = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(60, 50, 45));
        Path p = new Path();
        p.moveTo(FOGLIO[0].x, FOGLIO[0].y);
        for (int i = 1; i < 4; i++) p.lineTo(FOGLIO[i].x, FOGLIO[i].y);
        p.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        c.drawPath(p, paint);
        paint.setColor(Color.BLACK);
        // The disc near the top-left corner and the bar near the top-right corner tell
        // straightening apart from mirroring or turning.
        c.drawCircle(450, 350, 40, paint);
        c.drawRect(1150, 320, 1300, 360, paint);
        return b;
    }
}
