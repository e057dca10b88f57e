// Stand-in for the host (Minecraft): registers icons of one kind ("blocks" or "items") against the PNGs on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public class IconRegister {
	private final String kind;

	public IconRegister(String kind) {
		this.kind = kind;
	}

	public Icon func_94245_a(String name) {
		String[] parts = name.split(":", 2);
		String path = "assets/" + parts[0] + "/textures/" + kind + "/" + parts[1] + ".png";
		if (IconRegister.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("missing texture " + path);
		return new Icon(name);
	}
}
