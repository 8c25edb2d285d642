/*
 * Declares an empty menu item class that has no state or behaviour.
 */
package com.qualenor.qualenor.menu;

public class MenuItem
{
}
