// Stand-in for the host (Minecraft): a registered texture, known by its "domain:name".
package net.minecraft.util;

public class Icon {
	private final String name;

	public Icon(String name) {
		this.name = name;
	}

	public String getIconName() {
		return name;
	}
}
