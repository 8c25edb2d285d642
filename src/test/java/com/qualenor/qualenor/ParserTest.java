/*
 * Checks Parser: parseDouble reads "3,5" as 3.5 and returns the given fallback for unparsable or
 * null text, isDouble rejects the comma form, and getInvoiceNumber keeps the leading digits,
 * giving "1" for null or a non-digit start.
 */
package com.qualenor.qualenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParserTest {

    @Test
    public void parseDoubleTakesTheItalianCommaAndFallsBackOnBadInput() {
        assertEquals(3.5, Parser.parseDouble("3,5", 0), 0);
        assertEquals(-1, Parser.parseDouble("abc", -1), 0);
        assertEquals(-1, Parser.parseDouble(null, -1), 0);
        assertFalse(Parser.isDouble("3,5"));
        assertTrue(Parser.isDouble("3.5"));
    }

    @Test
    public void invoiceNumberIsTheLeadingDigits() {
        assertEquals("12", Parser.getInvoiceNumber("12A"));
        assertEquals("1", Parser.getInvoiceNumber(null));
        assertEquals("1", Parser.getInvoiceNumber("A12"));
    }
}
