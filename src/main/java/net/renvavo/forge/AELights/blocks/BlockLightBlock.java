/*
 * Defines a colored lamp block whose look and light level come from its TileEntityLightBlock. Each
 * of the 16 metadata values is a color index that createTileEntity copies into the tile. The icon
 * methods and getLightValue then read that color and isMachineActive back from the tile. Random
 * ticks and neighbor changes are forwarded to the tile, and an empty-handed click while
 * field_72995_K is false reports the stored energy in chat.
 */
package net.renvavo.forge.AELights.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.renvavo.forge.AELights.AELights;
import net.renvavo.forge.AELights.tileentity.TileEntityLightBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatMessageComponent;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLightBlock extends Block {
	public BlockLightBlock(int id) {
		super(id, Material.field_76264_q);
		func_71849_a(AELights.ModTab);
		func_71864_b("block.lightblock");
		func_71848_c(0.5f);
		func_71894_b(0.5f);
		func_71900_a(0.0f);
	}

	/**
	 * Both arrays are indexed by color 0 to 15 and stay null until func_94332_a fills them, so
	 * every lookup expects a color in that range.
	 */
	public Icon[] onIcons = new Icon[16];
	public Icon[] offIcons = new Icon[16];

	@Override
	public Icon func_71858_a(int side, int meta)
	{
		// Ignores the side and the tile state and gives the unlit icon for the metadata, so
		// metadata 7 yields offIcons[7].
		return offIcons[meta];
	}

	/**
	 * Returns null both when no tile exists and when the tile is another class, since isInstance
	 * is false for null; the unchecked cast runs only after that check.
	 */
	public static <T> T getTileEntity(IBlockAccess w, int x, int y, int z,
			Class<T> tileClass) {
		TileEntity te = w.func_72796_p(x, y, z);
		return !tileClass.isInstance(te) ? null : (T) te;
	}

	@Override
	public Icon func_71895_b(IBlockAccess iba, int x, int y, int z, int dir)
	{
		TileEntityLightBlock tc = getTileEntity(iba, x, y, z,
				TileEntityLightBlock.class);

		// Without a matching tile, the lookup falls back to the superclass icon.
		if (tc != null) {
			if (tc.isMachineActive())
				return onIcons[tc.getLightColor()];
			else
				return offIcons[tc.getLightColor()];
		}

		return super.func_71895_b(iba, x, y, z, dir);
	}

	@Override
	public int getLightValue(IBlockAccess iba, int x, int y, int z)
	{
		TileEntityLightBlock tc = getTileEntity(iba, x, y, z,
				TileEntityLightBlock.class);

		if (tc != null) {
			// Gives full brightness 15 only while the tile is active; an idle light or a missing
			// tile emits 0.
			if (tc.isMachineActive())
				return 15;
			else
				return 0;
		}

		return 0;
	}

	public void func_71847_b(World world, int x, int y, int z, Random r)
	{
		TileEntityLightBlock tc = getTileEntity(world, x, y, z,
				TileEntityLightBlock.class);

		if (tc != null)
			tc.onTick();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister ir)
	{
		// Registers 32 icons in pairs such as "ae_lights:light.on.3" and "ae_lights:light.off.3",
		// matching the 16 color indexes.
		for (int s = 0; s < 16; s++) {
			onIcons[s] = ir.func_94245_a("ae_lights:light.on." + s);
			offIcons[s] = ir.func_94245_a("ae_lights:light.off." + s);
		}
	}

	public TileEntity createTileEntity(World world, int metadata) {
		TileEntityLightBlock t = new TileEntityLightBlock();
		// The metadata becomes the color, so metadata 3 later selects onIcons[3] or offIcons[3].
		t.setLightColor(metadata);
		return t;
	}

	@Override
	public int func_71899_b(int meta)
	{
		return meta;
	}

	@Override
	public boolean func_71903_a(World worldObj, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!worldObj.field_72995_K) {
			if (worldObj.func_72796_p(x, y, z) != null) {
				if (!player.func_70093_af()) {
					// The chat message needs a tile, a false func_70093_af and an empty
					// func_70448_g result; every other branch returns false.
					if (player.field_71071_by.func_70448_g() == null) {
						final TileEntityLightBlock tlb = getTileEntity(
								worldObj, x, y, z, TileEntityLightBlock.class);

						ChatMessageComponent cm = new ChatMessageComponent();
						cm.func_111079_a("[AELights] - Light Info: \n");
						cm.func_111079_a("- Current Stored Energy: "
								+ tlb.getEnergy() + " AE");

						player.func_70006_a(cm);
						return true;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	@Override
	public void func_71863_a(World w, int x, int y, int z, int neighborid) {
		if (!w.field_72995_K) {
			TileEntityLightBlock tlb = (TileEntityLightBlock) w.func_72796_p(
					x, y, z);
			// The cast assumes that the tile at this position is a TileEntityLightBlock.
			tlb.onNeighborBlockChange(w, x, y, z, neighborid);

		}
	}

	@Override
	public void func_71861_g(World w, int x, int y, int z) {
		// Reuses the neighbor-change path with id 0.
		func_71863_a(w, x, y, z, 0);
	}

	@Override
	public boolean func_71886_c()
	{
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
	public boolean isBlockNormalCube(World world, int x, int y,
			int z) {
		return true;
	}

	@Override
	public void func_71879_a(int id, CreativeTabs tab, List list) {
		// Lists one stack per color, with damage 0 through 15.
		for (int i = 0; i < 16; ++i)
			list.add(new ItemStack(id, 1, i));

	}

	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, World world, int x,
			int y, int z) {
		return false;
	}

	@Override
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z,
			int side) {
		return false;
	}

	@Override
	public boolean hasTileEntity(int metadata) {
		// Returns true for every metadata, so createTileEntity runs for each placed block.
		return true;
	}
}
