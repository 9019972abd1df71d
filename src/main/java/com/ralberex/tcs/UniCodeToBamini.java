/*
 * Converts Tamil Unicode text into a mostly ASCII code form through one long, ordered chain of
 * literal string replacements. The constructor runs it once on a built-in sample and prints the
 * input and result between two timestamps. Each consonant block maps its vowel-sign pairs first
 * and the bare consonant last, so longer matches are used up before a shorter rule could split
 * them. A final rule turns any leftover pulli into ';'. The class keeps no state, so the
 * conversion gives the same result on any instance, but building an instance always runs and
 * prints the sample.
 */
package com.ralberex.tcs;

import java.util.Date;

/**
 * Has no fields, so all of its state lives in local variables; its only side effects come from the
 * constructor's console output.
 */
public class UniCodeToBamini {

	
	/**
	 * Creating an instance runs a one-off demo: it prints the current time, the fixed sample, the
	 * converted result and the time again. The gap between the two timestamps covers one
	 * conversion plus the printing.
	 */
	public UniCodeToBamini()
	{
		System.out.println(new Date());
	
		// Fixed sample input; changing it only changes what the demo prints.
		String strBibleVerse = "புதுடில்லி: கச்சா எண்ணெய் விலை உயரும் என்பதால், இந்தியா உள்ளிட்ட சில நாடுகளுக்க மட்டும் விலக்கு அளிக்கப்பட்டுள்ளதாக அமெரிக்க அதிபர் டிரம்ப் கூறியுள்ளார். ஈரான் மீது அமெரிக்கா பொருளாதார தடை விதித்தது. அந்த நாட்டிடம் எந்த நாடுகளும் கச்சா எண்ணெய் இறக்குமதி செய்யக்கூடாது. நவ.,4ம் தேதிக்கு பிறகு ஈரானிடம் கச்சா எண்ணெய் வாங்கும் நாடுகள் மீது பொருளாதார தடை விதிக்கப்படும் எனவும் மிரட்டல் விடுத்தது. இருப்பினும், இந்தியா தொடர்ந்து எண்ணெய் வாங்க முடிவு செய்தது. இந்நிலையில், இந்தியா, சீனா உள்ளிட்ட நாடுகளுக்கு, இந்த தடையில் இருந்து விலக்கு அளித்து அமெரிக்கா அறிவித்துள்ளது.";
		System.out.println("Before strBibleVerse --->" + strBibleVerse);
			
		// Called on the instance while it is still being constructed, which works because the
		// method reads no fields.
		String strBaminiText = convertUnicodeToBamini(strBibleVerse);
		System.out.println("strBaminiText -->" + strBaminiText);
		System.out.println(new Date());
	}
	/**
	 * Runs a fixed sequence of literal, non-regex String.replace calls. Each call rewrites every
	 * non-overlapping match from left to right, and later calls see the output of earlier ones, so
	 * the order of the calls is the mapping rule. A null argument throws NullPointerException at
	 * the first replace. An empty string comes back empty. Anything no rule matches passes through
	 * unchanged, such as Latin letters, spaces and digits. Every call
	 * scans the whole string, so the cost grows with text length times the number of rules.
	 */
	public String convertUnicodeToBamini(String strSourceText) {
		
		// Runs before the ள block further down, which has no rule for ள with the i-sign, so this
		// is the only place that pair gets mapped.
		strSourceText = strSourceText.replace("ளி", "sp");
		// ரி and ரீ get codes built on h here, while the ர block below otherwise builds on u;
		// because these rules run first, they decide the output for these pairs.
		strSourceText = strSourceText.replace("ரி", "hp");
		strSourceText = strSourceText.replace("ரீ", "hP");
		// ர with pulli becomes u;, the bare ர code plus the ';' used for pulli elsewhere; the ர
		// block itself has no pulli rule.
		strSourceText = strSourceText.replace("ர்", "u;");
		strSourceText = strSourceText.replace("ர்", "h;");         

		strSourceText = strSourceText.replace("ர்", "H"); 


		// Within a block the order is two-part signs, single signs, pulli form, then the bare
		// consonant. If the bare consonant went first, கா would become f followed by a lone ா that
		// no later rule maps.
		strSourceText = strSourceText.replace("கௌ", "nfs");
		// Split signs wrap the consonant code: கோ becomes Nfh, with N before f and h after it, so
		// the output order differs from the Unicode order of consonant then sign.
		strSourceText  = strSourceText.replace("கோ", "Nfh");
		strSourceText  = strSourceText.replace("கொ", "nfh");
		strSourceText  = strSourceText.replace("கா", "fh");
		strSourceText  = strSourceText.replace("கி", "fp");
		strSourceText  = strSourceText.replace("கீ", "fP");
		strSourceText  = strSourceText.replace("கு", "F");
		// கூ gets $, and several other uu forms below also get a single punctuation character,
		// such as # for சூ and ^ for டூ.
		strSourceText  = strSourceText.replace("கூ", "$");
		strSourceText  = strSourceText.replace("கெ", "nf");
		strSourceText  = strSourceText.replace("கே", "Nf");
		// கை becomes if: the sign's code i comes before the consonant's f.
		strSourceText  = strSourceText.replace("கை", "if");
		strSourceText  = strSourceText.replace("க்", "f;");
		// Whatever க is still left after the pair rules above is a bare consonant with its
		// inherent vowel and maps to f alone.
		strSourceText  = strSourceText.replace("க", "f");


		strSourceText  = strSourceText.replace("ஙௌ", "nqs");
		strSourceText  = strSourceText.replace("ஙோ", "Nqh");
		strSourceText  = strSourceText.replace("ஙொ", "nqh");
		strSourceText  = strSourceText.replace("ஙா", "qh");
		strSourceText  = strSourceText.replace("ஙி", "qp");
		strSourceText  = strSourceText.replace("ஙீ", "qP");
		strSourceText  = strSourceText.replace("ஙெ", "nq");
		strSourceText  = strSourceText.replace("ஙே", "Nq");
		strSourceText  = strSourceText.replace("ஙை", "iq");
		strSourceText  = strSourceText.replace("ங்", "q;");
		// The ங and ஞ blocks have no u or uu rules, so ஙு ends as q followed by the Tamil sign ு,
		// which no rule in the method maps.
		strSourceText  = strSourceText.replace("ங", "q");

		strSourceText  = strSourceText.replace("சௌ", "nrs");
		strSourceText  = strSourceText.replace("சோ", "Nrh");
		strSourceText  = strSourceText.replace("சொ", "nrh");
		strSourceText  = strSourceText.replace("சா", "rh");
		strSourceText  = strSourceText.replace("சி", "rp");
		strSourceText  = strSourceText.replace("சீ", "rP");
		strSourceText  = strSourceText.replace("சு", "R");
		strSourceText  = strSourceText.replace("சூ", "#");
		strSourceText  = strSourceText.replace("செ", "nr");
		strSourceText  = strSourceText.replace("சே", "Nr");
		strSourceText  = strSourceText.replace("சை", "ir");
		strSourceText  = strSourceText.replace("ச்", "r;");
		strSourceText  = strSourceText.replace("ச", "r");

		strSourceText  = strSourceText.replace("ஜௌ", "n[s");
		strSourceText  = strSourceText.replace("ஜோ", "N[h");
		strSourceText  = strSourceText.replace("ஜொ", "n[h");
		strSourceText  = strSourceText.replace("ஜா", "[h");
		strSourceText  = strSourceText.replace("ஜி", "[p");
		strSourceText  = strSourceText.replace("ஜீ", "[P");
		// For ஜ the u and uu signs get their own codes, { and _, after the consonant code, as in
		// the ஹ and ஸ blocks below.
		strSourceText  = strSourceText.replace("ஜு", "[{");
		strSourceText  = strSourceText.replace("ஜூ", "[_");
		strSourceText  = strSourceText.replace("ஜெ", "n[");
		strSourceText  = strSourceText.replace("ஜே", "N[");
		strSourceText  = strSourceText.replace("ஜை", "i[");
		strSourceText  = strSourceText.replace("ஜ்", "[;");
		strSourceText  = strSourceText.replace("ஜ", "[");
		strSourceText  = strSourceText.replace("ஜு", "[{");
		strSourceText  = strSourceText.replace("ஜூ", "[_");

		strSourceText  = strSourceText.replace("ஞௌ", "nQs");
		strSourceText  = strSourceText.replace("ஞோ", "NQh");
		strSourceText  = strSourceText.replace("ஞொ", "nQh");
		strSourceText  = strSourceText.replace("ஞா", "Qh");
		strSourceText  = strSourceText.replace("ஞி", "Qp");
		strSourceText  = strSourceText.replace("ஞீ", "QP");
		strSourceText  = strSourceText.replace("ஞெ", "nQ");
		strSourceText  = strSourceText.replace("ஞே", "NQ");
		strSourceText  = strSourceText.replace("ஞை", "iQ");
		strSourceText  = strSourceText.replace("ஞ்", "Q;");
		strSourceText  = strSourceText.replace("ஞ", "Q");

		// for T
		strSourceText  = strSourceText.replace("டௌ", "nls");
		strSourceText  = strSourceText.replace("டோ", "Nlh");
		strSourceText  = strSourceText.replace("டொ", "nlh");
		// டி and டீ get the single codes b and B here, unlike most consonants, which pair the
		// consonant code with p or P for these signs.
		strSourceText  = strSourceText.replace("டி", "b");
		strSourceText  = strSourceText.replace("டீ", "B");
		strSourceText  = strSourceText.replace("டி", "lp");
		strSourceText  = strSourceText.replace("டீ", "lP");
		strSourceText  = strSourceText.replace("டா", "lh");
		strSourceText  = strSourceText.replace("டு", "L");
		strSourceText  = strSourceText.replace("டூ", "^");
		strSourceText  = strSourceText.replace("டெ", "nl");
		strSourceText  = strSourceText.replace("டே", "Nl");
		strSourceText  = strSourceText.replace("டை", "il");
		strSourceText  = strSourceText.replace("ட்", "l;");
		strSourceText  = strSourceText.replace("ட", "l");


		// for N
		strSourceText  = strSourceText.replace("ணௌ", "nzs");
		strSourceText  = strSourceText.replace("ணோ", "Nzh");
		strSourceText  = strSourceText.replace("ணொ", "nzh");
		strSourceText  = strSourceText.replace("ணா", "zh");
		strSourceText  = strSourceText.replace("ணி", "zp");
		strSourceText  = strSourceText.replace("ணீ", "zP");
		strSourceText  = strSourceText.replace("ணூ", "Zh");
		strSourceText  = strSourceText.replace("ணூ", "Z}");
		strSourceText  = strSourceText.replace("ணெ", "nz");
		strSourceText  = strSourceText.replace("ணே", "Nz");
		strSourceText  = strSourceText.replace("ணை", "iz");
		strSourceText  = strSourceText.replace("z;", "z;");
		strSourceText  = strSourceText.replace("ணு", "Z");
		// The ண block has no pulli rule, so ண் becomes z here, and the final pulli rule turns its
		// leftover ் into ;, giving z;.
		strSourceText  = strSourceText.replace("ண", "z");


		// for t
		strSourceText  = strSourceText.replace("தௌ", "njs");
		strSourceText  = strSourceText.replace("தோ", "Njh");
		strSourceText  = strSourceText.replace("தொ", "njh");
		strSourceText  = strSourceText.replace("தா", "jh");
		strSourceText  = strSourceText.replace("தி", "jp");
		strSourceText  = strSourceText.replace("தீ", "jP");
		strSourceText  = strSourceText.replace("தூ", "Jh");
		strSourceText  = strSourceText.replace("தூ", "Jh");
		strSourceText  = strSourceText.replace("தூ", "J}");
		strSourceText  = strSourceText.replace("து", "J");
		strSourceText  = strSourceText.replace("தெ", "nj");
		strSourceText  = strSourceText.replace("தே", "Nj");
		strSourceText  = strSourceText.replace("தை", "ij");
		strSourceText  = strSourceText.replace("த்", "j;");
		strSourceText  = strSourceText.replace("த", "j");


		strSourceText  = strSourceText.replace("நௌ", "nes");
		strSourceText  = strSourceText.replace("நோ", "Neh");
		strSourceText  = strSourceText.replace("நொ", "neh");
		strSourceText  = strSourceText.replace("நா", "eh");
		strSourceText  = strSourceText.replace("நி", "ep");
		strSourceText  = strSourceText.replace("நீ", "eP");
		// நூ maps to E}, built on E, the code that நு gets alone.
		strSourceText  = strSourceText.replace("நூ", "E}");
		strSourceText  = strSourceText.replace("நூ", "Eh");
		strSourceText  = strSourceText.replace("நு", "E");
		strSourceText  = strSourceText.replace("நெ", "ne");
		strSourceText  = strSourceText.replace("நே", "Ne");
		strSourceText  = strSourceText.replace("நை", "ie");
		strSourceText  = strSourceText.replace("ந்", "e;");
		strSourceText  = strSourceText.replace("ந", "e");



		// for n
		strSourceText  = strSourceText.replace("னௌ", "nds");
		strSourceText  = strSourceText.replace("னோ", "Ndh");
		strSourceText  = strSourceText.replace("னொ", "ndh");
		strSourceText  = strSourceText.replace("னா", "dh");
		strSourceText  = strSourceText.replace("னி", "dp");
		strSourceText  = strSourceText.replace("னீ", "dP");
		strSourceText  = strSourceText.replace("னூ", "D}");
		strSourceText  = strSourceText.replace("னூ", "Dh");
		strSourceText  = strSourceText.replace("னு", "D");
		strSourceText  = strSourceText.replace("னெ", "nd");
		strSourceText  = strSourceText.replace("னே", "Nd");
		strSourceText  = strSourceText.replace("னை", "id");
		strSourceText  = strSourceText.replace("னு", "d;");
		strSourceText  = strSourceText.replace("ன", "d");

		// for p
		strSourceText  = strSourceText.replace("பௌ", "ngs");
		strSourceText  = strSourceText.replace("போ", "Ngh");
		strSourceText  = strSourceText.replace("பொ", "ngh");
		strSourceText  = strSourceText.replace("பா", "gh");
		strSourceText  = strSourceText.replace("பி", "gp");
		strSourceText  = strSourceText.replace("பீ", "gP");
		strSourceText  = strSourceText.replace("பு", "G");
		strSourceText  = strSourceText.replace("பூ", "G+");
		strSourceText  = strSourceText.replace("பெ", "ng");
		strSourceText  = strSourceText.replace("பே", "Ng");
		strSourceText  = strSourceText.replace("பை", "ig");
		// The ப block has no pulli rule either, so ப் becomes g here and ends as g; after the
		// final rule, the same shape the explicit pulli rules produce.
		strSourceText  = strSourceText.replace("ப", "g");

		// for m
		strSourceText  = strSourceText.replace("மௌ", "nks");
		strSourceText  = strSourceText.replace("மோ", "Nkh");
		strSourceText  = strSourceText.replace("மொ", "nkh");
		strSourceText  = strSourceText.replace("மா", "kh");
		strSourceText  = strSourceText.replace("மி", "kp");
		strSourceText  = strSourceText.replace("மீ", "kP");
		strSourceText  = strSourceText.replace("மு", "K");
		strSourceText  = strSourceText.replace("மூ", "%");
		strSourceText  = strSourceText.replace("மெ", "nk");
		strSourceText  = strSourceText.replace("மே", "Nk");
		strSourceText  = strSourceText.replace("மை", "ik");
		strSourceText  = strSourceText.replace("ம்", "k;");
		strSourceText  = strSourceText.replace("ம", "k");

		// for y
		strSourceText  = strSourceText.replace("யௌ", "nas");
		strSourceText  = strSourceText.replace("யோ", "Nah");
		strSourceText  = strSourceText.replace("யொ", "nah");
		strSourceText  = strSourceText.replace("யா", "ah");
		strSourceText  = strSourceText.replace("யி", "ap");
		strSourceText  = strSourceText.replace("யீ", "aP");
		strSourceText  = strSourceText.replace("யு", "A");
		strSourceText  = strSourceText.replace("யூ", "A+");
		strSourceText  = strSourceText.replace("யெ", "na");
		strSourceText  = strSourceText.replace("யே", "Na");
		strSourceText  = strSourceText.replace("யை", "ia");
		strSourceText  = strSourceText.replace("ய்", "a;");
		strSourceText  = strSourceText.replace("ய", "a");

		// for r
		strSourceText  = strSourceText.replace("ரௌ", "nus");
		strSourceText  = strSourceText.replace("ரோ", "Nuh");
		strSourceText  = strSourceText.replace("ரொ", "nuh");
		strSourceText  = strSourceText.replace("ரா", "uh");
		strSourceText  = strSourceText.replace("ரி", "up");
		strSourceText  = strSourceText.replace("ரு", "U");
		strSourceText  = strSourceText.replace("ரூ", "&");
		strSourceText  = strSourceText.replace("ரெ", "nu");
		strSourceText  = strSourceText.replace("ரே", "Nu");
		strSourceText  = strSourceText.replace("ரை", "iu");
		// The ர block has no ரீ or pulli rule; those pairs are taken by the rules at the top of
		// the method, so only the other forms reach this point.
		strSourceText  = strSourceText.replace("ர", "u");

		// for l
		strSourceText  = strSourceText.replace("லௌ", "nys");
		strSourceText  = strSourceText.replace("லோ", "Nyh");
		strSourceText  = strSourceText.replace("லொ", "nyh");
		strSourceText  = strSourceText.replace("லா", "yh");
		strSourceText  = strSourceText.replace("லி", "yp");
		strSourceText  = strSourceText.replace("லீ", "yP");
		strSourceText  = strSourceText.replace("லூ", "Yh");
		strSourceText  = strSourceText.replace("லூ", "Y}");
		strSourceText  = strSourceText.replace("லு", "Y");
		strSourceText  = strSourceText.replace("லெ", "ny");
		strSourceText  = strSourceText.replace("லே", "Ny");
		strSourceText  = strSourceText.replace("லை", "iy");
		strSourceText  = strSourceText.replace("ல்", "y;");
		strSourceText  = strSourceText.replace("ல", "y");

		// for L
		strSourceText  = strSourceText.replace("ளௌ", "nss");
		strSourceText  = strSourceText.replace("ளோ", "Nsh");
		strSourceText  = strSourceText.replace("ளொ", "nsh");
		strSourceText  = strSourceText.replace("ளா", "sh");
		// No ளி rule here, because that pair was already turned into sp at the very start.
		strSourceText  = strSourceText.replace("ளீ", "sP");
		strSourceText  = strSourceText.replace("ளூ", "Sh");
		strSourceText  = strSourceText.replace("ளு", "S");
		strSourceText  = strSourceText.replace("ளெ", "ns");
		strSourceText  = strSourceText.replace("ளே", "Ns");
		strSourceText  = strSourceText.replace("ளை", "is");
		strSourceText  = strSourceText.replace("ள்", "s;");
		strSourceText  = strSourceText.replace("ள", "s");

		// for v
		strSourceText  = strSourceText.replace("வௌ", "ntt");
		strSourceText  = strSourceText.replace("வோ", "Nth");
		strSourceText  = strSourceText.replace("வொ", "nth");
		strSourceText  = strSourceText.replace("வா", "th");
		strSourceText  = strSourceText.replace("வி", "tp");
		strSourceText  = strSourceText.replace("வீ", "tP");
		strSourceText  = strSourceText.replace("வெ", "nt");
		strSourceText  = strSourceText.replace("வே", "Nt");
		strSourceText  = strSourceText.replace("வை", "it");
		strSourceText  = strSourceText.replace("வு", "T");
		strSourceText  = strSourceText.replace("வூ", "T+");
		strSourceText  = strSourceText.replace("வ்", "t;");
		strSourceText  = strSourceText.replace("வ", "t");

		// for z
		strSourceText  = strSourceText.replace("ழௌ", "noo");
		strSourceText  = strSourceText.replace("ழோ", "Noh");
		strSourceText  = strSourceText.replace("ழொ", "noh");
		strSourceText  = strSourceText.replace("ழா", "oh" );
		strSourceText  = strSourceText.replace("ழி", "op");
		strSourceText  = strSourceText.replace("ழீ", "oP");
		strSourceText  = strSourceText.replace("ழூ", "*");
		strSourceText  = strSourceText.replace("ழு", "O");
		strSourceText  = strSourceText.replace("ழெ", "no");
		strSourceText  = strSourceText.replace("ழே", "No");
		strSourceText  = strSourceText.replace("ழை", "io");
		strSourceText  = strSourceText.replace("ழ்", "o;");
		strSourceText  = strSourceText.replace("ழ", "o");

		//for R

		strSourceText  = strSourceText.replace("றௌ", "nws");
		strSourceText  = strSourceText.replace("றோ", "Nwh");
		strSourceText  = strSourceText.replace("றொ", "nwh");
		strSourceText  = strSourceText.replace("றா", "wh");
		strSourceText  = strSourceText.replace("றி", "wp");
		strSourceText  = strSourceText.replace("றீ", "wP");
		strSourceText  = strSourceText.replace("றூ", "Wh");
		strSourceText  = strSourceText.replace("றூ", "W}");
		strSourceText  = strSourceText.replace("று", "W");
		strSourceText  = strSourceText.replace("றெ", "nw");
		strSourceText  = strSourceText.replace("றே", "Nw");
		strSourceText  = strSourceText.replace("றை", "iw");
		strSourceText  = strSourceText.replace("ற்", "w;");
		strSourceText  = strSourceText.replace("ற", "w");

		// for h
		strSourceText  = strSourceText.replace("ஹௌ", "n``");
		strSourceText  = strSourceText.replace("ஹோ", "N`h");
		strSourceText  = strSourceText.replace("ஹொ", "n`h");
		strSourceText  = strSourceText.replace("ஹா", "`h");
		strSourceText  = strSourceText.replace("ஹி", "`p");
		strSourceText  = strSourceText.replace("ஹீ", "`P");
		strSourceText  = strSourceText.replace("ஹெ", "n`");
		strSourceText  = strSourceText.replace("ஹே", "N`");
		strSourceText  = strSourceText.replace("ஹை", "i`");
		strSourceText  = strSourceText.replace("ஹ்", "`;");
		strSourceText  = strSourceText.replace("ஹு", "`{");
		strSourceText  = strSourceText.replace("ஹூ", "`_");
		strSourceText  = strSourceText.replace("ஹ", "`");

		// for S
		//for ஷ
		strSourceText  = strSourceText.replace("ஷௌ", "n\\s");
		// Each doubled backslash in these literals is one Java escape, so ஷா becomes two
		// characters: a backslash followed by h.
		strSourceText  = strSourceText.replace("ஷோ", "N\\h");
		strSourceText  = strSourceText.replace("ஷொ", "n\\h");
		strSourceText  = strSourceText.replace("ஷா", "\\h");
		strSourceText  = strSourceText.replace("ஷி", "\\p");
		strSourceText  = strSourceText.replace("ஷீ", "\\P");
		strSourceText  = strSourceText.replace("ஷெ", "n\\");
		strSourceText  = strSourceText.replace("ஷே", "N\\");
		strSourceText  = strSourceText.replace("ஷே", "N~");
		strSourceText  = strSourceText.replace("ஷை", "i\\");
		strSourceText  = strSourceText.replace("ஷ்", "\\;");
		strSourceText  = strSourceText.replace("ஷு", "\\{");
		// This output still holds ஷ, so the bare ஷ rule on the next line turns it into a
		// backslash, and ஷூ ends as a backslash then an underscore.
		strSourceText  = strSourceText.replace("ஷூ", "ஷ_");
		strSourceText  = strSourceText.replace("ஷ", "\\");
		strSourceText  = strSourceText.replace("ஷ", "~");

		// for s
		strSourceText  = strSourceText.replace("ஸௌ", "n]s");
		strSourceText  = strSourceText.replace("ஸோ", "N]h");
		strSourceText  = strSourceText.replace("ஸொ", "n]h");
		strSourceText  = strSourceText.replace("ஸா", "]h");
		strSourceText  = strSourceText.replace("ஸி", "]p");
		strSourceText  = strSourceText.replace("ஸீ", "]P");
		strSourceText  = strSourceText.replace("ஸெ", "n]");
		strSourceText  = strSourceText.replace("ஸே", "N]");
		strSourceText  = strSourceText.replace("ஸை", "i]");
		strSourceText  = strSourceText.replace("ஸ்", "];");
		strSourceText  = strSourceText.replace("ஸு", "]{");
		strSourceText  = strSourceText.replace("ஸூ", "]_");
		strSourceText  = strSourceText.replace("ஸ", "]");

		// Must run before the independent vowels, because இ is mapped to a comma below; doing this
		// later would turn that produced comma into > as well.
		strSourceText  = strSourceText.replace(",", ">"); // for comma 


		// Independent vowels are code points separate from the vowel signs, so mapping them after
		// all consonant blocks cannot clash with the pairs above.
		strSourceText  = strSourceText.replace("அ", "m");
		strSourceText  = strSourceText.replace("ஆ", "M");
		strSourceText  = strSourceText.replace("இ", ",");
		strSourceText  = strSourceText.replace("ஈ", "<");
		strSourceText  = strSourceText.replace("உ", "c");
		strSourceText  = strSourceText.replace("ஊ", "C");
		strSourceText  = strSourceText.replace("எ", "v");
		strSourceText  = strSourceText.replace("ஏ", "V");
		strSourceText  = strSourceText.replace("ஐ", "I");
		strSourceText  = strSourceText.replace("ஒ", "x");
		strSourceText  = strSourceText.replace("ஓ", "X");
		// ஔ becomes xs, the ஒ code x followed by s, matching the s ending of the consonant au
		// forms such as கௌ to nfs.
		strSourceText  = strSourceText.replace("ஔ", "xs");
		strSourceText  = strSourceText.replace("ஃ", "/");

		// Some Unique combinations, that can't be produce from individual logic
		strSourceText  = strSourceText.replace("ளூ", "@"); 
		strSourceText  = strSourceText.replace("ஸ்ரீ", "=");   
		strSourceText  = strSourceText.replace("வ?", "T");    
		strSourceText  = strSourceText.replace("சூ", "R+"); 
		strSourceText  = strSourceText.replace("வூ", "T+");                             
		strSourceText  = strSourceText.replace("வூ", "t+"); 
		strSourceText  = strSourceText.replace("பூ", "G+");
		strSourceText  = strSourceText.replace("பூ", "G+");
		strSourceText  = strSourceText.replace("யூ", "A+");
		strSourceText  = strSourceText.replace("", ""); 

		//// Special Character - string manipulation UNICODE
		strSourceText  = strSourceText.replace("'", "‘");                           
		strSourceText  = strSourceText.replace("'", "’"); 
		strSourceText  = strSourceText.replace("'", "“");  


		// Three dots become one ellipsis character, matched from left to right without overlap, so
		// four dots give an ellipsis followed by a single dot.
		strSourceText  = strSourceText.replace("...", "…");  
		// Last step: any pulli still in the text becomes ;, which covers consonants whose blocks
		// have no pulli rule, for example ப் to g; and ண் to z;.
		strSourceText  = strSourceText.replace("்", ";");  


		return strSourceText;
	}
}
