/*
 * Lazily builds three static maps on the first lookup: name to Language, integer code to name, and
 * name to code. fromCode turns a code into a name and then goes through fromName, so unknown codes
 * and unknown names end at the same default. init replaces all three maps with new ones each time
 * it is called.
 */
package unnamed;

import java.util.HashMap;

/**
 * Static registry of language definitions mapping language codes to Language
 * instances.
 */

public class LanguageLookup {

  /**
   * Keyed by Language.toString(). Alias entries point one name at another Language.
   */
  protected static HashMap byName;
  /**
   * Maps an integer code to a language name string. Several codes may share one name.
   */
  protected static HashMap byCode;
  /**
   * Maps a name to its primary code. Only registerWithCode fills it, so codeOf returns null for
   * names added by register or registerAlias alone.
   */
  protected static HashMap codesByName;

  public static Language fromName(String name) {
    // If any map is null, a full init runs, so callers need not call init first.
    if (byName == null || byCode == null || codesByName == null)
      init();
    Language lang = (Language) byName.get(name);
    if (lang == null)
      lang = Language.URDU; /* fallback for unknown names */
    return lang;
  }

  public static Language fromCode(int code) {
    if (byName == null || byCode == null || codesByName == null)
      init();
    // An unmapped code gives null here. HashMap accepts a null key, so fromName(null) finds
    // nothing and returns the default.
    String name = (String) byCode.get(new Integer(code));
    return fromName(name);
  }

  public static Integer codeOf(String name) {
    if (byName == null || byCode == null || codesByName == null)
      init();
    return (Integer) codesByName.get(name);
  }

  /**
   * This and the other register helpers write straight into the maps, so they can only run after
   * init has created them.
   */
  protected static void register(Language lang) {
    byName.put(lang.toString(), lang);
  }

  protected static void registerAlias(Language lang, Language aliasFor) {
    byName.put(lang.toString(), aliasFor);
  }

  protected static void mapCodeToName(int code, String langName) {
    byCode.put(new Integer(code), langName);
  }

  protected static void mapNameToCode(int code, String langName) {
    codesByName.put(langName, new Integer(code));
  }

  protected static void registerWithCode(Language lang, int code) {
    register(lang);
    mapCodeToName(code, lang.toString());
    mapNameToCode(code, lang.toString());
  }

