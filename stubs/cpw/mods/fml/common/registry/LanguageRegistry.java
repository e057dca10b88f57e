// Stand-in for the host (FML): a table of translations per language, loaded from the classpath.
package cpw.mods.fml.common.registry;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LanguageRegistry {
	private static final LanguageRegistry INSTANCE = new LanguageRegistry();
	private final Map<String, Properties> tables = new HashMap<String, Properties>();

	public static LanguageRegistry instance() {
		return INSTANCE;
	}

	public void loadLocalization(String file, String lang, boolean isXML) {
		InputStream in = LanguageRegistry.class.getResourceAsStream(file);
		if (in == null)
			throw new IllegalArgumentException("no language file " + file);
		if (!tables.containsKey(lang))
			tables.put(lang, new Properties());
		try {
			if (isXML)
				tables.get(lang).loadFromXML(in);
			else
				tables.get(lang).load(new InputStreamReader(in, StandardCharsets.UTF_8));
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read language file " + file, e);
		}
	}

	/** The translation of key, or the key itself where there is none. */
	public String translate(String lang, String key) {
		Properties table = tables.get(lang);
		return table == null ? key : table.getProperty(key, key);
	}
}
