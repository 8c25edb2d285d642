/*
 * Wraps a Calendar to read, write and copy a calendar day, given as milliseconds or as a
 * dd/MM/yyyy string. Parsing and formatting use the same pattern, so toString output can be passed
 * back to set.
 */
package com.qualenor.qualenor.models.primitives;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FicDate implements Cloneable {
	private Calendar calendar;
	
	public FicDate() {
		this.calendar = new GregorianCalendar(Locale.getDefault());
	}
	
	public FicDate(long milliseconds) {
		this();
		this.set(milliseconds);
	}
	
	public FicDate(String dateToUnserialize) {
		this();
		this.set(dateToUnserialize);
	}
	
	@Override
	public String toString() {
		String stringDate = "";
		
		try {
			SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
		    stringDate = myFormat.format(this.calendar.getTime());
		} catch (Exception e) {
		} 
		
		return stringDate;
	}
	
	public void set(String dateToUnserialize) {
		try {
			SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
		    // A failed parse, including a null string, is swallowed and leaves the previous time
		    // in place; for the String constructor that is the moment of construction.
		    this.calendar.setTime(myFormat.parse(dateToUnserialize));
		} catch (Exception e) {
		} 
	}
	
	public void set(long milliseconds) {
		this.calendar.setTimeInMillis(milliseconds);
	}
	
	public int getYear() {
        return this.calendar.get(Calendar.YEAR);
    }
	
	public int getMonth() {
        // Zero-based, as Calendar.MONTH: a March date returns 2.
        return this.calendar.get(Calendar.MONTH);
    }
	
	public int getDay() {
        return this.calendar.get(Calendar.DAY_OF_MONTH);
    }
	
	public Date getDate() {
        return this.calendar.getTime();
    }
	
	public long getTimeMillis() {
        return this.calendar.getTimeInMillis();
    }
	
	@Override
	public FicDate clone() {
		// Copying through the millisecond value gives the clone its own Calendar, so the two never
		// share one.
		FicDate newDate = new FicDate(getTimeMillis());
		return newDate;
	}
}
