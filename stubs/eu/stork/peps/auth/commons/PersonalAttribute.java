// Stand-in for the STORK commons library, which no registry serves: only what this project calls.
package eu.stork.peps.auth.commons;

import java.util.List;

/**
 * One attribute as a name, a friendly name and a list of string values.
 */
public class PersonalAttribute {
	private String name;
	private String friendlyName;
	private List<String> value;

	public String getName() {
		return name;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	public void setFriendlyName( String friendlyName ) {
		this.friendlyName = friendlyName;
	}

	public List<String> getValue() {
		return value;
	}

	public void setValue( List<String> value ) {
		this.value = value;
	}

	/**
	 * True when the value list is null or empty.
	 */
	public boolean isEmptyValue() {
		return value == null || value.isEmpty();
	}
}
