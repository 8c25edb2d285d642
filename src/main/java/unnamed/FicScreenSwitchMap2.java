/*
 * Lookup table from FicScreen ordinals to the case numbers 1 to 8, filled once when the class
 * loads, so a switch on a FicScreen can branch on a plain int.
 */
package unnamed;

import com.qualenor.qualenor.models.FicScreen;

public final class FicScreenSwitchMap2 {
	/**
	 * Sized to every FicScreen constant; a slot not set below keeps 0, e.g. FATTURE's ordinal slot
	 * holds 1 and DDT's holds 8.
	 */
	public static final int[] $SwitchMap$com$qualenor$qualenor$models$FicScreen = new int[FicScreen.values().length];
	static {
		// Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
		// for that entry alone and the others are still filled.
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.FATTURE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.PREVENTIVI.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.ORDINI.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.PRO_FORMA.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.NDC.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.RICEVUTE.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.RAPPORTI.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			$SwitchMap$com$qualenor$qualenor$models$FicScreen[FicScreen.DDT.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
