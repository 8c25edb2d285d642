/*
 * Marker interface for form widgets, carrying one shared string constant.
 */
package com.qualenor.qualenor.forms;

public interface BaseForm {
    public static String mFormId = "";

}
