/*
 * Mutable holder for one boolean, false by default, that callers can share and change.
 */
package com.qualenor.qualenor.models;

public class FicBoolean
{
	boolean value;
	
	public FicBoolean()
	{
		this.value = false;
	}
	public FicBoolean(boolean value)
	{
		this.value = value;
	}
	
	public boolean getValue(){ return this.value; }
	public void setValue(boolean value){ this.value = value; }
}
