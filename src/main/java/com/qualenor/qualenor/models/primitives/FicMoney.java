/*
 * Holds a monetary amount as a double with display defaults. It parses user text with commas read
 * as decimal points, and formats through a DecimalFormat pattern built on each call. toString
 * builds that pattern only from the decimals count and its two flags, so digits and separators
 * come from the default-locale symbols.
 */
package com.qualenor.qualenor.models.primitives;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class FicMoney implements Cloneable {
	double value;
	int defaultDecimals;
	String defaultDecimalSeparator;
	String defaultThousandsSeparator;
	String currencySymbol;
	
	public FicMoney() {
		value = 0;
		defaultDecimals = 2;
		defaultDecimalSeparator = ",";
		defaultThousandsSeparator = "";
		currencySymbol = "€";
	}
	
	public FicMoney(double money) {
		this();
		value = money;
	}
	
	/**
	 * Every comma becomes the default locale's decimal separator before parsing with the
	 * default-locale NumberFormat. Any exception, including a null string, leaves the value at 0.
	 */
	public FicMoney(String moneyString) {
		this();
		
		try {
			//Get the decimal separator
			DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.getDefault());
			DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
			char decimalCharacter = symbols.getDecimalSeparator();
			
			// Example: with '.' as the locale decimal separator, "12,50" becomes "12.50" and
			// parses to 12.5; parsing stops at the first character it cannot use.
			moneyString = moneyString.replace(',', decimalCharacter);
			value = NumberFormat.getInstance(Locale.getDefault()).parse(moneyString).doubleValue();
		} catch (Exception e) {
			value = 0;
		}
	}
	
	public int getDefaultDecimals() {
		return defaultDecimals;
	}
	
	public void setDefaultDecimals(int decimals) {
		defaultDecimals = decimals;
	}
	
	public String getDefaultDecimalSeparator() {
		return defaultDecimalSeparator;
	}
	
	public void setDefaultDecimalSeparator(String decimalSeparator) {
		defaultDecimalSeparator = decimalSeparator;
	}
	
	public String getDefaultThousandsSeparator() {
		return defaultThousandsSeparator;
	}
	
	public void setDefaultThousandsSeparator(String thousandsSeparator) {
		defaultThousandsSeparator = thousandsSeparator;
	}
	
	@Override
	public String toString() {
		return toString(defaultDecimals, false, false);
	}
	
	public String toString(int decimals) {
		return toString(decimals, false, false);
	}
	
	public String toString(int decimals, boolean includeThousandsSeparator, boolean removeUnnecessaryDecimalSeparator) {
		// Trace: decimals 2 with both flags false gives "##0.00", so 3.5 prints as 3.50; decimals
		// 4 with defaultDecimals 2 gives "##0.0000##".
		String format = "";
		if (includeThousandsSeparator) {
			// A leading comma turns on grouping, sized by the three digit places after it.
			format += ",";
		}
		
		format += "##0";
		
		if (!removeUnnecessaryDecimalSeparator) {
			format += ".";
		}
		
		for (int i = 0; i < decimals; i++) {
			format += "0";
		}
		
		// Adds one optional digit for each place by which decimals exceeds defaultDecimals.
		for (int i = defaultDecimals; i < decimals; i++) {
			format += "#";
		}
		DecimalFormat formatter = new DecimalFormat(format);
		return formatter.format(value);
	}
	
	public double getValue() {
		return value;
	}
	
	public void setValue(double newValue) {
		this.value = newValue;
	}
	
	@Override
	public FicMoney clone() {
		try {
			// A field-by-field copy is enough: the fields are a double, an int and immutable
			// Strings.
			return (FicMoney) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}
}
