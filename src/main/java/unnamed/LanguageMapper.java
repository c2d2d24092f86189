/*
 * Maps a three-letter language code, packed into one int, to a Language value and falls back to
 * English when nothing matches. packCode keeps the low byte of each of the first three characters
 * and places them in bits 16 to 23, 8 to 15 and 0 to 7, so "eng" becomes 0x656E67. Callers must
 * pack their code the same way before calling languageOf. languageOf repacks each candidate
 * literal as it goes and accepts several alternative codes for some languages.
 */
package unnamed;

public class LanguageMapper {

    /**
     * Tests run top to bottom and stop at the first match, so a code that matches nothing costs a
     * pack of every literal.
     */
    public static Language languageOf(int code) {
        // Any code not tested below, including eng itself, returns this default.
        Language language = Language.ENGLISH;
        // Distinct three-letter lower-case ASCII codes never pack to the same int, so the order of
        // the branches does not change the result.
        if (code == packCode("ita")) {
            language = Language.ITALIAN;
        }
        else if (code == packCode("pol")) {
            language = Language.POLISH;
        }
        else if (code == packCode("spa")) {
            language = Language.SPANISH;
        }
        else if (code == packCode("hun")) {
            language = Language.HUNGARIAN;
        }
        else if (code == packCode("por")) {
            language = Language.PORTUGUESE;
        }
        else if (code == packCode("ara") || code == packCode("jrb")) {
            language = Language.ARABIC;
        }
        else if (code == packCode("heb")) {
            language = Language.HEBREW;
        }
        else if (code == packCode("tur") || code == packCode("ota")) {
            language = Language.TURKISH;
        }
        else if (code == packCode("ice") || code == packCode("isl")) {
            language = Language.ICELANDIC;
        }
        else if (code == packCode("hrv") || code == packCode("scr")) {
            language = Language.CROATIAN;
        }
        else if (code == packCode("ron") || code == packCode("rum")) {
            language = Language.ROMANIAN;
        }
        else if (code == packCode("ell") || code == packCode("grc") || code == packCode("gre")) {
            language = Language.GREEK;
        }
        else if (code == packCode("bul")) {
            language = Language.BULGARIAN;
        }
        else if (code == packCode("slv")) {
            language = Language.SLOVENIAN;
        }
        else if (code == packCode("rus")) {
            language = Language.RUSSIAN;
        }
        else if (code == packCode("ces") || code == packCode("cze")) {
            language = Language.CZECH;
        }
        else if (code == packCode("est")) {
            language = Language.ESTONIAN;
        }
        else if (code == packCode("lav")) {
            language = Language.LATVIAN;
        }
        else if (code == packCode("lit")) {
            language = Language.LITHUANIAN;
        }
        else if (code == packCode("fra") || code == packCode("fre") || code == packCode("frm") || code == packCode("fro")) {
            // Any of four codes gives FRENCH; the German branch below accepts five.
            language = Language.FRENCH;
        }
        else if (code == packCode("ger") || code == packCode("deu") || code == packCode("gmh") || code == packCode("goh") || code == packCode("nds")) {
            language = Language.GERMAN;
        }
        else if (code == packCode("nld") || code == packCode("dut") || code == packCode("dum")) {
            language = Language.DUTCH;
        }
        else if (code == packCode("dan")) {
            language = Language.DANISH;
        }
        else if (code == packCode("fin")) {
            language = Language.FINNISH;
        }
        else if (code == packCode("nor") || code == packCode("nno")) {
            language = Language.NORWEGIAN;
        }
        else if (code == packCode("swe")) {
            language = Language.SWEDISH;
        }
        else if (code == packCode("jpn")) {
            language = Language.JAPANESE;
        }
        else if (code == packCode("scc") || code == packCode("srp")) {
            language = Language.SERBIAN;
        }
        else if (code == packCode("ukr")) {
            language = Language.UKRAINIAN;
        }
        else if (code == packCode("zho") || code == packCode("chi")) {
            language = Language.CHINESE;
        }
        else if (code == packCode("tha")) {
            language = Language.THAI;
        }
        else if (code == packCode("kor")) {
            language = Language.KOREAN;
        }
        else if (code == packCode("ind")) {
            language = Language.INDONESIAN;
        }
        else if (code == packCode("msa") || code == packCode("may")) {
            language = Language.MALAYSIAN;
        }
        else if (code == packCode("hin")) {
            language = Language.HINDI;
        }
        else if (code == packCode("cat")) {
            language = Language.CATALAN;
        }
        else if (code == packCode("tam")) {
            language = Language.TAMIL;
        }
        else if (code == packCode("kaz")) {
            language = Language.KAZAKH;
        }
        else if (code == packCode("tel")) {
            language = Language.TELUGU;
        }
        else if (code == packCode("tgl")) {
            language = Language.TAGALOG;
        }
        else if (code == packCode("slk") || code == packCode("slo")) {
            language = Language.SLOVAK;
        }
        else if (code == packCode("arc")) {
            language = Language.ARAMAIC;
        }
        else if (code == packCode("urd")) {
            language = Language.URDU;
        }
        else if (code == packCode("vie")) {
            language = Language.VIETNAMESE;
        }
        else if (code == packCode("mal")) {
            language = Language.MALAYALAM;
        }
        else if (code == packCode("pan")) {
            language = Language.PUNJABI;
        }
        else if (code == packCode("gla")) {
            language = Language.GAELIC;
        }
        else if (code == packCode("gle")) {
            language = Language.IRISH;
        }

        return language;
    }

    public static int packCode(String str) {
        // Case matters: "ita" packs to 0x697461, but "ITA" packs to 0x495441 and falls back to
        // English. Characters after the third are ignored, and a string shorter than three
        // characters throws StringIndexOutOfBoundsException. Only the low 8 bits of each character
        // are kept, so characters above 255 can collide with lower ones.
        return (0xFF & str.charAt(0)) << 16 | (0xFF & str.charAt(1)) << 8 | (0xFF & str.charAt(2));
    }
}
