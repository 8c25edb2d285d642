package com.qualenor.qualenor.models;

/**
 * Lists the app's screens; the trailing comments give each constant's ordinal from 0 to 26, so
 * inserting or reordering constants changes every later ordinal.
 */
public enum FicScreen {
	TUTORIAL,			// 0
	LOGIN,				// 1
	REGISTRA_1,			// 2
	REGISTRA_2,			// 3
	INIT,				// 4
	ENTERPRISES,		// 5
	SITUAZIONE,			// 6
	ANALISI,			// 7
	SCADENZE,			// 8
	CLIENTI,			// 9
	FATTURE,			// 10
	RICEVUTE,			// 11
	PREVENTIVI,			// 12
	ORDINI,				// 13
	DDT,				// 14
	PRO_FORMA,			// 15
	NDC,				// 16
	RAPPORTI,			// 17
	CORRISPETTIVI,		// 18
	ACQUISTI,			// 19
	FATTURE_ELETTRONICHE,	// 20
	PRIMA_NOTA,			// 21
	PRODOTTI,			// 22
	CONTATTACI,			// 23
	IMPOSTAZIONI,		// 24
	OTHER,				// 25
	AUTORIZZAZIONI,		// 26
	
}
