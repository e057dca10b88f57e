// Stand-in for the host (Minecraft): an item; item id N is kept at itemsList[256 + N].
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.Icon;
import net.minecraft.util.StatCollector;

public class Item {
	public static final Item[] itemsList = new Item[32000];

	public final int itemID;
	public int maxStackSize = 64, maxDamage;
	public boolean hasSubtypes;
	public CreativeTabs tab;

	public Item(int id) {
		itemID = 256 + id;
		itemsList[itemID] = this;
	}

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public Item func_77656_e(int damage) {
		maxDamage = damage;
		return this;
	}

	public Item func_77627_a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/**
	 * Gives null in this stub, unlike Minecraft, which returns the item's registered icon; the
	 * icon registration below also does nothing here.
	 */
	public Icon func_77617_a(int damage) {
		return null;
	}

	public void func_94581_a(IconRegister register) {
	}

	public String func_77667_c(ItemStack stack) {
		return "item." + itemID;
	}

	public String func_77628_j(ItemStack stack) {
		return StatCollector.func_74838_a(func_77667_c(stack) + ".name");
	}

	public int func_77647_b(int damage) {
		return 0;
	}
}
