// Stand-in for the host (Minecraft): a player's inventory, reduced to the stack in hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack held;

	public ItemStack func_70448_g() {
		return held;
	}
}
