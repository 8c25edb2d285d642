/*
 * Base model that copies, snapshots and fills its subclasses' fields by reflection. copy and
 * copyFieldsTo handle only fields declared directly on the runtime class whose names have no
 * upper-case letter. saveState stores such a copy and restoreState writes it back, so saveState
 * must come first. compilaCampi pulls text from a view tree into matching fields, finding each
 * view through a resource id built from the field name.
 */
package com.qualenor.qualenor.models;

import android.view.View;

import com.qualenor.qualenor.FLog;
import com.qualenor.qualenor.Parser;
import com.qualenor.qualenor.R;
import com.qualenor.qualenor.components.FicAutocompleteEditText;
import com.qualenor.qualenor.components.FicEditText;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Locale;

public class FicObject {
	/**
	 * Snapshot made by saveState; its name has upper-case letters, so the reflective copy never
	 * transfers it.
	 */
	private FicObject savedState = null;

	public void saveState() {
		// The snapshot is a separate instance built by copy, so later edits to this object do not
		// reach it.
		this.savedState = this.copy();
		this.savedState.savedState = null;
	}
	public FicObject getSavedState() {
		return this.savedState;
	}
	/**
	 * Copies the snapshot's fields back and drops it, so a second call does nothing until
	 * saveState is called again.
	 */
	public void restoreState() {
		if (this.savedState != null) {
			this.savedState.copyFieldsTo(this);
			this.savedState = null;
		}
	}
	
	/**
	 * Needs a public no-argument constructor on the runtime class; if construction or copying
	 * throws, the trace is printed and null or a partly filled object is returned.
	 */
	@SuppressWarnings("unchecked")
	public <T extends FicObject> FicObject copy() {
		Class<T> classe = (Class<T>) this.getClass();
		T object = null;
		try {
			object = classe.getConstructor().newInstance();
			copyFieldsTo(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}
	@SuppressWarnings("unchecked")
	private <T extends FicObject> void copyFieldsTo(T object) {
		Class<T> classe = (Class<T>) this.getClass();
		try {
			// getDeclaredFields skips inherited fields, and no setAccessible call is made, so only
			// fields accessible from here can be copied.
			for (Field campo : classe.getDeclaredFields()) {
				// Names such as "prezzo_netto" pass; camelCase names such as "mCellView" are
				// skipped and stay at the target's defaults.
				if (isLowerCase(campo.getName())) {
					String tipo = campo.getType().getName();
					if (tipo.compareTo("int") == 0)
						campo.setInt(object, campo.getInt(this));
					else if (tipo.compareTo("double") == 0)
						campo.setDouble(object, campo.getDouble(this));
					else if (tipo.compareTo("boolean") == 0)
						campo.setBoolean(object, campo.getBoolean(this));
					else if (tipo.compareTo("java.lang.String") == 0)
						campo.set(object, new String((String)campo.get(this)));
					else if (tipo.compareTo("java.util.Date") == 0)
						campo.set(object, ((Date)campo.get(this)).clone());
					else if (tipo.compareTo("com.qualenor.qualenor.models.FicObject") == 0)
						campo.set(object, ((FicObject)campo.get(this)).copy());
					else
						campo.set(object, campo.get(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends FicObject> void compilaCampi(View root, String campiEscludere, String startsWith) {
		Class<T> classe = (Class<T>) this.getClass();
        try {
            for (Field campo : classe.getDeclaredFields()) {
                String nomeCampo = campo.getName();
                // Only fields that start with one of the ";"-separated prefixes in campiEscludere,
                // and that have no upper-case letter, are filled; the others are skipped.
                if (!startsWithAny(nomeCampo, campiEscludere))
                	continue;
                else if (!isLowerCase(nomeCampo))
                	continue;
                for (String s: campiEscludere.split(";"))
                	if (nomeCampo.startsWith(s)) {
                		// replaceFirst reads the prefix as a regular expression; prefix "cli_"
                		// turns field "cli_nome" into "nome".
                		nomeCampo = nomeCampo.replaceFirst(s, "");
                		break;
                	}
				String type = campo.getType().getSimpleName();
				// With startsWith "edit_" the view id looked up is "edit_nome"; an unknown name
				// gives -1 (View.NO_ID), which finds no view, so the field keeps its value.
				View editText = root.findViewById(getResourceId(startsWith + nomeCampo));
				if (editText instanceof FicEditText) {
					FicEditText editCampo = (FicEditText)editText;
					String s = editCampo.getText().toString();
					// Text goes to int and double fields through Parser with 0 as the second
					// argument; any other field type gets the raw string.
					if (type.compareTo("int") == 0)
						campo.setInt(this, Parser.parseInt(s, 0));
					else if (type.compareTo("double") == 0)
						campo.setDouble(this, Parser.parseDouble(s, 0));
					else
						campo.set(this, s);
				} else if (editText instanceof FicAutocompleteEditText) {
					FicAutocompleteEditText editCampo = (FicAutocompleteEditText)editText;
					String s = editCampo.getText().toString();
					if (type.compareTo("int") == 0)
						campo.setInt(this, Parser.parseInt(s, 0));
					else if (type.compareTo("double") == 0)
						campo.setDouble(this, Parser.parseDouble(s, 0));
					else
						campo.set(this, s);
				}
			}
		} catch (Exception ex) {
            ex.printStackTrace();
		}
	}
	public void listFields() {
		FLog.i("LISTA CAMPI:");
		@SuppressWarnings("unchecked")
		Class<FicObject> classe = (Class<FicObject>) this.getClass();
		for (Field campo : classe.getDeclaredFields()) {
			String name = campo.getName();
			try {
				// The try sits inside the loop, so a null value only logs "Errore su" for that
				// field and the listing goes on.
				FLog.i(name + " => " + campo.get(this).toString());
			} catch (Exception e) {
				FLog.i("Errore su " + name);
			}
		}
	}
	
	private static boolean isLowerCase(String s) {
		// True when Italian lower-casing leaves the name unchanged, so digits and underscores
		// pass.
		return (s.toLowerCase(Locale.ITALY).compareTo(s) == 0);
	}
	/**
	 * True when s starts with one of the ";"-separated prefixes.
	 */
	private static boolean startsWithAny(String s, String prefissi) {
		for (String p : prefissi.split(";"))
			if (s.startsWith(p))
				return true;
		return false;
	}
	private static int getResourceId(String name) {
		int id;
		try {
			// Reads the static int field with that name from the generated R.id class; any
			// reflection failure maps to -1.
			Class<R.id> res = R.id.class;
			Field field = res.getDeclaredField(name);
			id = field.getInt(null);
		}
		catch (Exception e) {
			id = -1;
		}
		return id;
	}
}
