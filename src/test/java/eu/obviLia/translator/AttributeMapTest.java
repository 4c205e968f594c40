/*
 * Checks each lookup direction on the sn/surname row. Then each method is given a name from the
 * wrong column, to show it yields null rather than matching across columns.
 */
package eu.obviLia.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AttributeMapTest {
	@Test
	public void looksUpKnownNamesAndReturnsNullForOthers() {
		assertEquals("surname", AttributeMap.translateAttributeEduGain2Stork("sn"));
		assertEquals("urn:oid:2.5.4.4", AttributeMap.translateAttributeStork2EduGain("surname"));
		assertEquals("sn", AttributeMap.reverseTranslateAttributeEduGain2Stork("surname"));
		assertNull(AttributeMap.translateAttributeEduGain2Stork("surname"));
		assertNull(AttributeMap.translateAttributeStork2EduGain("sn"));
		assertNull(AttributeMap.reverseTranslateAttributeEduGain2Stork("sn"));
	}
}
