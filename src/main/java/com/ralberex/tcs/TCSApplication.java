/*
 * Holds process-wide state and helpers for the app as its MultiDexApplication subclass, so every
 * activity that obtains the Application object shares the same favourites, display settings and
 * advertisement position. convertTamilToTanglish first passes Bamini-encoded text through
 * BaminiToUniCode when asked to. It then rewrites Tamil Unicode sequences to Latin spellings using
 * the two index-aligned tables declared at the end of the class. isOnline asks the
 * ConnectivityManager whether a network is active. getAdToDisplay advances a rotating counter on
 * each call and returns the image and link strings for that slot from the string resources.
 */
package com.ralberex.tcs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.multidex.MultiDexApplication;

import java.util.ArrayList;

/**
 * Extending MultiDexApplication installs multidex support before onCreate, so the app can exceed
 * the single-dex method limit on older Android versions. Android creates one instance of this
 * class per process, which is why the fields below act as state shared by every screen.
 */
public class TCSApplication extends MultiDexApplication {

	/**
	 * These fields are package-private, so any class in com.ralberex.tcs can read and write them
	 * after casting the Application object. They last as long as the process and return to these
	 * defaults each time it restarts, since nothing in this class saves them.
	 */
	int[] favList;
	
	int isFav;
	
	int current=0;
	
	/**
	 * The initializer evaluates to 1556 when the application object is constructed.
	 */
	int headingSize = 2676-1120;
	
	int descroptionGetOption = 1;
	
	int globalfontSize = 20;
	
	/**
	 * Holds a string key, "bw" by default; compare it with equals, because a value assigned at
	 * runtime need not be the same String instance as this literal.
	 */
	String pageLook = "bw";
	
	int currentFav = 0;
	
	/**
	 * The list starts empty and holds boxed Integer values, so calling remove with a plain int
	 * removes by index rather than by value; pass Integer.valueOf(x) to remove a value.
	 */
	ArrayList<Integer> arrLstFav = new ArrayList();
	
	//current advertisement position
	int currentAdvpPostion = -1;

	//tanglish
	boolean isTanglish = false;
	
	//converts tamil text to tanglish
	public String convertTamilToTanglish(String tamilText, boolean isUnicode) {
		//Bamini encoded text is converted to unicode first
		if(!isUnicode)
			tamilText = BaminiToUniCode.convertBaminiToUnicode(tamilText);
		
		// Replacement follows table order, and each entry is applied to the whole string before
		// the next one, so a longer sequence must stay ahead of any shorter entry it contains. The
		// tables open with multi-character clusters and end with single characters; if a single
		// character were replaced first, the longer sequence holding it could no longer match.
		// Both arrays have 382 entries, and the loop indexes arrEnglish by arrTamil's length, so
		// growing one without the other throws ArrayIndexOutOfBoundsException.
		for(int i=0;i<arrTamil.length;i++)
			tamilText = tamilText.replaceAll(arrTamil[i], arrEnglish[i]);
		
		
		// Lowercasing merges the case-distinguished spellings in arrEnglish, so a match mapped to
		// "Naa" and one mapped to "naa" both come out as "naa". Latin text already in the input is
		// lowercased too, using the default locale.
		return tamilText.toLowerCase();
	}
	
