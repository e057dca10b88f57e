// Stand-in for the host (Minecraft): a creative tab, shown as the translation of "itemGroup." + label.
package net.minecraft.creativetab;

public class CreativeTabs {
	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}
}
