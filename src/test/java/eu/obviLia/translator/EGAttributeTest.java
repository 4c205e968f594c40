/*
 * Pins the exact text of EGAttribute's SAML and debug string forms.
 */
package eu.obviLia.translator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EGAttributeTest {
	/**
	 * Every expected SAML string carries this fixed name format, closing the opening tag after the
	 * optional FriendlyName.
	 */
	private static final String BASIC = "NameFormat=\"urn:oasis:names:tc:SAML:2.0:attrname-format:basic\">";

	@Test
	public void toSAMLStringEscapesAndLeavesOutEmptyFriendlyName() {
		EGAttribute ega = new EGAttribute("a<b", "f&");
		ega.addValue("\"x'>");
		// All five XML special characters are expected as entity references, in names and values
		// alike.
		assertEquals("<saml:Attribute Name=\"a&lt;b\" FriendlyName=\"f&amp;\" " + BASIC
				+ "<saml:AttributeValue xsi:type=\"xs:string\">&quot;x&apos;&gt;</saml:AttributeValue>"
				+ "</saml:Attribute>", ega.toSAMLString());
		// An empty friendly name is expected to drop the FriendlyName attribute entirely.
		assertEquals("<saml:Attribute Name=\"n\" " + BASIC + "</saml:Attribute>",
				new EGAttribute("n", "").toSAMLString());
	}

	@Test
	public void toStringListsFieldsWithoutTrailingComma() {
		EGAttribute ega = new EGAttribute("mail", "m");
		ega.addValue("a");
		ega.addValue("b");
		assertEquals("Name: mail,FriendlyName: m,Values: a,b", ega.toString());
		// The one-argument constructor is expected to reuse the name as friendly name. With no
		// values, the Values part is left out.
		assertEquals("Name: mail,FriendlyName: mail", new EGAttribute("mail").toString());
	}
}
