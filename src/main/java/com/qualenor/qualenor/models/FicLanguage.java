/*
 * Maps between language prefixes, the Italian full language names, and a country name's language,
 * with Italian as the fallback in the first two mappings. getLinguaForPaese returns a full name,
 * so pass its result to getPrefix to get a prefix.
 */
package com.qualenor.qualenor.models;

public class FicLanguage {
	
	public static String getFullName(String prefix) {
		String lingua = "Italiano";
		// A null prefix throws NullPointerException at the switch; any unlisted prefix gives
		// "Italiano".
		switch (prefix) {
		case "en":
			lingua = "Inglese";
			break;
		case "de":
			lingua = "Tedesco";
			break;
		case "it":
		default:
			lingua = "Italiano";
			break;
		}
		
		return lingua;
	}
	
	public static String getPrefix(String fullName) {
		String lingua = "it";
		switch (fullName) {
		case "Inglese":
			lingua = "en";
			break;
		case "Tedesco":
			lingua = "de";
			break;
		case "Italiano":
		default:
			lingua = "it";
			break;
		}
		
		return lingua;
	}
	
	public static String getLinguaForPaese(String paese) {
		String lingua;
        // Matching ignores case because of toLowerCase, but spelling and accents must match
        // exactly; unlisted countries fall to "Inglese".
        switch (paese.toLowerCase()) {
        case "italia":
        case "san marino":
        case "svizzera":
        case "malta":
        case "città del vaticano":
            lingua = "Italiano";
            break;
        case "germania":
        case "austria":
            lingua = "Tedesco";
            break;
        default:
            lingua = "Inglese";
            break;
        }
        return lingua;
	}
}
