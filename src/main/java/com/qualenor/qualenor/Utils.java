package com.qualenor.qualenor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.qualenor.qualenor.models.primitives.FicMoney;

import io.norveno.Norveno;

/**
 * Static helpers shared by the screens: fonts, dates, amounts, device, validation, files and
 * bitmaps. Numbers are formatted with the default locale's separators, like the rest of the app.
 */
public class Utils {

    /**
     * Loaded from the assets by MainActivity.onFicCreate; null until then.
     */
    public static Typeface customFontLight;
    public static Typeface customFontMedium;
    public static Typeface customFontBold;

    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /* Date */

    /**
     * Reads a dd/MM/yyyy date. Null, empty or unparsable text gives null.
     */
    public static Date stringToDate(String data) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the date as dd/MM/yyyy; a null date gives "".
     */
    public static String dateToString(Date data) {
        if (data == null)
            return "";
        return new SimpleDateFormat(DATE_FORMAT).format(data);
    }

    /* Importi */

    /**
     * Grouped, with exactly 2 decimals: 1234.5 gives "1.234,50" in Italian.
     */
    public static String getImportoString(double importo) {
        return getImportoString(importo, 2);
    }

    public static String getImportoString(double importo, int decimali) {
        return new FicMoney(importo).toString(decimali, true, false);
    }

    /**
     * Without grouping, for the amount fields that parseCurrency reads back: 1234.5 gives
     * "1234,50" in Italian.
     */
    public static String getImportoStringNoCommas(double importo) {
        return new FicMoney(importo).toString();
    }

    /**
     * Grouped and rounded to a whole number: 1234.5 gives "1.234" in Italian.
     */
    public static String getIntImportoString(double importo) {
        return new FicMoney(importo).toString(0, true, true);
    }

    /**
     * A percentage with up to 2 decimals and no trailing zeros: 20.0 gives "20", 4.5 gives "4,5"
     * in Italian.
     */
    public static String percString(double perc) {
        return new DecimalFormat("##0.##").format(perc);
    }

