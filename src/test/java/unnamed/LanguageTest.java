package unnamed;

import static org.junit.Assert.assertSame;

import org.bluray.system.RegisterAccess;
import org.junit.Test;

public class LanguageTest {
    /**
     * A PSR language code (three ASCII bytes) names its language, an alternate code too; an unknown
     * code falls back as written.
     */
    @Test
    public void languageFromThePlayersCodes() {
        RegisterAccess.getInstance().setPSR(18, 0x7F000000 | LanguageMapper.packCode("deu"));
        assertSame(Language.GERMAN, LanguageLookup.fromCode(PlayerRegisters.readPsr18()));
        assertSame(Language.SLOVAK, LanguageLookup.fromCode(LanguageMapper.packCode("slo")));
        assertSame(Language.URDU, LanguageLookup.fromCode(LanguageMapper.packCode("xyz")));
        assertSame(Language.SPANISH, LanguageMapper.languageOf(LanguageMapper.packCode("spa")));
        assertSame(Language.ENGLISH, LanguageMapper.languageOf(LanguageMapper.packCode("xyz")));
    }
}
