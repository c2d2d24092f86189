/*
 * Static logging hub. initLogging reads logger.properties and boot.properties under the disc root,
 * sets an enabled flag and a category bitmask, and adds output targets (console, on-screen, disc
 * files, DVB). Each log call checks its category against the mask, formats a timestamped line with
 * the thread and the message parts, and hands it to every registered Notifier under a shared lock.
 * closeLogTargets notifies and drops all targets, which makes every later log call do nothing
 * until a target is added again.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

public final class Logger {
	/**
	 * Category bits are 0x1 core, 0x2 cross and 0x4 common, each set from the matching property.
	 */
	private static int enabledMask = 0;

	private static boolean enabled = false;

	private static String lineSeparator = System.getProperty("line.separator");

	/**
	 * Stays null until the first target is added; isEnabledFor treats null as logging off.
	 */
	private static ArrayList listeners = null;

	private static boolean includeCaller = false;

	private static final Object lock = new Object();

	private static ConsoleLog displayLogger = null;
	private static int displayFontSize = 12;
	private static long startTime = 0;

	public static void initLogging() 
	{

		try {
			System.out.println("-----initLogging");

			synchronized (lock) {

				Properties props = loadProperties("BDMV/JAR/88888/logger.properties");
				// core.logging in boot.properties must be "true", while the logger.properties
				// flags compare against "1". When it is set, it forces logging on, sets the core
				// bit, and adds console output and core.log.
				boolean enableCoreLogging = getPropertyOrDefault("core.logging", loadProperties("BDMV/JAR/88888/boot.properties")).equals("true");
				enabled = getPropertyOrDefault("enable.logging", props).equals("1") || enableCoreLogging;
				System.out.println("-----Logging on " + enabled);

				if (enabled) {
					enabledMask = 0;
					if (getPropertyOrDefault("core.logging", props).equals("1") || enableCoreLogging)
						enabledMask |= 0x1;
					System.out.println("-----Core Logging on " + ((enabledMask & 0x1) == 1));

					if (getPropertyOrDefault("cross.logging", props).equals("1"))
						enabledMask |= 0x2;

					if (getPropertyOrDefault("common.logging", props).equals("1"))
						enabledMask |= 0x4;

					if (getPropertyOrDefault("sysout.logging", props).equals("1") || enableCoreLogging)
						addLogTarget(new ConsoleLogger());

					if (getPropertyOrDefault("display.logging", props).equals("1")) {
						displayLogger = new ConsoleLog();
						addLogTarget(displayLogger);
						// A non-numeric display.fontsize throws here, and the outer catch then
						// skips every target that would have been added after this point.
						applyFontSize(props);
					}

					boolean append = getPropertyOrDefault("file.append", props).equals("1");
					if (enableCoreLogging)
						addLogTarget(new DiscLogWriter("core.log", append));

					if (getPropertyOrDefault("file.logging", props).equals("1"))
						addLogTarget(new DiscLogWriter("logger.log", append));

					if (getPropertyOrDefault("dvbtest.logging", props).equals("1"))
						addLogTarget(new DvbLogger());

					includeCaller = getPropertyOrDefault("callerinfo.logging", props).equals("1");
					// Timestamps in formatMessage are measured in milliseconds from this moment.
					markStartTime();
				}
			}
		} catch (Throwable t) {
		}
	}

	public static void markStartTime() {
		startTime = System.currentTimeMillis();
	}

	private static void applyFontSize(Properties props) {
		// A missing key reads as "0", which fails the > 3 test and keeps the default of 12.
		int size = Integer.parseInt(getPropertyOrDefault("display.fontsize", props));
		if (size > 3)
			displayFontSize = size;
	}

	public static void showOnDisplay(Canvas canvas) {
		// Has an effect only when display.logging was on during initLogging.
		if (displayLogger != null)
			displayLogger.initialize(canvas, displayFontSize);
	}

	private static String getPropertyOrDefault(String key, Properties props) {
		// Missing keys read as "0", so an absent or unreadable file turns every flag off.
		String value = "0";
		if (props.getProperty(key) != null)
			value = props.getProperty(key);
		return value;
	}

	public static void addLogTarget(Notifier target) {
		if (listeners == null)
			listeners = new ArrayList();
		listeners.add(target);
	}

	public static void closeLogTargets() {
		if (listeners != null) {
			synchronized (lock) {
				Iterator it = listeners.iterator();
				// Each target gets onEvent before the list is dropped.
				while (it.hasNext())
					((Notifier) it.next()).onEvent();
				listeners = null;
			}
		}
	}

	public static void logThrowable(int value, String s, Throwable t) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, stackTraceText(t) }));
	}

	public static void logMessage(int value, String s) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s }));
	}

	public static void logBoolean(int value, String s, boolean flag) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, booleanText(flag) }));
	}

	public static void logLong(int value, String s, long l) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, longText(l) }));
	}

	public static void logDouble(int value, String s, double d) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, doubleText(d) }));
	}

	public static void logObject(int value, String s, Object o) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, objectText(o) }));
	}

	public static void logObjectPair(int value, String s, Object o1, Object o2) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, objectText(o1), objectText(o2) }));
	}

	public static void logObjectBoolean(int value, String s, Object o, boolean flag) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, objectText(o), booleanText(flag) }));
	}

	public static void logLongPair(int value, String s, long l1, long l2) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, longText(l1), longText(l2) }));
	}

	public static void logMixed(int value, String s, Object o1, Object o2, Object o3, long l) 
	{
		if (isEnabledFor(value))
			emit(formatMessage(new String[] { s, objectText(o1), objectText(o2), objectText(o3), longText(l) }));
	}

	public static String booleanText(boolean flag) 
	{
		return String.valueOf(flag);
	}

	public static String longText(long l) 
	{
		return String.valueOf(l);
	}

	public static String doubleText(double d) 
	{
		return String.valueOf(d);
	}

	public static String objectText(Object o) 
	{
		return String.valueOf(o);
	}

	/**
	 * Callers have already checked that listeners is non-null, but closeLogTargets may drop it
	 * before the lock is taken. With caller info on, the prefix is recomputed for each target.
	 */
	private static void emit(String s) 
	{
		synchronized (lock) {
			if (listeners == null)
				return;
			Iterator it = listeners.iterator();
			if (!includeCaller) {
				while (it.hasNext()) {
					Notifier notifier = (Notifier) it.next();
					notifier.onTextEvent(s);
				}
			} else {
				while (it.hasNext()) {
					Notifier notifier = (Notifier) it.next();
					notifier.onTextEvent(callerInfo(5) + s);
				}
			}
		}
	}

	private static boolean isEnabledFor(int value) 
	{
		// A message passes only if all of its bits are in the mask. With mask 0x5, levels 1, 4 and
		// 5 pass but 2 does not. Level 0 passes whenever logging is on and a target exists.
		return enabled && (value & enabledMask) == value && listeners != null;
	}

	private static String formatMessage(String[] s) 
	{
		StringBuffer buf = new StringBuffer();
		// Produces text such as "[1532]Thread[main,5,main] text value ", with a space after each
		// part, including the last.
		buf.append("[").append(System.currentTimeMillis() - startTime).append("]");
		buf.append(String.valueOf(Thread.currentThread()));
		buf.append(" ");
		for (int i = 0; i < s.length; i++) {
			buf.append(s[i]);
			buf.append(" ");
		}
		return buf.toString();
	}

	private static String stackTraceText(Throwable t) {
		StringWriter stringWriter = new StringWriter();
		// Starts with a line break so the trace begins on its own line after the message.
		stringWriter.write(lineSeparator);
		PrintWriter printWriter = new PrintWriter(stringWriter);
		t.printStackTrace(printWriter);
		printWriter.close();

		return stringWriter.toString();
	}

	/**
	 * Generates a stack trace and returns one frame, the part of line index after "at " up to its
	 * opening parenthesis, plus ":". With index 5 the lines are the exception header, callerInfo,
	 * emit, the logX method, and then the code that called logX. If the trace is shorter than
	 * index, it returns "".
	 */
	private static String callerInfo(int index) 
	{
		String where = "";
		int from = 0;

		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);

		try {
			throw new Exception("who");
		} catch (Exception e) {
			e.printStackTrace(printWriter);
			StringTokenizer st = new StringTokenizer(stringWriter.getBuffer().toString(), lineSeparator);

			int counter = 0;
			while (st.hasMoreTokens()) {
				if (++counter == index) {
					where = st.nextToken("(") + ":";
					from = where.indexOf("at") + 3;
					break;
				}
				st.nextToken();
			}
			printWriter.close();
		}
		return where.substring(from);
	}

	/**
	 * A missing or unreadable file yields empty Properties instead of an error.
	 */
	private static Properties loadProperties(String path) 
	{
		Properties props = new Properties();

		try {
			FileInputStream fis = new FileInputStream(resolvePath(path));
			try {
				props.load(fis);
			} finally {
				fis.close();
			}
		} catch (IOException ex) {
		}
		return props;
	}

	/**
	 * Prefixes the bluray.vfs.root property and converts each '/' to the platform separator. For
	 * example, "BDMV/JAR/x" becomes root, separator, "BDMV", separator, "JAR", separator, "x".
	 */
	private static String resolvePath(String path) {
		StringBuffer buf = new StringBuffer();
		buf.append(System.getProperty("bluray.vfs.root"));
		buf.append(File.separator);
		int length = path.length();
		for (int i = 0; i < length; i++) {
			char ch = path.charAt(i);
			if (ch == '/') {
				buf.append(File.separator);
			} else {
				buf.append(ch);
			}
		}
		return buf.toString();
	}

}