  public static void init() {
    byName = new HashMap();
    byCode = new HashMap();
    codesByName = new HashMap();
    registerWithCode(Language.ENGLISH, 0x656e67);
    registerWithCode(Language.FRENCH, 0x667261);
    registerWithCode(Language.SPANISH, 0x737061);
    registerWithCode(Language.DUTCH, 0x6e6c64);
    registerWithCode(Language.NORWEGIAN, 0x6e6f72);
    registerWithCode(Language.DANISH, 0x64616e);
    registerWithCode(Language.SWEDISH, 0x737765);
    registerWithCode(Language.FINNISH, 0x66696e);
    registerWithCode(Language.ICELANDIC, 0x696365);
    registerWithCode(Language.GERMAN, 0x646575);
    registerWithCode(Language.ITALIAN, 0x697461);
    registerWithCode(Language.JAPANESE, 0x6a706e);
    registerWithCode(Language.CHINESE, 0x7a686f);
    registerWithCode(Language.THAI, 0x746861);
    registerWithCode(Language.KOREAN, 0x6b6f72);
    registerWithCode(Language.INDONESIAN, 0x696e64);
    registerWithCode(Language.MALAYSIAN, 0x6d6179);
    registerWithCode(Language.POLISH, 0x706f6c);
    registerWithCode(Language.RUSSIAN, 0x727573);
    registerWithCode(Language.ARABIC, 0x617261);
    registerWithCode(Language.UKRAINIAN, 0x756b72);
    registerWithCode(Language.CZECH, 0x636573);
    registerWithCode(Language.HUNGARIAN, 0x68756e);
    registerWithCode(Language.GREEK, 0x656c6c);
    registerWithCode(Language.HEBREW, 0x686562);
    registerWithCode(Language.CROATIAN, 0x687276);
    registerWithCode(Language.SLOVENIAN, 0x736c76);
    registerWithCode(Language.TURKISH, 0x6f7461);
    registerWithCode(Language.BULGARIAN, 0x62756c);
    registerWithCode(Language.ROMANIAN, 0x726f6e);
    registerWithCode(Language.SERBIAN, 0x737270);
    registerWithCode(Language.LATVIAN, 0x6c6176);
    registerWithCode(Language.LITHUANIAN, 0x6c6974);
    registerWithCode(Language.PORTUGUESE, 0x706f72);
    registerWithCode(Language.ESTONIAN, 0x657374);
    registerAlias(Language.ENGLISH_RNIB, Language.ENGLISH);
    registerAlias(Language.BRAZILIAN_PORTUGUESE,
        Language.BRAZILIAN_PORTUGUESE);
    registerAlias(Language.EURO_PORTUGUESE, Language.EURO_PORTUGUESE);
    registerAlias(Language.ENGLISH_SDH, Language.ENGLISH);
    registerWithCode(Language.SLOVAK, 0x736c6b);
    registerWithCode(Language.HINDI, 0x68696e);
    registerWithCode(Language.TAGALOG, 0x74676c);
    // This code repeats an earlier registration, so the byCode entry now names this language. Each
    // language keeps its own entry in codesByName.
    registerWithCode(Language.BAHASA, 0x696e64);
    register(Language.TRADITIONAL_CHINESE);
    register(Language.SIMPLIFIED_CHINESE);
    registerWithCode(Language.ARAMAIC, 0x617263);
    registerAlias(Language.LATIN_SPANISH, Language.LATIN_SPANISH);
    registerAlias(Language.CASTILIAN_SPANISH, Language.CASTILIAN_SPANISH);
    registerAlias(Language.PARISIAN_FRENCH, Language.PARISIAN_FRENCH);
    registerAlias(Language.CANADIAN_FRENCH, Language.CANADIAN_FRENCH);
    registerWithCode(Language.CATALAN, 0x636174);
    registerWithCode(Language.KAZAKH, 0x6b617a);
    registerWithCode(Language.TAMIL, 0x74616d);
    registerWithCode(Language.TELUGU, 0x74656c);
    registerWithCode(Language.BASQUE, 0x657573);
    register(Language.CANTONESE);
    register(Language.MANDARIN);
    register(Language.FLEMISH);
    // These extra codes only add byCode entries. codeOf still returns the primary code. The name
    // string must equal a registered Language's toString, or fromCode falls back to the default.
    mapCodeToName(0x656e6d, "English");
    mapCodeToName(0x616e67, "English");
    mapCodeToName(0x66726d, "French");
    mapCodeToName(0x66726f, "French");
    mapCodeToName(0x677263, "Greek");
    mapCodeToName(0x677265, "Greek");
    mapCodeToName(0x637a65, "Czech");
    mapCodeToName(0x64756d, "Dutch");
    mapCodeToName(0x6e6e6f, "Norwegian");
    mapCodeToName(0x6e6f62, "Norwegian");
    mapCodeToName(0x6e6473, "German");
    mapCodeToName(0x676d68, "German");
    mapCodeToName(0x676f68, "German");
    mapCodeToName(0x69736c, "Icelandic");
    mapCodeToName(0x736372, "Croatian");
    mapCodeToName(0x6d7361, "Malaysian");
    mapCodeToName(0x747572, "Turkish");
    mapCodeToName(0x72756d, "Romanian");
    mapCodeToName(0x736c6f, "Slovak");
    mapCodeToName(0x736363, "Serbian");
    mapCodeToName(0x647574, "Dutch");
  }

}
