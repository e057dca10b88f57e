/*
 * Item form of the light block, passing true to func_77627_a. The name key is built from the stack
 * damage, so damage 5 gives "aelights.lightblock.color5", and func_77647_b returns its argument
 * unchanged.
 */
package net.renvavo.forge.AELights.blocks;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockLightBlock extends ItemBlock {

	public ItemBlockLightBlock(int id) {
		super(id);
		func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack itemStack) // Unlocalized Name
	{
		return "aelights.lightblock.color" + itemStack.func_77960_j();
	}

	public int func_77647_b(int meta) {
		return meta;
	}

}
