package com.qualenor.qualenor.other;

import java.util.ArrayList;

/**
 * Kept in descending order, biggest first, and capped at maxSize. The default cap is 10. Only
 * addOrdered keeps the order; the inherited add does not.
 */
public class OrderedList<T extends Comparable<T>> extends ArrayList<T> {

	private static final long serialVersionUID = -4281705769781994043L;
	private int maxSize;
	
	public OrderedList() {
		this.maxSize = 10;
	}
	
	public OrderedList(int maxSize) {
		this();
		this.maxSize = maxSize;
	}
	
	public void addOrdered(T element) {
		int listSize = this.size();
		
		// The first element is always accepted, even when maxSize is 0.
		if (listSize == 0) { //List empty
			//Add as first element, without enforcing the max limit
			this.add(element);
			return;
			
		} else if (element.compareTo(this.get(0)) >= 0) { //New element bigger than first
			this.add(0, element);

		} else if (element.compareTo(this.get(listSize - 1)) <= 0) { //New element lesser than last
			if (listSize < this.maxSize) { //Only if don't exceed the max
				this.add(element); //Il limite viene mantenuto
			}
			
		} else { //Dichotomic sorting
			int left = 0, right = this.size() - 1;
			
			// Binary search over descending order, so a bigger element moves the search left.
			while (left <= right) {
				int mid = (left + right) / 2;
				T element2 = this.get(mid);
				
				if (element.compareTo(element2) > 0) {
					right = mid - 1;
				} else if (element.compareTo(element2) < 0) {
					left = mid + 1;
				} else { //Element already exists
					left = mid;
					break;
				}
			}
			this.add(left, element);
		}
		
		//Enforce the max limit
		if (this.size() > this.maxSize) {
			this.remove(this.size() - 1);
		}
	}
}
