// Stand-in for the host (Minecraft): a stack of an item id with a damage value.
package net.minecraft.item;

public class ItemStack {
	public final int itemID, stackSize;
	private final int damage;

	public ItemStack(int itemID, int stackSize, int damage) {
		this.itemID = itemID;
		this.stackSize = stackSize;
		this.damage = damage;
	}

	public int func_77960_j() {
		return damage;
	}
}
