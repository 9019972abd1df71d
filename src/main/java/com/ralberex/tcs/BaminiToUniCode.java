/*
 * Converts text typed in Bamini key codes into Unicode Tamil by running one long chain of literal
 * String.replace passes, each feeding its result to the next. The chain is grouped by consonant:
 * within a group the longest sequences (e, ē, o, ō and au forms) go first, then the vowel-sign
 * pairs, the pulli form with ';', and the bare consonant key last, so a shorter rule never splits
 * a longer sequence. Independent vowels, a few symbols and a '+' length marker are settled after
 * the consonant groups, and quote characters are normalised at the very end.
 */
package com.ralberex.tcs;

public class BaminiToUniCode { 
	/**
	 * Each replace is literal and case-sensitive and swaps every non-overlapping match from left
	 * to right, so the output depends wholly on the order of the steps and moving a rule changes
	 * results. A null argument throws NullPointerException on the first call, and an empty string
	 * passes through unchanged.
	 */
	public static String convertBaminiToUnicode(String cheTxt) {
		String chtheTxt1 = cheTxt.replace("sp", "ளி");
		// The ர forms keyed with "h" or "u" plus p, P or ';' are replaced before any consonant
		// group, so later pairs such as "fh" only see an "h" that is not followed by "p" or "P".
		String chtheTxt2 = chtheTxt1.replace("hp", "ரி");
		String chtheTxt3 = chtheTxt2.replace("hP", "ரீ");
		String chtheTxt4 = chtheTxt3.replace("uP", "ரீ");
		String chtheTxt5 = chtheTxt4.replace("u;", "ர்");
		String chtheTxt6 = chtheTxt5.replace("h;", "ர்");
		String chtheTxt7 = chtheTxt6.replace("H", "ர்");
		// '+' becomes "10" before anything else reads it, so the key before it is converted on its
		// own and the pair is joined near the end: "R+" becomes "R10", then "சு10", and the later
		// "சு10" rule yields "சூ".
		String chtheTxt8 = chtheTxt7.replace("+", "10");
		// Trace "nfh": "nfs" and "Nfh" do not match (case differs), so "nfh" gives "கொ"; had the
		// "nf" or bare "f" rule run first, the text would become "கெh" or "nகh" and never reach
		// "கொ".
		String chtheTxt9 = chtheTxt8.replace("nfs", "கௌ");
		String chthTxt10 = chtheTxt9.replace("Nfh", "கோ");
		String chthTxt11 = chthTxt10.replace("nfh", "கொ");
		String chthTxt12 = chthTxt11.replace("fh", "கா");
		String chthTxt13 = chthTxt12.replace("fp", "கி");
		String chthTxt14 = chthTxt13.replace("fP", "கீ");
		String chthTxt15 = chthTxt14.replace("F", "கு");
		String chthTxt16 = chthTxt15.replace("$", "கூ");
		// A leading n, N or i key comes before the consonant key in the input, but Unicode puts
		// the vowel sign after the consonant, so these pairs are rewritten whole: "if" becomes
		// "கை".
		String chthTxt17 = chthTxt16.replace("nf", "கெ");
		String chthTxt18 = chthTxt17.replace("Nf", "கே");
		String chthTxt19 = chthTxt18.replace("if", "கை");
		String chthTxt20 = chthTxt19.replace("f;", "க்");
		// The bare consonant rule comes last in its group because "f" sits inside every longer key
		// above; "f;" has already become "க்", so only lone "f" keys remain to become "க".
		String chthTxt21 = chthTxt20.replace("f", "க");
		String chthTxt22 = chthTxt21.replace("nqs", "ஙௌ");
		String chthTxt23 = chthTxt22.replace("Nqh", "ஙோ");
		String chthTxt24 = chthTxt23.replace("nqh", "ஙொ");
		String chthTxt25 = chthTxt24.replace("qh", "ஙா");
		String chthTxt26 = chthTxt25.replace("qp", "ஙி");
		String chthTxt27 = chthTxt26.replace("qP", "ஙீ");
		String chthTxt28 = chthTxt27.replace("nq", "ஙெ");
		String chthTxt29 = chthTxt28.replace("Nq", "ஙே");
		String chthTxt30 = chthTxt29.replace("iq", "ஙை");
		String chthTxt31 = chthTxt30.replace("q;", "ங்");
		String chthTxt32 = chthTxt31.replace("q", "ங");
		String chthTxt33 = chthTxt32.replace("nrs", "சௌ");
		String chthTxt34 = chthTxt33.replace("Nrh", "சோ");
		String chthTxt35 = chthTxt34.replace("nrh", "சொ");
		String chthTxt36 = chthTxt35.replace("rh", "சா");
		String chthTxt37 = chthTxt36.replace("rp", "சி");
		String chthTxt38 = chthTxt37.replace("rP", "சீ");
		// "R" and "#" map straight to the u and ū forms of ச, ahead of "nr" and the bare "r" rule,
		// which use lowercase keys.
		String chthTxt39 = chthTxt38.replace("R", "சு");
		String chthTxt40 = chthTxt39.replace("#", "சூ");
		String chthTxt41 = chthTxt40.replace("nr", "செ");
		String chthTxt42 = chthTxt41.replace("Nr", "சே");
		String chthTxt43 = chthTxt42.replace("ir", "சை");
		String chthTxt44 = chthTxt43.replace("r;", "ச்");
		String chthTxt45 = chthTxt44.replace("r", "ச");
		String chthTxt46 = chthTxt45.replace("n[s", "ஜௌ");
		String chthTxt47 = chthTxt46.replace("N[h", "ஜோ");
		String chthTxt48 = chthTxt47.replace("n[h", "ஜொ");
		String chthTxt49 = chthTxt48.replace("[h", "ஜா");
		String chthTxt50 = chthTxt49.replace("[p", "ஜி");
		String chthTxt51 = chthTxt50.replace("[P", "ஜீ");
		String chthTxt52 = chthTxt51.replace("[{", "ஜு");
		String chthTxt53 = chthTxt52.replace("[_", "ஜூ");
		String chthTxt54 = chthTxt53.replace("n[", "ஜெ");
		String chthTxt55 = chthTxt54.replace("N[", "ஜே");
		String chthTxt56 = chthTxt55.replace("i[", "ஜை");
		String chthTxt57 = chthTxt56.replace("[;", "ஜ்");
		String chthTxt58 = chthTxt57.replace("[", "ஜ");
		// These rules match a Tamil letter produced by the step before, so a "{" or "_" left after
		// a converted ஜ still joins it; "[{" was also caught directly before the bare "[" rule.
		String chthTxt59 = chthTxt58.replace("ஜ{", "ஜு");
		String chthTxt60 = chthTxt59.replace("ஜ_", "ஜூ");
		String chthTxt61 = chthTxt60.replace("nQs", "ஞௌ");
		String chthTxt62 = chthTxt61.replace("NQh", "ஞோ");
		String chthTxt63 = chthTxt62.replace("nQh", "ஞொ");
		String chthTxt64 = chthTxt63.replace("Qh", "ஞா");
		String chthTxt65 = chthTxt64.replace("Qp", "ஞி");
		String chthTxt66 = chthTxt65.replace("QP", "ஞீ");
		String chthTxt67 = chthTxt66.replace("nQ", "ஞெ");
		String chthTxt68 = chthTxt67.replace("NQ", "ஞே");
		String chthTxt69 = chthTxt68.replace("iQ", "ஞை");
		String chthTxt70 = chthTxt69.replace("Q;", "ஞ்");
		String chthTxt71 = chthTxt70.replace("Q", "ஞ");
		String chthTxt72 = chthTxt71.replace("nls", "டௌ");
		String chthTxt73 = chthTxt72.replace("Nlh", "டோ");
		String chthTxt74 = chthTxt73.replace("nlh", "டொ");
		String chthTxt75 = chthTxt74.replace("lp", "டி");
		String chthTxt76= chthTxt75.replace("lP", "டீ");
		String chthTxt77 = chthTxt76.replace("lh", "டா");
		// Here the single keys "b" and "B" map straight to the i and ii forms of ட, with no pair
		// needed.
		String chthTxt78 = chthTxt77.replace("b", "டி");
		String chthTxt79 = chthTxt78.replace("B", "டீ");
		String chthTxt80 = chthTxt79.replace("L", "டு");
		String chthTxt81 = chthTxt80.replace("^", "டூ");
		String chthTxt82 = chthTxt81.replace("nl", "டெ");
		String chthTxt83 = chthTxt82.replace("Nl", "டே");
		String chthTxt84 = chthTxt83.replace("il", "டை");
		String chthTxt85 = chthTxt84.replace("l;", "ட்");
		String chthTxt86 = chthTxt85.replace("l", "ட");
		String chthTxt87 = chthTxt86.replace("nzs", "ணௌ");
		String chthTxt88 = chthTxt87.replace("Nzh", "ணோ");
		String chthTxt89 = chthTxt88.replace("nzh", "ணொ");
		String chthTxt90 = chthTxt89.replace("zh", "ணா");
		String chthTxt91 = chthTxt90.replace("zp", "ணி");
		String chthTxt92 = chthTxt91.replace("zP", "ணீ");
		// "Zh" and "Z}" both give "ணூ", as in the த, ந, ன, ல and ற groups where "h" or "}" after
		// the uppercase key marks the long ū.
		String chthTxt93 = chthTxt92.replace("Zh", "ணூ");
		String chthTxt94 = chthTxt93.replace("Z}", "ணூ");
		String chthTxt95 = chthTxt94.replace("nz", "ணெ");
		String chthTxt96 = chthTxt95.replace("Nz", "ணே");
		String chthTxt97 = chthTxt96.replace("iz", "ணை");
		String chthTxt98 = chthTxt97.replace("z;", "ண்");
		// Bare "Z" runs after "Zh" and "Z}" so those pairs keep their "ணூ" reading; "Z" alone
		// gives "ணு".
		String chthTxt99 = chthTxt98.replace("Z", "ணு");
		String chthTx100 = chthTxt99.replace("z", "ண");
		String chthTx101 = chthTx100.replace("njs", "தௌ");
		String chthTx102 = chthTx101.replace("Njh", "தோ");
		String chthTx103 = chthTx102.replace("njh", "தொ");
		String chthTx104 = chthTx103.replace("jh", "தா");
		String chthTx105 = chthTx104.replace("jp", "தி");
		String chthTx106 = chthTx105.replace("jP", "தீ");
		String chthTx107 = chthTx106.replace("Jh", "தூ");
		String chthTx108 = chthTx107.replace("Jh", "தூ");
		String chthTx109 = chthTx108.replace("J}", "தூ");
		String chthTx110 = chthTx109.replace("J", "து");
		String chthTx111 = chthTx110.replace("nj", "தெ");
		String chthTx112 = chthTx111.replace("Nj", "தே");
		String chthTx113 = chthTx112.replace("ij", "தை");
		String chthTx114 = chthTx113.replace("j;", "த்");
		String chthTx115 = chthTx114.replace("j", "த");
		String chthTx116 = chthTx115.replace("nes", "நௌ");
		String chthTx117 = chthTx116.replace("Neh", "நோ");
		String chthTx118 = chthTx117.replace("neh", "நொ");
		String chthTx119 = chthTx118.replace("eh", "நா");
		String chthTx120 = chthTx119.replace("ep", "நி");
		String chthTx121 = chthTx120.replace("eP", "நீ");
		String chthTx122 = chthTx121.replace("E}", "நூ");
		String chthTx123 = chthTx122.replace("Eh", "நூ");
		String chthTx124 = chthTx123.replace("E", "நு");
		String chthTx125 = chthTx124.replace("ne", "நெ");
		String chthTx126 = chthTx125.replace("Ne", "நே");
		String chthTx127 = chthTx126.replace("ie", "நை");
		String chthTx128 = chthTx127.replace("e;", "ந்");
		String chthTx129 = chthTx128.replace("e", "ந");
		String chthTx130 = chthTx129.replace("nds", "னௌ");
		String chthTx131 = chthTx130.replace("Ndh", "னோ");
		String chthTx132 = chthTx131.replace("ndh", "னொ");
		String chthTx133 = chthTx132.replace("dh", "னா");
		String chthTx134 = chthTx133.replace("dp", "னி");
		String chthTx135 = chthTx134.replace("dP", "னீ");
		String chthTx136 = chthTx135.replace("D}", "னூ");
		String chthTx137 = chthTx136.replace("Dh", "னூ");
		String chthTx138 = chthTx137.replace("D", "னு");
		String chthTx139 = chthTx138.replace("nd", "னெ");
		String chthTx140 = chthTx139.replace("Nd", "னே");
		String chthTx141 = chthTx140.replace("id", "னை");
		String chthTx142 = chthTx141.replace("d;", "ன்");
		String chthTx143 = chthTx142.replace("d", "ன");
		String chthTx144 = chthTx143.replace("ngs", "பௌ");
		String chthTx145 = chthTx144.replace("Ngh", "போ");
		String chthTx146 = chthTx145.replace("ngh", "பொ");
		String chthTx147 = chthTx146.replace("gh", "பா");
		String chthTx148 = chthTx147.replace("gp", "பி");
		String chthTx149 = chthTx148.replace("gP", "பீ");
		// Trace "G+": the early '+' rule makes "G10", this rule makes "பு10", and the later "பு10"
		// rule turns it into "பூ".
		String chthTx150 = chthTx149.replace("G", "பு");
		String chthTx151 = chthTx150.replace("ng", "பெ");
		String chthTx152 = chthTx151.replace("Ng", "பே");
		String chthTx153 = chthTx152.replace("ig", "பை");
		String chthTx154 = chthTx153.replace("g;", "ப்");
		String chthTx155 = chthTx154.replace("g", "ப");
		String chthTx156 = chthTx155.replace("nks", "மௌ");
		String chthTx157 = chthTx156.replace("Nkh", "மோ");
		String chthTx158 = chthTx157.replace("nkh", "மொ");
		String chthTx159 = chthTx158.replace("kh", "மா");
		String chthTx160 = chthTx159.replace("kp", "மி");
		String chthTx161 = chthTx160.replace("kP", "மீ");
		String chthTx162 = chthTx161.replace("K", "மு");
		String chthTx163 = chthTx162.replace("%", "மூ");
		String chthTx164 = chthTx163.replace("nk", "மெ");
		String chthTx165 = chthTx164.replace("Nk", "மே");
		String chthTx166 = chthTx165.replace("ik", "மை");
		String chthTx167 = chthTx166.replace("k;", "ம்");
		String chthTx168 = chthTx167.replace("k", "ம");
		String chthTx169 = chthTx168.replace("nas", "யௌ");
		String chthTx170 = chthTx169.replace("Nah", "யோ");
		String chthTx171 = chthTx170.replace("nah", "யொ");
		String chthTx172 = chthTx171.replace("ah", "யா");
		String chthTx173 = chthTx172.replace("ap", "யி");
		String chthTx174 = chthTx173.replace("aP", "யீ");
		String chthTx175 = chthTx174.replace("A", "யு");
		String chthTx176 = chthTx175.replace("A+", "யூ");
		String chthTx177 = chthTx176.replace("na", "யெ");
		String chthTx178 = chthTx177.replace("Na", "யே");
		String chthTx179 = chthTx178.replace("ia", "யை");
		String chthTx180 = chthTx179.replace("a;", "ய்");
		String chthTx181 = chthTx180.replace("a", "ய");
		String chthTx182 = chthTx181.replace("nus", "ரௌ");
		String chthTx183 = chthTx182.replace("Nuh", "ரோ");
		String chthTx184 = chthTx183.replace("nuh", "ரொ");
		String chthTx185 = chthTx184.replace("uh", "ரா");
		String chthTx186 = chthTx185.replace("up", "ரி");
		String chthTx187 = chthTx186.replace("U", "ரு");
		String chthTx188 = chthTx187.replace("&", "ரூ");
		String chthTx189 = chthTx188.replace("nu", "ரெ");
		String chthTx190 = chthTx189.replace("Nu", "ரே");
		String chthTx191 = chthTx190.replace("iu", "ரை");
		String chthTx192 = chthTx191.replace("u", "ர");
		String chthTx193 = chthTx192.replace("nys", "லௌ");
		String chthTx194 = chthTx193.replace("Nyh", "லோ");
		String chthTx195 = chthTx194.replace("nyh", "லொ");
		String chthTx196 = chthTx195.replace("yh", "லா");
		String chthTx197 = chthTx196.replace("yp", "லி");
		String chthTx198 = chthTx197.replace("yP", "லீ");
		String chthTx199 = chthTx198.replace("Yh", "லூ");
		String chthTx200 = chthTx199.replace("Y}", "லூ");
		String chthTx201 = chthTx200.replace("Y", "லு");
		String chthTx202= chthTx201.replace("ny", "லெ");
		String chthTx203 = chthTx202.replace("Ny", "லே");
		String chthTx204 = chthTx203.replace("iy", "லை");
		String chthTx205 = chthTx204.replace("y;", "ல்");
		String chthTx206 = chthTx205.replace("y", "ல");
		String chthTx207 = chthTx206.replace("nss", "ளௌ");
		String chthTx208 = chthTx207.replace("Nsh", "ளோ");
		String chthTx209 = chthTx208.replace("nsh", "ளொ");
		String chthTx210 = chthTx209.replace("sh", "ளா");
		String chthTx211 = chthTx210.replace("sP", "ளீ");
		String chthTx212 = chthTx211.replace("Sh", "ளூ");
		String chthTx213 = chthTx212.replace("S", "ளு");
		String chthTx214 = chthTx213.replace("ns", "ளெ");
		String chthTx215 = chthTx214.replace("Ns", "ளே");
		String chthTx216 = chthTx215.replace("is", "ளை");
		String chthTx217 = chthTx216.replace("s;", "ள்");
		// The au forms of ற, ஷ and ஸ and the vowel ஔ end in the "s" key, so they are read here,
		// before the bare ள rule below takes that key.
		chthTx217 = chthTx217.replace("nws", "றௌ").replace("n\\s", "ஷௌ").replace("n]s", "ஸௌ").replace("xs", "ஔ");
		// Lone "s" is reached only after the au forms ending in "s", the first "sp" rule and the
		// other ள pairs have been replaced; for example "is" is already "ளை" by now.
		String chthTx218 = chthTx217.replace("s", "ள");
		String chthTx219 = chthTx218.replace("ntt", "வௌ");
		String chthTx220 = chthTx219.replace("Nth", "வோ");
		String chthTx221 = chthTx220.replace("nth", "வொ");
		String chthTx222 = chthTx221.replace("th", "வா");
		String chthTx223 = chthTx222.replace("tp", "வி");
		String chthTx224 = chthTx223.replace("tP", "வீ");
		String chthTx225 = chthTx224.replace("nt", "வெ");
		String chthTx226 = chthTx225.replace("Nt", "வே");
		String chthTx227 = chthTx226.replace("it", "வை");
		String chthTx228 = chthTx227.replace("t;", "வ்");
		String chthTx229 = chthTx228.replace("t", "வ");
		String chthTx230 = chthTx229.replace("noo", "ழௌ");
		String chthTx231 = chthTx230.replace("Noh", "ழோ");
		String chthTx232 = chthTx231.replace("noh", "ழொ");
		String chthTx233 = chthTx232.replace("oh", "ழா");
		String chthTx234 = chthTx233.replace("op", "ழி");
		String chthTx235 = chthTx234.replace("oP", "ழீ");
		String chthTx236 = chthTx235.replace("*", "ழூ");
		String chthTx237 = chthTx236.replace("O", "ழு");
		String chthTx238 = chthTx237.replace("no", "ழெ");
		String chthTx239 = chthTx238.replace("No", "ழே");
		String chthTx240 = chthTx239.replace("io", "ழை");
		String chthTx241 = chthTx240.replace("o;", "ழ்");
		String chthTx242 = chthTx241.replace("o", "ழ");
		String chthTx243 = chthTx242.replace("nws", "றௌ");
		String chthTx244 = chthTx243.replace("Nwh", "றோ");
		String chthTx245 = chthTx244.replace("nwh", "றொ");
		String chthTx246 = chthTx245.replace("wh", "றா");
		String chthTx247 = chthTx246.replace("wp", "றி");
		String chthTx248 = chthTx247.replace("wP", "றீ");
		String chthTx249 = chthTx248.replace("Wh","றூ");
		String chthTx250 = chthTx249.replace("W}", "றூ");
		String chthTx251 = chthTx250.replace("W", "று");
		String chthTx252 = chthTx251.replace("nw", "றெ");
		String chthTx253 = chthTx252.replace("Nw", "றே");
		String chthTx254 = chthTx253.replace("iw","றை");;
		String chthTx255 = chthTx254.replace("w;", "ற்");
		String chthTx256 = chthTx255.replace("w", "ற");
		String chthTx257 = chthTx256.replace("n``", "ஹௌ");
		String chthTx258 = chthTx257.replace("N`h", "ஹோ");
		String chthTx259 = chthTx258.replace("n`h", "ஹொ");
		String chthTx260 = chthTx259.replace("`h", "ஹா");
		String chthTx261 = chthTx260.replace("`p", "ஹி");
		String chthTx262 = chthTx261.replace("`P", "ஹீ");
		String chthTx263 = chthTx262.replace("n`", "ஹெ");
		String chthTx264 = chthTx263.replace("N`", "ஹே");
		String chthTx265 = chthTx264.replace("i`", "ஹை");
		String chthTx266 = chthTx265.replace("`;", "ஹ்");
		String chthTx267 = chthTx266.replace("`", "ஹ");
		String chthTx268 = chthTx267.replace("ஹ{", "ஹு");
		String chthTx269 = chthTx268.replace("ஹ_", "ஹூ");
		String chthTx270 = chthTx269.replace("n\\s", "ஷௌ");
		String chthTx271 = chthTx270.replace("N\\h", "ஷோ");
		String chthTx272 = chthTx271.replace("n\\h", "ஷொ");
		String chthTx273 = chthTx272.replace("\\h", "ஷா");
		String chthTx274 = chthTx273.replace("\\p", "ஷி");
		String chthTx275 = chthTx274.replace("\\P", "ஷீ");
		String chthTx276 = chthTx275.replace("n\\", "ஷெ");
		String chthTx277 = chthTx276.replace("N\\", "ஷே");
		String chthTx278 = chthTx277.replace("N~", "ஷே");
		String chthTx279 = chthTx278.replace("i\\", "ஷை");
		String chthTx280 = chthTx279.replace("\\;", "ஷ்");
		// In Java source "\\" is one backslash character, so these rules act on the single
		// backslash key; a bare backslash becomes "ஷ" only after "n\\h", "\\p", "\\;" and the
		// other pairs.
		String chthTx281 = chthTx280.replace("\\", "ஷ");
		String chthTx282 = chthTx281.replace("ஷ{", "ஷு");
		String chthTx283 = chthTx282.replace("ஷ_", "ஷூ");
		// After "N~" has become "ஷே", any remaining "~" is read as plain "ஷ".
		String chthTx284 = chthTx283.replace("~", "ஷ");
		String chthTx285 = chthTx284.replace("n]s","ஸௌ");
		String chthTx286 = chthTx285.replace("N]h","ஸோ");
		String chthTx287 = chthTx286.replace("n]h","ஸொ");
		String chthTx288= chthTx287.replace("]h", "ஸா");
		String chthTx289 = chthTx288.replace("]p","ஸி");
		String chthTx290 = chthTx289.replace("]P","ஸீ");
		String chthTx291 = chthTx290.replace("n]","ஸெ");
		String chthTx292 = chthTx291.replace("N]","ஸே");
		String chthTx293 = chthTx292.replace("i]","ஸை");
		String chthTx294 = chthTx293.replace("];","ஸ்");
		String chthTx295 = chthTx294.replace("]","ஸ");
		String chthTx296 = chthTx295.replace("ஸ{","ஸு");
		String chthTx297 = chthTx296.replace("ஸ_","ஸூ");
		// The ">" key must end as a comma, but "," is itself a key read as "இ" a few rules below,
		// so ">" first becomes "ää", which no rule touches, and turns into "," only after the ","
		// rule: ">" goes to "ää" then ",", while a typed "," becomes "இ".
		String chthTx298= chthTx297.replace(">","ää");
		String chthTx299= chthTx298.replace("m", "அ");
		String chthTx30 =chthTx299.replace("M","ஆ");
		String chthTx300 = chthTx30.replace("<","ஈ");
		String chthTx301 = chthTx300.replace("c","உ");
		String chthTx302 = chthTx301.replace("C","ஊ");
		String chthTx303 = chthTx302.replace("v","எ");
		String chthTx304 = chthTx303.replace("V","ஏ");
		String chthTx305 = chthTx304.replace("I","ஐ");
		// "x" is read as "ஒ" here, after the au step that follows the ள group has already turned
		// "xs" into "ஔ".
		String chthTx306 = chthTx305.replace("x","ஒ");
		String chthTx307 = chthTx306.replace("X","ஓ");
		String chthTx308 = chthTx307.replace("xs","ஔ");
		String chthTx309= chthTx308.replace("/", "ஃ");
		String chthTx31 =chthTx309.replace("@", "ளூ");
		// In this input "," means the vowel "இ"; a comma in the output comes from the ">" key
		// through the rule above.
		String chthTx310 = chthTx31.replace(",", "இ");
		String chthTx311= chthTx310.replace("=", "ஸ்ரீ");
		String chthTx312 = chthTx311.replace(">", ",");
		// Trace "T+": the early '+' rule makes "T10", this rule gives "வு10", and the next "வு10"
		// rule turns it into "வூ".
		String chthTx83= chthTx312.replace("T", "வு");
		String chthTx84= chthTx83.replace("சு10", "சூ");
		String chthTx85= chthTx84.replace("வு10", "வூ");
		String chthTx86= chthTx85.replace("வ10", "வூ");
		String chthTx90 = chthTx86.replace("G+", "பூ");
		String chthTx91 = chthTx90.replace("ப10", "பூ");
		String chthTx92 = chthTx91.replace("பு10", "பூ");
		String chthTx96 = chthTx92.replace("A+", "யூ");
		String chthTx97 = chthTx96.replace("யு10", "யூ");
		String chthTx98 = chthTx97.replace("ய10", "யூ");
		String chthTxt07 = chthTx98.replace("ää", ",");
		// The closing steps only normalise punctuation: straight and curly double quotes and curly
		// single quotes all become "'", and the single ellipsis character becomes three dots.
		String chthTxt08 = chthTxt07.replace("\"", "'");  
		String chthTxt09 = chthTxt08.replace("‘", "'"); 
		// These assignments reuse variables first declared in the க group; from here on they hold
		// the punctuation-normalised text, and the method returns the value set by the last of
		// them, not the earlier க result.
		chthTxt11 =chthTxt09.replace("’", "'");
		chthTxt12 = chthTxt11.replace("“", "'");
		chthTxt13 = chthTxt12.replace("”", "'");
		chthTxt14 = chthTxt13.replace("…", "...");
		
		return chthTxt14;
		
	}
}
