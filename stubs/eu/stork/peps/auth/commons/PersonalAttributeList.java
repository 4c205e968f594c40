// Stand-in for the STORK commons library, which no registry serves: only what this project calls.
package eu.stork.peps.auth.commons;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the added attributes themselves, not copies, in the order added.
 */
public class PersonalAttributeList implements IPersonalAttributeList {
	private final ArrayList<PersonalAttribute> attributes = new ArrayList<PersonalAttribute>();

	public void add( PersonalAttribute pa ) {
		attributes.add(pa);
	}

	public Iterator<PersonalAttribute> iterator() {
		return attributes.iterator();
	}
}
