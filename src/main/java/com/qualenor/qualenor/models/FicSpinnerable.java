/*
 * Contract for items shown in a spinner: display text and value.
 */
package com.qualenor.qualenor.models;

public interface FicSpinnerable {

	public String getSpinnerText();
	public Object getSpinnerValue();
}
