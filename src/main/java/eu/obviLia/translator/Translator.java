/*
 * Converts attribute lists between `EGAttribute` lists, the `PersonalAttribute` model, and
 * OpenSAML `Attribute` objects. Names are looked up in `AttributeMap`, and a null result marks an
 * unmapped name. Each method returns two lists: index 0 holds the attributes whose names were
 * mapped, and index 1 holds those that were not, which keep their original names. Friendly names
 * and values are copied across in every direction.
 */
package eu.obviLia.translator;

import eu.stork.peps.auth.commons.IPersonalAttributeList;
import eu.stork.peps.auth.commons.PersonalAttribute;
import eu.stork.peps.auth.commons.PersonalAttributeList;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.opensaml.Configuration;
import org.opensaml.DefaultBootstrap;
import org.opensaml.common.SAMLObjectBuilder;
import org.opensaml.saml2.core.Attribute;
import org.opensaml.saml2.core.AttributeValue;
import org.opensaml.xml.XMLObjectBuilder;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.opensaml.xml.schema.XSAny;

public class Translator {
	private static final Logger logger = Logger.getLogger(
			Translator.class.getName()); 

	/**
	 * Each attribute is added to its list before its friendly name and values are set. This works
	 * because the list holds a reference to the same object.
	 */
	public static IPersonalAttributeList[] translate(ArrayList<EGAttribute> egl) {
		PersonalAttributeList pal = new PersonalAttributeList();
		PersonalAttributeList upal = new PersonalAttributeList();

		for( EGAttribute ega : egl ){
			PersonalAttribute pa = new PersonalAttribute();
			String name = AttributeMap.translateAttributeEduGain2Stork(ega.getName());
			if ( name == null ) {
				pa.setName(ega.getName());
				upal.add(pa);
				} 
			else {
				pa.setName(name);
				pal.add(pa);
				}
			// Passes the `EGAttribute`'s own value list straight to `setValue`.
			pa.setFriendlyName( ega.getFriendlyName() );
			pa.setValue( ega.getValues() );
		}

		return new IPersonalAttributeList[] { pal, upal };
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<EGAttribute>[] translate(IPersonalAttributeList pal) {

		ArrayList<EGAttribute> egl = new ArrayList<EGAttribute>();
		ArrayList<EGAttribute> uegl = new ArrayList<EGAttribute>();

		for( PersonalAttribute pa : pal ) {

			EGAttribute ega = new EGAttribute();
			String name = AttributeMap.translateAttributeStork2EduGain(pa.getName());
			if ( name == null ) {
				ega.setName(pa.getName());
				uegl.add(ega);
			}
			else {
				ega.setName(name);
				egl.add(ega);
			}

			ega.setFriendlyName( pa.getFriendlyName() );
			// A null value list is skipped by `setValues`, so the attribute keeps its empty list.
			ega.setValues( pa.getValue() );
		}

		return new ArrayList[] { egl, uegl };
	}

	public static ArrayList<Attribute>[] translateToOpenSAML(IPersonalAttributeList pal) {

		try {
			// Runs on every call. A failure is only logged, and the method goes on to use the
			// builder factory regardless.
			DefaultBootstrap.bootstrap();
		} catch (Exception e) {
			logger.severe("Default openSAML Bootstrap error " + e);
		}
		XMLObjectBuilderFactory builderFactory = Configuration.getBuilderFactory();
		SAMLObjectBuilder<Attribute> attributeBuilder = (SAMLObjectBuilder<Attribute>) builderFactory.getBuilder(Attribute.DEFAULT_ELEMENT_NAME);

		@SuppressWarnings("unchecked")
		ArrayList<Attribute> attrLists[] = new ArrayList[2];
		attrLists[0] = new ArrayList<Attribute>();
		attrLists[1] = new ArrayList<Attribute>();

				
		for( PersonalAttribute pa : pal) {
			Attribute attr = attributeBuilder.buildObject();
			attr.setNameFormat(Attribute.URI_REFERENCE);
			String name = AttributeMap.translateAttributeStork2EduGain(pa.getName());
			if (name == null) {
				// Unmapped names get a fixed URI namespace prefix, matching the `URI_REFERENCE`
				// name format set above.
				attr.setName("http://www.stork.gov.eu/1.0/" + pa.getName());
				attrLists[1].add(attr);
			}
			else {
				attr.setName(name);
				attrLists[0].add(attr);
			}
			if (pa.getFriendlyName() != null) 
				attr.setFriendlyName(pa.getFriendlyName());
			// Each value becomes an `XSAny` `AttributeValue` carrying the string as text content.
			// Attributes with empty values get no value elements.
			if (!pa.isEmptyValue()) {
				for(String s : pa.getValue()) {
					XMLObjectBuilder<XSAny> stringBuilder = builderFactory.getBuilder(XSAny.TYPE_NAME);
					XSAny attrValue = stringBuilder.buildObject(AttributeValue.DEFAULT_ELEMENT_NAME , XSAny.TYPE_NAME);
					attrValue.setTextContent(s);
					attr.getAttributeValues().add(attrValue);
				}
			}
		}
		
		return attrLists;
	}
}
