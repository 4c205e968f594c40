/*
 * Translates attribute names by scanning a fixed table whose rows each hold an eduGAIN name, a
 * uri-format name and a STORK name. Each public method picks a source column and a target column
 * and passes them to one linear lookup. On an exact match, the lookup returns that row's target
 * cell.
 */
package eu.obviLia.translator;

/**
 * Maps attribute names between eduGAIN and STORK. Each lookup returns null for a name it does not
 * know.
 */
public class AttributeMap {
	/**
	 * Column indexes into each TABLE row.
	 */
	private static final int EDUGAIN = 0, URI = 1, STORK = 2;

	/**
	 * One row an attribute: eduGAIN name, SAML 2 uri-format name, STORK name.
	 */
	private static final String[][] TABLE = {
		{ "eduPersonPrincipalName", "urn:oid:1.3.6.1.4.1.5923.1.1.1.6", "eIdentifier" },
		{ "givenName", "urn:oid:2.5.4.42", "givenName" },
		{ "sn", "urn:oid:2.5.4.4", "surname" },
		{ "mail", "urn:oid:0.9.2342.19200300.100.1.3", "eMail" },
	};

	public static String translateAttributeEduGain2Stork( String eduGainName ) {
		return lookup(eduGainName, EDUGAIN, STORK);
	}

	/**
	 * Returns the uri-format name of the eduGAIN attribute.
	 */
	public static String translateAttributeStork2EduGain( String storkName ) {
		return lookup(storkName, STORK, URI);
	}

	/**
	 * Returns the eduGAIN name that translateAttributeEduGain2Stork maps to this STORK name.
	 */
	public static String reverseTranslateAttributeEduGain2Stork( String storkName ) {
		return lookup(storkName, STORK, EDUGAIN);
	}

	private static String lookup( String name, int from, int to ) {
		for (String[] row : TABLE) {
			// The table cell's equals is called, not the argument's, so a null name matches no row
			// and yields null instead of throwing.
			if ( row[from].equals(name) )
				return row[to];
		}
		return null;
	}
}
