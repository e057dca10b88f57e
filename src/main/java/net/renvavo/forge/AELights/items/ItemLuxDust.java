/*
 * Defines a plain stackable item that shows one icon and one fixed name key for every stack,
 * whatever its damage value.
 */
package net.renvavo.forge.AELights.items;

import net.renvavo.forge.AELights.AELights;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.util.StatCollector;

public class ItemLuxDust extends Item {

    private Icon icon;

    public ItemLuxDust(int id) {
        super(id);

        func_77625_d(64);
        func_77656_e(0);
        func_77627_a(false);
        func_77637_a(AELights.ModTab);
    }

    @Override
    public Icon func_77617_a(int dmg) {
        // The same icon comes back for any damage value because only one is registered.
        return icon;
    }

    @Override
    public void func_94581_a(IconRegister iconRegister) {
        icon = iconRegister.func_94245_a("ae_lights:item.luxdust");
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        return "item.luxdust";
    }

    public String func_77628_j(ItemStack itemStack) {
        // The display name is looked up through StatCollector, using the fixed key "item.luxdust"
        // from func_77667_c.
        return StatCollector.func_74838_a(this.func_77667_c(itemStack));
    }

}
