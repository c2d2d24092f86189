package unnamed;

/**
 * The <code>Language</code> class provides constants identifying a variety of natural languages.
 * It does not provide any computational support for such languages.
 */
public class Language
{
    /**
     * Each constant is the only instance built for its name, and the private constructor means no
     * others can be made.
     */
    public static final Language ENGLISH = new Language("English");
    public static final Language FRENCH = new Language("French");
    public static final Language SPANISH = new Language("Spanish");
    public static final Language DUTCH = new Language("Dutch");
    public static final Language NORWEGIAN = new Language("Norwegian");
    public static final Language DANISH = new Language("Danish");
    public static final Language SWEDISH = new Language("Swedish");
    public static final Language FINNISH = new Language("Finnish");
    public static final Language ICELANDIC = new Language("Icelandic");
    public static final Language GERMAN = new Language("German");
    public static final Language ITALIAN = new Language("Italian");
    public static final Language JAPANESE = new Language("Japanese");
    public static final Language CHINESE = new Language("Chinese");
    public static final Language THAI = new Language("Thai");
    public static final Language KOREAN = new Language("Korean");
    public static final Language INDONESIAN = new Language("Indonesian");
    public static final Language MALAYSIAN = new Language("Malaysian");
    public static final Language POLISH = new Language("Polish");
    public static final Language RUSSIAN = new Language("Russian");
    public static final Language ARABIC = new Language("Arabic");
    public static final Language UKRAINIAN = new Language("Ukranian");
    public static final Language CZECH = new Language("Czech");
    public static final Language HUNGARIAN = new Language("Hungarian");
    public static final Language GREEK = new Language("Greek");
    public static final Language HEBREW = new Language("Hebrew");
    public static final Language CROATIAN = new Language("Croatian");
    public static final Language SLOVENIAN = new Language("Slovenian");
    public static final Language TURKISH = new Language("Turkish");
    public static final Language BULGARIAN = new Language("Bulgarian");
    public static final Language ROMANIAN = new Language("Romanian");
    public static final Language SERBIAN = new Language("Serbian");
    public static final Language LATVIAN = new Language("Latvian");
    public static final Language LITHUANIAN = new Language("Lithuanian");
    public static final Language PORTUGUESE = new Language("Portuguese");
    public static final Language CANTONESE = new Language("Cantonese");
    public static final Language MANDARIN = new Language("Mandarin");
    public static final Language FLEMISH = new Language("Flemish");
    public static final Language ESTONIAN = new Language("Estonian");
    /**
     * Variant names such as SDH, RNIB or regional forms are separate languages and never equal
     * their base language, because equals compares the full name.
     */
    public static final Language ENGLISH_RNIB = new Language("English RNIB");
    public static final Language BRAZILIAN_PORTUGUESE = new Language("Brazilian Portuguese");
    public static final Language EURO_PORTUGUESE = new Language("Euro Portuguese");
    public static final Language ENGLISH_SDH = new Language("English SDH");
    public static final Language SLOVAK = new Language("Slovak");
    public static final Language HINDI = new Language("Hindi");
    public static final Language TAGALOG = new Language("Tagalog");
    public static final Language BAHASA = new Language("Bahasa");
    /**
     * The Chinese entries (CHINESE, TRADITIONAL_CHINESE, SIMPLIFIED_CHINESE, CANTONESE, MANDARIN
     * and its TWN and PRC forms) are all distinct values.
     */
    public static final Language TRADITIONAL_CHINESE = new Language("Traditional Chinese");
    public static final Language SIMPLIFIED_CHINESE = new Language("Simplified Chinese");
    public static final Language ARAMAIC = new Language("Aramaic");
    public static final Language LATIN_SPANISH = new Language("Latin Spanish");
    public static final Language CASTILIAN_SPANISH = new Language("Castilian Spanish");
    public static final Language PARISIAN_FRENCH = new Language("Parisian French");
    public static final Language CANADIAN_FRENCH = new Language("Canadian French");
    public static final Language CATALAN = new Language("Catalan");
    public static final Language KAZAKH = new Language("Kazakh");
    public static final Language TAMIL = new Language("Tamil");
    public static final Language TELUGU = new Language("Telugu");
    public static final Language URDU = new Language("Urdu");
    /** Any other language; the same instance as URDU, the code's fallback for unknown languages. */
    public static final Language OTHER_LANGUAGE = URDU;
    public static final Language AUSTRIAN = new Language("Austrian");
    public static final Language UK_ENGLISH = new Language("UK English");
    public static final Language AUSTRALIAN_ENGLISH = new Language("Austrailian English");
    public static final Language US_ENGLISH = new Language("US English");
    public static final Language VIETNAMESE = new Language("Vietnamese");
    public static final Language MANDARIN_TWN = new Language("Mandarin TWN");
    public static final Language MANDARIN_PRC = new Language("Mandarin PRC");
    public static final Language PUNJABI = new Language("Punjabi");
    public static final Language MALAYALAM = new Language("Malayalam");
    public static final Language GAELIC = new Language("Gaelic");
    public static final Language IRISH = new Language("Irish");
    public static final Language BASQUE = new Language("Basque");

    /**
     * toString, equals and hashCode all use this exact string, so changing a name's spelling
     * changes both its output and its equality with stored names.
     */
    private String name;

    /**
     * @return true if the specified object identifies the same language
     */
    public boolean equals (Object o)
    {
        // name is never null because every instance is built from a literal. A null or
        // non-Language argument yields false.
        return o instanceof Language && ((Language)o).name.equals(name);
    }

    /**
     * @return the hash code for this object
     */
    public int hashCode ()
    {
        // Hashes the same string equals compares, so equal languages hash alike.
        return name.hashCode();
    }

    /**
     * @return the name of this language.
     */
    public String toString ()
    {
        return name;
    }

    /**
     * Creates a language object identified by the given name.
     */
    private Language (String name)
    {
        // Private, so the constants above are the complete set.
        this.name = name;
    }
}
