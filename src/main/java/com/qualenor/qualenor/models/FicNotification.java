/*
 * Holds a notification's code, name, enabled flag and its list cell view.
 */
package com.qualenor.qualenor.models;

import android.view.View;

public class FicNotification extends FicObject {
	public String codice = "";
	public String nome = "";
	public boolean abilitate = false;
	public View mCellView = null;
}
