/*
 * Static helpers that read Blu-ray player status registers through RegisterAccess, each masked to
 * its low bits, plus checks of the player's profile system properties.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public class PlayerRegisters 
{
	public static int readPsr5() 
	{
		return readPsr(5);
	}

	public static int readPsr20() {
		// Each mask keeps only the low bits: 0xFF keeps 8, 0xFFF keeps 12, 0xFFFF keeps 16 and
		// 0xFFFFFF keeps 24.
		return readPsr(20) & 0xFF;
	}

	public static int readPsr17() {
		return readPsr(17) & 0xFFFFFF;
	}

	public static int readPsr16() {
		return readPsr(16) & 0xFFFFFF;
	}

	public static int readPsr18() {
		return readPsr(18) & 0xFFFFFF;
	}

	public static int readPsr1() {
		return readPsr(1) & 0xFF;
	}

	public static int readPsr2() {
		return readPsr(2) & 0xFFF;
	}

	public static boolean isPsr2Flag() {
		// Tests only bit 31, which readPsr2 masks away.
		return (readPsr(2) & 0x80000000) != 0;
	}

	public static boolean isProfile1() {
		return "YES".equals(getSystemProperty("bluray.profile.1"));
	}

	/**
	 * True only for profile 1 with minor version string "1". isProfile1OrProfile2 relies on this,
	 * so other profile 1 versions count as false there.
	 */
	public static boolean isProfile1Version1() {
		return isProfile1() && "1".equals(getSystemProperty("bluray.p1.version.minor"));
	}

	public static boolean isProfile2() {
		return "YES".equals(getSystemProperty("bluray.profile.2"));
	}

	public static boolean isProfile1OrProfile2() {
		return isProfile1Version1() || isProfile2();
	}

	/**
	 * Returns 0 when no RegisterAccess instance exists.
	 */
	public static int readPsr(int index) {
		RegisterAccess register = RegisterAccess.getInstance();
		if (register != null) {
			return register.getPSR(index);
		}
		return 0;
	}

	/**
	 * Returns null if the property lookup throws, for example a SecurityException.
	 */
	public static String getSystemProperty(String key) 
	{
		try {
			return System.getProperty(key);
		} catch (Exception ex) {
			return null;
		}
	}

	public static int readPsr4() {
		return readPsr(4) & 0xFFFF;
	}

}
