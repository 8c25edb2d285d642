/*
 * Base activity that builds its screen only when it is MainActivity or the application reports
 * itself active; otherwise it hands itself to Fic.doRestart. On a normal create it hides the
 * support action bar, loads preferences, sets the orientation from the screen size and the
 * portrait_mode preference, and installs a custom action-bar view. It then creates mainLayout and
 * calls the subclass hook onFicCreate. On pause and resume it reports itself to Fic's save and
 * reload methods, and on pause it also removes any toast held in mToast.
 */
package com.qualenor.qualenor.components;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Fic;
import com.qualenor.qualenor.FicPreferences;
import com.qualenor.qualenor.MainActivity;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.Utils;

import net.simonvt.menudrawer.MenuDrawer;

public abstract class FicActivity extends AppCompatActivity  {
	public boolean isTablet = false;
	public FicRelativeLayout mainLayout = null;
	public FicNewToast mToast = null;
	public static final int BLUE_TOAST=R.drawable.toast_bg;
	public static final int RED_TOAST=R.drawable.toast_bg_red;
	public static final int GREEN_TOAST=R.drawable.toast_bg_green;
	public static final int ORANGE_TOAST=R.drawable.toast_bg_orange;
	public MenuDrawer speechDrawer = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		FLog.i("onCreate " + this);
		// When this test fails, none of the setup below runs, so mainLayout stays null and
		// showToast does nothing.
		if (this instanceof MainActivity || Fic.me.isActive == true) {
			super.onCreate(savedInstanceState);
			// Requested straight after super.onCreate, before onFicCreate can set any content
			// view.
			supportRequestWindowFeature(Window.FEATURE_ACTION_BAR);
			getSupportActionBar().hide();
			// Preferences must be initialised before isset is queried just below.
			FicPreferences.init(this);
			// Landscape is used only for tablet-size layouts with no portrait_mode key set. Every
			// other case forces portrait and shows the up arrow.
			if (getResources().getBoolean(R.bool.is_tablet_size) && !FicPreferences.isset("portrait_mode")) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				isTablet = true;
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				isTablet = false;
			}
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setDisplayShowCustomEnabled(true);
			getSupportActionBar().setCustomView(R.layout.actionbar_custom);
			// Created before onFicCreate so subclasses can use it while building their views.
			mainLayout = new FicRelativeLayout(this);
			onFicCreate(savedInstanceState);
			Fic.saveAllActivities(this);
		} else {
			Fic.doRestart(this);
		}
	}
	
	protected abstract void onFicCreate(Bundle savedInstanceState);
	
	public abstract void onActionBarTitleClick(View view);
	
	public void setTitle(String title) {
		FicTextView titleTextView = ((FicTextView) findViewById(R.id.action_bar_title));
		if (titleTextView != null) {
			// The typeface is swapped only when it differs from the medium font.
			if(titleTextView.getTypeface() != Utils.customFontMedium) {
				titleTextView.setTypeface(Utils.customFontMedium);
			}
		}
		// Any failure here, such as the title view being absent or not a FicTextView, is silently
		// ignored.
		try {
			((FicTextView) findViewById(R.id.action_bar_title)).setText(title);
		} catch (Exception e) {
		} 
	}

	public void setLogo(int resourceId) {
		getSupportActionBar().setLogo(resourceId);
	}

	public void showActionBar(boolean show) {
		if (show) {
			getSupportActionBar().show();
		} else {
			getSupportActionBar().hide();
		}
	}
	
	public void showToast(String text) {
		showToast(text, BLUE_TOAST);
	}

	public void showToast(String text, int color) {
		if (mainLayout != null) {
			FicNewToast.showToast(this,text,color);
		}
	}

	@Override
	public void onPause() {
		FLog.i("onPause " + this);
		super.onPause();
		Fic.saveAllActivities(this);
		if (mToast != null) {
			mToast.forceRemove();
		}
	}

	@Override
	protected void onResume() {
		FLog.i("onResume " + this);
		super.onResume();
		Fic.reloadAllActivities(this);
	}

	public Fic getFic() {
		return ((Fic)getApplication());
	}
}
