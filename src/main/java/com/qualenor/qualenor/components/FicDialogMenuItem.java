/*
 * Plain data holder for a dialog menu entry: id, icon resource, title, type and an optional
 * intent. Each field is set and read through its own accessor with no checks. The icon starts at 0
 * and the other fields hold Java defaults until set.
 */
package com.qualenor.qualenor.components;

import android.content.Intent;

public class FicDialogMenuItem {
	private int itemId;
	private int icon = 0;
	private String title;
	private int type;
	private Intent intent;
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public int getItemId() {
		return itemId;
	}
	public void setIcon(int icon) {
		this.icon = icon;
	}
	public int getIcon() {
		return icon;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getType() {
		return type;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public Intent getIntent() {
		return intent;
	}
}
