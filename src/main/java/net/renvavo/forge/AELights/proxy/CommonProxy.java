/*
 * Server proxy. Renderer setup does nothing, and each language file goes to FML's LanguageRegistry
 * as plain, non-XML text.
 */
package net.renvavo.forge.AELights.proxy;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class CommonProxy {
	/**
	 * Nothing to register on the server.
	 */
	public void RegisterRenderes () {
	}

	public void loadLocalization (String filename, String locale) {
		LanguageRegistry.instance().loadLocalization(filename, locale, false);
	}
}
