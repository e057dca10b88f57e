// Stand-in for the host (Minecraft): translates keys through the loaded en_US table.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector {
	public static String func_74838_a(String key) {
		return LanguageRegistry.instance().translate("en_US", key);
	}
}
