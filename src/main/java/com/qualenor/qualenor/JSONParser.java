package com.qualenor.qualenor;

import com.qualenor.qualenor.models.FicCurrency;
import com.qualenor.qualenor.models.FicIvaValue;
import com.qualenor.qualenor.models.primitives.FicDate;
import com.qualenor.qualenor.models.primitives.FicMoney;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Classe JSONParser: parsa automaticamente l'oggetto in JSON o oggetto corrispondente ad esso
 * Note: I nomi delle variabili java devono essere uguali ai nomi dei campi del JSON in cui esse sono memorizzate
 */
public class JSONParser {

    /**
     * Restituisce l'oggetto JSON principale, convertendo lo String passato in argomento
     * @param strJSON Stringa rappresentante un oggetto JSON
     * @return JSON object se il parsing avviene con successo, null altrimenti
     */
    public static JSONObject getMainObject(String strJSON)
    {
        // Any parse failure, including a null or malformed string, ends in null, so callers must
        // check the result before use.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(strJSON);
        } catch (Exception e) {}
        return jsonObject;
    }

    /**
     * Restituisce il valore di un campo intero del JSON
     * @param obj Oggetto JSON
     * @param nomeCampo Nome del campo intero da prendere
     * @return il valore contenuto nel campo <code>nomeCampo</code>, 0 se non trovato
     */
    public static int getInt(JSONObject obj, String nomeCampo)
    {
        // A missing field and a field that really holds 0 both come back as 0, so the two cases
        // cannot be told apart.
        return getInt(obj, nomeCampo, 0);
    }

    /**
     * Restituisce il valore di un campo intero del JSON
     * @param obj Oggetto JSON
     * @param nomeCampo Nome del campo intero da prendere
     * @param value Valore usato come default in caso di errore
     * @return il valore contenuto nel campo <code>nomeCampo</code>, value se non trovato
     */
    public static int getInt(JSONObject obj, String nomeCampo, int value)
    {
        try {
            // A missing key, a null obj or a value that is not a number all leave the default
            // untouched.
            value = obj.getInt(nomeCampo);
        } catch (Exception e) {}
        return value;
    }

    /**
     * Restituisce il valore di un campo reale del JSON
     * @param obj Oggetto JSON
     * @param nomeCampo Nome del campo reale da prendere
     * @return il valore contenuto nel campo <code>nomeCampo</code>, 0.0 se non trovato
     */
    public static double getDouble(JSONObject obj, String nomeCampo)
    {
        double value = 0.0;
        try {
            value = obj.getDouble(nomeCampo);
        } catch (Exception e) {}
        return value;
    }

    /**
     * Restituisce il valore di un campo booleano del JSON
     * @param obj Oggetto JSON
     * @param nomeCampo Nome del campo booleano da prendere
     * @return il valore contenuto nel campo <code>nomeCampo</code>, false se non trovato
     */
    public static boolean getBoolean(JSONObject obj, String nomeCampo)
    {
        boolean value = false;
        try {
            value = obj.getBoolean(nomeCampo);
        } catch (Exception e) {}
        return value;
    }

    /**
     * Restituisce il valore di un campo stringa del JSON
     * @param obj Oggetto JSON
     * @param nomeCampo Nome del campo stringa da prendere
     * @return il valore contenuto nel campo <code>nomeCampo</code>, "" se non trovato
     */
    public static String getString(JSONObject obj, String nomeCampo)
    {
        String value = "";
        try {
            value = obj.getString(nomeCampo);
        } catch (Exception e) {}
        return value;
    }

    /**
     * Restituisce l'elemento di un JSONArray di stringhe
     * @param array Array da cui recuperare la stringa
     * @param index Indice da cui recuperare la stringa
     * @return il valore contenuto all'indice <code>index</code>, "" se non trovato
     */
    public static String getString(JSONArray array, int index)
    {
        String value = "";
        try {
            value = array.getString(index);
        } catch (Exception e) {}
        return value;
    }

    /**
     * Restituisce il JSONObject indicato dai parametri
     * @param array Array da cui recuperare l'oggetto
     * @param index Indice presso cui cercare l'oggetto
     * @return l'oggetto della lista, null se non trovato
     */
    public static JSONObject getObject(JSONArray array, int index)
    {
        JSONObject obj = null;
        try {
            // Only JSONException is caught here, unlike the getters above, so a null array reaches
            // the caller as an exception instead of a null result.
            obj = array.getJSONObject(index);
        } catch (JSONException e) {}
        return obj;
    }
    public static JSONObject getObject(JSONObject obj, String key)
    {
        JSONObject resobj = null;
        try {
            resobj = obj.getJSONObject(key);
        } catch (JSONException e) {}
        return resobj;
    }

    /**
     * Restituisce il JSONArray dal JSONObject indicato dal parametro
     * @param obj Oggetto JSON contenente alla chiave l'array
     * @param key Chiave dell'oggetto corrispondente all'array
     * @return il JSONArray cercato, se non trovato viene restituito un array vuoto
     */
    public static JSONArray getArray(JSONObject obj, String key)
    {
        JSONArray array;
        try {
            // A missing key or a non-array value gives a new empty array, so callers can loop
            // without a null check. That array is not added to obj.
            array = obj.getJSONArray(key);
        } catch (JSONException ex) {
            array = new JSONArray();
        }
        return array;
    }

    /**
     * Metodo di comodo per rimuovere dalla stringa passata il primo dei prefissi indicati con cui essa inizia
     * @param nome Stringa in cui cercare i prefissi
     * @param prefissi (Eventuali) prefissi da rimuovere dalla stringa, separati da ";"
     * @return Stringa privata del primo prefisso trovato
     */
    public static String removePrefix(String nome, String prefissi)
    {
        // Prefixes are tried in the order given and only the first match is removed. For example,
        // ("doc_nome", "fat_;doc_") gives "nome". An empty prefissi gives the single prefix "",
        // which matches every name and removes nothing.
        String[] listaPrefissi = prefissi.split(";");
        for (String prefisso: listaPrefissi)
        {
            if (nome.startsWith(prefisso))
            {
                ///Trovato il prefisso eseguo il rename
                nome = nome.replaceFirst(prefisso, "");
                break;
            }
        }
        return nome;
    }
    public static String removeSuffixes(String nome)
    {
        // "_edit" is replaced before "_acedit". "_acedit" does not contain "_edit", so it survives
        // the first pass and goes in the second. For example, "importo_edit" and "importo_acedit"
        // both become "importo". Matches are replaced anywhere in the name, not only at the end.
        return nome.replace("_edit", "").replace("_acedit", "");
    }

    /**
     * Metodo da usare per popolare un oggetto qualsiasi con i dati provenienti da un JSONObject
     * @param json JSON oggetto contenente i dati
     * @param obj Oggetto da popolare (passaggio per riferimento)
     * @param prefisso Prefisso da rimuovere dal nome dei campi dell'oggetto
     */
    public static<T> void jsonToObject(JSONObject json, T obj, String prefisso)
    {
        // Only fields declared on the object's own class are read, never inherited ones. The
        // single outer try means the first field that throws (for example an inaccessible field)
        // stops every field after it, leaving obj partly filled.
        Class<?> clazz = obj.getClass();
        try {
            for(Field field:clazz.getDeclaredFields()) {
                //Rimuove suffissi e prefisso dal nome della variabile, in modo che possa essere trovata nel JSON
                String fieldName = removePrefix(removeSuffixes(field.getName()), prefisso);
                if (json.has(fieldName)) {
                    String type = field.getType().getName();
                    // Types are matched by exact class name. A field of any other type, or of a
                    // subclass of one listed here, is left untouched.
                    if (type.compareTo("int") == 0)
                        field.setInt(obj, getInt(json, fieldName));
                    else if (type.compareTo("double") == 0)
                        field.setDouble(obj, getDouble(json, fieldName));
                    else if (type.compareTo("boolean") == 0)
                        field.setBoolean(obj, getBoolean(json, fieldName));
                    else if (type.compareTo("java.lang.String") == 0)
                        field.set(obj, getString(json, fieldName));
                    else if (type.compareTo("java.util.Date") == 0)
                        field.set(obj, Utils.stringToDate(getString(json, fieldName)));
                    else if (type.compareTo("com.qualenor.qualenor.models.primitives.FicDate") == 0)
                        field.set(obj, new FicDate(getString(json, fieldName)));
                    else if (type.compareTo("com.qualenor.qualenor.models.primitives.FicMoney") == 0)
                        field.set(obj, new FicMoney(getDouble(json, fieldName)));
                    else if (type.compareTo("com.qualenor.qualenor.models.FicCurrency") == 0)
                    {
                        // The currency is looked up by its code in the loaded currency list. The
                        // exchange rate is read only from the separate "<field>_cambio" key, the
                        // same pair objectToJson writes.
                        FicCurrency valuta = FicCurrency.getCurrencyFromCod(Fic.me.listaValute, getString(json, fieldName));
                        if (json.has(fieldName + "_cambio"))
                            valuta.cambio = getDouble(json, fieldName + "_cambio");
                        field.set(obj, valuta);
                    }
                    else if (type.compareTo("java.util.ArrayList") == 0)
                    {
                        //Classe degli elementi della lista, ricavata dal tipo generico del campo
                        Class c = Class.forName(field.getGenericType().toString().replace("java.util.ArrayList<", "").replace(">", ""));
                        JSONArray jsonArr = JSONParser.getArray(json, fieldName);
                        //Save objects in the arraylist
                        ArrayList arr = ((ArrayList)field.get(obj));
                        for (int i=0; i<jsonArr.length(); i++)
                        {
                            Object newobj = jsonToObject(JSONParser.getObject(jsonArr, i), c, "");
                            arr.add(c.cast(newobj));
                        }
                    }
                } else if (fieldName.compareTo("cod_iva") == 0 && json.has("valore_iva") && json.has("desc_iva")) {
                    //Correlazione IVA con Descrizione IVA
                    double valore = JSONParser.getDouble(json, "valore_iva");
                    String desc = JSONParser.getString(json, "desc_iva");
                    int codice_iva = FicIvaValue.getCodFromValueAndDesc(Fic.me.listaIva, valore, desc);
                    if (codice_iva != -1)
                        field.setInt(obj, codice_iva);
                    else
                        //IVA non trovata
                        field.setInt(obj, -1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Crea un'istanza della classe passata e ne popola i campi in base ai campi del JSON
     * NB: I nomi delle chiavi del JSON devono corrispondere a quelli dei campi delle classi Java
     * @param json Oggetto JSON da cui ricavare i dati
     * @param obj Classe da istanziare (deve avere il costruttore vuoto)
     * @return l'istanza popolata, null in caso di errore
     */
    public static<T> T jsonToObject(JSONObject json, Class<T> obj, String prefisso)
    {
        //Chiedi un instanza della classe passata
        T ClassInstance = null;
        try {
            // The class needs a public no-argument constructor, or the result is null. Errors
            // while filling are caught inside the inner call, so a created instance is returned
            // even if only partly filled.
            ClassInstance = obj.getConstructor().newInstance();
            //Popola i campi dell'istanza
            jsonToObject(json, ClassInstance, prefisso);
        } catch(Exception e) {
        }
        return ClassInstance;
    }

    /**
     * Metodo da usare per convertire un oggetto qualsiasi in un JSONObject compatibile con Fic
     * @param obj Oggetto da convertire
     * @return JSONObject relativo ai campi dell'oggetto
     */
    public static<T> JSONObject objectToJson(T obj)
    {
        return objectToJson(obj, "");
    }
    public static<T> JSONObject objectToJson(T obj, String prefissi)
    {
        JSONObject json = new JSONObject();
        Class<?> clazz = obj.getClass();
        try {
            for (Field field : clazz.getDeclaredFields()) {
                // A field is written only if its raw name starts with prefissi. An empty prefissi
                // lets every field through.
                String nomeCampo = field.getName();
                ///Ignora il campo se non inizia con i prefissi indicati
                if (!nomeCampo.startsWith(prefissi))
                    continue;

                //Rimuovi suffissi e prefisso dal nome della variabile, in modo che possa essere riconosciuta nel file JSON
                nomeCampo = removePrefix(removeSuffixes(nomeCampo), prefissi);
                ///NON aggiungo i campi con lettere maiuscole nel nome
                if (nomeCampo.toLowerCase(Locale.ITALY).compareTo(nomeCampo) != 0)
                    continue;

                //Genera l'oggetto JSON corrispondente ai dati dell'oggetto
                String type = field.getType().getName();
                if (type.compareTo("int") == 0)
                    json.put(nomeCampo, field.getInt(obj));
                else if (type.compareTo("double") == 0)
                    json.put(nomeCampo, field.getDouble(obj));
                else if (type.compareTo("boolean") == 0)
                    json.put(nomeCampo, field.getBoolean(obj));
                else if (type.compareTo("java.lang.String") == 0)
                    json.put(nomeCampo, field.get(obj));
                else if (type.compareTo("java.util.Date") == 0) {
                    json.put(nomeCampo, Utils.dateToString(((Date) field.get(obj))));
                } else if (field.get(obj) == null)
                    continue;
                else if (type.compareTo("com.qualenor.qualenor.models.FicCurrency") == 0)
                {
                    FicCurrency valuta = ((FicCurrency)field.get(obj));
                    // A currency is written as two keys, its code and "<name>_cambio". A null
                    // currency, date, money or list field is left out, as put does for a null
                    // String.
                    json.put(nomeCampo, valuta.codice);
                    json.put(nomeCampo + "_cambio", valuta.cambio);
                }
                else if (type.compareTo("com.qualenor.qualenor.models.primitives.FicDate") == 0) {
                    json.put(nomeCampo, field.get(obj).toString());
                } else if (type.compareTo("com.qualenor.qualenor.models.primitives.FicMoney") == 0) {
                    json.put(nomeCampo, ((FicMoney) field.get(obj)).getValue());
                }
                else if (type.compareTo("java.util.ArrayList") == 0)
                {
                    //Classe degli elementi della lista, ricavata dal tipo generico del campo
                    Class<?> c = Class.forName(field.getGenericType().toString().replace("java.util.ArrayList<", "").replace(">", ""));
                    //Transform every object in the arraylist to JSONObject format
                    JSONArray jsonArr = new JSONArray();
                    for (Object o: (ArrayList)field.get(obj))
                        jsonArr.put(objectToJson(c.cast(o), ""));
                    //Put jsonArr inside json
                    json.put(nomeCampo, jsonArr);
                }
            }
        } catch (Exception e) {
            // On error the fields already written are still returned.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Restituisce una copia esatta dell'oggetto passato
     * @param json Oggetto da duplicare
     * @return la copia dell'oggetto passato, un oggetto vuoto in caso di errore
     */
    public static JSONObject duplicate(JSONObject json)
    {
        JSONObject jsonOut;
        try {
            // A round trip through the text form gives a deep copy that shares no nested objects
            // with json. A failure gives an empty object.
            jsonOut = new JSONObject(json.toString());
        } catch (Exception e) {
            jsonOut = new JSONObject();
        }
        return jsonOut;
    }
}
