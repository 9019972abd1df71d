/*
 * Round-trips Tamil Unicode text through Bamini and back, and checks Tanglish output from both
 * encodings. The boolean passed to convertTamilToTanglish is true for Unicode input and false for
 * Bamini input.
 */
package com.ralberex.tcs;

import org.junit.Test;

import static org.junit.Assert.*;

public class ConversionTest {

	@Test
	public void unicodeAndBaminiConvertBothWays() {
		String[][] tamilAndBamini = {
				{"இயேசு நல்லவர், பாடல் 10 வரி கௌ", ",NaR ey;ytu;> ghly; 10 thp nfs"},
				// Letters with their own Bamini keys or rules.
				{"ஹு ஹூ ஷு ஷூ ஸு ஸூ வு வூ பூ ஐந்து டி டீ ஔ", "`{ `_ \\{ \\_ ]{ ]_ T T+ G+ Ie;J b B xs"}};
		for (String[] pair : tamilAndBamini) {
			String bamini = new UniCodeToBamini().convertUnicodeToBamini(pair[0]);
			assertEquals(pair[1], bamini);
			assertEquals(pair[0], BaminiToUniCode.convertBaminiToUnicode(bamini));
		}
		// This Bamini-to-Unicode case is checked in that direction alone.
		assertEquals("ஔவை ஒளி", BaminiToUniCode.convertBaminiToUnicode("xsit xsp"));
	}

	@Test
	public void tamilBecomesTanglishFromUnicodeOrBamini() {
		TCSApplication app = new TCSApplication();
		assertEquals("iyaesu nallavar", app.convertTamilToTanglish("இயேசு நல்லவர்", true));
		assertEquals("paadal 1", app.convertTamilToTanglish("ghly; 1", false));
		// Latin letters pass through in lower case, so "Song" becomes "song".
		assertEquals("song paadal", app.convertTamilToTanglish("Song பாடல்", true));
		assertEquals("ellaam aesu", app.convertTamilToTanglish("எல்லாம் ஏசு", true));
	}
}
