/*
 * Holds a spoken phrase both as text and as a word list, pulls a date, a document type and a
 * client name out of it, and strips matched words. Edits change only the word list and set
 * modified. refreshText rebuilds the text from the words before each text-based read. Recognition
 * relies on lowercase Italian words such as month names, oggi, ieri, domani, per and il.
 */
package com.qualenor.qualenor.speech;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Sentence {
	String text;
	ArrayList<String> words;
	/**
	 * Set after word edits; refreshText rebuilds only when it is set and does not clear it, so
	 * every later text read rebuilds again.
	 */
	boolean modified;

	public Sentence() {
		text = "";
		words = new ArrayList<String>();
		modified = false;
	}

	public Sentence(String newTxt) {
		setText(newTxt);
	}

	/**
	 * The source is refreshed first so its text matches its words; the words go into a new
	 * ArrayList, so later edits to either sentence stay separate.
	 */
	public Sentence(Sentence newSentence) {
		newSentence.refreshText();

		this.text = newSentence.text;
		this.words = new ArrayList<String>();
		words.addAll(newSentence.words);
		modified = false;
	}

	private void setText(String newTxt) {
		boolean cycling = true;

		// Apostrophes split words, so "l'ordine" becomes "l ordine"; the loop then collapses runs
		// of spaces, with three spaces becoming one after two passes.
		newTxt = newTxt.replaceAll("'", " ");

		while (cycling) {
			newTxt = newTxt.replaceAll("  ", " ");

			if (!newTxt.contains("  "))
				cycling = false;
		}

		text = newTxt;

		words = new ArrayList<String>();

		String[] wordSplit = text.split(" ");
		for (int i = 0; i < wordSplit.length; ++i)
			words.add(wordSplit[i]);

		modified = false;
	}

	private void refreshText() {
		if (modified) {
			text = "";

			for (String singleWord : words) {
				text += singleWord + " ";
			}

			text = text.trim();
		}
	}

	public int length() {
		refreshText();

		return text.length();
	}

	public int count() {
		return words.size();
	}

	public Sentence copy() {
		return new Sentence(this);
	}

	public String getString() {
		refreshText();

		return text;
	}

	public String getWord(int pos) {
		if (pos >= 0 && pos < words.size())
			return words.get(pos);
		else
			return null;
	}

	public Sentence deleteWord(int pos) {
		if (pos >= 0 && pos < words.size()) {
			words.remove(pos);

			modified = true;
		}

		return this;
	}

	public int findWordWithPrefix(String prefix) {
		int pos = 0;

		for (String singleWord : words) {
			if (singleWord.startsWith(prefix))
				return pos;

			++pos;
		}

		pos = -1;

		return pos;
	}

	public Sentence deleteWordWithPrefix(String prefix) {
		// The break right after the removal keeps the for-each from stepping on, which would throw
		// ConcurrentModificationException; remove(Object) takes this same word, because earlier
		// words lack the prefix and cannot equal it.
		for (String singleWord : words) {
			if (singleWord.startsWith(prefix)) {
				words.remove(singleWord);

				modified = true;

				break;
			}
		}

		return this;
	}

	public int getWordPosition(String word) {
		int pos = 0;

		for (String singleWord : words) {
			if (singleWord.equals(word))
				return pos;

			++pos;
		}

		pos = -1;

		return pos;
	}

	public String dateAddZeros(int value) {
		// Pads single digits for dd/MM output: 7 gives "07", 12 gives "12".
		if (value < 10)
			return "0" + value;
		else
			return "" + value;
	}

	public int parseMonth(String word) {
		int month = 0;

		// Exact, case-sensitive match; any other word, including a capitalised month, returns 0.
		if (word.equals("gennaio"))
			month = 1;
		else if (word.equals("febbraio"))
			month = 2;
		else if (word.equals("marzo"))
			month = 3;
		else if (word.equals("aprile"))
			month = 4;
		else if (word.equals("maggio"))
			month = 5;
		else if (word.equals("giugno"))
			month = 6;
		else if (word.equals("luglio"))
			month = 7;
		else if (word.equals("agosto"))
			month = 8;
		else if (word.equals("settembre"))
			month = 9;
		else if (word.equals("ottobre"))
			month = 10;
		else if (word.equals("novembre"))
			month = 11;
		else if (word.equals("dicembre"))
			month = 12;

		return month;
	}

	public String findDate() {
		return findDate(0);
	}

	/**
	 * Relative words are found as substrings of the whole text and give a zero-padded dd/MM/yyyy.
	 * Otherwise the words are scanned for a day (1 to 31 or "primo"), a month name, then an
	 * optional year from 2001 to 2099, with no padding. Each day-month pair lowers countBefore,
	 * and inside the loop a pair is returned only once countBefore is below zero.
	 */
	public String findDate(int countBefore) {
		refreshText();

		boolean foundDay = false;
		int day = 0;
		int month = 0;
		int year = 0;
		String date = "";

		Calendar cal = Calendar.getInstance();

		if (text.contains("oggi")) {
			date = dateAddZeros(cal.get(Calendar.DAY_OF_MONTH)) + "/"
					+ dateAddZeros(cal.get(Calendar.MONTH) + 1) + "/"
					+ cal.get(Calendar.YEAR);
		} else if (text.contains("ieri")) {
			cal.add(Calendar.DATE, -1);

			date = dateAddZeros(cal.get(Calendar.DAY_OF_MONTH)) + "/"
					+ dateAddZeros(cal.get(Calendar.MONTH) + 1) + "/"
					+ cal.get(Calendar.YEAR);
		} else if (text.contains("domani")) {
			cal.add(Calendar.DATE, 1);

			date = dateAddZeros(cal.get(Calendar.DAY_OF_MONTH)) + "/"
					+ dateAddZeros(cal.get(Calendar.MONTH) + 1) + "/"
					+ cal.get(Calendar.YEAR);
		} else {
			for (String singleWord : words) {
				if (!foundDay) {
					if (singleWord.compareTo("primo") == 0
							|| (singleWord.matches("[0-9]{1,2}"))) {
						if (singleWord.compareTo("primo") == 0)
							day = 1;
						else
							day = Integer.parseInt(singleWord);

						if (day > 0 && day <= 31) {
							foundDay = true;
						} else {
							day = 0;
						}
					}
				} else if (month == 0) {
					month = parseMonth(singleWord);

					if (month > 0) {
						--countBefore;
					} else {
						foundDay = false;
						day = 0;
					}
				} else {
					if (singleWord.matches("[0-9]{4}")) {
						int singleYear = Integer.parseInt(singleWord);

						if (singleYear > 2000 && singleYear <= 2099
								&& countBefore < 0) {
							year = singleYear;

							date = "" + day + "/" + month + "/" + year;

							return date;
						} else {
							foundDay = false;
							month = 0;
							day = 0;
						}
					} else {
						if (countBefore < 0) {
							date = "" + day + "/" + month + "/"
									+ Calendar.getInstance(Locale.ITALY).get(Calendar.YEAR);

							return date;
						} else {
							foundDay = false;
							month = 0;
							day = 0;
						}
					}
				}
			}

			// Example, countBefore 1 on "dal 3 marzo al 5 aprile": 3 marzo takes it to 0 and is
			// reset at "al", then 5 aprile takes it to -1 and the words run out, giving "5/4/"
			// plus the current year.
			if (day > 0 && month > 0)
				date = "" + day + "/" + month + "/"
						+ Calendar.getInstance(Locale.ITALY).get(Calendar.YEAR);
		}

		return date;
	}

	/**
	 * Same scan as findDate, but it removes the matched date and the fillers before it; relative
	 * words must match whole words and take a preceding "a" or "per" with them.
	 */
	public Sentence deleteDate(int countBefore) {
		boolean foundMonth = false;
		boolean foundDay = false;
		int pos = 0;
		int day = 0;
		int month = 0;

		Calendar cal = Calendar.getInstance();

		modified = true;

		for (String singleWord : words) {
			if (singleWord.compareTo("oggi") == 0
					|| singleWord.compareTo("ieri") == 0
					|| singleWord.compareTo("domani") == 0) {
				// Every removal is followed by a return, since going on with the for-each after
				// changing the list would throw ConcurrentModificationException.
				words.remove(singleWord);

				// Also drop the preposition right before the relative day
				if (pos > 0) {
					String stringPrec = words.get(pos - 1);

					if (stringPrec.equals("a") || stringPrec.equals("per")) {
						words.remove(pos - 1);
					}
				}

				modified = true;

				return this;
			} else {
				if (!foundDay) {
					if (singleWord.compareTo("primo") == 0
							|| (singleWord.matches("[0-9]{1,2}"))) {
						if (singleWord.compareTo("primo") == 0)
							day = 1;
						else
							day = Integer.parseInt(singleWord);

						if (day > 0 && day <= 31) {
							foundDay = true;
						} else {
							day = 0;
						}
					}
				} else if (!foundMonth) {
					month = parseMonth(singleWord);

					if (month > 0) {
						foundMonth = true;

						--countBefore;
					} else {
						foundDay = false;
						day = 0;
					}
				} else {
					if (singleWord.matches("[0-9]{4}")) {
						int singleYear = Integer.parseInt(singleWord);

						if (singleYear > 2000 && singleYear <= 2099
								&& countBefore < 0) {
							// Remove day, month and year
							words.remove(pos - 2);
							words.remove(pos - 2);
							words.remove(pos - 2);

							// pos is the year's index, so three removals at pos - 2 take the day,
							// the month and the year, and fillers are cleared from the word before
							// the day.
							removeDateFillers(pos - 3);

							return this;
						} else {
							foundDay = false;
							foundMonth = false;
							month = 0;
							day = 0;
						}
					} else {
						if (countBefore < 0) {
							// Remove day and month
							words.remove(pos - 2);
							words.remove(pos - 2);

							// Example, countBefore 0 on "spesa per il 3 marzo benzina": at
							// "benzina" the words at 3 and 4 go, then fillers from index 2 remove
							// "il" and "per", leaving "spesa benzina".
							removeDateFillers(pos - 3);

							return this;
						} else {
							foundDay = false;
							foundMonth = false;
							month = 0;
							day = 0;
						}
					}
				}
			}

			++pos;
		}

		// Both flags can still be set here only when the month was the last word, so the last two
		// words are the day and the month.
		if (foundDay && foundMonth) {
			words.remove(words.size() - 1);
			words.remove(words.size() - 1);

			removeDateFillers(words.size() - 1);
		}

		return this;
	}

	/**
	 * Walks backward over consecutive filler words; removing at pos before decrementing leaves the
	 * lower indexes unchanged.
	 */
	private void removeDateFillers(int pos) {
		boolean cycling = true;

		while (cycling && pos >= 0) {
			String singleWord = this.words.get(pos);

			if (singleWord.equals("per") || singleWord.equals("il")
					|| singleWord.equals("giorno") || singleWord.equals("la")
					|| singleWord.equals("data") || singleWord.equals("datata")
					|| singleWord.equals("datato") || singleWord.equals("in")
					|| singleWord.equals("la")) {
				this.words.remove(pos);
			} else
				cycling = false;

			--pos;
		}

		this.modified = true;
	}

	// GESTIONE DOCUMENTI
	public String findNuovoDoc(boolean iNuovoDoc) {
		refreshText();

		String documento = "";

		if (text.contains("fattur"))
			documento = "Nuov" + (iNuovoDoc ? "a" : "e") + " fattur"
					+ (iNuovoDoc ? "a" : "e");
		else if (text.contains("ordin"))
			documento = "Nuov" + (iNuovoDoc ? "o" : "i") + " ordin"
					+ (iNuovoDoc ? "e" : "i");
		else if (text.contains("preventiv"))
			documento = "Nuov" + (iNuovoDoc ? "o" : "i") + " preventiv"
					+ (iNuovoDoc ? "o" : "i");
		else if (text.contains("not") && text.contains("di credit"))
			documento = "Nuov" + (iNuovoDoc ? "a" : "e") + " not"
					+ (iNuovoDoc ? "a" : "e") + " di credito";
		else if (text.contains("proform"))
			documento = "Nuov" + (iNuovoDoc ? "a" : "e") + " proforma";
		else if (text.contains("ricevut"))
			documento = "Nuov" + (iNuovoDoc ? "a" : "e") + " ricevut"
					+ (iNuovoDoc ? "a" : "e");
		else if (getWordPosition("acquisto") != -1
				|| getWordPosition("spesa") != -1)
			documento = "Nuov" + (iNuovoDoc ? "a" : "e") + " spes"
					+ (iNuovoDoc ? "a" : "e");

		return documento;
	}

	/**
	 * The name is the text before the earliest keyword, once a leading preposition is dropped. On
	 * a match, only that keyword's substitute is removed, so with "per oggi" just "per" goes and
	 * "oggi" stays for findDate.
	 */
	public String findNomeCliente() {
		refreshText();

		int foundName = 0;

		String name = "";

		if (text.startsWith("a ") || text.startsWith("per ")
				|| text.startsWith("ad ") || text.startsWith("da ")) {
			deleteWord(0);

			refreshText();
		}

		int limitEof = length();

		String[] keyword = new String[13];
		String[] keywordSubs = new String[13];

		keyword[0] = "datato";
		keywordSubs[0] = "datato";
		keyword[1] = "datata";
		keywordSubs[1] = "datata";
		keyword[2] = " in data";
		keywordSubs[2] = " in data";

		keyword[3] = "per oggi";
		keywordSubs[3] = "per";
		keyword[4] = "a oggi";
		keywordSubs[4] = "a";

		keyword[5] = "per domani";
		keywordSubs[5] = "per";
		keyword[6] = "a domani";
		keywordSubs[6] = "a";

		keyword[7] = "per ieri";
		keywordSubs[7] = "per";
		keyword[8] = "a ieri";
		keywordSubs[8] = "a";

		keyword[9] = "per il";
		keywordSubs[9] = "per il";
		keyword[10] = "per la data";
		keywordSubs[10] = "per la data";
		keyword[11] = "per il giorno";
		keywordSubs[11] = "per il giorno";

		keyword[12] = "al";
		keywordSubs[12] = "al";

		int pos = 0;
		int posFound = -1;
		// The trailing space lets a keyword at the very end match the space-wrapped search.
		text += " ";

		for (String singleKeyword : keyword) {
			pos = text.indexOf(" " + singleKeyword + " ");

			// Keeps the earliest match; on a tie the keyword earlier in the array wins, since the
			// test is strictly less than.
			if (pos != -1 && pos < limitEof) {
				limitEof = pos;

				posFound = foundName;
			}

			++foundName;
		}

		name = text.substring(0, limitEof).trim();

		if (posFound >= 0) {
			// Example: "hotel sole per oggi 10 euro" matches "per oggi" at 10, so the name is
			// "hotel sole"; replaceFirst drops "per" and setText collapses the spaces into "hotel
			// sole oggi 10 euro".
			text = name + " "
					+ text.substring(limitEof).replaceFirst(
							keywordSubs[posFound], "");

			text = text.trim();

			setText(text);
		}

		return name;
	}

	/**
	 * Lowercases the line, then uppercases the first letter at the start and after each
	 * whitespace, period or apostrophe: "hotel dell'arte" becomes "Hotel Dell'Arte". Null returns
	 * null.
	 */
	public static String capitalize(String line) {
		if (line == null)
			return null;

		char[] lineChars = line.toLowerCase().toCharArray();

		boolean foundSpace = false;

		for (int i = 0; i < lineChars.length; ++i) {
			if (!foundSpace && Character.isLetter(lineChars[i])) {
				lineChars[i] = Character.toUpperCase(lineChars[i]);

				foundSpace = true;
			} else if ((Character.isWhitespace(lineChars[i]))
					|| lineChars[i] == '.' || lineChars[i] == '\'') {
				foundSpace = false;
			}
		}

		return String.valueOf(lineChars);
	}
}
