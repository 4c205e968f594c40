/*
 * Exercises Translator in both directions. Each translate call returns a two-element array: index
 * 0 holds the attributes AttributeMap knows, and index 1 holds those passed through under their
 * own names. Both STORK-side tests share storkList. Its known attribute with two values and
 * unknown attribute with no value cover the mapped and unmapped paths.
 */
package eu.obviLia.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import eu.stork.peps.auth.commons.IPersonalAttributeList;
import eu.stork.peps.auth.commons.PersonalAttribute;
import eu.stork.peps.auth.commons.PersonalAttributeList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;
import org.opensaml.saml2.core.Attribute;
import org.opensaml.xml.schema.XSAny;

public class TranslatorTest {
	/**
	 * The uri-format name the table gives for the STORK name eMail.
	 */
	private static final String MAIL_URI = "urn:oid:0.9.2342.19200300.100.1.3";

	/** eMail with friendly name mail and values a and b, then age with no value. */
	private static PersonalAttributeList storkList() {
		PersonalAttributeList pal = new PersonalAttributeList();
		PersonalAttribute pa = new PersonalAttribute();
		pa.setName("eMail");
		pa.setFriendlyName("mail");
		pa.setValue(Arrays.asList("a", "b"));
		pal.add(pa);
		pa = new PersonalAttribute();
		pa.setName("age");
		// setValue is never called for age, so its value list stays null, exercising the
		// empty-value path.
		pal.add(pa);
		return pal;
	}

	@Test
	public void translatesEduGainToStork() {
		ArrayList<EGAttribute> egl = new ArrayList<EGAttribute>();
		EGAttribute ega = new EGAttribute("mail", "m");
		ega.addValue("a");
		egl.add(ega);
		// dummy has no table row, so it is expected in lists[1] under its own name.
		egl.add(new EGAttribute("dummy"));
		IPersonalAttributeList[] lists = Translator.translate(egl);
		Iterator<PersonalAttribute> mapped = lists[0].iterator();
		PersonalAttribute pa = mapped.next();
		assertEquals("eMail", pa.getName());
		// The friendly name is expected to be copied from the eduGAIN attribute, not looked up.
		assertEquals("m", pa.getFriendlyName());
		assertEquals(Arrays.asList("a"), pa.getValue());
		assertFalse(mapped.hasNext());
		Iterator<PersonalAttribute> unmapped = lists[1].iterator();
		assertEquals("dummy", unmapped.next().getName());
		assertFalse(unmapped.hasNext());
	}

	@Test
	public void translatesStorkToEduGain() {
		ArrayList<EGAttribute>[] lists = Translator.translate(storkList());
		assertEquals(1, lists[0].size());
		EGAttribute ega = lists[0].get(0);
		assertEquals(MAIL_URI, ega.getName());
		assertEquals("mail", ega.getFriendlyName());
		assertEquals(Arrays.asList("a", "b"), ega.getValues());
		assertEquals(1, lists[1].size());
		assertEquals("age", lists[1].get(0).getName());
		// A null STORK value list is expected to give an empty, non-null values list.
		assertTrue(lists[1].get(0).getValues().isEmpty());
	}

	@Test
	public void translatesStorkToOpenSAML() {
		ArrayList<Attribute>[] lists = Translator.translateToOpenSAML(storkList());
		assertEquals(1, lists[0].size());
		Attribute attr = lists[0].get(0);
		assertEquals(MAIL_URI, attr.getName());
		assertEquals(Attribute.URI_REFERENCE, attr.getNameFormat());
		assertEquals("mail", attr.getFriendlyName());
		assertEquals(2, attr.getAttributeValues().size());
		// Values are expected as XSAny elements whose text content holds each string, in the
		// original order.
		assertEquals("a", ((XSAny) attr.getAttributeValues().get(0)).getTextContent());
		assertEquals("b", ((XSAny) attr.getAttributeValues().get(1)).getTextContent());
		assertEquals(1, lists[1].size());
		attr = lists[1].get(0);
		// Unmapped attributes still get a uri-reference name, built by prefixing the STORK name.
		// age had no friendly name, so none is expected.
		assertEquals("http://www.stork.gov.eu/1.0/age", attr.getName());
		assertEquals(Attribute.URI_REFERENCE, attr.getNameFormat());
		assertNull(attr.getFriendlyName());
		assertTrue(attr.getAttributeValues().isEmpty());
	}
}
