/*
 * Declares an empty abstract base type that has no members.
 */
package com.qualenor.qualenor.models;

public abstract class FicDocument
{
}
