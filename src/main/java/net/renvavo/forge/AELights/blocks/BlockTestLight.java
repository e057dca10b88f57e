/*
 * A block whose look and light level follow its attached TileEntityTestLight, with each of the 16
 * metadata values acting as a color index. createTileEntity copies the metadata into the tile's
 * color, and func_94332_a fills a paired on/off icon array for every color. Both the world-aware
 * icon lookup and getLightValue ask the tile's isMachineActive, giving the on icon and level 15
 * when it is true and the off icon and 0 otherwise. On the server, neighbor changes are forwarded
 * to the tile, and the Random-taking callback calls the tile's onTick.
 */
package net.renvavo.forge.AELights.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.renvavo.forge.AELights.AELights;
import net.renvavo.forge.AELights.tile.TileEntityTestLight;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTestLight extends Block {

    public BlockTestLight(final int id) {
        super(id, Material.field_76264_q);

        this.func_71849_a(AELights.ModTab);
        this.func_71864_b("block.testlight");
        this.func_71848_c(.5f);
        this.func_71894_b(.5f);
        this.func_71900_a(0f);

    }

    /**
     * Each array has 16 slots, one per color index 0–15, and stays null until func_94332_a fills
     * it, so lookups made before then return null.
     */
    public Icon[]    onIcons  = new Icon[16];
    public Icon[]    offIcons = new Icon[16];

    @Override
    public Icon func_71858_a(final int side, final int meta) {
        // Ignores side and indexes by meta directly, so a meta outside 0–15 throws
        // ArrayIndexOutOfBoundsException.
        return offIcons[meta];
    }

    /**
     * Gives back the tile cast to c only when it is an instance of c, so a missing tile or a tile
     * of another type both yield null.
     */
    public static <T> T getTileEntity(IBlockAccess access, int x, int y, int z, Class<T> c) {
        TileEntity te = access.func_72796_p(x, y, z);
        return !(c.isInstance(te)) ? null : (T) te;
    }

    @Override
    public Icon func_71895_b(final IBlockAccess w, final int x, final int y, final int z, final int side) {
        // The color comes from the tile, not from metadata; for example, an active tile with color
        // 3 returns onIcons[3].
        final TileEntityTestLight bt = getTileEntity(w, x, y, z,TileEntityTestLight.class);
        if (bt != null) {
            if (bt.isMachineActive())
                return onIcons[bt.getLightColor()];
            else
                return offIcons[bt.getLightColor()];
        }

        // Reached only when no TileEntityTestLight sits at this position.
        return super.func_71895_b(w, x, y, z, side);
    }

    @Override
    public int getLightValue(IBlockAccess w, int x, int y, int z) {
        final TileEntityTestLight bt = getTileEntity(w, x, y, z,TileEntityTestLight.class);

        if (bt != null) {
            if (bt.isMachineActive())
                return 15;
            else
                return 0;
        } else {
            return 0;
        }

    }

    @Override
    public void func_71847_b(World w, int x, int y, int z, Random random) {
        // onTick re-renders the tile through updateRender.
        TileEntityTestLight bt = getTileEntity(w, x, y, z, TileEntityTestLight.class);
        if (bt != null) {
            bt.onTick();
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_94332_a(final IconRegister iconRegister) {
        for (int t = 0; t < 16; t++) {
            // Registers textures light.on.0 to light.on.15 and light.off.0 to light.off.15,
            // matching the icon array indices.
            onIcons[t] = iconRegister.func_94245_a("ae_lights:light.on." + t);
            offIcons[t] = iconRegister.func_94245_a("ae_lights:light.off." + t);
        }
    }

    @Override
    public TileEntity createTileEntity(final World world, final int metadata) {
        // The metadata becomes the tile's color, so the placed stack's damage picks which icons
        // are used.
        final TileEntityTestLight t = new TileEntityTestLight();
        t.setLightColor(metadata);
        return t;
    }

    @Override
    public int func_71899_b(final int meta) {
        // Returning meta unchanged keeps the color across this conversion.
        return meta;
    }

    @Override
    public boolean func_71903_a(final World w, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
        // Returns false only on the server when there is no tile entity or the player is
        // sneaking. Every other case returns true.
        if (!w.field_72995_K) {
            if ((w.func_72796_p(x, y, z) == null) || player.func_70093_af()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void func_71863_a(final World w, final int x, final int y, final int z, final int neighbourID) {
        // The tile is only updated when field_72995_K is false.
        if (!w.field_72995_K) {
            final TileEntityTestLight tile = (TileEntityTestLight) w.func_72796_p(x, y, z);
            tile.onNeighborBlockChange(w, x, y, z, neighbourID);
        }
    }

    @Override
    public void func_71861_g(final World w, final int x, final int y, final int z) {
        // Reuses the neighbor-change path with neighbour ID 0, so the same server-only tile update
        // runs.
        func_71863_a(w, x, y, z, 0);
    }

    @Override
    public boolean func_71886_c() {
        return true;
    }

    @Override
    public int func_71857_b() {
        return 0;
    }

    @Override
    public boolean func_71926_d() {
        return true;
    }

    @Override
    public boolean isBlockNormalCube(final World worldObj, final int x, final int y, final int z) {
        return true;
    }

    @Override
    public void func_71879_a(final int id, final CreativeTabs tab, final List list) {
        // Lists one stack per color index 0–15, each with a stack size of 1.
        for (int x = 0; x < 16; x++) {
            list.add(new ItemStack(id, 1, x));
        }
    }

    @Override
    public boolean canCreatureSpawn(final EnumCreatureType type, final World world, final int x, final int y, final int z) {
        return false;
    }

    @Override
    public boolean canConnectRedstone(final IBlockAccess world, final int x,  final int y, final int z, final int side) {
        return false;
    }

    @Override
    public boolean hasTileEntity(final int metadata) {
        // Every metadata gets a tile, which the icon, light and tick methods look up.
        return true;
    }

}