	//checks whether the device is online
	public boolean isOnline() {
	    // getActiveNetworkInfo requires the ACCESS_NETWORK_STATE permission to be declared in the
	    // manifest.
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // A null result means there is no default network. A connection that is still being set up
	    // also counts as online, so true does not promise that a request will succeed straight
	    // away.
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) 
	        return true;
	    else
	        return false;
	}

	//Get the AD url and Image
	public ArrayList<String> getAdToDisplay() {
		// A new list is built on each call, so a caller may keep or change it without affecting
		// later calls.
		ArrayList<String> arrAdurlandImage = new ArrayList<String>();
		
		//21 advertisements, shown in rotation
		if(++currentAdvpPostion>20)
			currentAdvpPostion = 0;

		// The counter starts at -1, so the first call pre-increments it to 0 and shows the
		// localad1 resources. After position 20, the next call computes 21, which exceeds 20 and
		// resets to 0, giving a fixed cycle of 21. If other package code set the field below -1,
		// no case would match and the list would come back empty.
		switch(currentAdvpPostion) {
		
		// Every case adds the image string first and the URL second, so callers read index 0 as
		// the image and index 1 as the link; case n uses the localad(n+1) resources.
		case 0: arrAdurlandImage.add(getString(R.string.localad1Img));arrAdurlandImage.add(getString(R.string.localad1url)); break;
	    case 1: arrAdurlandImage.add(getString(R.string.localad2Img));arrAdurlandImage.add(getString(R.string.localad2url)); break;
	    case 2: arrAdurlandImage.add(getString(R.string.localad3Img));arrAdurlandImage.add(getString(R.string.localad3url)); break;
	    case 3: arrAdurlandImage.add(getString(R.string.localad4Img));arrAdurlandImage.add(getString(R.string.localad4url)); break;
	    case 4: arrAdurlandImage.add(getString(R.string.localad5Img));arrAdurlandImage.add(getString(R.string.localad5url)); break;
	    case 5: arrAdurlandImage.add(getString(R.string.localad6Img));arrAdurlandImage.add(getString(R.string.localad6url)); break;
	    case 6: arrAdurlandImage.add(getString(R.string.localad7Img));arrAdurlandImage.add(getString(R.string.localad7url)); break;
	    case 7: arrAdurlandImage.add(getString(R.string.localad8Img));arrAdurlandImage.add(getString(R.string.localad8url)); break;
	    case 8: arrAdurlandImage.add(getString(R.string.localad9Img));arrAdurlandImage.add(getString(R.string.localad9url)); break;
	    case 9: arrAdurlandImage.add(getString(R.string.localad10Img));arrAdurlandImage.add(getString(R.string.localad10url)); break;
	    case 10: arrAdurlandImage.add(getString(R.string.localad11Img));arrAdurlandImage.add(getString(R.string.localad11url)); break;
	    case 11: arrAdurlandImage.add(getString(R.string.localad12Img));arrAdurlandImage.add(getString(R.string.localad12url)); break;
	    case 12: arrAdurlandImage.add(getString(R.string.localad13Img));arrAdurlandImage.add(getString(R.string.localad13url)); break;
	    case 13: arrAdurlandImage.add(getString(R.string.localad14Img));arrAdurlandImage.add(getString(R.string.localad14url)); break;
	    case 14: arrAdurlandImage.add(getString(R.string.localad15Img));arrAdurlandImage.add(getString(R.string.localad15url)); break;
	    case 15: arrAdurlandImage.add(getString(R.string.localad16Img));arrAdurlandImage.add(getString(R.string.localad16url)); break;
	    case 16: arrAdurlandImage.add(getString(R.string.localad17Img));arrAdurlandImage.add(getString(R.string.localad17url)); break;
	    case 17: arrAdurlandImage.add(getString(R.string.localad18Img));arrAdurlandImage.add(getString(R.string.localad18url)); break;
	    case 18: arrAdurlandImage.add(getString(R.string.localad19Img));arrAdurlandImage.add(getString(R.string.localad19url)); break;
	    case 19: arrAdurlandImage.add(getString(R.string.localad20Img));arrAdurlandImage.add(getString(R.string.localad20url)); break;
	    case 20: arrAdurlandImage.add(getString(R.string.localad21Img));arrAdurlandImage.add(getString(R.string.localad21url)); break;
		}
		
		// Holds two entries for positions 0 through 20, and none for any other position.
		return arrAdurlandImage;
		
	}
	
	
	//English alphabets and equivalent Tamil alphabets 
	String[] arrEnglish = new String[]{
			"ksho","kshoo","kshow","kshaa","kshi","kshii","kshu","kshuu","kshe","kshae","kshai","ksh","ksho","kshoo","kshow","sri",
			
			"ko","koo","kow","nGo","nGoo","nGow","cho","choo","chow","Gno","Gnoo","Gnow","do","doo","dow",
			
			"No","Noo","Now","tho","thoo","thow","nho","nhoo","nhow","po","poo","pow","mo","moo","mow","yo","yoo","yow","ro","roo","row",
			
			"lo","loo","low","vo","voo","vow","zho","zhoo","zhow","Lo","Loo","Low","Ro","Roo","Row","no","noo","now","jo","joo","jow",
			
			"sho","shoo","show","So","Soo","Sow","ho","hoo","how",
			
			"ksha","kaa","ki","kii","ku","kuu","ke","kae","kai","k","ko","koo","kow",
			
			"nGaa","nGi","nGii","nGu","nGuu","nGe","nGae","nGai","nG","nGo","nGoo","nGow",
			
			"saa","si","sii","su","suu","che","chee","sai","c","cho","choo","chow","Gnaa","Gni","Gnii","Gnu","Gnuu","Gne","Gnae","Gnai","Gn","Gno","Gnoo","Gnow",
			
			"daa","di","dii","du","duu","de","dae","dai","d","do","doo","dow",
			
			"Naa","Ni","Nii","Nu","Nuu","Ne","Nae","Nai","N","No","Noo","Now",
			
			"thaa","thi","thii","thu","thuu","the","thae","thai","th","tho","thoo","thow",
			
			"naa","ni","nii","nu","nuu","ne","nae","nai","n","no","noo","now",
			
			"paa","pi","pii","pu","puu","pe","pae","pai","p","po","poo","pow",
			
			"maa","mi","mii","mu","muu","me","mae","mai","m","mo","moo","mow",
			
			"yaa","yi","yii","yu","yuu","ye","yae","yai","y","yo","yoo","yow",
			 
			"raa","ri","rii","ru","ruu","re","rae","rai","r","ro","roo","row",
			
			"laa","li","lii","lu","luu","le","lae","lai","l","lo","loo","low",
			
			"vaa","vi","vii","vu","vuu","ve","vae","vai","v","vo","voo","vow",
			

			"zhaa","zhi","zhii","zhu","zhuu","zhe","zhae","zhai","zh","zho","zhoo","zhow",
			

			"Laa","Li","Lii","Lu","Luu","Le","Lae","Lai","L","Lo","Loo","Low",

			"Raa","Ri","Rii","Ru","Ruu","Re","Rae","Rai","R","Ro","Roo","Row",

			"naa","ni","nii","nu","nuu","ne","nae","nai","n","no","noo","now",

			"jaa","ji","jii","ju","juu","je","jae","jai","j","jo","joo","jow",

			"shaa","shi","shii","shu","shuu","she","shae","shai","sh","sho","shoo","show",

			"Saa","Si","Sii","Su","Suu","Se","Sae","Sai","S","So","Soo","Sow",
			
			"haa","hi","hii","hu","huu","he","hae","hai","h","ho","hoo","how",
			
			"a","aa","i","ii","u","uu","e","ae","ai","o","oo","ow",
			
			"ak","ka","nGa","sa","Gna","da","Na","tha","na","pa","ma","ya","ra","la","va","zha","La","Ra","na","ja","sha","sa","h"};
	
	
	
	//Tamil alphabets 
	String[] arrTamil = new String[]{
			"\u0b95\u0bcd\u0bb7\u0bc6\u0bbe","\u0b95\u0bcd\u0bb7\u0bc7\u0bbe","\u0b95\u0bcd\u0bb7\u0bc6\u0bd7","\u0b95\u0bcd\u0bb7\u0bbe","\u0b95\u0bcd\u0bb7\u0bbf","\u0b95\u0bcd\u0bb7\u0bc0","\u0b95\u0bcd\u0bb7\u0bc1","\u0b95\u0bcd\u0bb7\u0bc2","\u0b95\u0bcd\u0bb7\u0bc6","\u0b95\u0bcd\u0bb7\u0bc7","\u0b95\u0bcd\u0bb7\u0bc8","\u0b95\u0bcd\u0bb7\u0bcd","\u0b95\u0bcd\u0bb7\u0bca","\u0b95\u0bcd\u0bb7\u0bcb","\u0b95\u0bcd\u0bb7\u0bcc",
			
			"\u0bb8\u0bcd\u0bb0\u0bc0",					
			
			"\u0b95\u0bc6\u0bbe","\u0b95\u0bc7\u0bbe","\u0b95\u0bc6\u0bd7","\u0b99\u0bc6\u0bbe","\u0b99\u0bc7\u0bbe","\u0b99\u0bc6\u0bd7","\u0b9a\u0bc6\u0bbe","\u0b9a\u0bc7\u0bbe","\u0b9a\u0bc6\u0bd7","\u0b9e\u0bc6\u0bbe","\u0b9e\u0bc7\u0bbe","\u0b9e\u0bc6\u0bd7","\u0b9f\u0bc6\u0bbe","\u0b9f\u0bc7\u0bbe","\u0b9f\u0bc6\u0bd7",
			
			"\u0ba3\u0bc6\u0bbe","\u0ba3\u0bc7\u0bbe","\u0ba3\u0bc6\u0bd7","\u0ba4\u0bc6\u0bbe","\u0ba4\u0bc7\u0bbe","\u0ba4\u0bc6\u0bd7","\u0ba8\u0bc6\u0bbe","\u0ba8\u0bc7\u0bbe","\u0ba8\u0bc6\u0bd7","\u0baa\u0bc6\u0bbe","\u0baa\u0bc7\u0bbe","\u0baa\u0bc6\u0bd7",
			
			"\u0bae\u0bc6\u0bbe","\u0bae\u0bc7\u0bbe","\u0bae\u0bc6\u0bd7","\u0baf\u0bc6\u0bbe","\u0baf\u0bc7\u0bbe","\u0baf\u0bc6\u0bd7","\u0bb0\u0bc6\u0bbe","\u0bb0\u0bc7\u0bbe","\u0bb0\u0bc6\u0bd7","\u0bb2\u0bc6\u0bbe","\u0bb2\u0bc7\u0bbe","\u0bb2\u0bc6\u0bd7",
			
			"\u0bb5\u0bc6\u0bbe","\u0bb5\u0bc7\u0bbe","\u0bb5\u0bc6\u0bd7","\u0bb4\u0bc6\u0bbe","\u0bb4\u0bc7\u0bbe","\u0bb4\u0bc6\u0bd7","\u0bb3\u0bc6\u0bbe","\u0bb3\u0bc7\u0bbe","\u0bb3\u0bc6\u0bd7","\u0bb1\u0bc6\u0bbe","\u0bb1\u0bc7\u0bbe","\u0bb1\u0bc6\u0bd7",
			
			"\u0ba9\u0bc6\u0bbe","\u0ba9\u0bc7\u0bbe","\u0ba9\u0bc6\u0bd7","\u0b9c\u0bc6\u0bbe","\u0b9c\u0bc7\u0bbe","\u0b9c\u0bc6\u0bd7","\u0bb7\u0bc6\u0bbe","\u0bb7\u0bc7\u0bbe","\u0bb7\u0bc6\u0bd7","\u0bb8\u0bc6\u0bbe","\u0bb8\u0bc7\u0bbe","\u0bb8\u0bc6\u0bd7","\u0bb9\u0bc6\u0bbe","\u0bb9\u0bc7\u0bbe","\u0bb9\u0bc6\u0bd7",
			
			"\u0b95\u0bcd\u0bb7","\u0b95\u0bbe","\u0b95\u0bbf","\u0b95\u0bc0","\u0b95\u0bc1","\u0b95\u0bc2","\u0b95\u0bc6","\u0b95\u0bc7","\u0b95\u0bc8","\u0b95\u0bcd","\u0b95\u0bca","\u0b95\u0bcb","\u0b95\u0bcc",
			
			"\u0b99\u0bbe","\u0b99\u0bbf","\u0b99\u0bc0","\u0b99\u0bc1","\u0b99\u0bc2","\u0b99\u0bc6","\u0b99\u0bc7","\u0b99\u0bc8","\u0b99\u0bcd","\u0b99\u0bca","\u0b99\u0bcb","\u0b99\u0bcc",
			
			"\u0b9a\u0bbe","\u0b9a\u0bbf","\u0b9a\u0bc0","\u0b9a\u0bc1","\u0b9a\u0bc2","\u0b9a\u0bc6","\u0b9a\u0bc7","\u0b9a\u0bc8","\u0b9a\u0bcd","\u0b9a\u0bca","\u0b9a\u0bcb","\u0b9a\u0bcc",
			
			"\u0b9e\u0bbe","\u0b9e\u0bbf","\u0b9e\u0bc0","\u0b9e\u0bc1","\u0b9e\u0bc2","\u0b9e\u0bc6","\u0b9e\u0bc7","\u0b9e\u0bc8","\u0b9e\u0bcd","\u0b9e\u0bca","\u0b9e\u0bcb","\u0b9e\u0bcc",
			
			"\u0b9f\u0bbe","\u0b9f\u0bbf","\u0b9f\u0bc0","\u0b9f\u0bc1","\u0b9f\u0bc2","\u0b9f\u0bc6","\u0b9f\u0bc7","\u0b9f\u0bc8","\u0b9f\u0bcd","\u0b9f\u0bca","\u0b9f\u0bcb","\u0b9f\u0bcc",
			
			"\u0ba3\u0bbe","\u0ba3\u0bbf","\u0ba3\u0bc0","\u0ba3\u0bc1","\u0ba3\u0bc2","\u0ba3\u0bc6","\u0ba3\u0bc7","\u0ba3\u0bc8","\u0ba3\u0bcd","\u0ba3\u0bca","\u0ba3\u0bcb","\u0ba3\u0bcc",
			
			"\u0ba4\u0bbe","\u0ba4\u0bbf","\u0ba4\u0bc0","\u0ba4\u0bc1","\u0ba4\u0bc2","\u0ba4\u0bc6","\u0ba4\u0bc7","\u0ba4\u0bc8","\u0ba4\u0bcd","\u0ba4\u0bca","\u0ba4\u0bcb","\u0ba4\u0bcc",
			
			"\u0ba8\u0bbe","\u0ba8\u0bbf","\u0ba8\u0bc0","\u0ba8\u0bc1","\u0ba8\u0bc2","\u0ba8\u0bc6","\u0ba8\u0bc7","\u0ba8\u0bc8","\u0ba8\u0bcd","\u0ba8\u0bca","\u0ba8\u0bcb","\u0ba8\u0bcc",
			
			"\u0baa\u0bbe","\u0baa\u0bbf","\u0baa\u0bc0","\u0baa\u0bc1","\u0baa\u0bc2","\u0baa\u0bc6","\u0baa\u0bc7","\u0baa\u0bc8","\u0baa\u0bcd","\u0baa\u0bca","\u0baa\u0bcb","\u0baa\u0bcc",
			
			"\u0bae\u0bbe","\u0bae\u0bbf","\u0bae\u0bc0","\u0bae\u0bc1","\u0bae\u0bc2","\u0bae\u0bc6","\u0bae\u0bc7","\u0bae\u0bc8","\u0bae\u0bcd","\u0bae\u0bca","\u0bae\u0bcb","\u0bae\u0bcc",
			
			"\u0baf\u0bbe","\u0baf\u0bbf","\u0baf\u0bc0","\u0baf\u0bc1","\u0baf\u0bc2","\u0baf\u0bc6","\u0baf\u0bc7","\u0baf\u0bc8","\u0baf\u0bcd","\u0baf\u0bca","\u0baf\u0bcb","\u0baf\u0bcc",
			
			"\u0bb0\u0bbe","\u0bb0\u0bbf","\u0bb0\u0bc0","\u0bb0\u0bc1","\u0bb0\u0bc2","\u0bb0\u0bc6","\u0bb0\u0bc7","\u0bb0\u0bc8","\u0bb0\u0bcd","\u0bb0\u0bca","\u0bb0\u0bcb","\u0bb0\u0bcc",
			
			"\u0bb2\u0bbe","\u0bb2\u0bbf","\u0bb2\u0bc0","\u0bb2\u0bc1","\u0bb2\u0bc2","\u0bb2\u0bc6","\u0bb2\u0bc7","\u0bb2\u0bc8","\u0bb2\u0bcd","\u0bb2\u0bca","\u0bb2\u0bcb","\u0bb2\u0bcc",
			
			"\u0bb5\u0bbe","\u0bb5\u0bbf","\u0bb5\u0bc0","\u0bb5\u0bc1","\u0bb5\u0bc2","\u0bb5\u0bc6","\u0bb5\u0bc7","\u0bb5\u0bc8","\u0bb5\u0bcd","\u0bb5\u0bca","\u0bb5\u0bcb","\u0bb5\u0bcc",
			
			"\u0bb4\u0bbe","\u0bb4\u0bbf","\u0bb4\u0bc0","\u0bb4\u0bc1","\u0bb4\u0bc2","\u0bb4\u0bc6","\u0bb4\u0bc7","\u0bb4\u0bc8","\u0bb4\u0bcd","\u0bb4\u0bca","\u0bb4\u0bcb","\u0bb4\u0bcc",
			
			"\u0bb3\u0bbe","\u0bb3\u0bbf","\u0bb3\u0bc0","\u0bb3\u0bc1","\u0bb3\u0bc2","\u0bb3\u0bc6","\u0bb3\u0bc7","\u0bb3\u0bc8","\u0bb3\u0bcd","\u0bb3\u0bca","\u0bb3\u0bcb","\u0bb3\u0bcc",
			
			"\u0bb1\u0bbe","\u0bb1\u0bbf","\u0bb1\u0bc0","\u0bb1\u0bc1","\u0bb1\u0bc2","\u0bb1\u0bc6","\u0bb1\u0bc7","\u0bb1\u0bc8","\u0bb1\u0bcd","\u0bb1\u0bca","\u0bb1\u0bcb","\u0bb1\u0bcc",
			
			"\u0ba9\u0bbe","\u0ba9\u0bbf","\u0ba9\u0bc0","\u0ba9\u0bc1","\u0ba9\u0bc2","\u0ba9\u0bc6","\u0ba9\u0bc7","\u0ba9\u0bc8","\u0ba9\u0bcd","\u0ba9\u0bca","\u0ba9\u0bcb","\u0ba9\u0bcc",
			
			"\u0b9c\u0bbe","\u0b9c\u0bbf","\u0b9c\u0bc0","\u0b9c\u0bc1","\u0b9c\u0bc2","\u0b9c\u0bc6","\u0b9c\u0bc7","\u0b9c\u0bc8","\u0b9c\u0bcd","\u0b9c\u0bca","\u0b9c\u0bcb","\u0b9c\u0bcc",
			
			"\u0bb7\u0bbe","\u0bb7\u0bbf","\u0bb7\u0bc0","\u0bb7\u0bc1","\u0bb7\u0bc2","\u0bb7\u0bc6","\u0bb7\u0bc7","\u0bb7\u0bc8","\u0bb7\u0bcd","\u0bb7\u0bca","\u0bb7\u0bcb","\u0bb7\u0bcc",
			
			"\u0bb8\u0bbe","\u0bb8\u0bbf","\u0bb8\u0bc0","\u0bb8\u0bc1","\u0bb8\u0bc2","\u0bb8\u0bc6","\u0bb8\u0bc7","\u0bb8\u0bc8","\u0bb8\u0bcd","\u0bb8\u0bca","\u0bb8\u0bcb","\u0bb8\u0bcc",
			
			"\u0bb9\u0bbe","\u0bb9\u0bbf","\u0bb9\u0bc0","\u0bb9\u0bc1","\u0bb9\u0bc2","\u0bb9\u0bc6","\u0bb9\u0bc7","\u0bb9\u0bc8","\u0bb9\u0bcd","\u0bb9\u0bca","\u0bb9\u0bcb","\u0bb9\u0bcc",
			
			"\u0b85","\u0b86","\u0b87","\u0b88","\u0b89","\u0b8a","\u0b8e","\u0b8f","\u0b90","\u0b92","\u0b93","\u0b94","\u0b83",
			
			"\u0b95","\u0b99","\u0b9a","\u0b9e","\u0b9f","\u0ba3","\u0ba4","\u0ba8","\u0baa","\u0bae","\u0baf","\u0bb0","\u0bb2","\u0bb5","\u0bb4","\u0bb3","\u0bb1","\u0ba9","\u0b9c",
			
			"\u0bb7","\u0bb8","\u0bb9"};
	
}
