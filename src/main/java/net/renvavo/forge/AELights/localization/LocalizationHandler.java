/*
 * Walks every Localization constant and hands its filename and locale to the proxy's
 * loadLocalization.
 */
package net.renvavo.forge.AELights.localization;

import net.renvavo.forge.AELights.AELights;

public class LocalizationHandler {
	
	public static void loadLanguages () {
		for (Localization localeFile : Localization.values()) {
			AELights.proxy.loadLocalization(localeFile.filename(), localeFile.locale());
		}
	}
}
