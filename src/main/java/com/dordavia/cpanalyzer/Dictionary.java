/*
 * Lookup contract shared by the brand and customer word lists: exact name membership and phrase
 * matching.
 */
package com.dordavia.cpanalyzer;

public interface Dictionary {
	public boolean contains(String name);
	public boolean matches(String phrase);

}
