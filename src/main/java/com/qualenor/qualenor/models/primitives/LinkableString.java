/*
 * Reads and writes a field, chosen by name, as a string.
 */
package com.qualenor.qualenor.models.primitives;

public interface LinkableString {
	public String getStringForField(String field);
	public void setFieldValueFromString(String field, String value);
}
