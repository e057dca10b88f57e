// Stand-in for the host (Minecraft): the item of block id + 256, which places that block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public ItemBlock(int id) {
		super(id);
	}

	/** As a player's click does: the stack's damage gives the placed metadata. */
	public void place(ItemStack stack, World world, int x, int y, int z) {
		world.setBlock(x, y, z, Block.blocksList[itemID], func_77647_b(stack.func_77960_j()));
	}
}
