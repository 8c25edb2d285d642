/*
 * Orders FicScadenza objects by the compareTo of their data fields.
 */
package com.qualenor.qualenor.other;

import com.qualenor.qualenor.models.FicScadenza;

import java.util.Comparator;

public class ScadenzaDateComparator implements Comparator<FicScadenza> {
	@Override
	public int compare(FicScadenza scad1, FicScadenza scad2)
    {
		return scad1.data.compareTo(scad2.data);
    }
}
