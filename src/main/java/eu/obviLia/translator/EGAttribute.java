/*
 * Holds an attribute name, a friendly name and an ordered list of string values. It renders them
 * either as a SAML 2.0 `saml:Attribute` element with escaped content or as a readable summary. The
 * one-argument constructor uses the name as the friendly name too. The null checks in the setters
 * let callers pass possibly-null values without overwriting what is already set.
 */
package eu.obviLia.translator;

import java.util.ArrayList;
import java.util.List;

public class EGAttribute {
	private String name = null;
	private String friendlyName = null;
	/**
	 * Created in every constructor and never reassigned, so the value methods can use it without a
	 * null check.
	 */
	private ArrayList<String> attributeValues;

	public EGAttribute() {
		this.attributeValues = new ArrayList<String>();
	}

	public EGAttribute( String name ) {
		this.setName(name);
		this.setFriendlyName(name);
		this.attributeValues = new ArrayList<String>();
	}

	public EGAttribute( String name, String friendlyName ) {
		this.setName(name);
		this.setFriendlyName(friendlyName);
		this.attributeValues = new ArrayList<String>();
	}

	/**
	 * A null argument is ignored, so the current name, possibly null, is kept.
	 */
	public void setName( String name ) {
		if ( name == null )
			return;
		this.name = new String(name);
	}

	public void setFriendlyName( String friendlyName ) {
		if ( friendlyName == null )
			return;
		this.friendlyName = new String(friendlyName);
	}

	public String getName() {
		return name;
	}

	public String getFriendlyName() {
		return friendlyName;
	}

	/**
	 * Returns the internal list itself, so a caller's changes to it alter this attribute.
	 */
	public ArrayList<String> getValues() {
		return this.attributeValues;
	}

	/**
	 * Clears and refills the existing list rather than keeping the argument's list. A null
	 * argument leaves the current values untouched.
	 */
	public void setValues(List<String> attributeValues) {
		if ( attributeValues == null )
			return;
		this.attributeValues.clear();
		this.addValues( attributeValues );
	}

	public void addValues(List<String> attributeValues) {
		for (String s : attributeValues)
			this.attributeValues.add(s);
	}

	public void addValue( String s ) {
		this.attributeValues.add( s );
	}

	public void clearValues() {
		this.attributeValues.clear();
	}

	/**
	 * The friendly name is written only when non-empty, and each value becomes its own
	 * `AttributeValue` element.
	 */
	public String toSAMLString() {
		String s;
		s = "<saml:Attribute Name=\"" + escapeXml(name) + "\" ";
		if ( friendlyName != null ) {
			if ( friendlyName.length() > 0 ) {
				s += "FriendlyName=\"" + escapeXml(friendlyName) + "\" ";
			}
		}
		s += "NameFormat=\"urn:oasis:names:tc:SAML:2.0:attrname-format:basic\">";
		for (String t : attributeValues)
			s += "<saml:AttributeValue xsi:type=\"xs:string\">" + escapeXml(t) + "</saml:AttributeValue>";
		s += "</saml:Attribute>";
		return s;
	}

	/**
	 * Escapes all five XML special characters, so names and values stay valid inside quoted
	 * attributes and text.
	 */
	private static String escapeXml( String s ) {
		if ( s == null )
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	@Override
	public String toString() {
		String s;
		s = "Name: " + name + ",";
		if ( friendlyName != null ) {
			if ( friendlyName.length() > 0 ) {
				s += "FriendlyName: " + friendlyName + ",";
			}
		}
		if ( attributeValues.size() > 0 )
			s += "Values: ";
		for (String t : attributeValues)
			s += t + ",";
		// Every appended part ends in a comma, so dropping the last character removes only the
		// trailing comma. For example, name "mail" with value "x" gives "Name: mail,FriendlyName:
		// mail,Values: x".
		return s.substring(0, s.length()-1);
	}
}
