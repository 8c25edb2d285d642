package com.qualenor.qualenor.models;

/**
 * Document kinds. ORDFORN uses the same names as ORDINE in the naming methods.
 */
public enum FicInvoice$FicInvoiceType {
    FATTURA, PREVENTIVO, ORDINE, PRO_FORMA, NOTA_CREDITO, RICEVUTA, RAPPORTO, ORDFORN, DDT;

    /**
     * Capitalises only the first letter. For example, NOTA_CREDITO gives "Nota di credito" and DDT
     * stays "DDT".
     */
    public final String getNomeSingolare(boolean maiucola) {
        String stringBase = getNomeSingolare();
        return (maiucola ? stringBase.substring(0, 1).toUpperCase()+stringBase.substring(1) : stringBase);
    }

    public final String getNomeSingolare() {
        switch (this) {
            case FATTURA: {return "fattura";}
            case PREVENTIVO: {return "preventivo";}
            case ORDINE: {return "ordine";}
            case PRO_FORMA: {return "pro forma";}
            case NOTA_CREDITO: {return "nota di credito";}
            case RICEVUTA: {return "ricevuta";}
            case RAPPORTO: {return "rapporto";}
            case DDT: {return "DDT";}
            case ORDFORN: {return "ordine";}
            default: {return "documento";}
        }
    }

    public final String getNomeSingolareMaiusc() {
        String stringBase = getNomeSingolare();
        return stringBase.substring(0, 1).toUpperCase()+stringBase.substring(1);
    }

    public final String getNomePlurale() {
        switch (this) {
            case FATTURA: {return "fatture";}
            case PREVENTIVO: {return "preventivi";}
            case ORDINE: {return "ordini";}
            case PRO_FORMA: {return "pro forma";}
            case NOTA_CREDITO: {return "note di credito";}
            case RICEVUTA: {return "ricevute";}
            case RAPPORTO: {return "rapporti";}
            case DDT: {return "DDT";}
            case ORDFORN: {return "ordini";}
            default: {return "documenti";}
        }
    }

    /**
     * Adjective whose gender matches the singular noun of each kind.
     */
    public final String getNuovoSingolare() {
        switch (this) {
            case FATTURA: {return "Nuova";}
            case PREVENTIVO: {return "Nuovo";}
            case ORDINE: {return "Nuovo";}
            case PRO_FORMA: {return "Nuova";}
            case NOTA_CREDITO: {return "Nuova";}
            case RICEVUTA: {return "Nuova";}
            case RAPPORTO: {return "Nuovo";}
            case DDT: {return "Nuovo";}
            case ORDFORN: {return "Nuovo";}
            default: {return "Nuovo";}
        }
    }

    /**
     * Article and adjective phrase placed before the singular noun of a kind.
     */
    public static String getNuovoSingolareArticolo(FicInvoice$FicInvoiceType t) {
        switch (t) {
            case FATTURA: {
                return "una nuova";
            }
            case PREVENTIVO: {
                return "un nuovo";
            }
            case ORDINE: {
                return "un nuovo";
            }
            case PRO_FORMA: {
                return "una nuova";
            }
            case NOTA_CREDITO: {
                return "una nuova";
            }
            case RICEVUTA: {
                return "una nuova";
            }
            case RAPPORTO: {
                return "una nuovo";
            }
            case DDT: {
                return "una nuovo";
            }
            case ORDFORN: {
                return "una nuovo";
            }
            default: {
                return "un nuovo";
            }
        }
    }

    /**
     * Exact, case-sensitive match on the API names; compareTo returning 0 means the strings are
     * equal. Unknown names map to FATTURA, and a null argument throws NullPointerException.
     */
    public static FicInvoice$FicInvoiceType getType(String s) {
        if (s.compareTo("fatture") == 0) return FATTURA;
        if (s.compareTo("preventivi") == 0) return PREVENTIVO;
        if (s.compareTo("ordini") == 0) return ORDINE;
        if (s.compareTo("proforma") == 0) return PRO_FORMA;
        if (s.compareTo("ndc") == 0) return NOTA_CREDITO;
        if (s.compareTo("ricevute") == 0) return RICEVUTA;
        if (s.compareTo("rapporti") == 0) return RAPPORTO;
        if (s.compareTo("ordforn") == 0) return ORDFORN;
        if (s.compareTo("ddt") == 0) return DDT;
        return FATTURA;
    }

    /**
     * When preventivo is true, PREVENTIVO and ORDINE share the name "ord_prev". Otherwise each
     * kind maps to its own name.
     */
    public final String getApiCallName(boolean preventivo) {
        switch (this) {
            case FATTURA: return "fatture";
            case PREVENTIVO: return (preventivo ? "ord_prev" : "preventivi");
            case ORDINE: return (preventivo ? "ord_prev" : "ordini");
            case PRO_FORMA: return "proforma";
            case NOTA_CREDITO: return "ndc";
            case RICEVUTA: return "ricevute";
            case RAPPORTO: return "rapporti";
            case DDT: return "ddt";
            case ORDFORN: return "ordforn";
            default: return "fatture";
        }
    }
}