    /**
     * Half-up rounding of the value as written in decimal: round(2.345, 2) gives 2.35. NaN and
     * infinities come back unchanged.
     */
    public static double round(double valore, int decimali) {
        if (Double.isNaN(valore) || Double.isInfinite(valore))
            return valore;
        return BigDecimal.valueOf(valore).setScale(decimali, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Reads an amount typed or shown by the app, with either separator: "12,5", "12.5",
     * "1.234,56", "1,234.56" and "1234,56 €" are all understood. When both separators appear the
     * last one is the decimal one; one separator repeated is grouping. Empty or unreadable text
     * gives 0.
     */
    public static double parseCurrency(String testo) {
        if (testo == null)
            return 0;
        String s = testo.replace("€", "").replace(" ", "").replace("\u00a0", "").trim();
        int virgola = s.lastIndexOf(','), punto = s.lastIndexOf('.');
        if (virgola >= 0 && punto >= 0) {
            if (virgola > punto)
                s = s.replace(".", "").replace(',', '.');
            else
                s = s.replace(",", "");
        } else if (virgola >= 0) {
            s = (s.indexOf(',') != virgola) ? s.replace(",", "") : s.replace(',', '.');
        } else if (punto >= 0 && s.indexOf('.') != punto) {
            s = s.replace(".", "");
        }
        if (!s.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)"))
            return 0;
        return Double.parseDouble(s);
    }

    /* Stringhe e liste */

    /**
     * True for a whole or decimal number written with digits and a dot, e.g. "7", "-12", "3.5".
     */
    public static boolean isNumeric(String testo) {
        return testo != null && testo.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Splits a protocol into its leading digits and the series after them: "12" gives {"12", ""},
     * "12/A" gives {"12", "/A"} and "12 3B" gives {"12", "3B"} (the space that saving puts before
     * a series starting with a digit is dropped). Null gives {"", ""}.
     */
    public static String[] splitNumberAndSeries(String protocollo) {
        if (protocollo == null)
            protocollo = "";
        int i = 0;
        while (i < protocollo.length() && Character.isDigit(protocollo.charAt(i)))
            i++;
        String serie = protocollo.substring(i);
        if (serie.length() > 1 && serie.charAt(0) == ' ' && Character.isDigit(serie.charAt(1)))
            serie = serie.substring(1);
        return new String[]{protocollo.substring(0, i), serie};
    }

    /**
     * Appends the text unless it is empty or already in the list, so autocompletes offer it next
     * time.
     */
    public static void addStringToList(ArrayList<String> lista, String testo) {
        if (testo == null || testo.length() == 0 || lista.contains(testo))
            return;
        lista.add(testo);
    }

    /* Validazione */

    public static boolean isValidEmail(String mail) {
        return mail != null && mail.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }

    /**
     * Italian VAT number: 11 digits, optionally after "IT", whose last digit is the check digit
     * (digits in odd places are added, digits in even places are doubled and reduced by 9 when
     * above 9; the total must be a multiple of 10). An empty field has nothing to check and
     * passes.
     */
    public static boolean verificaPIVA(String piva) {
        if (piva == null)
            return true;
        String p = piva.replace(" ", "").toUpperCase(Locale.US);
        if (p.length() == 0)
            return true;
        if (p.startsWith("IT"))
            p = p.substring(2);
        if (!p.matches("\\d{11}"))
            return false;
        int somma = 0;
        for (int i = 0; i < 11; i++) {
            int c = p.charAt(i) - '0';
            if (i % 2 == 1) {
                c *= 2;
                if (c > 9)
                    c -= 9;
            }
            somma += c;
        }
        return somma % 10 == 0;
    }

    /** Values of the characters in odd places (1st, 3rd, ...) for the check character; A-Z and 0-9 share them. */
    private static final int[] CF_DISPARI = {1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23};

    /**
     * Codice fiscale of a person: 16 characters in the form of six letters, year, month letter,
     * day, municipality and check letter (digits may be replaced by the letters LMNPQRSTUV), and
     * a check letter that matches the first fifteen. An empty field has nothing to check and
     * passes.
     */
    public static boolean verificaCF(String cf) {
        if (cf == null)
            return true;
        String c = cf.replace(" ", "").toUpperCase(Locale.US);
        if (c.length() == 0)
            return true;
        String cifra = "[0-9LMNPQRSTUV]";
        if (!c.matches("[A-Z]{6}" + cifra + "{2}[ABCDEHLMPRST]" + cifra + "{2}[A-Z]" + cifra + "{3}[A-Z]"))
            return false;
        int somma = 0;
        for (int i = 0; i < 15; i++) {
            char ch = c.charAt(i);
            int indice = Character.isDigit(ch) ? ch - '0' : ch - 'A';
            somma += (i % 2 == 0) ? CF_DISPARI[indice] : indice;
        }
        return c.charAt(15) == (char) ('A' + somma % 26);
    }

    private static final String[] ESTENSIONI_IMMAGINE = {"jpg", "jpeg", "png", "gif", "bmp"};
    private static final String[] ESTENSIONI_ALTRE = {"pdf"};

    /**
     * Images that the editor opens. The extension may have its leading dot, e.g. ".jpg".
     */
    public static boolean isValidImageExtension(String estensione) {
        return inLista(estensione, ESTENSIONI_IMMAGINE);
    }

    /**
     * Files accepted as an expense attachment: the images plus PDF.
     */
    public static boolean isValidExtension(String estensione) {
        return isValidImageExtension(estensione) || inLista(estensione, ESTENSIONI_ALTRE);
    }

    private static boolean inLista(String estensione, String[] lista) {
        if (estensione == null)
            return false;
        String e = estensione.toLowerCase(Locale.US);
        if (e.startsWith("."))
            e = e.substring(1);
        for (String s : lista) {
            if (s.equals(e))
                return true;
        }
        return false;
    }

    /* Dispositivo e viste */

    /**
     * From density-independent pixels to pixels of this screen.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Manufacturer and model, e.g. "Samsung SM-G930F"; the manufacturer is not repeated when the
     * model already starts with it.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String name = model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US)) ? model : manufacturer + " " + model;
        if (name.length() == 0)
            return name;
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public static boolean isCameraAvaiable(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null)
            focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Gives a list inside a scrolling page the height of all its rows, so it needs no scrolling
     * of its own. Without an adapter the list shrinks to its padding.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        if (count > 1)
            totalHeight += listView.getDividerHeight() * (count - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null)
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Clears a pager that is being replaced: its adapter is dropped and the fragments it added to
     * its activity are removed, so a new pager with the same id does not pick up the old pages.
     * Nothing is done once that activity's fragments are gone.
     */
    public static void azzeraPager(ViewPager pager) {
        if (pager == null)
            return;
        Context context = pager.getContext();
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof FragmentActivity))
            return;
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        if (fm.isDestroyed())
            return;
        pager.setAdapter(null);
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.getId() == pager.getId())
                transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * After a login the support chat drops the session of whoever used it before, so the chat
     * opens for the account now logged in.
     */
    public static void IntercomReinitRegisteredUser() {
        Norveno.get().logoutUser();
    }

    /* File e immagini */

    /**
     * A new, not yet existing JPEG file in the public Pictures folder, named after the current
     * time, e.g. IMG_20240131_153012123.jpg. The folder is created when missing.
     */
    public static File getOutputMediaFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Allegati");
        if (!dir.exists())
            dir.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        return new File(dir, "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Registers a saved JPEG in the MediaStore, so it shows in the gallery.
     */
    public static void addImageToGallery(String path, Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, path);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * The whole file; null when it cannot be read.
     */
    public static byte[] readFile(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            FLog.i("readFile " + path + ": " + e.toString());
            return null;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Decodes an image file, subsampled by powers of 2 while its longer side stays at least 2048
     * pixels, so large photos fit in memory. Null when the file is not an image.
     */
    public static Bitmap readScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int lato = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (lato / (sample * 2) >= 2048)
            sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Shrinks the bitmap, keeping its proportions, so that its longer side is at most maxLato
     * pixels. A bitmap already small enough is returned as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxLato) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (w <= maxLato && h <= maxLato)
            return bitmap;
        float scala = (float) maxLato / Math.max(w, h);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scala)), Math.max(1, Math.round(h * scala)), true);
    }

    /**
     * A copy turned clockwise by the given degrees. With a multiple of 360 the bitmap itself is
     * returned.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int gradi) {
        if (gradi % 360 == 0)
            return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(gradi);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
