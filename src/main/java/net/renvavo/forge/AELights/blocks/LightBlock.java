/*
 * Item form of the light, whose damage value carries the color: func_77667_c appends it to a fixed
 * prefix, so damage 3 gives aelights.lightblock.color3, and func_77647_b returns it unchanged.
 */
package net.renvavo.forge.AELights.blocks;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class LightBlock extends ItemBlock {

    public LightBlock(int id) {
        super(id);
        this.func_77627_a(true);
    }

    @Override
    public String func_77667_c(ItemStack itemStack)
    {
        return "aelights.lightblock.color" + itemStack.func_77960_j();
    }

    @Override
    public int func_77647_b(int meta)
    {
        return meta;
    }
}
