package com.ralberex.tcs;

import org.junit.Test;

import static org.junit.Assert.*;

public class ConversionTest {

	@Test
	public void unicodeAndBaminiConvertBothWays() {
		String tamil = "இயேசு நல்லவர், பாடல் 10 வரி கௌ";
		String bamini = new UniCodeToBamini().convertUnicodeToBamini(tamil);
		assertEquals(",NaR ey;ytu;> ghly; + thp nfs", bamini);
		assertEquals(tamil, BaminiToUniCode.convertBaminiToUnicode(bamini));
	}

	@Test
	public void tamilBecomesTanglishFromUnicodeOrBamini() {
		TCSApplication app = new TCSApplication();
		assertEquals("iyaesu nallavar", app.convertTamilToTanglish("இயேசு நல்லவர்", true));
		assertEquals("paadal 1", app.convertTamilToTanglish("ghly; 1", false));
		assertEquals("song paadal", app.convertTamilToTanglish("Song பாடல்", true));
	}
}
