/*
 * Lenient parsing helpers: a failed parse returns false or the caller's default instead of
 * throwing. The two protocol helpers split a protocol string at its first non-digit character.
 */
package com.qualenor.qualenor;

public class Parser {
public static boolean isDouble(String input) {
    boolean result = false;
    try {
        Double.parseDouble(input);
        result = true;
    }
    catch (Exception e){

    }
    return result;
}

public static double parseDouble(String input, double defaultValue) {
  double result = defaultValue;
  try {
    // Commas become dots, so "3,5" gives 3.5. "1.234,5" becomes "1.234.5", which fails and returns
    // the default, as null input does.
    input = input.replace(",", ".");
    result = Double.parseDouble(input);
  }
  catch (Exception e) {

  }
  return result;
}

public static boolean isInt(String input) {
  boolean result = false;
  try {
      Integer.parseInt(input);
      result = true;
  }
  catch (Exception e){

  }
  return result;
}

public static int parseInt(String input, int defaultValue) {
  int result = defaultValue;
  try {
    result = Integer.parseInt(input);
  }
  catch (Exception e){

  }
  return result;
}

/**
 * Collects the leading digits: "12A" gives "12". "A12" has none and gives "1", as null does.
 */
public static String getInvoiceNumber(String protocol) {
  if (protocol == null) return "1";
  String number = "";
  for (int i = 0; i < protocol.length(); i++) {
    char ch = protocol.charAt(i);
    int val = Parser.parseInt(ch + "" , -1);
    if (val >= 0) {
      number += ch;
    }
    else {
      break;
    }
  }
  if (number.length() == 0) {
    number = "1";
  }
  return number;
}

/**
 * Returns everything from the first non-digit on, separators included: "12/B" gives "/B", and an
 * all-digit protocol gives "".
 */
public static String getInvoiceSeries(String protocol) {
  if (protocol == null) return "";
  int i;
  for (i = 0; i < protocol.length(); i++) {
      char ch = protocol.charAt(i);
      int val = Parser.parseInt(ch + "" , -1);
      if (val < 0) break;
  }
  return protocol.substring(i);
}
}
