/*
 * Plain holder of company settings: text fields for company details, numeric and text fields for
 * accounting and withholding, and boolean notification switches. It has no logic. Every value
 * comes from its field initializers, so a new instance holds empty strings, zeros and the flags
 * shown.
 */
package com.qualenor.qualenor.models;

/**
 * Classe che fissa le impostazioni azienda
 */
public class FicImpostazioni extends FicObject {

    ////////SEZIONE 1 - INFO AZIENDA
    public String s1_nome_edit             = "";
    public String s1_sottotitolo1_edit     = "";
    public String s1_sottotitolo2_edit     = "";

    public String s1_indirizzo_via_edit         = "";
    public String s1_indirizzo_cap_edit         = "";
    public String s1_indirizzo_citta_edit       = "";
    public String s1_indirizzo_provincia_edit   = "";
    public String s1_indirizzo_extra_edit       = "";
    public String s1_paese                      = "";

    public String s1_cf_edit        = "";
    public String s1_piva_edit      = "";

    public String s1_telefono_edit  = "";
    public String s1_fax_edit       = "";
    public String s1_cellulare_edit = "";

    public String s1_sito_edit        = "";
    public String s1_mail_fattura_acedit   = "";
    public String s1_mail_paypal_edit = "";

    //////////SEZIONE 2 - INFO CONTABILITA'
    //1) tipo impresa e contabilità (come stringhe)
    public String s2_tipo_impresa  = "";
    public String s2_regime_speciale = "";
    public String s2_gestione_ditta = "";

    //2)IVA e rivalse
    public String s2_rivalsa_previdenziale_nome_edit = "";
    /**
     * Names and values are kept in separate fields: each _nome_edit string pairs with the
     * _valore_edit double of the same kind.
     */
    public String s2_cassa_previdenziale_nome_edit = "";
    public double s2_rivalsa_previdenziale_valore_edit = 0;
    public double s2_cassa_previdenziale_valore_edit = 0;
    public boolean s2_iva_su_cassa = false;

    //3)ENASARCO, ACCONTO E PREVIDENZIALE
    public String s2_enasarco = "";
    public double s2_ritenuta_previdenziale_edit = 0;
    public double s2_ritenuta_acconto_edit  = 0;
    /**
     * Starts at 100, while the other numeric settings start at 0.
     */
    public double s2_imponibile_ritenuta_edit  = 100;
    public double s2_contributi_edit = 0;

    ////////SEZIONE 3 - NOTIFICHE E CALENDARIO
    public boolean s3_notifiche_attivate = true;
    public boolean s3_notifiche_crediti_debiti = false;
    public boolean s3_notifiche_f24 = false;
    public boolean s3_notifiche_scadenziario = false;
    public boolean s3_notifiche_pagamenti = false;
    public boolean s3_notifiche_ricorrenti = false;

    public FicImpostazioni() {
    }
}
