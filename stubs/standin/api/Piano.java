/*
 * Part of the stand-in for the app's billing API server (see ApiServer): the licence plans the
 * server offers. A company names its plan by code (Azienda.piano); what app/init reports about the
 * licence (piano, funzioni, durata_licenza, ...) is computed from that plan and the company's dates.
 */
package standin.api;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Piano {
    public static final String BASE = "1";
    public static final String STANDARD = "2";
    public static final String PREMIUM = "3";

    /** The plans by code. */
    static final Map<String, Piano> PIANI = new LinkedHashMap<>();

    static {
        PIANI.put(BASE, new Piano("Base", 365, false, false, false, false));
        PIANI.put(STANDARD, new Piano("Standard", 365, false, true, false, true));
        PIANI.put(PREMIUM, new Piano("Premium", 365, true, true, true, true));
    }

    final String nome;
    /** Days a licence of this plan lasts from its start. */
    final int giorni;
    final boolean corrispettivi, sofort, magazzino;
    /** Whether collaborators (sub-accounts) may sign in to the company. */
    final boolean sottoaccount;

    private Piano(String nome, int giorni, boolean corrispettivi, boolean sofort, boolean magazzino, boolean sottoaccount) {
        this.nome = nome;
        this.giorni = giorni;
        this.corrispettivi = corrispettivi;
        this.sofort = sofort;
        this.magazzino = magazzino;
        this.sottoaccount = sottoaccount;
    }

    /** The plan of that code; an unknown code counts as the basic plan. */
    static Piano di(String codice) {
        Piano p = PIANI.get(codice);
        return p != null ? p : PIANI.get(BASE);
    }
}
