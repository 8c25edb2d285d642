/*
 * Orders expenses by the compareTo of their data fields.
 */
package com.qualenor.qualenor.other;

import com.qualenor.qualenor.models.FicExpense;

import java.util.Comparator;

public class ExpenseNumberComparator implements Comparator<FicExpense> {
	@Override
	public int compare(FicExpense exp1, FicExpense exp2)
    {
		return exp1.data.compareTo(exp2.data);
    }
}
