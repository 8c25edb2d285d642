/*
 * Holds one postal entry: a city, its province and its postal code, all set by the constructor.
 */
package com.qualenor.qualenor.models;

public class FicCAP
{
    public String citta = "";
    public String provincia = "";
    public String cap = "";

    public FicCAP(String _citta, String _provincia, String _cap)
    {
        this.citta = _citta;
        this.provincia = _provincia;
        this.cap = _cap;
    }
}
