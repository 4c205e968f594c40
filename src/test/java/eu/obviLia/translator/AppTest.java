/*
 * Captures standard output while App.main runs and compares the exact printed text. System.out is
 * restored in finally, so a failing main cannot leave later tests writing into the buffer.
 */
package eu.obviLia.translator;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {
	@Test
	public void printsNamesBeforeAndAfterEachTranslation() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			App.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The final empty entry makes the expected text end with a line separator, as a last
		// println would.
		String expected = String.join(System.lineSeparator(), "displayName", "commonName", "mail",
				"eduPersonAffiliation", "dummy", "", "eMail", "", "urn:oid:0.9.2342.19200300.100.1.3",
				"eduPersonPrincipalName", "");
		assertEquals(expected, buffer.toString());
	}
}
