/*
 * Bank account model holding an id and a name, plus static lookups by name over the shared account
 * list in Fic.me.listaConti. It also has helpers that map a payment status string to a visibility
 * or a settled flag.
 */
package com.qualenor.qualenor.models;

import android.view.View;

import com.qualenor.qualenor.Fic;

public class FicBankAccount
{
    public static int NUMERO_CONTI_FISSI = 0;
    
    public String id = "";
    public String nome_conto = "";

    public boolean inEditMode = false;
    public FicBankAccount mOldAccount = null;
    
    /**
     * Returns the first account whose name matches exactly, or falls back to the first account in
     * the list; an empty list makes that fallback throw.
     */
    public static FicBankAccount getAccountFromName(String name)
    {
        for(FicBankAccount account : Fic.me.listaConti)
            if(account.nome_conto.compareTo(name) == 0)
                return account;

        return Fic.me.listaConti.get(0);
    }

    /**
     * Returns 0 both for a match at the first position and for no match at all.
     */
    public static int getAccountPosFromName(String name)
    {
        int i = 0;
        for(FicBankAccount account : Fic.me.listaConti)
        {
            if(account.nome_conto.compareTo(name) == 0)
                return i;
            i++;
        }
        return 0;
    }

    @Override
    public FicBankAccount clone()
    {
        FicBankAccount conto = new FicBankAccount();
        conto.id = this.id;
        conto.nome_conto = this.nome_conto;
        return conto;
    }
    
    /**
     * Status "not" or "rev", in any letter case, hides the balance; every other status shows it,
     * the same rule isSaldato uses.
     */
    public static int getSaldoVisibility(String status)
    {
        if(status.compareToIgnoreCase("not")==0 || status.compareToIgnoreCase("rev")==0)
            return View.GONE;
        else
            return View.VISIBLE;
    }

    public static boolean isSaldato(String status)
    {
        return status.compareToIgnoreCase("not") != 0 && status.compareToIgnoreCase("rev") != 0;
    }
}
