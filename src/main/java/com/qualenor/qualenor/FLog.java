/*
 * Prints a message to standard output only when Fic.isDebug is true.
 */
package com.qualenor.qualenor;

public class FLog {

    public static void i(String msg) {
        if(Fic.isDebug) System.out.println(msg);
    }

}
